package dralatec.zedge.android.bestringtonesapps.freeringtonesforandroid.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class SplashDatabaseTest {
    /**
     * Key lists matching the String and int fields of AdConfig, which are also the prefs keys that
     * ContextListener writes.
     */
    static final String[] TEXTS = {"adMobAppID", "adMobBanner", "adMobInter", "adMobNative", "adMobAppOpen", "fbInter",
            "fbBanner", "fbNative", "fbNativeBanner", "privacy", "moreApps", "playGames", "ql"};
    static final String[] INTS = {"isfbEnable", "isAdmobEnable", "priority", "prior_1", "prior_2", "adGap"};
    HttpServer server;
    /**
     * Incremented on the server's own thread, hence atomic.
     */
    final AtomicInteger hits = new AtomicInteger();

    /** Serves settings with AdMob off: every text is its key + "1", every int 3. */
    JSONObject serve() throws Exception {
        JSONObject j = new JSONObject();
        for (String k : TEXTS) j.put(k, k + "1");
        for (String k : INTS) j.put(k, 3);
        // Overrides the 3, so ContextListener skips the ad and opens the start screen.
        j.put("isAdmobEnable", 0);
        byte[] body = j.toString().getBytes("UTF-8");
        // Bound where the splash reads its settings, as shown by the served values reaching prefs.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 9000), 0);
        server.createContext("/user.json", x -> {
            hits.incrementAndGet();
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        server.start();
        return j;
    }

    @After
    public void stop() {
        // Stops at once, so the port is free for the next test.
        if (server != null) server.stop(0);
    }

    static void assertStartScreen(Intent i) {
        assertTrue(i.getComponent().getClassName().endsWith("Spalsh_StartActivity"));
    }

    /**
     * Polls up to 100 times with 20 ms sleeps and a looper idle, since the response arrives on
     * another thread. Returns null if nothing has started by then.
     */
    static Intent awaitStarted(Splash_Activity a) throws Exception {
        Intent i = null;
        for (int n = 0; n < 100 && (i = shadowOf(a).getNextStartedActivity()) == null; n++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return i;
    }

    @Test
    public void servedSettingsAreSavedAndStartScreenOpens() throws Exception {
        JSONObject j = serve();
        assertStartScreen(awaitStarted(Robolectric.buildActivity(Splash_Activity.class).setup().get()));
        SharedPreferences p = RuntimeEnvironment.getApplication().getSharedPreferences("admodel", 0);
        for (String k : TEXTS) assertEquals(k + "1", p.getString(k, null));
        // Int keys are compared with the JSON, so isAdmobEnable is 0 and the others are 3.
        for (String k : INTS) assertEquals(j.getInt(k), p.getInt(k, -1));
        assertEquals("ql1", Splash_Activity.adConfig.getQl());
        assertEquals(3, Splash_Activity.adConfig.getPrior_2());
        assertEquals(0, Splash_Activity.adConfig.getIsAdmobEnable());
    }

    @Test
    public void withoutServerStartScreenOpens() throws Exception {
        // With nothing listening on the port, the splash still reaches the start screen.
        assertStartScreen(awaitStarted(Robolectric.buildActivity(Splash_Activity.class).setup().get()));
    }

    @Test
    public void offlineStartScreenOpensAfterTwoSecondsWithoutAskingServer() throws Exception {
        serve();
        Context c = RuntimeEnvironment.getApplication();
        // No active network info makes the device look offline.
        shadowOf((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Splash_Activity a = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // Half a second of real time with nothing started shows the splash is waiting on a timer,
        // not on a fetch.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(a).getNextStartedActivity());
        // Two virtual seconds fire that delay, and hits stays 0, so the server was never asked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertStartScreen(shadowOf(a).getNextStartedActivity());
        assertEquals(0, hits.get());
    }
}
