// Stand-in for the ad SDK's runtime: the app context and the SDK version info.
package unnamed;

import android.content.Context;

public final class AdsRuntime {
    public final Context context;
    public final String versionInfo;

    public AdsRuntime(Context context, String versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }
}
