// Stand-in for the ad SDK's app config: the app's info and version code.
package unnamed;

import android.content.pm.ApplicationInfo;

public final class AppConfig {
    public final ApplicationInfo appInfo;
    public final int versionCode;

    public AppConfig(ApplicationInfo appInfo, int versionCode) {
        this.appInfo = appInfo;
        this.versionCode = versionCode;
    }
}
