/*
 * Plain holder of the ad and link settings. ContextListener fills one from the database snapshot,
 * saves each field to prefs "admodel" under the field's own name, and stores it in the static
 * Splash_Activity.adConfig. The tests also set that static directly before they open screens. Each
 * getter and setter reads or writes only its own field, with no checks.
 */
package unnamed;

/**
 * The ad settings that the splash loads and every screen reads.
 */
public class AdConfig {
    /**
     * AdMob ids as served. A fresh AdConfig holds null here until a setter runs.
     */
    private String adMobAppID;
    private String adMobBanner;
    private String adMobInter;
    private String adMobNative;
    private String adMobAppOpen;
    /**
     * Facebook placement strings, saved and restored the same way as the AdMob ones.
     */
    private String fbInter;
    private String fbBanner;
    private String fbNative;
    private String fbNativeBanner;
    /**
     * Switches kept as ints, not booleans. ContextListener loads the app-open ad only when
     * isAdmobEnable equals 1, so 0, 3 or any other value skips it.
     */
    private int isfbEnable;
    private int isAdmobEnable;
    /**
     * Link strings, kept exactly as served.
     */
    private String privacy;
    private String moreApps;
    private String playGames;
    private String ql;
    /**
     * Ints with no range check that stay 0 until set. AppJobsTest sets prior_1 and prior_2 to 1
     * before it opens the list.
     */
    private int priority;
    private int prior_1;
    private int prior_2;
    private int adGap;

    public String getAdMobAppID() {
        return adMobAppID;
    }

    public void setAdMobAppID(String adMobAppID) {
        this.adMobAppID = adMobAppID;
    }

    public String getAdMobBanner() {
        return adMobBanner;
    }

    public void setAdMobBanner(String adMobBanner) {
        this.adMobBanner = adMobBanner;
    }

    public String getAdMobInter() {
        return adMobInter;
    }

    public void setAdMobInter(String adMobInter) {
        this.adMobInter = adMobInter;
    }

    public String getAdMobNative() {
        return adMobNative;
    }

    public void setAdMobNative(String adMobNative) {
        this.adMobNative = adMobNative;
    }

    public String getAdMobAppOpen() {
        return adMobAppOpen;
    }

    public void setAdMobAppOpen(String adMobAppOpen) {
        this.adMobAppOpen = adMobAppOpen;
    }

    public String getFbInter() {
        return fbInter;
    }

    public void setFbInter(String fbInter) {
        this.fbInter = fbInter;
    }

    public String getFbBanner() {
        return fbBanner;
    }

    public void setFbBanner(String fbBanner) {
        this.fbBanner = fbBanner;
    }

    public String getFbNative() {
        return fbNative;
    }

    public void setFbNative(String fbNative) {
        this.fbNative = fbNative;
    }

    public String getFbNativeBanner() {
        return fbNativeBanner;
    }

    public void setFbNativeBanner(String fbNativeBanner) {
        this.fbNativeBanner = fbNativeBanner;
    }

    public int getIsfbEnable() {
        return isfbEnable;
    }

    public void setIsfbEnable(int isfbEnable) {
        this.isfbEnable = isfbEnable;
    }

    public int getIsAdmobEnable() {
        return isAdmobEnable;
    }

    public void setIsAdmobEnable(int isAdmobEnable) {
        this.isAdmobEnable = isAdmobEnable;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String getMoreApps() {
        return moreApps;
    }

    public void setMoreApps(String moreApps) {
        this.moreApps = moreApps;
    }

    public String getPlayGames() {
        return playGames;
    }

    public void setPlayGames(String playGames) {
        this.playGames = playGames;
    }

    public String getQl() {
        return ql;
    }

    public void setQl(String ql) {
        this.ql = ql;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPrior_1() {
        return prior_1;
    }

    public void setPrior_1(int prior_1) {
        this.prior_1 = prior_1;
    }

    public int getPrior_2() {
        return prior_2;
    }

    public void setPrior_2(int prior_2) {
        this.prior_2 = prior_2;
    }

    public int getAdGap() {
        return adGap;
    }

    public void setAdGap(int adGap) {
        this.adGap = adGap;
    }
}
