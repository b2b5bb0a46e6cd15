/*
 * Binds a list of billing products to rows of an in-app purchase layout in a RecyclerView.
 * onCreateViewHolder inflates the row binding, and onBindViewHolder fills it from the Product at
 * that position. Binding styles one-time products apart from subscriptions, shows the price from
 * SkuDetails, and picks between a free-trial panel and the normal content panel. Each bound row
 * gets an ItemClickListener that reports the product and position to the listener given to the
 * constructor. items starts empty and is a public field, and assigning it does not by itself
 * notify the RecyclerView.
 */
package app.store.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.jalvazo.foxcode_framework.databinding.ItemIapProductBinding;
import com.picturerock.rockidentifier.crystals.R;

import java.util.List;
import java.util.Locale;

import app.core.framework.billing.model.Product;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {
    public final Context context;
    public final Function2<Product, Integer, Unit> listener;
    /**
     * Both getItemCount and onBindViewHolder read this list, so its size and contents should match
     * what the RecyclerView was last told.
     */
    public List<Product> items;

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        Product product = items.get(position);
        // A new listener is set on every bind, so a recycled row reports the product it now shows,
        // with the position it had at bind time.
        holder.binding.getRoot().setOnClickListener(new ItemClickListener(this, product, position));

        RelativeLayout productRowLayout = holder.binding.productRowLayout;
        Resources resources;
        int backgroundId;
        // One-time products get the bg_onetime background and textPrimary text, while
        // subscriptions get bg_subs_border and accentColor; the same choice colours every text
        // below.
        if (product.forOnetime) {
            resources = productRowLayout.getResources();
            backgroundId = R.drawable.bg_onetime;
        } else {
            resources = productRowLayout.getResources();
            backgroundId = R.drawable.bg_subs_border;
        }
        productRowLayout.setBackground(ResourcesCompat.getDrawable(resources, backgroundId, null));

        TextView productNameText = holder.binding.productNameText;
        productNameText.setText(product.title);
        productNameText.setTextColor(product.forOnetime
                ? ResourcesCompat.getColor(productNameText.getResources(), R.color.textPrimary, null)
                : ResourcesCompat.getColor(productNameText.getResources(), R.color.accentColor, null));

        TextView productDescriptionText = holder.binding.productDescriptionText;
        productDescriptionText.setText(product.description);
        String description = product.description;
        // A null or empty description is set to GONE so the view takes no space in the row.
        productDescriptionText.setVisibility(description == null || description.length() == 0 ? View.GONE : View.VISIBLE);
        productDescriptionText.setTextColor(product.forOnetime
                ? ResourcesCompat.getColor(productDescriptionText.getResources(), R.color.textPrimary, null)
                : ResourcesCompat.getColor(productDescriptionText.getResources(), R.color.accentColor, null));

        TextView productPriceText = holder.binding.productPriceText;
        SkuDetails productDetails = product.productDetails;
        // Without SkuDetails the price text is set to null, which a TextView shows as empty.
        productPriceText.setText(productDetails == null ? null : productDetails.getPrice());
        productPriceText.setTextColor(product.forOnetime
                ? ResourcesCompat.getColor(productPriceText.getResources(), R.color.textPrimary, null)
                : ResourcesCompat.getColor(productPriceText.getResources(), R.color.accentColor, null));

        TextView freeTrialTitleText = holder.binding.freeTrialTitleText;
        Integer trialDays = product.trialDays;
        // For example, trialDays 7 gives 7-days and 1 gives 1-day; a null trialDays concatenates
        // as null and counts as 0, giving null-day.
        String days = product.trialDays + "-" + ((trialDays == null ? 0 : trialDays.intValue()) > 1 ? "days" : "day");
        Context titleContext = freeTrialTitleText.getContext();
        String price = productDetails == null ? null : productDetails.getPrice();
        String subscriptionPeriod = productDetails == null ? null : productDetails.getSubscriptionPeriod();
        // Maps the ISO 8601 billing period to a readable unit.
        String periodName;
        // A null period, or any period other than P1W, P1M or P1Y, gives an empty unit; for
        // example, P3M yields an empty string.
        if (subscriptionPeriod == null) {
            periodName = "";
        } else {
            switch (subscriptionPeriod) {
                case "P1W":
                    periodName = "Week";
                    break;
                case "P1M":
                    periodName = "Month";
                    break;
                case "P1Y":
                    periodName = "Year";
                    break;
                default:
                    periodName = "";
                    break;
            }
        }
        Locale locale = Locale.getDefault();
        // Lower-cased with the default locale, so P1M ends up as month.
        String period = periodName.toLowerCase(locale);
        // The string resource receives price, period and days as its format arguments, in that
        // order.
        freeTrialTitleText.setText(titleContext.getString(R.string.free_trial_description, price, period, days));

        // When hasFreeTrial is true the trial panel and freeTrialText show and
        // productContentLayout is hidden, and the reverse when it is false, so exactly one panel
        // is visible.
        holder.binding.freeTrialLayout.setVisibility(product.hasFreeTrial() ? View.VISIBLE : View.GONE);

        TextView freeTrialText = holder.binding.freeTrialText;
        freeTrialText.setVisibility(product.hasFreeTrial() ? View.VISIBLE : View.GONE);
        freeTrialText.setTextColor(product.forOnetime
                ? ResourcesCompat.getColor(freeTrialText.getResources(), R.color.textPrimary, null)
                : ResourcesCompat.getColor(freeTrialText.getResources(), R.color.accentColor, null));

        holder.binding.productContentLayout.setVisibility(product.hasFreeTrial() ? View.GONE : View.VISIBLE);
        // The badge image shows only for products marked popular.
        holder.binding.badgeImage.setVisibility(product.isPopular ? View.VISIBLE : View.GONE);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context and attachToRoot false, since the RecyclerView
        // attaches the row itself.
        ItemIapProductBinding binding = ItemIapProductBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ProductViewHolder(binding);
    }

    public ProductAdapter(Context context, Function2<? super Product, ? super Integer, Unit> listener) {
        this.context = context;
        // The cast narrows the wildcard type; ItemClickListener calls it with a Product and an
        // Integer position, both of which the wildcards accept.
        this.listener = (Function2<Product, Integer, Unit>) listener;
        this.items = CollectionsKt.emptyList();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row binding so onBindViewHolder reaches each view directly.
     */
    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final ItemIapProductBinding binding;

        public ProductViewHolder(ItemIapProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
