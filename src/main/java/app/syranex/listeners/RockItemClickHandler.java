package app.syranex.listeners;

import app.rock.common.dialog.DialogHelper;

import com.jalvazo.a159_rockidentifier.data.model.Rock;
import com.jalvazo.a159_rockidentifier.ui.home.syraNex.SyraNexActivity;

import f.n.b.f0;

import java.util.Objects;

import m.m_2;
import m.s.b.p_2;
import m.s.c.i_2;
import m.s.c.j_2;

/**
 * Bound reference to the activity's itemClick(Rock, int). The dialog is shown first, and the
 * details screen opens only through its callback.
 */
public final class RockItemClickHandler extends i_2 implements p_2 {
    public RockItemClickHandler(Object receiver) {
        super(2, receiver, SyraNexActivity.class, "itemClick", "itemClick(Lcom/jalvazo/a159_rockidentifier/data/model/Rock;I)V", 0);
    }


    @Override
    public Object g(Object obj, Object obj2) {
        Rock rock = (Rock) obj;
        ((Number) obj2).intValue();
        j_2.e(rock, "p0");
        SyraNexActivity activity=(SyraNexActivity) b_3;
        m.w.g_2<Object>[] propertyReferences = SyraNexActivity.propertyReferences;
        Objects.requireNonNull(activity);
        // Creates the shared helper on first use; the unsynchronized check relies on clicks
        // arriving on the main thread.
        if (DialogHelper.instance == null)
            DialogHelper.instance = new DialogHelper();
        DialogHelper helper = DialogHelper.instance;
        j_2.c(helper);
        f0 fragmentManager = activity.o();
        j_2.d(fragmentManager, "supportFragmentManager");
        helper.show(fragmentManager,false,new OpenCollectionDetails(activity,rock));
        return m_2.a;
    }
}
