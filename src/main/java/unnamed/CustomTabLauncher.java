/*
 * Pairs a prepared VIEW intent with its start-animation options. launch sets the link as the
 * intent's data and starts the intent from the given context, so the one intent object is reused
 * and each call overwrites the previous link.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Holds a custom-tab VIEW intent and starts it for a link.
 */
public class CustomTabLauncher {
    public final Intent intent;
    public final Bundle startAnimationBundle;

    public CustomTabLauncher(Intent intent, Bundle startAnimationBundle) {
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }

    public void launch(Context context, Uri url) {
        intent.setData(url);
        // The bundle is passed as the activity options, so it carries the enter animation. A null
        // bundle starts with the default animations.
        context.startActivity(intent, startAnimationBundle);
    }
}
