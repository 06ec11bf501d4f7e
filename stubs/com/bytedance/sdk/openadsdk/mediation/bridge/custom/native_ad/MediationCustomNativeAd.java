// Stand-in for the Pangle mediation base of a custom-network native ad: it keeps the assets the
// adapter sets and passes show/click on to whoever listens on the mediation side.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.List;

public abstract class MediationCustomNativeAd {
    public interface EventListener {
        void onShow();

        void onClick();
    }

    private String description;
    private String iconUrl;
    private String source;
    private String imageUrl;
    private int imageWidth;
    private int imageHeight;
    private List<String> imageList;
    private int adImageMode;
    private int interactionType;
    private MediationNativeAdAppInfo appInfo;
    private EventListener eventListener;
    private boolean destroyed;

    public void setDescription(String v) { description = v; }

    public void setIconUrl(String v) { iconUrl = v; }

    public void setSource(String v) { source = v; }

    public void setImageUrl(String v) { imageUrl = v; }

    public void setImageWidth(int v) { imageWidth = v; }

    public void setImageHeight(int v) { imageHeight = v; }

    public void setImageList(List<String> v) { imageList = v; }

    public void setAdImageMode(int v) { adImageMode = v; }

    public void setInteractionType(int v) { interactionType = v; }

    public void setNativeAdAppInfo(MediationNativeAdAppInfo v) { appInfo = v; }

    public String getDescription() { return description; }

    public String getIconUrl() { return iconUrl; }

    public String getSource() { return source; }

    public String getImageUrl() { return imageUrl; }

    public int getImageWidth() { return imageWidth; }

    public int getImageHeight() { return imageHeight; }

    public List<String> getImageList() { return imageList; }

    public int getAdImageMode() { return adImageMode; }

    public int getInteractionType() { return interactionType; }

    public MediationNativeAdAppInfo getNativeAdAppInfo() { return appInfo; }

    public boolean isDestroyed() { return destroyed; }

    public void setEventListener(EventListener l) { eventListener = l; }

    public void callAdShow() {
        if (eventListener != null) eventListener.onShow();
    }

    public void callAdClick() {
        if (eventListener != null) eventListener.onClick();
    }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViews,
                             List<View> creativeViews, List<View> directDownloadViews, MediationViewBinder binder) {
    }

    public void onDestroy() {
        destroyed = true;
    }
}
