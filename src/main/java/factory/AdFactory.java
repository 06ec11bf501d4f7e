package factory;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.popup.LoadingViewFactory;

/**
 * Makes the loading overlay of an ad screen: a status view (from the {@link ViewProvider}) laid over
 * the activity's content while an ad takes long to come, and taken away once it has come or failed.
 */
public final class AdFactory {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_SUCCESS = 2;

    /** Builds (or updates) the status view for a helper and a status. */
    public interface ViewProvider {
        View createView(AdHelper helper, View convertView, int status);
    }

    private static AdFactory instance;
    private final ViewProvider provider;

    private AdFactory(ViewProvider provider) {
        this.provider = provider;
    }

    public static synchronized AdFactory getInstance() {
        if (instance == null) {
            instance = new AdFactory(new LoadingViewFactory());
        }
        return instance;
    }

    public AdHelper createHelper(Activity activity) {
        return new AdHelper(activity, provider);
    }

    /** The loading overlay of one activity. */
    public static class AdHelper {
        private final Activity activity;
        private final ViewProvider provider;
        private View statusView;
        private Runnable retryTask;
        private int status;

        AdHelper(Activity activity, ViewProvider provider) {
            this.activity = activity;
            this.provider = provider;
        }

        public Context getContext() {
            return activity;
        }

        public Runnable getRetryTask() {
            return retryTask;
        }

        public void setRetryTask(Runnable retryTask) {
            this.retryTask = retryTask;
        }

        public int getStatus() {
            return status;
        }

        public boolean isShowing() {
            return statusView != null && statusView.getParent() != null && statusView.getVisibility() == View.VISIBLE;
        }

        private void update(int newStatus) {
            if (activity == null || provider == null) return;
            status = newStatus;
            View v = provider.createView(this, statusView, newStatus);
            if (v != statusView && statusView != null && statusView.getParent() instanceof ViewGroup) {
                ((ViewGroup) statusView.getParent()).removeView(statusView);
            }
            statusView = v;
            if (v != null && v.getParent() == null) {
                ViewGroup root = activity.findViewById(android.R.id.content);
                if (root != null) {
                    root.addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
        }

        /** Builds the overlay ahead of time, not shown. */
        public void preloadAll() {
            update(STATUS_SUCCESS);
        }

        /** Shows the loading overlay. */
        public void show() {
            update(STATUS_LOADING);
            if (statusView != null) statusView.setVisibility(View.VISIBLE);
        }

        /** The wait starts again: no overlay for now. */
        public void reset() {
            if (statusView != null) update(STATUS_SUCCESS);
        }

        public void cancel() {
            release();
        }

        public void dismiss() {
            release();
        }

        /** Takes the overlay away for good. */
        public void release() {
            if (statusView != null && statusView.getParent() instanceof ViewGroup) {
                ((ViewGroup) statusView.getParent()).removeView(statusView);
            }
            statusView = null;
            status = STATUS_SUCCESS;
        }
    }
}
