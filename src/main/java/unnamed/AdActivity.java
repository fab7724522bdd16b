/*
 * Base activity that loads and shows ads from two networks, with all settings read from
 * Splash_Activity.adConfig. showBannerAd places an adaptive AdMob banner into a given container.
 * loadInterstitialAds fills the admobInterstitial and facebookInterstitial fields, and
 * showNextInterstitial later draws on them. showNextInterstitial keeps a counter in the "AdPref"
 * preferences and uses the configured priority and intervals to pick which network, if any, shows
 * on each call. Because a Facebook ad is shown only once it has loaded, loadInterstitialAds should
 * run before showNextInterstitial. openInCustomTab opens the configured link in a browser tab.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.BundleCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import dralatec.zedge.android.bestringtonesapps.freeringtonesforandroid.R;
import dralatec.zedge.android.bestringtonesapps.freeringtonesforandroid.Splash.Splash_Activity;

public class AdActivity extends AppCompatActivity {
    /**
     * Non-null only from a successful load until the ad is dismissed or a later load fails;
     * showNextInterstitial treats null as not ready.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    public NativeAd nativeAd;
    /**
     * Set by loadInterstitialAds only when a Facebook interstitial ID is configured;
     * facebookInterstitialListener is attached to it on each load request.
     */
    public com.facebook.ads.InterstitialAd facebookInterstitial;
    public InterstitialAdListener facebookInterstitialListener;

    /**
     * Hides rlAds when offline or when AdMob is disabled. With an empty banner ID the layout is
     * made visible but nothing is loaded.
     */
    public void showBannerAd(FrameLayout bannerContainer, final LinearLayout rlAds) {
        int IsAdmobEnable = Splash_Activity.adConfig.getIsAdmobEnable();
        if (!NetworkUtils.isNetworkAvailable(AdActivity.this)) {
            rlAds.setVisibility(View.GONE);
            return;
        }

        else if (IsAdmobEnable == 1) {
            rlAds.setVisibility(View.VISIBLE);
            String AdMobBanner = Splash_Activity.adConfig.getAdMobBanner();
            if (!AdMobBanner.equals("")) {
                final AdView adView = new AdView(AdActivity.this);
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                // Converts the width from pixels to dp for the adaptive size. For example, 1080 px
                // at density 3.0 gives a 360 dp banner.
                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;
                int adWidth = (int) (widthPixels / density);
                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(AdActivity.this, adWidth));
                adView.setAdUnitId(AdMobBanner);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        if (null != bannerContainer) {
                            // Emptying the container before adding makes a later load replace the
                            // old banner instead of stacking a second one.
                            bannerContainer.removeAllViews();
                        }
                        bannerContainer.addView(adView);
                    }
                });
                adView.loadAd(new AdRequest.Builder().build());
                // Clearing right after the request leaves the container empty until onAdLoaded
                // adds the loaded view.
                if (null != bannerContainer) {
                    bannerContainer.removeAllViews();
                }
            }
        } else {
            rlAds.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtaining the analytics instance here runs it for every activity that extends this
        // class.
        FirebaseAnalytics.getInstance(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public void showNextInterstitial() {

        SharedPreferences prefs = getSharedPreferences("AdPref", MODE_PRIVATE);
        // Defaults to 1 on first run. A stored 0 is turned into 1 so that zero does not count as a
        // multiple of every interval below.
        int currentCounter = prefs.getInt("adCounter", 1);

        if (currentCounter == 0) {
            currentCounter = 1;
        }
        int nextAd = 2; //0-AdMob 1-Facebook 2-None(Counter did not check next ad to show)
        // Priority 3 shows only Facebook and 2 only AdMob, each on every Prior1-th call.
        // Priorities 1 and 0 mix both networks: at multiples of Prior1 they pick Facebook or AdMob
        // respectively, and at other multiples of Prior2 the other network. Prior1 and Prior2 are
        // divisors, so they must be nonzero, with Prior2 used only for priorities 0 and 1. Any
        // other priority leaves nextAd at 2, so nothing is shown.
        int priority = Splash_Activity.adConfig.getPriority();
        int Prior1 = Splash_Activity.adConfig.getPrior_1();
        int Prior2 = Splash_Activity.adConfig.getPrior_2();

        switch (priority) {
            case 3:
                if (currentCounter % Prior1 == 0) {
                    nextAd = 1;
                } else {
                    // none
                }
                break;
            case 2:
                if (currentCounter % Prior1 == 0) {
                    nextAd = 0;
                } else {
                    // none
                }
                break;
            case 1:
                if (currentCounter % Prior1 == 0) {
                    nextAd = 1;
                } else if (currentCounter % Prior2 == 0) {
                    nextAd = 0;
                }
                break;
            // Example with Prior1 = 3 and Prior2 = 2: counter 6 picks AdMob, counter 4 picks
            // Facebook, and counter 5 shows nothing.
            case 0:
                if (currentCounter % Prior1 == 0) {
                    nextAd = 0;
                } else if (currentCounter % Prior2 == 0) {
                    nextAd = 1;
                }
                break;
        }
        //save next ad counter
        SharedPreferences prefsSave = getSharedPreferences("AdPref", MODE_PRIVATE);
        // The stored value is read again and incremented on every call, whether or not an ad is
        // shown, wrapping from 1000 back to 1.
        int counter = prefsSave.getInt("adCounter", 1);
        if (counter >= 1000) { // max 1000
            counter = 1;
        } else {
            counter++;
        }
        SharedPreferences.Editor editor = prefsSave.edit();
        editor.putInt("adCounter", counter);
        // commit writes synchronously, so the next call reads the new counter.
        editor.commit();

        if (nextAd == 0) {
            if (admobInterstitial != null) {
                admobInterstitial.show(AdActivity.this);
            } else {
                // Load again
                int IsAdmobEnable = Splash_Activity.adConfig.getIsAdmobEnable();
                if (IsAdmobEnable == 1) {
                    loadAdMobInterstitial();
                }
                Log.e("TAG", "The interstitial ad wasn't ready yet.");
            }
        } else if (nextAd == 1) {
            // A Facebook ad that has not finished loading is skipped, and no reload is started
            // here.
            if (facebookInterstitial != null) {
                if (facebookInterstitial.isAdLoaded()) {
                    facebookInterstitial.show();
                }
            }

        }
    }


    /**
     * Does nothing when the unit ID is empty. Loading is asynchronous, so admobInterstitial keeps
     * its old value until one of the callbacks runs.
     */
    public void loadAdMobInterstitial() {
        String AdMobInter = Splash_Activity.adConfig.getAdMobInter();
        if (!AdMobInter.equals("")) {
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, AdMobInter, new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                            admobInterstitial = interstitialAd;
                            Log.e("ss", "onAdLoaded");
                            admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Clearing the field after dismissal makes the next AdMob turn
                                    // in showNextInterstitial request a new ad instead of showing
                                    // this one again.
                                    admobInterstitial = null;
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.e("ss", loadAdError.getMessage());
                            admobInterstitial = null;
                        }
                    });
        }
    }

    /**
     * Starts a load for each network the config enables.
     */
    public void loadInterstitialAds() {
        int IsAdmobEnable = Splash_Activity.adConfig.getIsAdmobEnable();
        if (IsAdmobEnable == 1) {
            loadAdMobInterstitial();
        }

        int IsFacebookEnable = Splash_Activity.adConfig.getIsfbEnable();
        if (IsFacebookEnable == 1) {
            String FbInter = Splash_Activity.adConfig.getFbInter();
            if (!FbInter.equals("")) {
                facebookInterstitial = new com.facebook.ads.InterstitialAd(this, FbInter);
                facebookInterstitialListener =  new FacebookInterstitialCallbacks(this);

            }
            // Runs even when the Facebook ID is empty; loadFacebookInterstitial then does nothing
            // unless an earlier call already created an ad.
            loadFacebookInterstitial();
        }

    }


    public void loadFacebookInterstitial() {
        // The listener is attached on every load request, so facebookInterstitialListener must be
        // set before this call.
        if (facebookInterstitial != null)
            facebookInterstitial.loadAd(
                    facebookInterstitial.buildLoadAdConfig()
                            .withAdListener(facebookInterstitialListener)
                            .build());
    }

    // open the configured link in a custom tab, using Chrome when it is installed
    public void openInCustomTab() {
        // The link from getQl() is parsed as given. Any exception while building or launching is
        // caught and printed, so a failure just leaves the user on the current screen.
        String qlContent = Splash_Activity.adConfig.getQl();
        try {
            PackageManager pm = getPackageManager();
            boolean isChromeInstalled;
            try {
                // Chrome counts as installed when its package info resolves; NameNotFoundException
                // means it is absent.
                pm.getPackageInfo("com.android.chrome", PackageManager.GET_ACTIVITIES);
                isChromeInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                isChromeInstalled = false;
            }

            if (isChromeInstalled) {
                Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                // The session key with a null binder, together with the toolbar colour and
                // instant-app extras, turns a plain VIEW intent into a custom-tab request.
                BundleCompat.putBinder(extras, "android.support.customtabs.extra.SESSION", null);
                customTabsIntent.putExtras(extras);
                customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary)); // set toolbar color
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                CustomTabLauncher customTabsIntentBuilder = new CustomTabLauncher(customTabsIntent, null);
                // Pinning the package sends the link to Chrome. The else branch builds the same
                // intent without it, which leaves the choice of app to the system.
                customTabsIntentBuilder.intent.setPackage("com.android.chrome");
                // NEW_TASK is required because launch uses the application context rather than
                // this activity.
                customTabsIntentBuilder.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                customTabsIntentBuilder.launch(getApplicationContext(), Uri.parse(qlContent));
            } else {
                Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                BundleCompat.putBinder(extras, "android.support.customtabs.extra.SESSION", null);
                customTabsIntent.putExtras(extras);
                customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary)); // set toolbar color
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                CustomTabLauncher customTabsIntentBuilder = new CustomTabLauncher(customTabsIntent, null);
                customTabsIntentBuilder.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                customTabsIntentBuilder.launch(getApplicationContext(), Uri.parse(qlContent));
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
