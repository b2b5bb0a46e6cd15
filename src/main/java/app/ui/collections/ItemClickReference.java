/*
 * The function the adapter calls with a clicked rock and its position. It forwards the click to
 * the shared ads manager and gives it an OpenDetailsAction that opens that rock's details.
 */
package app.ui.collections;

import androidx.fragment.app.FragmentManager;

import com.jalvazo.a159_rockidentifier.data.model.Rock;

import app.transport.manager.AdsManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ItemClickReference extends FunctionReferenceImpl implements Function2 {
    public ItemClickReference(Object receiver) {
        // Describes a reference to CollectionsFragment.itemClick, taking a Rock and an int, bound
        // to the given fragment.
        super(2, receiver, CollectionsFragment.class, "itemClick", "itemClick(Lcom/jalvazo/a159_rockidentifier/data/model/Rock;I)V", 0);
    }

    @Override
    public Object invoke(Object rock, Object position) {
        // Throws ClassCastException if it is called with anything other than a Rock and an
        // Integer.
        return invoke((Rock) rock, (Integer) position);
    }

    public Unit invoke(Rock rock, Integer position) {
        CollectionsFragment fragment = (CollectionsFragment) this.receiver;
        // Creates the shared AdsManager on the first click and reuses it for later clicks.
        if (AdsManager.instance == null) {
            AdsManager.instance = new AdsManager();
        }
        AdsManager adsManager = AdsManager.instance;
        // Uses the child fragment manager, so anything the ads manager shows belongs to this
        // fragment.
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        // Opening the details is handed to the ads manager as a callback rather than started
        // here.
        adsManager.show(fragmentManager, false, new OpenDetailsAction(fragment, rock));
        return Unit.INSTANCE;
    }
}
