// Stand-in for a Pangle/CSJ template (banner) ad: render() builds its view and reports
// onRenderSuccess; onAdShow follows once the code has put the view on screen; a tap reports a click.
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

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.slot = slot;
        this.view = new View(context);
        this.manager = new MediationNativeManager(slot, true);
        view.setOnClickListener(v -> { if (listener != null) listener.onAdClicked(v, 3); });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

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
        listener.onRenderSuccess(view, w, h);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && view.getParent() != null) {
                manager.markShown();
                listener.onAdShow(view, 3);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
