/*
 * Robolectric tests of the app's ad flow: the splash screen's app-open ad, the list screen's AdMob
 * and Facebook banner rows, and its interstitial rotation. Each test edits one AdConfig that
 * Splash_Activity.adConfig points to, and the activities read it from there. The ad classes under
 * stubs answer loads and shows by posting to the main looper. Tests therefore idle or step that
 * looper to let those answers run, and they check started activities through Robolectric's queue
 * of started intents.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import dralatec.zedge.android.bestringtonesapps.freeringtonesforandroid.Activity.MainActivity;
import dralatec.zedge.android.bestringtonesapps.freeringtonesforandroid.R;
import dralatec.zedge.android.bestringtonesapps.freeringtonesforandroid.Splash.Splash_Activity;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Shared with the activities through the static Splash_Activity.adConfig, so a test changes it
     * before the call that should see the change.
     */
    private AdConfig c;

    @Before
    public void config() {
        c = new AdConfig();
        // Every unit id starts empty and no enable flag is set;
        // bannerRowsGoneWhenDisabledOrOffline relies on unset flags leaving banners off.
        c.setAdMobBanner("");
        c.setAdMobInter("");
        c.setAdMobAppOpen("");
        c.setFbInter("");
        c.setFbBanner("");
        Splash_Activity.adConfig = c;
        // The flag is static and outlives a test, so it is reset here in case an earlier test left
        // it true.
        Splash_Activity.isShowingAd = false;
    }

    private static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the activities' connectivity checks report offline.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    // The database at localhost:9000 has no server here, so onCreate's own answer may open the
    // start screen: it is awaited and cleared, leaving loadAd alone.
    private Splash_Activity splash() throws InterruptedException {
        Splash_Activity s = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // Waits at most 100 rounds of 20 ms, about 2 s, idling the main looper each round so
        // posted answers can run, and stops as soon as a start is queued.
        for (int i = 0; i < 100 && shadowOf(s).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        // Drops onCreate's start so that started() later sees only what the test's own call opens.
        shadowOf(s).clearNextStartedActivities();
        // Set again after onCreate, so the test begins from the @Before state whatever onCreate
        // did to these statics.
        Splash_Activity.adConfig = c;
        Splash_Activity.isShowingAd = false;
        return s;
    }

    private static String started(Splash_Activity s) {
        // getNextStartedActivity removes the intent it returns, so a second call checks that no
        // further start happened; null means nothing was started.
        Intent i = shadowOf(s).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    private static MainActivity list() {
        // setup() drives the activity through create, start and resume, so its views and ads are
        // set up on return.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        // Runs every task queued on the paused main looper, where ad loads, shows and dismissals
        // arrive.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appOpenAdShowsOnceThenStartScreen() throws InterruptedException {
        Splash_Activity s = splash();
        // Enabled only after splash(), so onCreate made no load and loadAd is the only one.
        c.setIsAdmobEnable(1);
        c.setAdMobAppOpen("open-unit");
        s.loadAd();
        assertNull(started(s));
        // Steps at most 10 tasks one by one and stops once the ad reports shown, before the
        // dismissal that the show posted behind it.
        for (int i = 0; i < 10 && !Splash_Activity.isShowingAd; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(Splash_Activity.isShowingAd);
        assertNotNull(s.appOpenAd);
        assertNull(started(s));
        // Running the dismissal opens the start screen once and clears the ad and the flag.
        idle();
        assertTrue(started(s).endsWith("Spalsh_StartActivity"));
        assertNull(started(s));
        assertNull(s.appOpenAd);
        assertFalse(Splash_Activity.isShowingAd);
    }

    @Test
    public void emptyAppOpenUnitOpensStartScreenAtOnce() throws InterruptedException {
        Splash_Activity s = splash();
        // The empty unit id from @Before opens the start screen during the call, with no looper
        // step.
        s.loadAd();
        assertTrue(started(s).endsWith("Spalsh_StartActivity"));
    }

    @Test
    public void adOlderThanFourHoursIsNotAvailable() throws InterruptedException {
        Splash_Activity s = splash();
        s.appOpenAd = new AppOpenAd();
        s.adLoadTime = System.currentTimeMillis();
        assertTrue(s.isAdAvailable());
        // 14400001 ms is four hours (14,400,000 ms) plus one, so the ad's age passes the limit by
        // one millisecond.
        s.adLoadTime -= 14400001L;
        assertFalse(s.isAdAvailable());
    }

    @Test
    public void bannersEndInTheirContainers() {
        // Both networks are enabled with unit ids before the activity is built, because the
        // banners are set up during its creation.
        c.setIsAdmobEnable(1);
        c.setAdMobBanner("banner-unit");
        c.setIsfbEnable(1);
        c.setFbBanner("fb-banner");
        MainActivity a = list();
        assertEquals(View.VISIBLE, a.findViewById(R.id.adLayout1).getVisibility());
        ViewGroup admob = a.findViewById(R.id.adMobView1);
        assertEquals(1, admob.getChildCount());
        assertTrue(admob.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertEquals(View.VISIBLE, a.findViewById(R.id.adLayout).getVisibility());
        ViewGroup fb = a.findViewById(R.id.adMobView);
        // adMobView holds the Facebook banner, while adMobView1 holds the AdMob one.
        assertTrue(fb.getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void bannerRowsGoneWhenDisabledOrOffline() {
        c.setAdMobBanner("banner-unit");
        c.setFbBanner("fb-banner");
        MainActivity a = list();
        assertEquals(View.GONE, a.findViewById(R.id.adLayout1).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.adLayout).getVisibility());
        // Second half: the networks are enabled, but with no network the rows still stay gone.
        c.setIsAdmobEnable(1);
        c.setIsfbEnable(1);
        offline();
        a = list();
        assertEquals(View.GONE, a.findViewById(R.id.adLayout1).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.adLayout).getVisibility());
    }

    @Test
    public void rotationShowsThePickedInterstitial() {
        c.setIsAdmobEnable(1);
        c.setAdMobInter("inter-unit");
        c.setIsfbEnable(1);
        c.setFbInter("fb-inter");
        MainActivity a = list();
        SharedPreferences p = a.getSharedPreferences("AdPref", Context.MODE_PRIVATE);
        // priority, prior_1, prior_2, stored counter, shown: 0 AdMob, 1 Facebook, 2 none
        int[][] rows = {{3, 2, 1, 4, 1}, {3, 2, 1, 3, 2}, {2, 5, 1, 1000, 0}, {1, 2, 3, 2, 1},
                {1, 2, 3, 3, 0}, {0, 3, 2, 6, 0}, {0, 3, 2, 4, 1}, {0, 3, 2, 0, 2}};
        for (int[] r : rows) {
            String m = Arrays.toString(r);
            // A row that showed AdMob leaves the field null, so the interstitial is loaded again
            // and its answer is delivered before the next row.
            if (a.admobInterstitial == null) {
                a.loadAdMobInterstitial();
                idle();
            }
            c.setPriority(r[0]);
            c.setPrior_1(r[1]);
            c.setPrior_2(r[2]);
            p.edit().putInt("adCounter", r[3]).commit();
            // Chooses a network from priority, prior_1, prior_2 and the stored counter. For
            // example, row {2,5,1,1000,0} shows AdMob and stores 1.
            a.showNextInterstitial();
            // Facebook's show clears isAdLoaded at once, so right after the call this shows
            // whether Facebook was picked.
            assertEquals(m, r[4] == 1, !a.facebookInterstitial.isAdLoaded());
            idle();
            // AdMob's dismissal only runs on idle, and it leaves the field null.
            assertEquals(m, r[4] == 0, a.admobInterstitial == null);
            // a dismissed Facebook ad is loaded again
            assertTrue(m, a.facebookInterstitial.isAdLoaded());
            // The counter is stored back plus one, except that 1000 becomes 1: row {3,2,1,4,1}
            // stores 5.
            assertEquals(m, r[3] >= 1000 ? 1 : r[3] + 1, p.getInt("adCounter", -1));
        }
    }

    @Test
    public void admobNotReadyIsLoadedAgain() {
        c.setIsAdmobEnable(1);
        c.setAdMobInter("inter-unit");
        c.setPriority(2);
        c.setPrior_1(1);
        MainActivity a = list();
        a.admobInterstitial = null;
        // With no loaded ad, nothing is shown and a new load is requested, and its answer arrives
        // only after idle().
        a.showNextInterstitial();
        assertNull(a.admobInterstitial);
        idle();
        assertNotNull(a.admobInterstitial);
    }
}
