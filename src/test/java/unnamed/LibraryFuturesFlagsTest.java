/*
 * Robolectric tests of small ad-library pieces whose behaviour turns on flags set through
 * FlagRegistry.instance.reader. They cover a delete flag that defaults on, an optional observer
 * set, cache reads with alias keys and a fallback ad, and queueing of fetched view text. They also
 * cover a future that gathers other futures into a list, and signal collection that merges a
 * Bundle and several sources into one JSONObject. Nothing here resets a flag, so each test sets
 * every flag it relies on.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryFuturesFlagsTest {
    /**
     * Taken from the static registry instance, so flag values set here stay in place after the
     * test that set them.
     */
    private final FlagReader flags = FlagRegistry.instance.reader;
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * An already completed future holding v, ready for FutureCompletionTask.
     */
    private static ListenableFuture done(Object v) {
        ListenableFuture f = new ListenableFuture();
        f.complete(v);
        return f;
    }

    private static JSONObject json(String k, Object v) {
        return new JSONObject(Collections.singletonMap(k, v));
    }

    @Test
    public void deleteFlagDefaultsOn() {
        assertTrue(new AndroidIdDeleteFlagHolder().isEnabled());
    }

    @Test
    public void observerSetFollowsFlag() {
        // A direct executor: listeners run on the calling thread.
        Executor ex = Runnable::run;
        flags.set(ObserverFlags.ENABLED, true);
        // With the flag on, the set holds one entry that wraps the given listener; with it off,
        // the set is empty.
        Set<ListenerEntry<String>> on = ObserverSetFactory.createOptionalObserverSet("o", ex);
        assertEquals(1, on.size());
        assertEquals("o", on.iterator().next().listener);
        flags.set(ObserverFlags.ENABLED, false);
        assertTrue(ObserverSetFactory.createOptionalObserverSet("o", ex).isEmpty());
    }

    private static CacheResult read(CacheStore store, String key) {
        // Runs the read synchronously for key under app id "app".
        return (CacheResult) new CacheReadCallable(new CacheRequest(store, new CacheRequest.Info(key), "app")).call();
    }

    @Test
    public void cacheReadsHitResolvedKeyAndFallback() throws Exception {
        JSONObject ad = json("a", 1), ad2 = json("b", 2), fallback = json("f", 3);
        // The ads map under "app" has keys k and real, the alias map under "app" maps alias to
        // real, and the third argument is the fallback ad.
        CacheStore store = new CacheStore(json("app", new JSONObject().put("k", ad).put("real", ad2)),
                json("app", json("alias", "real")), fallback);
        flags.set(ConfigFlags.CACHE_ENABLED, true);
        flags.set(ConfigFlags.CACHE_FALLBACK_ENABLED, false);
        CacheResult r = read(store, "k");
        // The first read loads the store.
        assertTrue(store.loaded);
        assertSame(ad, r.cachedAd);
        assertNull(r.fallbackAd);
        // "alias" resolves through the alias map to "real" and returns ad2.
        assertSame(ad2, read(store, "alias").cachedAd);
        assertNull(read(store, "none").cachedAd);
        flags.set(ConfigFlags.CACHE_FALLBACK_ENABLED, true);
        // The fallback ad comes back only while its flag is on.
        assertSame(fallback, read(store, "k").fallbackAd);
        // With the cache off, even a present key gives no cached ad, while the fallback still
        // comes.
        flags.set(ConfigFlags.CACHE_ENABLED, false);
        r = read(store, "k");
        assertNull(r.cachedAd);
        assertSame(fallback, r.fallbackAd);
    }

    @Test
    public void contentFetchSkipsExcludedTagAndQueuedDuplicates() {
        // Names the id resource that is looked up further down to tag the view with the excluded
        // value "ex".
        flags.set(AdFlags.CONTENT_TAG_ID_NAME, "title");
        FetchedContentQueue q = new FetchedContentQueue();
        TextView tv = new TextView(ctx);
        tv.setText("hi");
        // char limit 0: the text adds length but is not counted, so a duplicate is not queued again
        ContentFetcher over = new ContentFetcher(9, 9, 9, 9, 9, 0, 9, 9, "ex", q);
        // Differs from over only in its char limit of 99.
        ContentFetcher kept = new ContentFetcher(9, 9, 9, 9, 9, 99, 9, 9, "ex", q);
        new ContentFetchTask(over, tv).run();
        new ContentFetchTask(over, tv).run();
        // Two runs with over queue one item.
        assertEquals(1, q.items.size());
        new ContentFetchTask(kept, tv).run();
        new ContentFetchTask(kept, tv).run();
        // Both runs with kept queue, so 1 + 2 = 3.
        assertEquals(3, q.items.size());
        assertEquals("hi", q.items.get(2).text);
        // Tagging the view with "ex" under the title id makes the fetch skip it, so the count
        // stays 3.
        tv.setTag(ctx.getResources().getIdentifier("title", "id", ctx.getPackageName()), "ex");
        new ContentFetchTask(kept, tv).run();
        assertEquals(3, q.items.size());
    }

    @Test
    public void completionTaskFillsSlotsOrCancels() throws Exception {
        ListenableFuture a = done("x"), b = done("y"), c = new ListenableFuture();
        ResultFuture r = new ResultFuture(Arrays.asList(a, b));
        // Each task copies its done input into the slot of its index, and r completes only once
        // every slot is filled, as a list in slot order.
        new FutureCompletionTask(r, a, 0).run();
        assertFalse(r.isDone());
        new FutureCompletionTask(r, b, 1).run();
        assertEquals(Arrays.asList("x", "y"), r.getNow(null));
        c.cancel(false);
        r = new ResultFuture(Arrays.asList(c, a));
        // A cancelled input cancels r and clears its futures list.
        new FutureCompletionTask(r, c, 0).run();
        assertTrue(r.isCancelled());
        assertNull(r.futures);
    }

    @Test
    public void signalCollectionMergesEverySignalIntoBundle() throws Exception {
        ScheduledExecutorService s = Executors.newSingleThreadScheduledExecutor();
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = "p.q";
        flags.set(SignalFlags.logTiming, true);
        // The graph supplies the scheduler, a data store and three constant signal sources, each
        // adding its own key.
        AppComponent app = new AppComponent(new AppConfig(ai, 7), new AppGraph(new AppModule(ctx), () -> s,
                () -> new DataStore(json("d", 1)), () -> new ConstantSignalSource(json("e1", 1)),
                () -> new ConstantSignalSource(json("e2", 1)), () -> new ConstantSignalSource(json("e3", 1))));
        Bundle b = new Bundle();
        b.putString("k", "v");
        // apply returns a future, which is awaited for at most 5 s.
        JSONObject r = (JSONObject) new SignalCollectionFunction(app).apply(b).get(5, TimeUnit.SECONDS);
        assertEquals("v", r.get("k"));
        assertEquals("p.q", r.get("app_package"));
        assertEquals(7, r.get("version_code"));
        assertEquals(ctx.getPackageName(), r.get("context_package"));
        // Device fields and the keys of the store and of each source all land in the result, next
        // to the Bundle's own k.
        for (String k : new String[] {"screen_width", "sdk_int", "locale", "d", "e1", "e2", "e3"}) {
            assertTrue(k, r.has(k));
        }
    }
}
