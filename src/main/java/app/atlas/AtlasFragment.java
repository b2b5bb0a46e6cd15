/*
 * Builds the rock atlas screen once its view exists, wiring the toolbar menu, a vertical list, the
 * search box and two view model flows. Atlas lists travel from the view model through
 * AtlasItemsCollector into the adapter, while typed search text goes the other way through
 * SearchQueryListener into the view model's search text channel. Item clicks reach
 * AtlasItemClickRef, and each premium state emission updates the purchase menu item through
 * PurchaseMenuUpdater. The adapter, view model and binding are all resolved lazily. The adapter's
 * initializer calls requireContext, so it must first be read while the fragment is attached.
 */
package app.atlas;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.outcome.State;
import app.ui.base.BaseFragment;

import dornevo.RockAtlasAdapter;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import com.jalvazo.a159_rockidentifier.databinding.AtlasFragmentBinding;
import com.picturerock.rockidentifier.crystals.R;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.FlowKt;

public final class AtlasFragment extends BaseFragment {

    /**
     * Holds the property reference for "binding" that getBinding passes to the view binding
     * delegate as its single entry, index 0.
     */
    public static final KProperty<Object>[] propertyDelegates;
    static {
        KProperty[] delegates = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(AtlasFragment.class, "binding",
                "getBinding()Lcom/jalvazo/a159_rockidentifier/databinding/AtlasFragmentBinding;",
                0);
        delegates[0] = Reflection.property1(reference);
        propertyDelegates = delegates;
    }

    /**
     * Built once, on the first getValue. NONE mode does no locking, so it is read here only from
     * main-thread callbacks: bindList and AtlasItemsCollector share this one instance.
     */
    public final Lazy adapter;

    public AtlasFragment() {
        final class AdapterInitializer extends Lambda implements Function0 {
            AdapterInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                // requireContext throws IllegalStateException when the fragment is not attached;
                // the first read in bindList happens during onViewCreated, where a context exists.
                Context context = AtlasFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                AtlasFragment fragment = AtlasFragment.this;
                // The click handler is a reference bound to this fragment, so every list click is
                // handled against the fragment that owns the list.
                return new RockAtlasAdapter(
                        context,
                        new AtlasItemClickRef(fragment)
                );
            }
        }
        adapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AdapterInitializer());
    }

    @Override
    public void attachContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AtlasFragmentBinding binding = getBinding();
        bindMenu(binding);
        bindList(binding);
        bindSearch(binding);
        bindViewModel(getBinding());
    }

    private void bindMenu(AtlasFragmentBinding binding) {
        Toolbar toolbar = binding.toolBar;
        // Only the purchase item is handled; taps on any other item return false.
        toolbar.setOnMenuItemClickListener(new AtlasMenuListener(this, toolbar));
    }

    private void bindList(AtlasFragmentBinding binding) {
        RecyclerView rvRockAtlas = binding.rvRockAtlas;
        // Content changes in the adapter do not change the RecyclerView's own size, so it can skip
        // requesting a new layout of itself on updates.
        rvRockAtlas.setHasFixedSize(true);
        // The list is vertical, and false means it is not reversed.
        rvRockAtlas.setLayoutManager(new LinearLayoutManager(rvRockAtlas.getContext(), RecyclerView.VERTICAL, false));
        // On the first view creation, reading the lazy here runs the adapter initializer.
        rvRockAtlas.setAdapter((RockAtlasAdapter) adapter.getValue());
    }

    private void bindSearch(AtlasFragmentBinding binding) {
        SearchView searchView = binding.searchView;
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        // The close button gets its own listener, in addition to the query listener, and
        // SearchClearListener receives both the view and this fragment.
        searchView.findViewById(R.id.search_close_btn)
                .setOnClickListener(new SearchClearListener(searchView, this));
        // The text, hint and both icons are tinted with fixed hex colors. parseColor throws
        // IllegalArgumentException on a malformed string.
        EditText editText = searchView.findViewById(R.id.search_src_text);
        editText.setTextColor(Color.parseColor("#495057"));
        editText.setHintTextColor(Color.parseColor("#adb5bd"));
        ((AppCompatImageView) searchView.findViewById(R.id.search_mag_icon))
                .setColorFilter(Color.parseColor("#495057"));
        ((AppCompatImageView) searchView.findViewById(R.id.search_close_btn))
                .setColorFilter(Color.parseColor("#495057"));
    }

    private void bindViewModel(AtlasFragmentBinding binding) {
        // Both flows are collected in the view lifecycle scope, so collection stops when the view
        // is destroyed and starts again on the next onViewCreated.
        FlowKt.launchIn(
                FlowKt.onEach(
                        getFragmentViewModel().getRockAtlases(),
                        new AtlasItemsCollector(this, null)
                ),
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner())
        );
        // Pushes an Idle state into the search channel each time the view is created; tryEmit does
        // not suspend.
        getFragmentViewModel().getSearchChannel().tryEmit(State.Idle.INSTANCE);
        FlowKt.launchIn(
                FlowKt.onEach(
                        getFragmentViewModel().getPremiumState(),
                        new PurchaseMenuUpdater(binding, null)
                ),
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner())
        );
    }

    /**
     * Resolved through ViewModelFactory on first access with SYNCHRONIZED locking, so every
     * getFragmentViewModel call returns the same AtlasViewModel.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelFactory(this, null, null));

    @Override
    public AtlasViewModel getFragmentViewModel() {
        return (AtlasViewModel) viewModel.getValue();
    }

    /**
     * Creates AtlasFragmentBinding by reflection on its class using the INFLATE method; getBinding
     * reads it through propertyDelegates[0].
     */
    public final ViewBindingProperty bindingDelegate = ReflectionFragmentViewBindings.viewBindingFragment(this, AtlasFragmentBinding.class,
            CreateMethod.INFLATE, UtilsKt.emptyVbCallback());

    @Override
    public AtlasFragmentBinding getBinding() {
        return (AtlasFragmentBinding) bindingDelegate.getValue(this, propertyDelegates[0]);
    }
}
