// Stand-in for a Pangle/CSJ self-rendered native ad: registering its views reports the show,
// a tap on a click view reports the click.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.List;

public class TTNativeAd {
    public static final int IMAGE_MODE_LARGE_IMG = 3;
    public static final int INTERACTION_TYPE_BROWSER = 3;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    protected final Context context;
    protected final AdSlot slot;
    protected final MediationNativeManager manager;
    protected TTAdDislike.DislikeInteractionCallback dislikeCallback;
    protected boolean destroyed;

    TTNativeAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
        this.manager = new MediationNativeManager(slot, slot.getExpressViewAcceptedWidth() > 0);
    }

    public MediationNativeManager getMediationManager() {
        return destroyed ? null : manager;
    }

    public int getImageMode() {
        return destroyed ? -1 : IMAGE_MODE_LARGE_IMG;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_BROWSER;
    }

    /**
     * This stub always returns null, whereas the SDK returns the button text of the loaded ad.
     */
    public String getButtonText() {
        return null;
    }

    /**
     * The activity is ignored and no dislike dialog is shown; a tap on a dislike view goes
     * straight to onSelected, where the SDK would first show its dialog.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, List<View> dislikeViews,
                                           AdInteractionListener listener, IMediationViewBinder binder) {
        if (destroyed) return;
        if (clickViews != null) {
            for (View v : clickViews) v.setOnClickListener(x -> { if (listener != null) listener.onAdClicked(x, this); });
        }
        if (creativeViews != null) {
            for (View v : creativeViews) v.setOnClickListener(x -> { if (listener != null) listener.onAdCreativeClick(x, this); });
        }
        if (dislikeViews != null) {
            for (View v : dislikeViews) v.setOnClickListener(x -> { if (dislikeCallback != null) dislikeCallback.onSelected(0, null, false); });
        }
        manager.markShown();
        if (listener != null) listener.onAdShow(this);
    }

    public void destroy() {
        destroyed = true;
    }
}
