package app.atlas;

import com.jalvazo.a159_rockidentifier.data.model.RockAtlas;

import f.n.b.f0;

import framework.dialog.DialogHelper;

import java.util.Objects;

import m.m_2;
import m.s.b.p_2;
import m.s.c.j_2;

/**
 * Bound reference to the fragment's itemClick. The position argument is accepted but never used.
 */
public final class AtlasItemClickRef extends m.s.c.i_2 implements p_2 {
    public AtlasItemClickRef(Object receiver) {
        super(2, receiver, AtlasFragment.class, "itemClick", "itemClick(Lcom/jalvazo/a159_rockidentifier/data/model/RockAtlas;I)V", 0);
    }

    @Override
    public Object g(Object p0, Object p1) {
        itemClick(
                (RockAtlas) p0,
                ((Number) p1).intValue());
        return m_2.a;
    }

    private void itemClick(RockAtlas p0, int p1) {
        j_2.e(p0, "p0");
        AtlasFragment fragment = (AtlasFragment) this.b_3;
        m.w.g_2<Object>[] properties = AtlasFragment.propertyDelegates;
        Objects.requireNonNull(fragment);
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        // Creates the shared helper on first use and stores it for later clicks.
        if (dialogHelper == null) {
            dialogHelper = new DialogHelper();
            DialogHelper.INSTANCE = dialogHelper;
        }
        j_2.c(dialogHelper);
        f0 childFragmentManager = fragment.j();
        j_2.d(childFragmentManager, "childFragmentManager");
        // Navigation is deferred to ItemDetailsLauncher, which is handed to the dialog helper
        // together with the clicked entry.
        dialogHelper.show(childFragmentManager, false, new ItemDetailsLauncher(fragment, p0));
    }
}
