/*
 * Keeps one tracked feed ad per container: trackFeedShow swaps the map entry, destroying the
 * displaced ad, and for a ComponentActivity adds a lifecycle observer that destroys the ad at
 * ON_DESTROY; shownIn reads the entry.
 */
package ad.callback;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps the native feed ad shown in each container: a new ad shown in a container destroys the one
 * it replaces, and the screen's end destroys the ad it shows.
 */
public final class FeedAdTracker {
    /**
     * Weak keys let an entry go once its container is otherwise unreachable.
     */
    private static final Map<ViewGroup, TTFeedAd> SHOWN = new WeakHashMap<>();

    private FeedAdTracker() {
    }

    public static void trackFeedShow(Activity activity, int type, final ViewGroup container, final TTFeedAd ad,
                                     Object callback) {
        // put hands back the previous ad, so showing the same ad again leaves it alive.
        TTFeedAd old = SHOWN.put(container, ad);
        if (old != null && old != ad) {
            old.destroy();
        }
        // Other activities get no observer; their ad stays until another replaces it.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(androidx.lifecycle.LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        // Only the still-current ad is destroyed here; a replaced one was
                        // destroyed when it was displaced.
                        if (SHOWN.get(container) == ad) {
                            SHOWN.remove(container);
                            ad.destroy();
                        }
                    }
                }
            });
        }
    }

    public static TTFeedAd shownIn(ViewGroup container) {
        return SHOWN.get(container);
    }
}
