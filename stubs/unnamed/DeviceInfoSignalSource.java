// Stand-in for the ad SDK's device info signal source: {"screen_width": the context's display width in pixels}.
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class DeviceInfoSignalSource implements SignalSource<JSONObject> {
    public final ScheduledExecutorService scheduler;
    public final Context context;

    public DeviceInfoSignalSource(DeviceInfoProvider provider, ScheduledExecutorService scheduler, Context context) {
        this.scheduler = scheduler;
        this.context = context;
    }

    @Override
    public ListenableFuture<JSONObject> getSignal() {
        return new ListeningExecutor(scheduler).submit(() -> new JSONObject().put("screen_width", context.getResources().getDisplayMetrics().widthPixels));
    }
}
