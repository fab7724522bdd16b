// Stand-in for the ad SDK's constant signal source: the signal it was given, at once; INSTANCE gives an empty one.
package unnamed;

import org.json.JSONObject;

public final class ConstantSignalSource implements SignalSource<JSONObject> {
    public static final ConstantSignalSource INSTANCE = new ConstantSignalSource(new JSONObject());
    public final JSONObject signal;

    public ConstantSignalSource(JSONObject signal) {
        this.signal = signal;
    }

    @Override
    public ListenableFuture<JSONObject> getSignal() {
        ListenableFuture<JSONObject> future = new ListenableFuture<>();
        future.complete(signal);
        return future;
    }
}
