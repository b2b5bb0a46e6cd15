/*
 * Shows a rock's 3D model in a web view, using the same argument handling as
 * RockDescriptionFragment. On Lollipop and later, onViewCreated builds an asset loader that maps
 * an https address on the appassets.androidplatform.net domain to the app's assets folder. It
 * installs that loader through LocalAssetClient, enables JavaScript, and loads the page named by
 * the entry's link under assets/3d/. Nothing is loaded when no entry was supplied.
 */
package app.ui.atlas.details.pager;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.webkit.WebViewAssetLoader;

import com.jalvazo.a159_rockidentifier.data.model.RockAtlas;
import com.jalvazo.a159_rockidentifier.databinding.FragmentRockDetailModelBinding;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class RockModelFragment extends Fragment {

    public static final Companion Companion = new Companion(null);

    /**
     * Same key as in RockDescriptionFragment, so both fragments read the entry from one shared
     * argument bundle.
     */
    private static final String EXTRA_ROCK_ATLAS = "com.jalvazo.a159_rockidentifier.ui.atlas.details.pager.EXTRA_ROCK_ATLAS";

    /**
     * Holds one handle, read at index 0 by getBinding.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(RockModelFragment.class, "binding", "getBinding()Lcom/jalvazo/a159_rockidentifier/databinding/FragmentRockDetailModelBinding;", 0))};

    public RockAtlas rockAtlas;
    /**
     * Inflates FragmentRockDetailModelBinding on the first getBinding call.
     */
    public final ViewBindingProperty binding = ReflectionFragmentViewBindings.viewBindingFragment(this, FragmentRockDetailModelBinding.class, CreateMethod.INFLATE, UtilsKt.emptyVbCallback());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Returns null when the key is absent, and rockAtlas is then left unset.
            RockAtlas rockAtlas = arguments.getParcelable(EXTRA_ROCK_ATLAS);
            if (rockAtlas != null) {
                this.rockAtlas = rockAtlas;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The inflated root, which contains webView, becomes the fragment's view.
        return getBinding().rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Below Lollipop nothing is loaded and the web view stays empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            FragmentRockDetailModelBinding binding = getBinding();
            if (rockAtlas != null) {
                // Set up only when an entry exists, so without one the web view gets no client and
                // no page.
                WebView webView = binding.webView;

                // Serves the app's assets under https://appassets.androidplatform.net/assets/
                WebViewAssetLoader assetLoader = new WebViewAssetLoader.Builder()
                        .setDomain("appassets.androidplatform.net")
                        .setHttpAllowed(false)
                        .addPathHandler("/assets/", new WebViewAssetLoader.AssetsPathHandler(webView.getContext()))
                        .build();
                // Installed before loadUrl, so the very first page request already goes through
                // the loader.
                LocalAssetClient client = new LocalAssetClient(assetLoader);
                webView.setWebViewClient(client);

                // Enabled before the page loads, so scripts in the loaded page can run from the
                // start.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.loadUrl("https://appassets.androidplatform.net/assets/3d/" + rockAtlas.getLink());
            }
        }
    }

    private FragmentRockDetailModelBinding getBinding() {
        // Reads the binding through the delegate with the handle at index 0.
        return (FragmentRockDetailModelBinding) binding.getValue(this, delegatedProperties[0]);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
