/*
 * Shows the saved rocks in a vertical list and keeps a purchase menu item in step with the premium
 * state. Koin resolves the view model on first use. The adapter is built lazily with a Glide
 * request manager and a click handler that sends item clicks through the ads manager before any
 * details screen opens. onViewCreated wires the toolbar and the RecyclerView, resets the search
 * channel to Idle, and launches two collectors. CollectionsListCollector submits each rocks list
 * to the adapter, and PurchaseMenuUpdater updates the purchase item's visibility.
 */
package app.ui.collections;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalvazo.a159_rockidentifier.databinding.CollectionsFragmentBinding;

import app.image.request.ImageRequestManager;
import app.ui.base.BaseFragment;
import app.outcome.State;
import ui.collections.list.RockAdapter;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.FlowKt;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class CollectionsFragment extends BaseFragment {
    /**
     * Holds one handle, read at index 0 by getBinding.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(CollectionsFragment.class, "binding", "getBinding()Lcom/jalvazo/a159_rockidentifier/databinding/CollectionsFragmentBinding;", 0))};
    /**
     * Uses LazyThreadSafetyMode.NONE, so it is unsynchronized, and building it calls
     * requireContext. It must therefore first be read on one thread while the fragment is
     * attached, which onViewCreated does.
     */
    public final Lazy adapter;
    public final ViewBindingProperty binding = ReflectionFragmentViewBindings.viewBindingFragment(this, CollectionsFragmentBinding.class, CreateMethod.INFLATE, UtilsKt.emptyVbCallback());
    /**
     * A SYNCHRONIZED lazy, resolved on the first getFragmentViewModel call and scoped to this
     * fragment's ViewModelStore.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelFactory(this, null, null));

    public CollectionsFragment() {
        this.adapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AdapterFactory());
    }

    @Override
    public void attachContext(Context context) {
    }

    @Override
    public CollectionsViewModel getFragmentViewModel() {
        // The first call triggers the Koin lookup in ViewModelFactory; later calls return the same
        // instance.
        return (CollectionsViewModel) this.viewModel.getValue();
    }

    @Override
    public CollectionsFragmentBinding getBinding() {
        // Inflates CollectionsFragmentBinding on first access through the delegate.
        return (CollectionsFragmentBinding) this.binding.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        final CollectionsFragmentBinding binding = getBinding();
        Toolbar toolbar = binding.toolBar;
        toolbar.setOnMenuItemClickListener(new MenuItemClickListener(this, toolbar));
        RecyclerView recyclerView = binding.rvCollections;
        // Lets the RecyclerView skip measuring itself again when the adapter's items change.
        recyclerView.setHasFixedSize(true);
        // A vertical list; false keeps items in normal order.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
        // This is the first read of the adapter lazy, so the adapter is built here before either
        // collector starts.
        recyclerView.setAdapter((RockAdapter) this.adapter.getValue());
        // Both collectors run in the view's lifecycle scope, so they are cancelled when the view
        // is destroyed.
        FlowKt.launchIn(FlowKt.onEach(getFragmentViewModel().getRocks(), new CollectionsListCollector(this, null)), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        // tryEmit does not suspend; it returns false and drops Idle if the flow cannot take it
        // now.
        getFragmentViewModel().getSearchChannel().tryEmit(State.Idle.INSTANCE);
        // Each premium emission runs the menu update again, using the binding captured for this
        // view.
        FlowKt.launchIn(FlowKt.onEach(getFragmentViewModel().getPremium(), new PurchaseMenuUpdater(binding, null)), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }

    public static final class ViewModelFactory extends Lambda<Object> implements Function0<Object> {
        public final ViewModelStoreOwner owner;

        public ViewModelFactory(ViewModelStoreOwner viewModelStoreOwner, Qualifier qualifier, Function0 function0) {
            super(0);
            this.owner = viewModelStoreOwner;
        }

        @Override
        public Object invoke() {
            // Koin returns the CollectionsViewModel held in the owner's ViewModelStore, creating
            // it only if none is stored yet.
            return ViewModelStoreOwnerExtKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(CollectionsViewModel.class), null);
        }
    }

    final class AdapterFactory extends Lambda<RockAdapter> implements Function0<RockAdapter> {
        AdapterFactory() {
            super(0);
        }

        @Override
        public RockAdapter invoke() {
            // requireContext throws if the fragment is not attached when the adapter is first
            // read.
            Context context = CollectionsFragment.this.requireContext();
            // Glide scoped to this fragment, so image loads follow the fragment's lifecycle.
            ImageRequestManager glide = (ImageRequestManager) Glide.with(CollectionsFragment.this);
            // Item clicks reach ItemClickReference, with this fragment as its receiver.
            return new RockAdapter(context, glide, new ItemClickReference(CollectionsFragment.this));
        }
    }
}
