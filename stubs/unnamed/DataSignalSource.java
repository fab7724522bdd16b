// Stand-in for the ad SDK's stored data signal source: the data store's data.
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class DataSignalSource implements SignalSource<JSONObject> {
    public final DataStore dataStore;
    public final ListeningExecutor executor;

    public DataSignalSource(SystemInfoProvider provider, Context context, DataStore dataStore, ScheduledExecutorService scheduler, ListeningExecutor executor) {
        this.dataStore = dataStore;
        this.executor = executor;
    }

    @Override
    public ListenableFuture<JSONObject> getSignal() {
        return executor.submit(() -> dataStore.data);
    }
}
