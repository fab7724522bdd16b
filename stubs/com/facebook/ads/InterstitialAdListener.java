// Stand-in for Facebook Audience Network's InterstitialAdListener: told when an interstitial has
// loaded, is displayed and is dismissed.
package com.facebook.ads;

public interface InterstitialAdListener {

    void onAdLoaded(InterstitialAd ad);

    void onInterstitialDisplayed(InterstitialAd ad);

    void onInterstitialDismissed(InterstitialAd ad);
}
