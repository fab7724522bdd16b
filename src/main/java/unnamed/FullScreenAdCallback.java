package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import dralatec.zedge.android.bestringtonesapps.freeringtonesforandroid.Splash.Splash_Activity;

/**
 * Follows the splash's app-open ad: marks it as showing, and once it is gone drops it and opens
 * the start screen.
 */
public class FullScreenAdCallback extends FullScreenContentCallback {
    public Splash_Activity activity;

    public FullScreenAdCallback(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The flag is static so code outside this activity can tell an app-open ad is on screen.
        Splash_Activity.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The shown ad is dropped before moving on so it is not shown a second time; the flag
        // clears before the start screen opens.
        activity.appOpenAd = null;
        Splash_Activity.isShowingAd = false;
        activity.openStartActivity();
    }

    /**
     * An ad that cannot show is treated as dismissed, so the user is not left on the splash.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdDismissedFullScreenContent();
    }
}
