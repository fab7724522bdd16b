/*
 * Splash screen that copies saved ad settings from shared preferences into the static adConfig,
 * resolves the Firebase Realtime Database instance, and registers a ContextListener on the "user"
 * child of the database root. Without a network connection it opens the start screen after two
 * seconds. loadAd requests an app-open ad for the configured unit and shows it once loaded, but
 * only if no other ad is showing and the ad is still fresh. Every other outcome of loadAd calls
 * openStartActivity. appOpenAd and adLoadTime are written by the load callback and read by
 * isAdAvailable.
 */
package dralatec.zedge.android.bestringtonesapps.freeringtonesforandroid.Splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.AdConfig;
import unnamed.AddEventRegistrationTask;
import unnamed.ContextListener;
import unnamed.DatabaseException;
import unnamed.DatabaseReference;
import unnamed.EventRegistration;
import unnamed.FirebaseApp;
import unnamed.FirebaseDatabase;
import unnamed.FirebaseDatabaseComponent;
import unnamed.FullScreenAdCallback;
import unnamed.NetworkUtils;
import unnamed.ParsedUrl;
import unnamed.Path;
import unnamed.Query;
import unnamed.QuerySpec;
import unnamed.RepoManager;
import unnamed.Utilities;
import unnamed.Validation;
import unnamed.ValueEventRegistration;
import unnamed.ZombieEventManager;

import dralatec.zedge.android.bestringtonesapps.freeringtonesforandroid.R;

public class Splash_Activity extends AppCompatActivity {

    /**
     * Set inside the class-locked block from the database component for the parsed repo info; its
     * repo is created on first use further down.
     */
    public FirebaseDatabase database;
    /**
     * Reference to the database root; onCreate builds the "user" listener from it.
     */
    public DatabaseReference query;
    /**
     * Last loaded app-open ad, null until onAdLoaded runs; together with adLoadTime it decides
     * isAdAvailable.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Static, so other code can read the ad settings; onCreate replaces it with a newly filled
     * instance on each creation.
     */
    public static AdConfig adConfig = new AdConfig();
    /**
     * Checked in onAdLoaded: while true, a newly loaded ad is not shown and the start screen opens
     * instead.
     */
    public static boolean isShowingAd = false;
    /**
     * Epoch milliseconds of the last successful load; 0 before any load.
     */
    public long adLoadTime = 0;


    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Window features must be requested before setContentView adds content, or the framework
        // throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);


        // Filled locally and published to the static field only after every setting is read, so
        // the static field keeps its previous instance until then.
        AdConfig adConfig = new AdConfig();
        // Missing keys fall back to empty strings for ad units and links, 0 for the enable flags
        // and priority, and 1 for prior_1, prior_2 and adGap.
        SharedPreferences prefs = getSharedPreferences("admodel", MODE_PRIVATE);
        adConfig.setAdMobAppID(prefs.getString("adMobAppID", ""));
        adConfig.setAdMobBanner(prefs.getString("adMobBanner", ""));
        adConfig.setAdMobInter(prefs.getString("adMobInter", ""));
        adConfig.setAdMobNative(prefs.getString("adMobNative", ""));
        adConfig.setAdMobAppOpen(prefs.getString("adMobAppOpen", ""));
        adConfig.setFbInter(prefs.getString("fbInter", ""));
        adConfig.setFbBanner(prefs.getString("fbBanner", ""));
        adConfig.setFbNative(prefs.getString("fbNative", ""));
        adConfig.setFbNativeBanner(prefs.getString("fbNativeBanner", ""));
        adConfig.setIsfbEnable(prefs.getInt("isfbEnable", 0));
        adConfig.setIsAdmobEnable(prefs.getInt("isAdmobEnable", 0));
        adConfig.setPrivacy(prefs.getString("privacy", ""));
        adConfig.setMoreApps(prefs.getString("moreApps", ""));
        adConfig.setPlayGames(prefs.getString("playGames", ""));
        adConfig.setQl(prefs.getString("ql", ""));
        adConfig.setPriority(prefs.getInt("priority", 0));
        adConfig.setPrior_1(prefs.getInt("prior_1", 1));
        adConfig.setPrior_2(prefs.getInt("prior_2", 1));
        adConfig.setAdGap(prefs.getInt("adGap", 1));
        Splash_Activity.adConfig = adConfig;


        //database url
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.checkNotDeleted();
        String databaseUrl;
        // An explicit database URL in the app options wins; otherwise the URL is derived from the
        // project ID.
        String configuredUrl = firebaseApp.options.databaseUrl;
        if (configuredUrl == null) {
            firebaseApp.checkNotDeleted();
            String projectId = firebaseApp.options.projectId;
            if (projectId == null) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder sb = new StringBuilder();
            sb.append("https://");
            firebaseApp.checkNotDeleted();
            sb.append(firebaseApp.options.projectId);
            sb.append("-default-rtdb.firebaseio.com");
            databaseUrl = sb.toString();
        } else {
            databaseUrl = configuredUrl;
        }
        synchronized (FirebaseDatabase.class) {
            // A configured URL that is an empty string is not null, so it skips derivation and is
            // rejected here.
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
            firebaseApp.checkNotDeleted();
            FirebaseDatabaseComponent databaseComponent = firebaseApp.components.get(FirebaseDatabaseComponent.class);
            Preconditions.checkNotNull(databaseComponent, "Firebase Database component is not present.");
            ParsedUrl parsedUrl = Utilities.parseUrl(databaseUrl);
            // The URL must name the database root; one that carries a path, such as ".../users",
            // throws instead of returning an instance.
            if (parsedUrl.path.isEmpty()) {
                database = databaseComponent.get(parsedUrl.repoInfo);
            } else {
                throw new DatabaseException("Specified Database URL '" + databaseUrl + "' is invalid. It should point to the root of a Firebase Database but it includes a path: " + parsedUrl.path.toString());
            }
        }

        // The repo is created at most once per instance under the instance's own lock; later
        // passes reuse it.
        synchronized (database) {
            if (database.repo == null) {
                if (database.repoInfo != null) {
                    database.repo = RepoManager.createRepo(database.config, database.repoInfo, database);
                } else {
                    throw null;
                }
            }
        }


        query = new DatabaseReference(database.repo, Path.ROOT);
        FirebaseAnalytics.getInstance(this);

        Query query = this.query;
        if (query == null) {
            throw null;
        } else {
            // A root query checks "user" with the root-path rules, and any other query checks it
            // with the general path rules.
            if (query.path.isEmpty()) {
                Validation.validateRootPathString("user");
            } else {
                Validation.validatePathString("user");
            }
            // The listener is attached to this root/"user" path, not to the root itself.
            Path userRootPath = query.path.child(new Path("user"));
            Query databaseQuery = new DatabaseReference(query.repo, userRootPath);
            ContextListener listener = new ContextListener(this);

            ValueEventRegistration registration = new ValueEventRegistration(databaseQuery.repo,
                    listener, new QuerySpec(databaseQuery.path, databaseQuery.params));
            ZombieEventManager registry = ZombieEventManager.instance;
            synchronized (registry.globalEventRegistrations) {
                // The registry keys each registration to a list of its registrations; the first
                // registration for a key creates that list.
                List<EventRegistration> listenerRegistrationList = registry.globalEventRegistrations.get(registration);
                if (listenerRegistrationList == null) {
                    listenerRegistrationList = new ArrayList<EventRegistration>();
                    registry.globalEventRegistrations.put(registration, listenerRegistrationList);
                }
                listenerRegistrationList.add(registration);
                // A registration with a non-default spec is also filed under the default spec for
                // the same path and listener, so lookups by the plain path find it too.
                if (!registration.spec.isDefault()) {
                    QuerySpec querySpec = QuerySpec.defaultQueryAtPath(registration.spec.path);
                    ValueEventRegistration listenerRegistrationWithEmptySpec = new ValueEventRegistration(registration.repo, registration.eventListener, querySpec);
                    List<EventRegistration> emptySpecRegistrationList = registry.globalEventRegistrations.get(listenerRegistrationWithEmptySpec);
                    if (emptySpecRegistrationList == null) {
                        emptySpecRegistrationList = new ArrayList<EventRegistration>();
                        registry.globalEventRegistrations.put(listenerRegistrationWithEmptySpec, emptySpecRegistrationList);
                    }
                    emptySpecRegistrationList.add(registration);
                }
                // The hard asserts require that the registration is not zombied and is not already
                // bound to a manager before it is bound to this registry.
                registration.isUserInitiated = true;
                Utilities.hardAssert(!registration.isZombied(), "");
                Utilities.hardAssert(registration.zombieEventManager == null, "");
                registration.zombieEventManager = registry;
            }


            // The registry bookkeeping above runs synchronously, and only then is the listen
            // itself scheduled on the repo.
            databaseQuery.repo.scheduleNow(new AddEventRegistrationTask(databaseQuery, registration));
        }
        // Offline, the splash waits 2000 ms and then opens the start screen; when online, this
        // method does nothing to move past the splash.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openStartActivity();
                }
            }, 2000);
        }


    }


    public void loadAd() {

        // A fresh ad is already held, so no new request is made and nothing is shown or opened
        // from here.
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                appOpenAd = ad;
                // The load time is stamped before the freshness check, so a just-loaded ad always
                // passes isAdAvailable.
                adLoadTime = (new Date()).getTime();
                // If another ad is on screen or this one is already stale, the start screen opens
                // instead of showing it.
                if (!isShowingAd && isAdAvailable()) {
                    Log.d("LOG_TAG", "Will show ad.");

                    FullScreenAdCallback callback = new FullScreenAdCallback(Splash_Activity.this);
                    appOpenAd.setFullScreenContentCallback(callback);
                    appOpenAd.show(Splash_Activity.this);
                } else {
                    Log.d("LOG_TAG", "Can not show ad.");
                    openStartActivity();
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                // A failed load still moves on to the start screen; the error is only logged.
                openStartActivity();
                Log.e("ss","onAdFailedToLoad: "+loadAdError.getMessage());
            }
        };
        AdRequest request = new AdRequest.Builder().build();
        String adMobAppOpen = adConfig.getAdMobAppOpen();
        // without a configured app-open unit the splash moves straight on
        if (!adMobAppOpen.equals("")) {
            AppOpenAd.load(Splash_Activity.this, adMobAppOpen, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        } else {
            openStartActivity();
        }


    }

    /**
     * Worked example: an ad loaded 3 h ago gives 10800000 < 14400000, which is true; one loaded 5
     * h ago is false, so loadAd requests a new one.
     */
    public boolean isAdAvailable() {
        // a loaded ad is considered usable for four hours
        return appOpenAd != null && (new Date()).getTime() - this.adLoadTime < 14400000L;
    }


    /**
     * Left empty, so the back button cannot close the splash.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Marks the launch with fromSplash=true, then finishes the splash so that back from the start
     * screen does not return here.
     */
    public void openStartActivity() {

        Intent intent = new Intent(this, Spalsh_StartActivity.class);
        intent.putExtra("fromSplash", true);
        startActivity(intent);
        finish();

    }
}
