/*
 * Receives app-open ad load results over a binder and turns them into calls on the
 * AppOpenLoadCallback methods that subclasses implement. asInterface gives callers the local
 * object when the binder lives in this process and a proxy otherwise. dispatchTransaction decodes
 * each incoming call by its transaction code.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AppOpenAdLoadCallbackStub extends BinderStub implements AppOpenLoadCallback {
    public AppOpenAdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
    }

    /**
     * A null binder yields null rather than a proxy.
     */
    public static AppOpenLoadCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
        if (queryLocalInterface instanceof AppOpenLoadCallback) {
            return (AppOpenLoadCallback) queryLocalInterface;
        }
        return new AppOpenLoadCallbackProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Code 1 carries the loaded ad's binder, which may be null, and code 3 carries an error
        // parcel. For code 2 the int is read and ignored. Other codes return false, and handled
        // ones write no exception into the reply.
        if (code == 1) {
            IBinder readStrongBinder = data.readStrongBinder();
            AppOpenAdHandle appOpenAd = null;
            if (readStrongBinder != null) {
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
                if (queryLocalInterface instanceof AppOpenAdHandle) {
                    appOpenAd = (AppOpenAdHandle) queryLocalInterface;
                } else {
                    appOpenAd = new AppOpenAdProxy(readStrongBinder);
                }
            }
            onAppOpenAdLoaded(appOpenAd);
        } else if (code == 2) {
            data.readInt();
        } else if (code != 3) {
            return false;
        } else {
            onAppOpenAdFailedToLoad(ParcelHelper.readParcelable(data, AdErrorParcel.CREATOR));
        }
        reply.writeNoException();
        return true;
    }
}
