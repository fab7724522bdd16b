// Stand-in for the ad SDK's basic signal source: {"sdk_int": the OS API level}.
package unnamed;

import android.os.Build;

import org.json.JSONObject;

public final class BasicSignalSource implements SignalSource<JSONObject> {
    public final ListeningExecutor executor;

    public BasicSignalSource(ListeningExecutor executor) {
        this.executor = executor;
    }

    @Override
    public ListenableFuture<JSONObject> getSignal() {
        return executor.submit(() -> new JSONObject().put("sdk_int", Build.VERSION.SDK_INT));
    }
}
