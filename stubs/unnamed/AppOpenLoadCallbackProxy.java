// Stand-in for the ad SDK's IAppOpenAdLoadCallback proxy: sends each call to the remote binder
// (code 1 loaded with the ad binder, code 3 failed with the error parcel).
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppOpenLoadCallbackProxy implements AppOpenLoadCallback {
    private final IBinder remote;

    public AppOpenLoadCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onAppOpenAdLoaded(AppOpenAdHandle ad) {
        Parcel data = Parcel.obtain();
        data.writeStrongBinder(ad == null ? null : ad.asBinder());
        send(1, data);
    }

    @Override
    public void onAppOpenAdFailedToLoad(AdErrorParcel error) {
        Parcel data = Parcel.obtain();
        if (error == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            error.writeToParcel(data, 0);
        }
        send(3, data);
    }

    private void send(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
