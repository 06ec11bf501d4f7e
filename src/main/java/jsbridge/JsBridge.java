package jsbridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import ad.callback.LegacyAdCallback;

import app.ad.loader.facade.AdFacade;

import host.HostActivity;

/**
 * The ad bridge that web pages call (showVideoAdWithType): type 4 plays a reward video, type 5 a
 * full-screen video of the given ad code, and the outcome goes back to the page through the host's
 * native callback. A page inside a fragment sets it with setFragment.
 */
public class JsBridge {
    private HostActivity host;
    private Activity activity;
    private Fragment fragment;

    /**
     * Runs something with the host's activity.
     */
    public interface ActionCallback {
        void onActivity(Activity activity);
    }

    /**
     * For a page host (an activity or fragment that is a HostActivity) or a plain activity.
     */
    public JsBridge(Object owner) {
        if (owner instanceof HostActivity) {
            host = (HostActivity) owner;
        }
        if (owner instanceof Activity) {
            activity = (Activity) owner;
        }
        if (owner instanceof Fragment) {
            fragment = (Fragment) owner;
        }
    }

    public JsBridge(Activity activity, Fragment fragment) {
        this(fragment);
        this.activity = activity;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    private Activity activity() {
        if (fragment != null && fragment.getActivity() != null) {
            return fragment.getActivity();
        }
        if (host != null && host.getCurrentActivity() != null) {
            return host.getCurrentActivity();
        }
        return activity;
    }

    @JavascriptInterface
    public void showVideoAdWithType(int type, String adCode, String extra) {
        Activity activity = activity();
        if (activity == null) {
            return;
        }
        LegacyAdCallback callback = new LegacyAdCallback() {
            @Override
            public void onVideoSkip() {
            }

            @Override
            public void onResponse(boolean success, String message) {
                if (host != null) {
                    host.onNativeCallback(success, message);
                }
            }

            @Override
            public void onVideoShow() {
            }
        };
        activity.runOnUiThread(() -> {
            if (type == 4) {
                AdFacade.loadRewardedVideoByCode(activity, adCode, callback);
            } else if (type == 5) {
                AdFacade.loadFullScreenVideoByCode(activity, adCode, callback);
            }
        });
    }
}
