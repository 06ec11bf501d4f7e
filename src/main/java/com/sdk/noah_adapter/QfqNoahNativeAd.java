/*
 * Adapts a NativeAd into a MediationCustomNativeAd. The constructor copies text, icon, cover
 * images, an image mode and an interaction type from the ad's assets, then requests app download
 * details asynchronously. When registerView is called, binding runs on the UI thread: it wraps the
 * supplied layout in a NativeAdView, adds a MediaView for create types 4 and 5, and forwards show,
 * click and video events to the base class's call methods. onDestroy releases both ad objects on
 * the UI thread.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.noah.api.DownloadApkInfo;
import com.noah.api.IAdInteractionListener;
import com.noah.api.MediaView;
import com.noah.api.NativeAd;
import com.noah.api.NativeAdView;
import com.noah.api.delegate.IVideoLifeCallback;
import com.noah.common.Image;

import java.util.ArrayList;
import java.util.List;

import adsupport.Navigator;
import adsupport.NativeAdRegistrar;

public class QfqNoahNativeAd extends MediationCustomNativeAd {
    private final Activity activity;
    private final NativeAdRegistrar registrar;
    private final NativeAd nativeAd;
    /**
     * Only set in bindView, for create types 4 or 5 with a media slot present, so destroyAd must
     * allow it to be null.
     */
    private MediaView mediaView;

    public QfqNoahNativeAd(Activity activity, NativeAdRegistrar registrar, NativeAd
            nativeAd) {
        this.activity = activity;
        this.registrar = registrar;
        this.nativeAd = nativeAd;
        NativeAd.NativeAssets assets = nativeAd.getAdAssets();
        setDescription(assets.getDescription());
        Image icon = assets.getIcon();
        if (icon != null) {
            setIconUrl(icon.getUrl());
        }
        setSource(assets.getSource());
        //设置广告图片
        Image image = assets.getCover();
        if (image != null) {
            setImageUrl(image.getUrl());
            setImageWidth(image.getWidth());
            setImageHeight(image.getHeight());
        }
        // When the covers list is non-empty, its first entry replaces the single cover set above.
        // For example, cover A plus covers [B, C] ends with image B and the image list [B, C]. An
        // absent or empty list leaves the image list empty.
        List<Image> images = assets.getCovers();
        List<String> imageUrls = new ArrayList<>();
        if (images != null && !images.isEmpty()) {
            for (int i = 0, size = images.size(); i < size; i++) {
                Image cover = images.get(i);
                if (i == 0) {
                    setImageUrl(cover.getUrl());
                    setImageWidth(cover.getWidth());
                    setImageHeight(cover.getHeight());
                }
                imageUrls.add(cover.getUrl());
            }
        }
        setImageList(imageUrls);
        // Mapping applied below: 3 gives 4, 4 or 5 give 5, 2 gives 2, and 1 or 9 give 3. Any other
        // create type leaves the image mode unset.
        int createType = assets.getCreateType();
        // 设置图片模式
        if (createType == 3) {
            setAdImageMode(4);
        } else if (createType == 4 || createType ==
                5) {
            setAdImageMode(5);
        } else if (createType == 2) {
            setAdImageMode(2);
        } else if (createType == 1 || createType ==
                9) {
            setAdImageMode(3);
        }
        // 设置交互类型
        if (assets.isAppAd()) {
            setInteractionType(4);
        } else {
            setInteractionType(3);
        }
        // The result may arrive after construction. applyAppInfo ignores a null result, in which
        // case the app info stays unset.
        nativeAd.fetchDownloadApkInfo(downloadApkInfo -> applyAppInfo(downloadApkInfo));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroyAd releases view objects, so it is posted to the UI thread rather than run on the
        // caller's thread.
        Navigator.runOnUi(this::destroyAd);
    }

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickView,
                             List<View> creativeView, List<View> excludeViews,
                             MediationViewBinder mediationViewBinder) {
        // Of the arguments, only the clickable views, the container and the binder are used. The
        // work is posted to the UI thread because it builds and attaches views.
        Navigator.runOnUi(() -> bindView(clickView, container, mediationViewBinder));
    }

    private void destroyAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (mediaView != null) {
            mediaView.destroy();
        }
    }

    private void applyAppInfo(DownloadApkInfo downloadApkInfo) {
        if (downloadApkInfo != null) {
            MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
            appInfo.setAppName(downloadApkInfo.appName);
            appInfo.setAuthorName(downloadApkInfo.authorName);
            appInfo.setPackageSizeBytes(downloadApkInfo.fileSize);
            appInfo.setPermissionsUrl(downloadApkInfo.permissionUrl);
            appInfo.setPrivacyAgreement(downloadApkInfo.privacyAgreementUrl);
            appInfo.setVersionName(downloadApkInfo.versionName);
            setNativeAdAppInfo(appInfo);
        }
    }

    /**
     * 绑定视图
     */
    private void bindView(List<View> clickView, ViewGroup container, MediationViewBinder binder) {
        if (registrar != null) {
            registrar.register(nativeAd);
        }
        // Precondition: clickView is non-empty and its first view is a ViewGroup, which becomes
        // the host of the NativeAdView.
        ViewGroup adLayout = (ViewGroup) clickView.get(0);
        // This clearing happens before the container check. A container that is not a FrameLayout
        // therefore leaves the host empty and registers no listeners.
        adLayout.removeAllViews();
        if (!(container instanceof FrameLayout)) {
            return;
        }
        FrameLayout renderLayout = (FrameLayout) container;
        int createType = nativeAd.getAdAssets().getCreateType();
        FrameLayout mediaViewLayout = renderLayout.findViewById(binder.mediaViewId);
        NativeAdView adView = new NativeAdView(activity);
        adLayout.addView(adView, -1, -1);
        // These are the create types the constructor maps to image mode 5. For other types, or
        // when the binder's media view id is not found in the container, no MediaView is made.
        if (mediaViewLayout != null && (createType == 4 ||
                createType == 5)) {
            // 视频广告
            mediaView = new MediaView(activity);
            mediaView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            mediaViewLayout.removeAllViews();
            // The width and height given here replace the layout params set just above, so the
            // MediaView fills the slot in both directions.
            mediaViewLayout.addView(mediaView, -1, -1);
        }
        adView.setCustomView(renderLayout);
        adView.setNativeAd(nativeAd);
        adView.setVisibility(View.VISIBLE);
        // Interaction tracking covers the NativeAdView and every clickable view passed in.
        nativeAd.registerViewForInteraction(adView, clickView.toArray(new View[0]));
        nativeAd.setInteractionListener(new IAdInteractionListener() {
            @Override
            public void onAdShown() {
                callAdShow();
            }

            @Override
            public void onAdClicked() {
                callAdClick();
            }

            // Close events, generic events and download status changes are not forwarded to the
            // mediation layer.
            @Override
            public void onAdClosed() {
                //no support
            }

            @Override
            public void onAdEvent(int type, Object ext) {

            }

            @Override
            public void onDownloadStatusChanged(int i) {

            }
        });
        nativeAd.setVideoLifeCallBack(new IVideoLifeCallback() {
            @Override
            public void onVideoStart() {
                callVideoStart();
            }

            @Override
            public void onVideoPause() {
                callVideoPause();
            }

            @Override
            public void onVideoResume() {
                callVideoResume();
            }

            @Override
            public void onVideoEnd() {
                callVideoCompleted();
            }

            @Override
            public void onVideoError() {
                // onVideoError carries no arguments, so a fixed code of -1 and an empty message
                // are reported.
                callVideoError(-1, "");
            }

            @Override
            public void onProgress(long total, long current) {
                callVideoProgressUpdate(total, current);
            }
        });
    }


}
