/*
 * Tests AdLoader with a fake network whose loads park their callbacks in a list until the test
 * calls fill, so the test decides when and in what order each load ends. AdLoader's cache is a
 * private static map that outlives a test. It is therefore read and cleared by reflection before
 * each one. The cases cover preload then show from cache, waiting requests served in arrival
 * order, expiry after 3000 s, and a load error reaching the waiting request.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ads.AdCallbacks;

/** The rules of the ad queue/cache: preload then show from cache, first come first shown, 3000 s expiry, errors. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdLoaderTest {

    /** An ad network that answers each load when the test says so. */
    static class Network implements AdLoader.AdSource<String, List<String>> {
        /**
         * Callbacks are kept in load order; fill and the error test take from the front, so
         * answers come first in, first out.
         */
        final List<AdLoader.LoadCallback<String>> pending = new ArrayList<>();
        /**
         * This counts load calls, letting tests see when AdLoader starts a new load.
         */
        int loads;
        /**
         * The serial is pre-incremented, so fills produce "ad1", "ad2" and so on.
         */
        int serial;

        @Override
        public void load(AdLoader.LoadCallback<String> callback) {
            loads++;
            pending.add(callback);
        }

        @Override
        public void show(String ad, List<String> shownTo) {
            shownTo.add("show:" + ad);
        }

        @Override
        public void fail(int code, String message, List<String> shownTo) {
            shownTo.add("fail:" + code);
        }

        void fill() {
            pending.remove(0).onSuccess2("slot", "ad" + (++serial));
        }
    }

    @Before
    public void clearCache() throws Exception {
        // The static cache would otherwise carry ads from one test into the next.
        cache().clear();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, AdLoader.CacheEntry> cache() throws Exception {
        // This depends on AdLoader keeping a static field named "cache"; renaming it breaks every
        // test here.
        Field f = AdLoader.class.getDeclaredField("cache");
        f.setAccessible(true);
        return (Map<String, AdLoader.CacheEntry>) f.get(null);
    }

    @Test
    public void preloadedAdIsShownFromCacheAndTheSlotRefills() {
        Network net = new Network();
        // The same triple of "csj", 4 and "code" is what isReady is asked about, so it identifies
        // the cached slot.
        AdLoader<String, List<String>> loader = new AdLoader<>("csj", 4, "code");
        final boolean[] ready = {false};
        loader.requestWithListener(net, new AdCallbacks.AdResultListener() {
            @Override
            public void onSuccess() {
                ready[0] = true;
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        // Answering the preload stores the ad in the cache and fires onSuccess synchronously.
        net.fill();
        assertTrue(ready[0]);
        assertTrue(AdLoader.isReady("csj", 4, "code"));

        List<String> shown = new ArrayList<>();
        // The cached ad is shown at once without waiting on the network.
        loader.request(net, shown);
        assertEquals("[show:ad1]", shown.toString());
        // using the cached ad starts the next load at once
        assertEquals(2, net.loads);
        // The refill started by the show is still pending, so the slot is not ready.
        assertFalse(AdLoader.isReady("csj", 4, "code"));
    }

    @Test
    public void waitingRequestsAreShownInArrivalOrder() {
        Network net = new Network();
        AdLoader<String, List<String>> loader = new AdLoader<>("csj", 4, "code");
        List<String> order = new ArrayList<>();
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        loader.request(net, first);
        loader.request(net, second);
        // The second request starts no load of its own; it waits behind the first.
        assertEquals(1, net.loads);
        net.fill();
        // The second fill needs a second pending callback, so serving the first request must have
        // started the next load.
        net.fill();
        assertEquals("[show:ad1]", first.toString());
        assertEquals("[show:ad2]", second.toString());
    }

    @Test
    public void cachedAdOlderThanItsLifetimeIsNotUsed() throws Exception {
        Network net = new Network();
        AdLoader<String, List<String>> loader = new AdLoader<>("csj", 4, "code");
        loader.requestWithListener(net, new AdCallbacks.AdResultListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        net.fill();
        for (AdLoader.CacheEntry e : cache().values()) {
            // This backdates every cached entry by 3001 s, one second past the 3000 s lifetime.
            AdLoader.CacheEntry.setTimestamp(e, System.currentTimeMillis() - 3001 * 1000L);
        }
        assertFalse(AdLoader.isReady("csj", 4, "code"));
        List<String> shown = new ArrayList<>();
        // The stale entry is skipped, so the request waits on a new load, which the next fill
        // answers with "ad2".
        loader.request(net, shown);
        assertTrue("a stale ad must not be shown", shown.isEmpty());
        net.fill();
        assertEquals("[show:ad2]", shown.toString());
    }

    @Test
    public void failedLoadReachesTheWaitingShowRequest() {
        Network net = new Network();
        AdLoader<String, List<String>> loader = new AdLoader<>("csj", 4, "code");
        List<String> shown = new ArrayList<>();
        loader.request(net, shown);
        // The error from the parked callback goes straight to the waiting request's fail with its
        // code.
        net.pending.remove(0).error(40006, "no fill");
        assertEquals("[fail:40006]", shown.toString());
        // No new load is started after a failure.
        assertSame(0, net.pending.size());
    }
}
