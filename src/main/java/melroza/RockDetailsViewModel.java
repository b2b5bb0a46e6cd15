/*
 * Holds the rock atlas chosen for the details screen in a mutable state flow that starts as null,
 * and exposes it read-only as atlasFlow for collectors.
 */
package melroza;

import androidx.annotation.NonNull;

import com.jalvazo.a159_rockidentifier.data.model.RockAtlas;

import app.ui.base.BaseViewModel;
import app.data.source.DataSources;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RockDetailsViewModel extends BaseViewModel {

    public final MutableStateFlow<RockAtlas> selectedAtlas = StateFlowKt.MutableStateFlow(null);

    public final StateFlow<RockAtlas> atlasFlow;

    public RockDetailsViewModel(@NonNull DataSources repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        // asStateFlow wraps the same flow, so writes to selectedAtlas show up in atlasFlow, while
        // holders of atlasFlow cannot write.
        this.atlasFlow = FlowKt.asStateFlow(this.selectedAtlas);
    }

}
