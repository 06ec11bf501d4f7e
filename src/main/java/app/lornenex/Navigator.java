/*
 * Routes a feature request, given by display name or numeric id, to the screen, dialog or web page
 * that serves it, and trims home banner entries that the current configuration should not show.
 * openFeatureByName maps names to ids and hands them to openFeatureById. That method opens QR
 * scanning and AI drawing directly and sends every other id through a camera-permission check
 * first. When permission is missing, a reusable tip dialog calls back into openFeatureById with
 * the same id once it reports success. The AI drawing path checks channel meta-data and VIP
 * status, and falls back to a reward dialog whose ad unlocks the activity.
 */
package app.lornenex;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.baidu.mobads.ai.sdk.api.activity.BaiduMobAIMainActivity;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import com.identify.core.AppResources;
import app.banner.bean.BannerBean;
import app.core.identify.ui.album.select.TakePicOcrActivity;
import app.identify.module.ui.page.result.TransformCameraActivity;
import identify.dialog.VipAdTipDialog;
import app.permission.CameraPermissionTipDialog;
import torravan.ayjjj0.wqtbepr0.toxxygx4.wqtbepr0.cxbi0.thermaldialogs.ThermalGuideDialog;
import app.module.identify.ui.identify.page.qrcode.QrCodeIndexActivity;
import com.obmeren.identify.ui.identify.member.center.VipMemberActivity;
import com.app.identify.ui.identify.audit.scan.AuditScanCameraActivity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import ads.AdEvents;

import app.common.ChannelUtils;

import app.image.ImageTypeChecker;

import app.stubs.BooleanCallback;

import app.web.WebViewConfig;

import sdk.services.ServiceLocator;

import vch.qqf.common.QfqStatistics;

public class Navigator {

    /**
     * The JVM initializes this holder once and thread-safely when it is first used, so every
     * getInstance call returns the same Navigator, and with it the same two dialogs.
     */
    public static class InstanceHolder {
        private static Navigator instance = new Navigator();

        private InstanceHolder() {
        }

        public static Navigator getInstance() {
            return instance;
        }
    }

    public static Navigator getInstance() {
        return InstanceHolder.getInstance();
    }

    private Navigator() {
    }

    /**
     * Created on first need and kept for reuse. Its callback is replaced on every
     * showCameraPermissionTip call, so it reopens the most recently requested function id.
     */
    private CameraPermissionTipDialog permissionTipDialog;


    /**
     * Also created once and reused. Each showRewardDialog call installs a fresh listener bound to
     * that call's activity.
     */
    private VipAdTipDialog rewardDialog;

    /**
     * A null context, as when a weak reference has been cleared, ends the call before the
     * statistics event is sent.
     */
    private void startAiDrawActivity(Context context) {
        if (context == null) {
            return;
        }
        QfqStatistics.create("AIdraw_function").send();
        Intent intent = new Intent(context, BaiduMobAIMainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Receives the VIP check result: VIP users go straight to AI drawing, and others are offered
     * the reward dialog.
     */
    private void handleRewardResult(FragmentActivity activity, boolean granted) {
        if (granted) {
            startAiDrawActivity(activity);
        } else {
            showRewardDialog(activity);
        }
    }

    private void showRewardDialog(FragmentActivity activity) {
        if (rewardDialog == null) {
            rewardDialog = new VipAdTipDialog();
        }
        // A weak reference, so the dialog kept by this singleton does not hold on to the activity
        // after it is gone. Callbacks read it and may get null.
        final WeakReference<FragmentActivity> activityRef = new WeakReference<>(activity);
        rewardDialog.setListener(new VipAdTipDialog.VipTipListener() {
            @Override
            public void onResult(boolean isSuccess) {
                if (isSuccess) {
                    startAiDrawActivity(activityRef.get());
                }
            }

            @Override
            public void onWatchAd() {
                FragmentActivity current = activityRef.get();
                if (current == null) {
                    return;
                }
                // Shows a reward ad with id 15, the same id as the AI drawing feature. Once the ad
                // responds, the drawing activity is started through the weak reference, and
                // startAiDrawActivity returns if that reference is now null.
                IdentifyManager.getInstance().showRewardAd(15, current, new AdEvents.AdVideoListener() {
                    @Override
                    public void onResponse(boolean isSuccess, String message) {
                        startAiDrawActivity(activityRef.get());
                    }
                });
            }

            @Override
            public void close() {

            }
        });
        // A destroyed FragmentManager cannot commit the dialog, so showing stops here. The isAdded
        // check below keeps a repeated request from showing the same instance twice.
        if (activity.getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (!rewardDialog.isAdded()) {
            rewardDialog.showForType(activity.getSupportFragmentManager(), 15);
        }
    }

    /**
     * Empty names and a null activity are ignored.
     */
    public void openFeatureByName(FragmentActivity activity, String name) {
        if (StringUtils.isEmpty(name)) {
            return;
        }
        if (activity == null) {
            return;
        }
        switch (name) {
            case "AI绘画":
                openFeatureById(activity, 15);
                // falls through: the name is also tried as a web link
        default:

                // Reached by any name without its own case, and by "AI绘画" after it falls through.
                // When ImageTypeChecker accepts the name, it is opened as a URL in a web page with
                // no title; otherwise nothing happens.
                if (ImageTypeChecker.isSupported(name)) {
                    WebViewConfig webViewConfig = new WebViewConfig();
                    webViewConfig.setUrl(name);
                    webViewConfig.setShowTitle(false);
                    ServiceLocator.getShareService().openWebPage(activity, webViewConfig);
                }
                break;
            case "文字识别":
                openFeatureById(activity, 2);
                break;
            case "拍照计数":
                openFeatureById(activity, 12);
                break;
            case "动物识别":
                openFeatureById(activity, 5);
                break;
            case "测高测距":
                openFeatureById(activity, 7);
                break;
            // The member center is the only name opened without going through openFeatureById, so
            // it needs no camera check.
            case "会员中心":
                VipMemberActivity.start(activity);
                break;
        }
    }

    /**
     * Removes entries in place through the iterator, which avoids a
     * ConcurrentModificationException. A null or empty list, or a null context, is left alone.
     */
    public void filterBannerItems(Context context, List<BannerBean.BannerItemData> list) {

        if (list == null || list.isEmpty()) {
            return;
        }

        if (context == null) {
            return;
        }

        // Entries are only removed when the config service is missing or unsupported, or the
        // member button is switched off; otherwise the list is left unchanged.
        if (ServiceLocator.getConfigService() == null
                || !ServiceLocator.getConfigService().isEnabled()
                || !IdentifyConfig.getInstance().isOpenMemberBtn()) {
            Iterator<BannerBean.BannerItemData> iterator = list.iterator();
            while (iterator.hasNext()) {
                BannerBean.BannerItemData data = iterator.next();
                // Entries with no URL are never removed.
                if (StringUtils.isEmpty(data.getUrl())) {
                    continue;
                }

                // Member-center entries, matched against the localized string resource, are
                // removed whenever the outer condition holds. "AI绘画" entries are removed only when
                // the config service is missing or disabled. Example: with the service enabled but
                // the member button off, member-center entries are removed and AI drawing stays.
                if (context.getString(AppResources.string.pub_identify_member_center).equals(data.getUrl())) {
                    iterator.remove();
                } else if ("AI绘画".equals(data.getUrl())
                        && (ServiceLocator.getConfigService() == null
                        || !ServiceLocator.getConfigService().isEnabled())) {
                    iterator.remove();
                }
            }
        }
    }

    private boolean isCameraGranted() {
        return PermissionUtils.isGranted("CAMERA");
    }

    /**
     * When the dialog reports true, the same function id goes back into openFeatureById, which
     * repeats its camera check.
     */
    private void showCameraPermissionTip(FragmentActivity activity, final int functionId) {
        if (permissionTipDialog == null) {
            permissionTipDialog = new CameraPermissionTipDialog();
        }
        final WeakReference<FragmentActivity> activityRef = new WeakReference<>(activity);
        permissionTipDialog.setResultCallback(new BooleanCallback() {
            @Override
            public void onResult(boolean isAbled) {
                if (isAbled) {
                    Navigator.this.openFeatureById(activityRef.get(), functionId);
                }
            }
        });
        if (activity.getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (!permissionTipDialog.isAdded()) {
            permissionTipDialog.show(activity.getSupportFragmentManager(), "cameraPermissionTip");
        }
    }

    /**
     * Ids 1 (QR codes) and 15 (AI drawing) skip the camera check. Every other id needs camera
     * permission first, and an id with no case below does nothing even when permission is granted.
     */
    public void openFeatureById(FragmentActivity activity, int functionId) {
        if (activity == null) {
            return;
        }

        if (functionId == 1) {
            activity.startActivity(new Intent(activity, QrCodeIndexActivity.class));
            return;
        }

        if (functionId == 15) {
            // With no APP_SID manifest meta-data, a centered toast is shown instead (17 is
            // Gravity.CENTER). It says the feature is still in development.
            String sid = ChannelUtils.readMetaData(activity, "APP_SID");
            if (StringUtils.isEmpty(sid)) {
                ToastUtils.getDefaultMaker()
                        .setGravity(17, 0, 0).show("功能正在开发中，敬请期待");
                return;
            }

            // With the config service enabled, AI drawing depends on VIP status, which is checked
            // through a callback. With it disabled, AI drawing opens directly.
            if (ServiceLocator.getConfigService().isEnabled()) {
                VipManager.getInstance().checkVip(isVip -> handleRewardResult(activity, isVip));
            } else {
                startAiDrawActivity(activity);
            }
            return;
        }

        if (isCameraGranted()) {
            switch (functionId) {
                case 2:
                    TakePicOcrActivity.start(activity);
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    // Ids 3 to 6 share one identify entry point, which receives the id together
                    // with IdentifyManager.FUNCTION_ORDER.
                    IdentifyManager.getInstance().startIdentifyWithTypes(activity, functionId, IdentifyManager.FUNCTION_ORDER);
                    break;
                case 7:
                    IdentifyManager.getInstance().showMeasureSelectModeDialog(activity);
                    break;
                case 12:
                case 1201:
                case 1202:
                case 1203:
                    // Sub-ids 1201 to 1203 store their count type in MMKV under COUNT_TYPE before
                    // settings open. Plain 12 keeps whatever type was stored last.
                    if (functionId != 12) {
                        MMKV.defaultMMKV().encode("COUNT_TYPE", functionId);
                    }
                    IdentifyManager.getInstance().openSettings(activity);
                    break;
                case 9:
                case 10:
                    TransformCameraActivity.start(activity, functionId);
                    break;
                case 14:
                    if (ThermalGuide.getInstance().shouldShowGuide()) {
                        ThermalGuideDialog dialog = new ThermalGuideDialog();
                        if (!activity.getSupportFragmentManager().isDestroyed() && !dialog.isAdded()) {
                            dialog.show(activity.getSupportFragmentManager(), "thermalImageGuide");
                        }
                    } else {
                        ThermalGuide.getInstance().showGuide(activity, true);
                    }
                    break;
                case 13:
                    activity.startActivity(new Intent(activity, AuditScanCameraActivity.class));
                    break;
            }
        } else {
            // Without camera permission, the request is held by the tip dialog rather than
            // dropped.
            showCameraPermissionTip(activity, functionId);
        }
    }
}
