package ad.mediation;

import android.app.Activity;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Describes where an ad was shown, for the show report: the ad view (class, size, visibility) or
 * the activity on top while a full-screen ad plays.
 */
public final class RemoteDexLoader {
    private RemoteDexLoader() {
    }

    public static Map<String, Object> getViewInfo(View view, String platform) {
        Map<String, Object> info = new HashMap<>();
        info.put("platform", platform);
        if (view != null) {
            info.put("view", view.getClass().getName());
            info.put("width", view.getWidth());
            info.put("height", view.getHeight());
            info.put("shown", view.isShown());
        }
        return info;
    }

    public static Map<String, Object> getExtraInfo(Activity activity, String platform) {
        Map<String, Object> info = new HashMap<>();
        info.put("platform", platform);
        if (activity != null) {
            info.put("activity", activity.getClass().getName());
        }
        return info;
    }
}
