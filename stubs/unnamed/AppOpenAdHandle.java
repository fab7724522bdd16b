// Stand-in for the ad SDK's IAppOpenAd binder interface.
package unnamed;

import android.os.IInterface;

public interface AppOpenAdHandle extends IInterface {
}
