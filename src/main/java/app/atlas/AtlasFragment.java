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

import com.jalvazo.a159_rockidentifier.databinding.AtlasFragmentBinding;
import com.picturerock.rockidentifier.crystals.R;

import f.q.p_2;

import g.a.a.j_2;

import java.util.Objects;

import m.s.c.k_2;
import m.s.c.q_2;
import m.s.c.w;

import n.a.b2.v;

/**
 * Atlas list screen with a toolbar purchase entry, a searchable list and a premium-dependent menu.
 */
public final class AtlasFragment extends BaseFragment {

    /**
     * Property metadata for the binding delegate. Index 0 is the one read by getBinding.
     */
    public static final m.w.g_2<Object>[] propertyDelegates;
    static {
        m.w.g_2[] delegates = new m.w.g_2[1];
        q_2 reference = new q_2(AtlasFragment.class, "binding",
                "getBinding()Lcom/jalvazo/a159_rockidentifier/databinding/AtlasFragmentBinding;",
                0);
        Objects.requireNonNull(w.a);
        delegates[0] = reference;
        propertyDelegates = delegates;
    }

    /**
     * Built on the first getValue call, not in the constructor, because it needs requireContext.
     */
    public final m.d adapter;

    public AtlasFragment() {
        final class AdapterInitializer extends k_2 implements m.s.b.a {
            AdapterInitializer() {
                super(0);
            }

            @Override
            public Object c() {
                Context context = AtlasFragment.this.p0();
                m.s.c.j_2.d(context, "requireContext()");
                AtlasFragment fragment = AtlasFragment.this;
                return new RockAtlasAdapter(
                        context,
                        new AtlasItemClickRef(fragment)
                );
            }
        }
        adapter = h.i.a.a.n0(m.e_2.NONE, new AdapterInitializer());
    }

    /**
     * Performs no work with the context beyond the argument check.
     */
    @Override
    public void attachContext(Context immediateContext) {
        m.s.c.j_2.e(immediateContext, "context");
    }

    @Override
    public void h0(View view, Bundle savedInstanceState) {
        m.s.c.j_2.e(view, "view");
        // Base view setup runs first, then the bind steps.
        super.h0(view, savedInstanceState);
        AtlasFragmentBinding binding = getBinding();
        bindMenu(binding);
        bindList(binding);
        bindSearch(binding);
        bindViewModel(getBinding());
    }

    private void bindMenu(AtlasFragmentBinding binding) {
        Toolbar toolbar = binding.toolBar;
        toolbar.setOnMenuItemClickListener(new AtlasMenuListener(this, toolbar));
    }

    private void bindList(AtlasFragmentBinding binding) {
        RecyclerView rvRockAtlas = binding.rvRockAtlas;
        // Fixed size: changes to the list items must not resize the RecyclerView itself.
        rvRockAtlas.setHasFixedSize(true);
        // Orientation 1 makes the list vertical, and false means it is not reversed.
        rvRockAtlas.setLayoutManager(new LinearLayoutManager(rvRockAtlas.getContext(), 1, false));
        rvRockAtlas.setAdapter((RockAtlasAdapter) adapter.getValue());
    }

    private void bindSearch(AtlasFragmentBinding binding) {
        SearchView searchView = binding.searchView;
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        // Setting a click listener here replaces SearchView's own handling of the close button.
        searchView.findViewById(R.id.search_close_btn)
                .setOnClickListener(new SearchClearListener(searchView, this));
        // Looks up SearchView's internal views by their appcompat ids to recolor the text, the
        // hint and both icons.
        EditText editText = searchView.findViewById(R.id.search_src_text);
        editText.setTextColor(Color.parseColor("#495057"));
        editText.setHintTextColor(Color.parseColor("#adb5bd"));
        ((AppCompatImageView) searchView.findViewById(R.id.search_mag_icon))
                .setColorFilter(Color.parseColor("#495057"));
        ((AppCompatImageView) searchView.findViewById(R.id.search_close_btn))
                .setColorFilter(Color.parseColor("#495057"));
    }

    private void bindViewModel(AtlasFragmentBinding binding) {
        // The atlas collector is registered before Idle is posted, so a non-replaying flow cannot
        // emit results before anyone collects them.
        h.i.a.a.m0(
                new v(
                        getFragmentViewModel().rockAtlases,
                        new AtlasItemsCollector(this, null)
                ),
                p_2.a(this)
        );
        AtlasViewModel atlasViewModel = getFragmentViewModel();
        State.Idle intent = State.Idle.INSTANCE;
        Objects.requireNonNull(atlasViewModel);
        m.s.c.j_2.e(intent, "intent");
        // Idle is posted once per view creation, after the list collector exists.
        atlasViewModel.intents.j(intent);
        // The menu updater is collected in the same scope as the list collector.
        h.i.a.a.m0(
                new v(
                        getFragmentViewModel().premiumState,
                        new PurchaseMenuUpdater(binding, null)
                ),
                p_2.a(this)
        );
    }

    /**
     * Resolved once, on first access.
     */
    public final m.d viewModel = h.i.a.a.n0(m.e_2.SYNCHRONIZED, new ViewModelFactory(this, null, null));

    @Override
    public AtlasViewModel getFragmentViewModel() {
        return (AtlasViewModel) viewModel.getValue();
    }

    /**
     * The delegate inflates the binding, and getBinding reads it through propertyDelegates[0].
     */
    public final j_2 bindingDelegate = g.a.a.g_2.b(this, AtlasFragmentBinding.class,
            g.a.a.c.INFLATE);

    @Override
    public AtlasFragmentBinding getBinding() {
        return (AtlasFragmentBinding) bindingDelegate.a(this, propertyDelegates[0]);
    }
}
