// Stand-in for a Pangle/CSJ template (banner) ad: its view comes ready with the load (render()
// reports onRenderSuccess too); onAdShow comes once, when the view is on screen (attached to a
// window); a tap reports a click.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private final AdSlot slot;
    private final View view;
    private final MediationNativeManager manager;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private boolean destroyed;
    private boolean shown;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.slot = slot;
        this.view = new View(context);
        this.manager = new MediationNativeManager(slot, true);
        view.setOnClickListener(v -> { if (listener != null) listener.onAdClicked(v, 3); });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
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
        if (shown || destroyed || listener == null || !view.isAttachedToWindow()) return;
        shown = true;
        manager.markShown();
        listener.onAdShow(view, 3);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The activity is ignored here and no dislike dialog appears; dislike() calls the callback
     * directly.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    /** The user closes the banner through its dislike button. */
    public void dislike() {
        if (dislikeCallback == null) return;
        dislikeCallback.onShow();
        dislikeCallback.onSelected(0, "close", false);
    }

    public View getExpressAdView() {
        return view;
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public void render() {
        if (listener == null) return;
        if (destroyed) {
            listener.onRenderFail(view, "destroyed", 40010);
            return;
        }
        float w = slot.getExpressViewAcceptedWidth() > 0 ? slot.getExpressViewAcceptedWidth() : slot.getImgAcceptedWidth();
        float h = slot.getExpressViewAcceptedHeight() > 0 ? slot.getExpressViewAcceptedHeight() : slot.getImgAcceptedHeight();
        // This stub reports onRenderSuccess synchronously inside render(), whereas the SDK renders
        // asynchronously and reports later.
        listener.onRenderSuccess(view, w, h);
        new Handler(Looper.getMainLooper()).post(this::reportShow);
    }

    public void destroy() {
        destroyed = true;
    }
}
