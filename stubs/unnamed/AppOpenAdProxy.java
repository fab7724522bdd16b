// Stand-in for the ad SDK's IAppOpenAd proxy: wraps the remote ad binder.
package unnamed;

import android.os.IBinder;

public final class AppOpenAdProxy implements AppOpenAdHandle {
    private final IBinder remote;

    public AppOpenAdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
