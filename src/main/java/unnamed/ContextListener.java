/*
 * Handles the splash's database read. onDataChange copies each of the nineteen settings from the
 * snapshot into both a new AdConfig and the "admodel" prefs. It then publishes the config as
 * Splash_Activity.adConfig and either loads the app-open ad or opens the start screen. onCancelled
 * goes straight to the start screen.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import dralatec.zedge.android.bestringtonesapps.freeringtonesforandroid.Splash.Splash_Activity;

/**
 * Takes the ad settings from the database: saves them into prefs "admodel" under the same keys,
 * copies them to Splash_Activity.adConfig and moves the splash on.
 */
public class ContextListener implements ValueEventListener {

    private final Splash_Activity splash;

    public ContextListener(Splash_Activity splash) {
        this.splash = splash;
    }

    @Override
    public void onDataChange(Snapshot snapshot) {
        // One editor gathers every write, so apply() stores them all together at the end.
        SharedPreferences.Editor editor = splash.getSharedPreferences("admodel", Context.MODE_PRIVATE).edit();
        AdConfig adConfig = new AdConfig();
        adConfig.setAdMobAppID(saveString(snapshot, editor, "adMobAppID"));
        adConfig.setAdMobBanner(saveString(snapshot, editor, "adMobBanner"));
        adConfig.setAdMobInter(saveString(snapshot, editor, "adMobInter"));
        adConfig.setAdMobNative(saveString(snapshot, editor, "adMobNative"));
        adConfig.setAdMobAppOpen(saveString(snapshot, editor, "adMobAppOpen"));
        adConfig.setFbInter(saveString(snapshot, editor, "fbInter"));
        adConfig.setFbBanner(saveString(snapshot, editor, "fbBanner"));
        adConfig.setFbNative(saveString(snapshot, editor, "fbNative"));
        adConfig.setFbNativeBanner(saveString(snapshot, editor, "fbNativeBanner"));
        adConfig.setIsfbEnable(saveInt(snapshot, editor, "isfbEnable"));
        adConfig.setIsAdmobEnable(saveInt(snapshot, editor, "isAdmobEnable"));
        adConfig.setPrivacy(saveString(snapshot, editor, "privacy"));
        adConfig.setMoreApps(saveString(snapshot, editor, "moreApps"));
        adConfig.setPlayGames(saveString(snapshot, editor, "playGames"));
        adConfig.setQl(saveString(snapshot, editor, "ql"));
        adConfig.setPriority(saveInt(snapshot, editor, "priority"));
        adConfig.setPrior_1(saveInt(snapshot, editor, "prior_1"));
        adConfig.setPrior_2(saveInt(snapshot, editor, "prior_2"));
        adConfig.setAdGap(saveInt(snapshot, editor, "adGap"));
        // apply() updates the in-memory prefs at once and writes to disk in the background, so the
        // next screen can read the values before the disk write ends.
        editor.apply();
        // The config is published only after every field is set, so no one reading this static
        // sees a half-filled config.
        Splash_Activity.adConfig = adConfig;
        // Only exactly 1 loads the ad. For example, the test server sends 0, so the start screen
        // opens at once.
        if (adConfig.getIsAdmobEnable() == 1) {
            splash.loadAd();
        } else {
            splash.openStartActivity();
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        splash.openStartActivity();
    }

    /**
     * Stores the child's value and returns it as a String. A value that is not a string throws
     * ClassCastException here, before anything is applied.
     */
    private static String saveString(Snapshot snapshot, SharedPreferences.Editor editor, String key) {
        String value = (String) snapshot.child(key).getValue();
        editor.putString(key, value);
        return value;
    }

    private static int saveInt(Snapshot snapshot, SharedPreferences.Editor editor, String key) {
        // Accepts any Number, so a Long 3 becomes the int 3 and any fraction is cut. A null value
        // throws NullPointerException on intValue, which leaves the editor unapplied.
        int value = ((Number) snapshot.child(key).getValue()).intValue();
        editor.putInt(key, value);
        return value;
    }
}
