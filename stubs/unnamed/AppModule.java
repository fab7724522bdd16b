// Stand-in for the ad SDK's app module: the app context.
package unnamed;

import android.content.Context;

public final class AppModule {
    public final Context context;

    public AppModule(Context context) {
        this.context = context;
    }
}
