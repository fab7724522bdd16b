// Stand-in for the ad SDK's signal timing listener: logs how long a signal took since its start time.
package unnamed;

import com.google.android.gms.ads.internal.zzs;

public final class SignalTimingListener implements Runnable {
    public final SignalSource source;
    public final long startTime;

    public SignalTimingListener(SignalSource source, long startTime) {
        this.source = source;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        AdLog.logDebug(source.getClass().getSimpleName() + " took " + (zzs.zzj().c() - startTime) + " ms");
    }
}
