package app.atlas;

import com.jalvazo.a159_rockidentifier.data.model.RockAtlas;

import androidx.fragment.app.FragmentManager;

import app.transport.manager.AdsManager;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Bound reference to the fragment's itemClick. The position argument is accepted but never used.
 */
public final class AtlasItemClickRef extends FunctionReferenceImpl implements Function2 {
    public AtlasItemClickRef(Object receiver) {
        super(2, receiver, AtlasFragment.class, "itemClick", "itemClick(Lcom/jalvazo/a159_rockidentifier/data/model/RockAtlas;I)V", 0);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        itemClick(
                (RockAtlas) p0,
                ((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    private void itemClick(RockAtlas p0, int p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        AtlasFragment fragment = (AtlasFragment) this.receiver;
        KProperty<Object>[] properties = AtlasFragment.propertyDelegates;
        Objects.requireNonNull(fragment);
        AdsManager dialogHelper = AdsManager.instance;
        // Creates the shared helper on first use and stores it for later clicks.
        if (dialogHelper == null) {
            dialogHelper = new AdsManager();
            AdsManager.instance = dialogHelper;
        }
        Intrinsics.checkNotNull(dialogHelper);
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // Navigation is deferred to ItemDetailsLauncher, which is handed to the dialog helper
        // together with the clicked entry.
        dialogHelper.show(childFragmentManager, false, new ItemDetailsLauncher(fragment, p0));
    }
}
