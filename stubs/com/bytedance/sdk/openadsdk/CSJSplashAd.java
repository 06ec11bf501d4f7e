// Stand-in for a loaded Pangle/CSJ splash ad: its view reports the show once it is on screen (put
// there by showSplashView or by the app itself), and after its 5 s countdown reports the close (or
// earlier on skip).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

public class CSJSplashAd {
    public static final long COUNTDOWN_MS = 5000;
    public static final int CLOSE_SKIP = 1;
    public static final int CLOSE_COUNT_DOWN_OVER = 2;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final View view;
    private final MediationSplashManager manager;
    private SplashAdListener listener;
    private boolean closed;
    private boolean shown;

    CSJSplashAd(Context context, AdSlot slot) {
        // The splash view here is an empty View with no creative in it, unlike the SDK's splash
        // view, which displays the ad.
        this.view = new View(context);
        this.view.setOnClickListener(v -> click());
        this.manager = new MediationSplashManager(slot);
        this.view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                reportShow();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    private void reportShow() {
        if (shown || closed) return;
        shown = true;
        manager.markShown();
        if (listener != null) listener.onSplashAdShow(this);
        main.postDelayed(() -> close(CLOSE_COUNT_DOWN_OVER), COUNTDOWN_MS);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return view;
    }

    public MediationSplashManager getMediationManager() {
        return manager;
    }

    public void showSplashView(ViewGroup container) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        container.addView(view, new ViewGroup.LayoutParams(-1, -1));
        reportShow();
    }

    /** The user taps the ad. */
    public void click() {
        if (!closed && listener != null) listener.onSplashAdClick(this);
    }

    /** The user taps "skip". */
    public void skip() {
        close(CLOSE_SKIP);
    }

    private void close(int type) {
        if (closed) return;
        closed = true;
        main.removeCallbacksAndMessages(null);
        if (listener != null) listener.onSplashAdClose(this, type);
    }
}
