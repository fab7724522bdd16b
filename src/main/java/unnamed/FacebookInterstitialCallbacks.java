package unnamed;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Listens to the Facebook interstitial and loads it again once dismissed, ready for its next turn.
 */
public class FacebookInterstitialCallbacks implements InterstitialAdListener {
    public AdActivity activity;

    public FacebookInterstitialCallbacks(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
    }

    @Override
    public void onInterstitialDisplayed(InterstitialAd ad) {
    }

    @Override
    public void onInterstitialDismissed(InterstitialAd ad) {
        // The interstitial is reloaded right after dismissal so an ad is ready for the next turn;
        // nothing reloads it on any other callback.
        activity.loadFacebookInterstitial();
    }
}
