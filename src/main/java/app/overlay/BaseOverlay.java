/*
 * Base for overlay views placed over a parent ViewGroup. attach keeps weak references to the
 * parent and to the Activity that owns its context, and it inflates the loading layout once.
 * Subclasses implement show and hide, using handler and pendingTask to schedule and cancel delayed
 * work.
 */
package app.overlay;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import sdk.core.ui.AppResources;

import ad.mediation.WeakHandler;

public abstract class BaseOverlay {
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;
    public WeakHandler handler;
    public WeakReference<Activity> activityRef;
    public WeakReference<ViewGroup> parentRef;
    public View view;
    /**
     * Last runnable posted to handler, kept so hide can remove it before it runs.
     */
    public Runnable pendingTask;

    public BaseOverlay() {
        seedFor(-1565084998, -182875407, -1616136678, 0.46640833517590985);
        parentRef = null;
        activityRef = null;
        handler = new WeakHandler();
        trace(true, "hta");
    }

    public void attach(ViewGroup parent) {
        parentRef = new WeakReference<>(parent);
        scaleFactor(0.9229741F);
        // The parent's context must be an Activity, otherwise this cast throws ClassCastException.
        activityRef = new WeakReference<>((Activity) parentRef.get().getContext());
        // The view is inflated on the first attach only, so later attaches reuse it with a new
        // parent.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(parentRef.get().getContext());
            View root = inflater.inflate(AppResources.layout.qfq_view_loading, null);
            view = root;
        }

        scaleFactor(0.81541234F);
    }

    public abstract void show(int state);

    public abstract void hide();

    public static void trace(boolean flag, String tag) {
    }

    public static long seedFor(int first, int second, int third, double weight) {
        return -8400332184417272457L;
    }

    public static String getTag() {
        return "bjmrarimp";
    }

    public static void touchFactor(double weight, float factor) {
    }

    public static double scaleFactor(float factor) {
        return 0.6488727008791096;
    }
}
