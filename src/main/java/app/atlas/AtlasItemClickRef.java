/*
 * Turns the adapter's two-argument click callback, which passes an entry and its position, into an
 * item click on the owning AtlasFragment. Opening the entry's details goes through a shared ads
 * manager, which is created on first use.
 */
package app.atlas;

import com.jalvazo.a159_rockidentifier.data.model.RockAtlas;

import androidx.fragment.app.FragmentManager;

import app.transport.manager.AdsManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AtlasItemClickRef extends FunctionReferenceImpl implements Function2 {
    public AtlasItemClickRef(Object receiver) {
        // Arity 2 matches the adapter's callback. The receiver stored here is the fragment that
        // itemClick casts back.
        super(2, receiver, AtlasFragment.class, "itemClick", "itemClick(Lcom/jalvazo/a159_rockidentifier/data/model/RockAtlas;I)V", 0);
    }

    @Override
    public Object invoke(Object atlas, Object position) {
        itemClick(
                (RockAtlas) atlas,
                ((Number) position).intValue());
        return Unit.INSTANCE;
    }

    private void itemClick(RockAtlas atlas, int position) {
        Intrinsics.checkNotNullParameter(atlas, "atlas");
        AtlasFragment fragment = (AtlasFragment) this.receiver;
        AdsManager adsManager = AdsManager.instance;
        // Creates the shared ads manager on first use and stores it for later clicks.
        if (adsManager == null) {
            adsManager = new AdsManager();
            AdsManager.instance = adsManager;
        }
        Intrinsics.checkNotNull(adsManager);
        // The ads manager receives the fragment's child manager rather than the activity's.
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // Navigation is deferred to ItemDetailsLauncher, which is handed to the ads manager
        // together with the clicked entry.
        adsManager.show(childFragmentManager, false, new ItemDetailsLauncher(fragment, atlas));
    }
}
