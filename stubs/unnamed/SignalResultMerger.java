// Stand-in for the ad SDK's signal merger: puts every key of every (done) signal into the bundle's JSON.
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class SignalResultMerger implements Callable<JSONObject> {
    public final List<ListenableFuture> signals;
    public final JSONObject bundleJson;

    public SignalResultMerger(List<ListenableFuture> signals, JSONObject bundleJson) {
        this.signals = signals;
        this.bundleJson = bundleJson;
    }

    @Override
    public JSONObject call() throws Exception {
        for (ListenableFuture future : signals) {
            JSONObject signal = (JSONObject) future.get();
            for (Iterator<String> keys = signal.keys(); keys.hasNext(); ) {
                String key = keys.next();
                bundleJson.put(key, signal.get(key));
            }
        }
        return bundleJson;
    }
}
