// Stand-in for the ad SDK's system info signal source: {"version_code": the app's version code}.
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class SystemInfoSignalSource implements SignalSource<JSONObject> {
    public final ListeningExecutor executor;
    public final int versionCode;

    public SystemInfoSignalSource(SystemInfoProvider provider, Context context, ScheduledExecutorService scheduler, ListeningExecutor executor, int versionCode) {
        this.executor = executor;
        this.versionCode = versionCode;
    }

    @Override
    public ListenableFuture<JSONObject> getSignal() {
        return executor.submit(() -> new JSONObject().put("version_code", versionCode));
    }
}
