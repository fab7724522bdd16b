// Stand-in for the ad SDK's IAppOpenAdLoadCallback binder interface.
package unnamed;

import android.os.IInterface;

public interface AppOpenLoadCallback extends IInterface {
    void onAppOpenAdLoaded(AppOpenAdHandle ad);

    void onAppOpenAdFailedToLoad(AdErrorParcel error);
}
