// Stand-in for the vivo ad SDK's reward video (held under the app's package names): load() reports
// ready (or the error for a missing position id); show() reports the show; the user's actions
// decide the rest (watching to the end gives the SDK's reward verification, closing the close).
package videoad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.ad.load.AdLoadOptions;
import app.ad.load.ErrorInfo;

public class RewardVideo {
    private static RewardVideo showing;

    private final AdLoadOptions options;
    private final VideoAdListener listener;
    private boolean ready;
    private boolean shown;
    private boolean closed;

    public RewardVideo(Activity activity, AdLoadOptions options, VideoAdListener listener) {
        this.options = options;
        this.listener = listener;
    }

    public static RewardVideo showing() {
        return showing;
    }

    public int getPrice() {
        return 0;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (options == null || TextUtils.isEmpty(options.getPositionId())) {
                listener.onError(new ErrorInfo(402114, "position id is empty"));
                return;
            }
            ready = true;
            listener.onAdReady();
        });
    }

    public void show(Activity activity) {
        if (!ready || shown || activity == null) return;
        shown = true;
        showing = this;
        listener.onAdShow();
    }

    public void watchToEnd() {
        if (shown && !closed) listener.onRewardVerify();
    }

    public void click() {
        if (shown && !closed) listener.onAdClick();
    }

    public void close() {
        if (!shown || closed) return;
        closed = true;
        if (showing == this) showing = null;
        listener.onAdClose();
    }
}
