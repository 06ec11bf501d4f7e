// Stand-in for the vivo ad SDK's splash (held under the app's package names): show() loads the
// splash for the position id, hands its view over (onViewReady), reports the show, and after the
// 5 s countdown reports the time-over (or the user's skip / click). No position id: the error.
package app.ad.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import app.ad.load.AdLoadOptions;
import app.ad.load.ErrorInfo;

public class SplashView {
    public static final long COUNTDOWN_MS = 5000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final SplashListener listener;
    private final AdLoadOptions options;
    private View view;
    private boolean done;

    public SplashView(Activity activity, SplashListener listener, AdLoadOptions options) {
        this.activity = activity;
        this.listener = listener;
        this.options = options;
    }

    public int getPrice() {
        return 0;
    }

    public void show() {
        main.post(() -> {
            if (done || listener == null) return;
            if (options == null || TextUtils.isEmpty(options.getPositionId())) {
                done = true;
                listener.onError(new ErrorInfo(402114, "position id is empty"));
                return;
            }
            view = new View(activity);
            view.setOnClickListener(v -> { if (!done) listener.onAdClick(); });
            listener.onViewReady(view);
            listener.onAdShow();
            main.postDelayed(() -> finish(false), COUNTDOWN_MS);
        });
    }

    /** The user taps "skip". */
    public void skip() {
        finish(true);
    }

    private void finish(boolean skipped) {
        if (done) return;
        done = true;
        main.removeCallbacksAndMessages(null);
        if (skipped) listener.onAdSkip(); else listener.onAdTimeOver();
    }

    public void destroy() {
        done = true;
        main.removeCallbacksAndMessages(null);
    }
}
