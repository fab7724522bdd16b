// Stand-in for the ad SDK's context signal source: {"context_package": the context's package name}.
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class ContextSignalSource implements SignalSource<JSONObject> {
    public final Context context;
    public final ListeningExecutor executor;

    public ContextSignalSource(Context context, String packageName, ListeningExecutor executor) {
        this.context = context;
        this.executor = executor;
    }

    @Override
    public ListenableFuture<JSONObject> getSignal() {
        return executor.submit(() -> new JSONObject().put("context_package", context.getPackageName()));
    }
}
