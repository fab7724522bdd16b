// Stand-in for the ad SDK's error reporter: logs the exception and where it happened.
package unnamed;

import android.content.Context;
import android.util.Log;

public final class ErrorReporter {
    public final Context context;
    public final String versionInfo;

    private ErrorReporter(Context context, String versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }

    public static ErrorReporter forContext(Context context, String versionInfo) {
        return new ErrorReporter(context, versionInfo);
    }

    public void report(Throwable error, String where) {
        Log.e("ErrorReporter", where + " (" + versionInfo + ")", error);
    }
}
