/*
 * Supplies the lazy view model of AtlasFragment by asking Koin for an AtlasViewModel scoped to the
 * given ViewModelStoreOwner.
 */
package app.atlas;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelFactory extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    public ViewModelFactory(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // The view model is kept in the owner's ViewModelStore, so repeated requests for the same
        // owner return one instance.
        return ViewModelStoreOwnerExtKt.getViewModel(owner, null, Reflection.getOrCreateKotlinClass(AtlasViewModel.class), null);
    }
}
