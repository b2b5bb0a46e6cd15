/*
 * Handles a click on a rock in SyraNexActivity's list: it takes the rock and its position, ignores
 * the position, and hands the activity's fragment manager and an OpenCollectionDetails action for
 * that rock to the shared AdsManager's show instead of opening the detail screen itself.
 */
package app.syranex.listeners;

import androidx.fragment.app.FragmentManager;

import app.transport.manager.AdsManager;

import com.jalvazo.a159_rockidentifier.data.model.Rock;
import com.jalvazo.a159_rockidentifier.ui.home.syraNex.SyraNexActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RockItemClickHandler extends FunctionReferenceImpl implements Function2 {
    public RockItemClickHandler(Object receiver) {
        // Describes itself as a reference to SyraNexActivity.itemClick(Rock, int), with the
        // activity passed in as the bound receiver that invoke reads.
        super(2, receiver, SyraNexActivity.class, "itemClick", "itemClick(Lcom/jalvazo/a159_rockidentifier/data/model/Rock;I)V", 0);
    }


    @Override
    public Object invoke(Object item, Object position) {
        Rock rock = (Rock) item;
        Intrinsics.checkNotNullParameter(rock, "rock");
        SyraNexActivity activity = (SyraNexActivity) receiver;
        // Creates the shared ads manager on first use; the unsynchronized check relies on clicks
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
