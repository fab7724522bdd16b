// Stand-in for the ad SDK's app info signal source: {"app_package": the package name}.
package unnamed;

import org.json.JSONObject;

public final class AppInfoSignalSource implements SignalSource<JSONObject> {
    public final ListeningExecutor executor;
    public final String packageName;

    public AppInfoSignalSource(AppInfoProvider provider, ListeningExecutor executor, String packageName) {
        this.executor = executor;
        this.packageName = packageName;
    }

    @Override
    public ListenableFuture<JSONObject> getSignal() {
        return executor.submit(() -> new JSONObject().put("app_package", packageName));
    }
}
