// Stand-in for the ad SDK's timed signal source: the wrapped source's signal, failed with a TimeoutException
// when not done within the timeout (milliseconds; 0 means no timeout).
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TimeoutSignalSource<T> implements SignalSource<T> {
    public final SignalSource<T> source;
    public final long timeoutMillis;
    public final ScheduledExecutorService scheduler;

    public TimeoutSignalSource(SignalSource<T> source, long timeoutMillis, ScheduledExecutorService scheduler) {
        this.source = source;
        this.timeoutMillis = timeoutMillis;
        this.scheduler = scheduler;
    }

    @Override
    public ListenableFuture<T> getSignal() {
        ListenableFuture<T> signal = source.getSignal();
        if (timeoutMillis != 0) {
            scheduler.schedule(() -> signal.completeExceptionally(new TimeoutException()), timeoutMillis, TimeUnit.MILLISECONDS);
        }
        return signal;
    }
}
