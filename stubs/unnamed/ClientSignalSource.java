// Stand-in for the ad SDK's client signal source: {"locale": the context's locale}.
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class ClientSignalSource implements SignalSource<JSONObject> {
    public final ListeningExecutor executor;
    public final Context context;

    public ClientSignalSource(ClientInfoProvider provider, ListeningExecutor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }

    @Override
    public ListenableFuture<JSONObject> getSignal() {
        return executor.submit(() -> new JSONObject().put("locale", context.getResources().getConfiguration().getLocales().get(0).toString()));
    }
}
