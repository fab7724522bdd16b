/*
 * Robolectric tests of single ad-library parts: logging at the call site, a binder callback that
 * decodes app-open load transactions, OMID bridge scripts loaded into WebViews, and cancelling a
 * scheduled task when it is removed. Further tests read a parcel whose fields each carry a header
 * with length and id, read a list through a converter, and pass window visibility to a listener.
 * Parcels are built by hand with Parcel and its positions, and scripts are checked through the
 * last URL each WebView loaded.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.webkit.WebView;
import java.util.*;
import java.util.concurrent.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * Every bridge call starts with this prefix and ends with method(args) followed by a closing
     * brace.
     */
    private static final String JS = "javascript: if(window.omidBridge!==undefined){omidBridge.";

    private static String url(WebView w) {
        // The last URL loaded into the view as Robolectric records it, or null if none.
        return shadowOf(w).getLastLoadedUrl();
    }

    private static WebView web() {
        return new WebView(RuntimeEnvironment.getApplication());
    }

    @Test
    public void adLogAddsCallerLine() {
        // This line's stack frame plus one gives the next line, which the message must end with
        // after " @".
        int line = new Throwable().getStackTrace()[0].getLineNumber() + 1;
        AdLog.logWarningAtCallSite("m", null);
        assertEquals("m @" + line, ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    /**
     * Checks that a reply was written exactly when the binder reports the code as handled.
     */
    private static boolean tx(Binder b, int code, Parcel d) throws Exception {
        Parcel r = Parcel.obtain();
        boolean ok = b.transact(code, d, r, 0);
        assertEquals(ok, r.dataSize() > 0);
        return ok;
    }

    @Test
    public void appOpenCallbackDecodesTransactions() throws Exception {
        List<Object> got = new ArrayList<>();
        AppOpenAdLoadCallbackStub cb = new AppOpenAdLoadCallbackStub() {
            public void onAppOpenAdLoaded(AppOpenAdHandle a) {
                got.add(a);
            }

            public void onAppOpenAdFailedToLoad(AdErrorParcel e) {
                got.add(e);
            }
        };
        IBinder ad = new Binder();
        Parcel d = Parcel.obtain();
        d.writeStrongBinder(ad);
        // Code 1 carries the loaded ad's binder, which may be null.
        assertTrue(tx(cb, 1, d));
        d = Parcel.obtain();
        d.writeStrongBinder(null);
        assertTrue(tx(cb, 1, d));
        d = Parcel.obtain();
        d.writeInt(5);
        assertTrue(tx(cb, 2, d));
        // transact rewinds data to 0 before handling it, so position 4 shows the int was read;
        // code 2 calls neither method.
        assertEquals(4, d.dataPosition());
        d = Parcel.obtain();
        // The 1 marks an error parcel as present before its fields.
        d.writeInt(1);
        new AdErrorParcel(3, "x").writeToParcel(d, 0);
        assertTrue(tx(cb, 3, d));
        // An unknown code is not handled and writes no reply.
        assertFalse(tx(cb, 9, Parcel.obtain()));
        assertEquals(3, got.size());
        assertSame(ad, ((AppOpenAdHandle) got.get(0)).asBinder());
        assertNull(got.get(1));
        assertEquals("x", ((AdErrorParcel) got.get(2)).message);
    }

    @Test
    public void hierarchySentOnlyToCurrentUnsentBridges() {
        WebViewBridge[] b = new WebViewBridge[4];
        List<AdSession> s = AdSessionRegistry.instance.getSessions();
        // The registry is a shared instance, so sessions from other tests are dropped first.
        s.clear();
        for (int i = 0; i < 4; i++) {
            s.add(new AdSession("s" + i, b[i] = new WebViewBridge(web())));
        }
        b[0].lastUpdateTime = 5;
        b[1].lastUpdateTime = 6;
        b[2].state = 3;
        // The task's time 5 matches only b0: b1 was updated at 6, b2 is already in state 3 and s3
        // is not in the id set.
        new NativeViewHierarchyTask(null, new HashSet<>(List.of("s0", "s1", "s2")), new JSONObject(), 5)
                .dispatchHierarchyUpdate("{}");
        assertEquals(JS + "setNativeViewHierarchy({})}", url(b[0].getWebView()));
        // Sending moves b0 to state 3, the state that kept b2 out.
        assertEquals(3, b[0].state);
        assertEquals(0, b[1].state);
        for (int i = 1; i < 4; i++) {
            assertNull(url(b[i].getWebView()));
        }
    }

    @Test
    public void omidBridgeScriptFormatsArguments() {
        WebView w = web();
        // null becomes "", text that is already a JSON object goes in raw, other strings are
        // quoted and numbers stay bare.
        OmidWebViewScripts.callOmidBridge(w, "m", null, "{\"a\":1}", "t", 2);
        assertEquals(JS + "m(\"\",{\"a\":1},\"t\",2)}", url(w));
        OmidWebViewScripts.callOmidBridge(w, "n");
        assertEquals(JS + "n()}", url(w));
    }

    @Test
    public void removalDropsKeyAndCancelsRun() {
        ScheduledExecutorService ex = Executors.newSingleThreadScheduledExecutor();
        ScheduledFuture<?> f = ex.schedule(() -> { }, 1, TimeUnit.HOURS);
        PendingTaskRegistry r = new PendingTaskRegistry();
        r.tasks.put("k", f);
        r.tasks.put("o", f);
        // Removes only the listener's key, keeping "o" although it maps to the same future, and
        // cancels that future.
        new ScheduledCancelListener(r, "k", f).onRemoved(null);
        assertEquals(Set.of("o"), r.tasks.keySet());
        assertTrue(f.isCancelled());
        ex.shutdownNow();
    }

    private static int begin(Parcel p) {
        // Writes a placeholder header and returns where the field body begins.
        p.writeInt(0);
        return p.dataPosition();
    }

    private static void end(Parcel p, int start, int id) {
        int e = p.dataPosition();
        p.setDataPosition(start - 4);
        // The body length goes in the upper 16 bits and the id in the lower: the long field gives
        // 8 << 16 | 9 = 524297.
        p.writeInt((e - start) << 16 | id);
        p.setDataPosition(e);
    }

    @Test
    public void stringPairSkipsUnknownField() {
        Parcel p = Parcel.obtain();
        int o = begin(p);
        int f = begin(p);
        p.writeString("b");
        end(p, f, 2);
        f = begin(p);
        p.writeLong(7);
        end(p, f, 9);
        f = begin(p);
        p.writeString("a");
        end(p, f, 1);
        // The outer header spans all three fields, which come in order 2, 9, 1; id 9 is unknown
        // and skipped by its length.
        end(p, o, 0x4F45);
        p.setDataPosition(0);
        StringPair sp = (StringPair) new StringPairCreator().createFromParcel(p);
        assertEquals("a", sp.first);
        assertEquals("b", sp.second);
    }

    @Test
    public void transformedListReadsSourceThroughItsConverter() {
        List<Integer> src = new ArrayList<>(List.of(1, 99));
        // A view over src: each read converts, so an element added to src later shows through.
        // ID_CONVERTER turns the unknown 99 into AD_FORMAT_TYPE_UNSPECIFIED.
        List<AdFormatType> l = new TransformedList<>(src, AdFormatType.ID_CONVERTER);
        assertEquals(List.of(AdFormatType.BANNER, AdFormatType.AD_FORMAT_TYPE_UNSPECIFIED), l);
        src.add(2);
        assertEquals(AdFormatType.INTERSTITIAL, l.get(2));
        assertEquals(List.of("#1", "#99", "#2"), new TransformedList<Integer, String>(src, id -> "#" + id));
    }

    @Test
    public void visibilityChangeReachesListener() {
        PlayerView v = new PlayerView();
        // With no listener yet, the run must pass without error.
        new WindowVisibilityNotifier(v, 8).run();
        PlayerContainer c = new PlayerContainer();
        v.listener = c;
        new WindowVisibilityNotifier(v, 8).run();
        assertEquals(8, c.windowVisibility);
    }
}
