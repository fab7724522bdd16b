package dralatec.zedge.android.bestringtonesapps.freeringtonesforandroid.Splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ac5;
import unnamed.b95;
import unnamed.c95;
import unnamed.ContextListener;
import unnamed.de5;
import unnamed.FullScreenAdCallback;
import unnamed.AdConfig;
import unnamed.lb5;
import unnamed.ld5;
import unnamed.m15;
import unnamed.nb5;
import unnamed.qd5;
import unnamed.rd5;
import unnamed.NetworkUtils;
import unnamed.s85;
import unnamed.sz;
import unnamed.t85;
import unnamed.tc5;
import unnamed.w85;
import unnamed.x85;
import unnamed.xc5;

import dralatec.zedge.android.bestringtonesapps.freeringtonesforandroid.R;

public class Splash_Activity extends AppCompatActivity {

    public w85 database;
    public t85 query;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Shared statically so other screens read the ad settings loaded here.
     */
    public static AdConfig adConfig = new AdConfig();
    public static boolean isShowingAd = false;
    public long adLoadTime = 0;


    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        this.requestWindowFeature(1);
        this.getWindow().setFlags(1024, 1024);

        setContentView(R.layout.activity_splash);


        // Every field falls back to a default when the preferences have no entry yet, e.g. empty
        // unit IDs and flags of 0.
        AdConfig adConfig = new AdConfig();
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
        // The static copy is replaced only after all fields are filled, so readers never see a
        // half-filled config.
        Splash_Activity.adConfig = adConfig;


        //database url
        m15 firebaseApp = m15.b();
        firebaseApp.a();
        String databaseUrl;
        String configuredUrl = firebaseApp.c_2.c;
        if (configuredUrl == null) {
            firebaseApp.a();
            String projectId = firebaseApp.c_2.g;
            if (projectId == null) {
                throw new s85("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder sb = new StringBuilder();
            sb.append("https://");
            firebaseApp.a();
            sb.append(firebaseApp.c_2.g);
            sb.append("-default-rtdb.firebaseio.com");
            databaseUrl = sb.toString();
        } else {
            databaseUrl = configuredUrl;
        }
        // Resolution runs under the class lock so concurrent callers get one database instance per
        // URL.
        synchronized (w85.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new s85("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            sz.j(firebaseApp, "Provided FirebaseApp must not be null.");
            firebaseApp.a();
            x85 databaseComponent = firebaseApp.d.a(x85.class);
            sz.j(databaseComponent, "Firebase Database component is not present.");
            ld5 parsedUrl = qd5.e(databaseUrl);
            // A URL carrying a path is rejected; only a database root is accepted.
            if (parsedUrl.b.isEmpty()) {
                database = databaseComponent.a(parsedUrl.a);
            } else {
                throw new s85("Specified Database URL '" + databaseUrl + "' is invalid. It should point to the root of a Firebase Database but it includes a path: " + parsedUrl.b.toString());
            }
        }

        // The repo connection is created lazily once and reused; the null check sits inside the
        // lock so two threads cannot both create it.
        synchronized (database) {
            if (database.c == null) {
                if (database.a != null) {
                    database.c = ac5.a(database.b, database.a, database);
                } else {
                    throw null;
                }
            }
        }


        query = new t85(database.c, nb5.f);
        FirebaseAnalytics.getInstance(this);

        c95 query = this.query;
        if (query == null) {
            throw null;
        } else {
            // The child name "user" is validated differently depending on whether the query is at
            // the root or below it.
            if (query.b.isEmpty()) {
                rd5.b("user");
            } else {
                rd5.a("user");
            }
            nb5 userRootPath = query.b.e(new nb5("user"));
            c95 databaseQuery = new t85(query.a, userRootPath);
            ContextListener listener = new ContextListener(this);

            // The listener is registered under its full query spec before the query is started, so
            // the first snapshot has somewhere to be delivered.
            tc5 registration = new tc5(databaseQuery.a,
                    listener, new de5(databaseQuery.b, databaseQuery.c));
            xc5 registry = xc5.b;
            synchronized (registry.a) {
                List<lb5> listenerRegistrationList = registry.a.get(registration);
                if (listenerRegistrationList == null) {
                    listenerRegistrationList = new ArrayList<lb5>();
                    registry.a.put(registration, listenerRegistrationList);
                }
                listenerRegistrationList.add(registration);
                // For a filtered query the same registration is also filed under the unfiltered
                // spec of that path, so lookups by either key find it.
                if (!registration.f.b()) {
                    de5 querySpec = de5.a(registration.f.a);
                    tc5 listenerRegistrationWithEmptySpec = new tc5(registration.d, registration.e, querySpec);
                    List<lb5> d_listenerRegistrationList = registry.a.get(listenerRegistrationWithEmptySpec);
                    if (d_listenerRegistrationList == null) {
                        d_listenerRegistrationList = new ArrayList<lb5>();
                        registry.a.put(listenerRegistrationWithEmptySpec, d_listenerRegistrationList);
                    }
                    d_listenerRegistrationList.add(registration);
                }
                // After this the registration must not already be zombied and must not belong to
                // another registry; the checks fail otherwise.
                registration.c = true;
                qd5.d(!registration.a(), "");
                qd5.d(registration.b == null, "");
                registration.b = registry;
            }


            // Attaching the event runs on the repo's own run loop, not on this thread.
            databaseQuery.a.m(new b95(databaseQuery, registration));
        }
        // When this check is false, a 2-second delay then leads to the start screen; when true,
        // nothing here moves on and something else has to call openStartActivity.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openStartActivity();
                }
            }, 2000);
        }


    }


    /**
     * Loads an app-open ad and shows it as soon as it arrives; every path either shows an ad or
     * opens the start screen.
     */
    public void loadAd() {

        // A fresh ad is already held, so no second request is made.
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                appOpenAd = ad;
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

                // A failed load must not strand the user on the splash, so it moves on at once.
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
     * 14400000 ms = 4 h; older ads are treated as absent.
     */
    public boolean isAdAvailable() {
        // a loaded ad is considered usable for four hours
        return appOpenAd != null && (new Date()).getTime() - this.adLoadTime < 14400000L;
    }


    /**
     * Empty on purpose so back cannot leave the splash before the next screen opens.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * finish() removes the splash so back from the start screen does not return here.
     */
    public void openStartActivity() {

        Intent intent = new Intent(this, Spalsh_StartActivity.class);
        intent.putExtra("fromSplash", true);
        startActivity(intent);
        finish();

    }
}
