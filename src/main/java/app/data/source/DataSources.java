package app.data.source;

import app.local.rockcollection.RockDataStore;
import com.jalvazo.a159_rockidentifier.data.source.remote.RemoteData;

/**
 * Container for references to the local and remote data sources.
 *
 */
public final class DataSources {
    public final RemoteData remoteData;
    public final RockDataStore localData;

    /**
     * Both references are kept as given. There are no null checks, and they can never be
     * reassigned.
     */
    public DataSources(
            RemoteData remoteData,
            RockDataStore localData) {
        this.remoteData = remoteData;
        this.localData = localData;
    }

}
