// Stand-in for a Noah native ad: registering its view reports the show; a tap on a click view
// reports the click. It has no download app details.
package com.noah.api;

import android.view.View;

import com.noah.api.delegate.IVideoLifeCallback;
import com.noah.common.Image;

import java.util.List;

public class NativeAd {
    public interface DownloadApkInfoCallback {
        void onDownloadApkInfo(DownloadApkInfo info);
    }

    public static class NativeAssets {
        private final String description;
        private final String source;
        private final Image icon;
        private final Image cover;
        private final List<Image> covers;
        private final int createType;
        private final boolean appAd;

        public NativeAssets(String description, String source, Image icon, Image cover, List<Image> covers,
                            int createType, boolean appAd) {
            this.description = description;
            this.source = source;
            this.icon = icon;
            this.cover = cover;
            this.covers = covers;
            this.createType = createType;
            this.appAd = appAd;
        }

        public String getDescription() { return description; }

        public String getSource() { return source; }

        public Image getIcon() { return icon; }

        public Image getCover() { return cover; }

        public List<Image> getCovers() { return covers; }

        public int getCreateType() { return createType; }

        public boolean isAppAd() { return appAd; }
    }

    private final NativeAssets assets;
    private IAdInteractionListener interactionListener;
    private IVideoLifeCallback videoLifeCallback;
    private boolean destroyed;

    public NativeAd(NativeAssets assets) {
        this.assets = assets;
    }

    public NativeAssets getAdAssets() { return assets; }

    public void fetchDownloadApkInfo(DownloadApkInfoCallback callback) {
        if (callback != null) callback.onDownloadApkInfo(null);
    }

    public void setInteractionListener(IAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setVideoLifeCallBack(IVideoLifeCallback callback) {
        this.videoLifeCallback = callback;
    }

    public void registerViewForInteraction(NativeAdView adView, View... clickViews) {
        if (destroyed) return;
        for (View v : clickViews) {
            v.setOnClickListener(x -> { if (interactionListener != null) interactionListener.onAdClicked(); });
        }
        adView.post(() -> { if (!destroyed && interactionListener != null) interactionListener.onAdShown(); });
    }

    public boolean isDestroyed() { return destroyed; }

    public void destroy() {
        destroyed = true;
    }
}
