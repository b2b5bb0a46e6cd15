package app.syranex.listeners;

import androidx.fragment.app.FragmentManager;

import app.transport.manager.AdsManager;

import com.jalvazo.a159_rockidentifier.data.model.Rock;
import com.jalvazo.a159_rockidentifier.ui.home.syraNex.SyraNexActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Bound reference to the activity's itemClick(Rock, int). The dialog is shown first, and the
 * details screen opens only through its callback.
 */
public final class RockItemClickHandler extends FunctionReferenceImpl implements Function2 {
    public RockItemClickHandler(Object receiver) {
        super(2, receiver, SyraNexActivity.class, "itemClick", "itemClick(Lcom/jalvazo/a159_rockidentifier/data/model/Rock;I)V", 0);
    }


    @Override
    public Object invoke(Object obj, Object obj2) {
        Rock rock = (Rock) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(rock, "p0");
        SyraNexActivity activity=(SyraNexActivity) receiver;
        KProperty<Object>[] propertyReferences = SyraNexActivity.delegatedProperties;
        Objects.requireNonNull(activity);
        // Creates the shared adsManager on first use; the unsynchronized check relies on clicks
        // arriving on the main thread.
        if (AdsManager.instance == null)
            AdsManager.instance = new AdsManager();
        AdsManager adsManager = AdsManager.instance;
        Intrinsics.checkNotNull(adsManager);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        adsManager.show(fragmentManager,false,new OpenCollectionDetails(activity,rock));
        return Unit.INSTANCE;
    }
}
