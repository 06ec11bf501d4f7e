/*
 * Shows, at most once per calendar day, a dialog-style activity asking the user to turn on
 * notifications, and hosts that dialog. showIfNeeded stops if notifications are already enabled or
 * today is already stored in MMKV. Otherwise it stores today, reads the startup provider's
 * metadata for push initializers, and launches the dialog when one of the two branch conditions
 * holds. "Go" opens the system notification settings and starts NotificationGuideActivity 800 ms
 * later; back is swallowed, so only the two buttons close the dialog.
 */
package app.notification.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import app.client.core.sdk.SdkManager;

import app.core.main.R;
import app.ui.base.BaseActivity;

import sdk.services.ServiceLocator;

import app.common.NumberFormatUtil;
import app.common.ChannelUtils;
import app.common.DateUtils2;

import app.ui.NotificationHelper;

import annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 引导用户开启通知
 */
public class NotificationPermissionActivity extends BaseActivity {


    /**
     * 控制弹窗显示，1天1次
     */
    public static void showIfNeeded(Context context) {
        if (context == null || NotificationHelper.areNotificationsEnabled2(context)){
            return;
        }

        String today = DateUtils2.getCurrentTime("yyyy-MM-dd");
        MMKV mmkv = MMKV.defaultMMKV();
        // The default "" never equals a date, so the first call always passes this check.
        if (mmkv.decodeString("TIME_ASK_PERMISSION", "").equals(today)) {
            return;
        }
        // Stored before the checks below, so the day counts as used even when no branch launches
        // the dialog.
        mmkv.encode("TIME_ASK_PERMISSION", today);

        // 是否集成个推
        boolean hasGeTui = false;
        // 是否集成友盟
        boolean hasUmeng = false;
        try {
            PackageManager pm = context.getPackageManager();
            // Reads meta-data from the androidx startup InitializationProvider; any failure, such
            // as a missing provider, leaves both flags false.
            Bundle metaData = pm.getProviderInfo(
                    new ComponentName(context.getPackageName(), InitializationProvider.class.getName()),
                    PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                hasGeTui = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                hasUmeng = metaData.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 集成友盟和配置了渠道才显示权限请求框
        if (hasUmeng && !TextUtils.isEmpty(SdkManager.getInstance().getAppConfig().getChannelName())) {
            launchActivity(context);
            return;
        }

        // 集成个推并配置了个推appkey并且个推开关打开了才显示权限请求框
        if (hasGeTui && !TextUtils.isEmpty(ChannelUtils.readMetaData(context,"GETUI_APPID"))) {
            //远程获得个推开关判断
            ServiceLocator.getAnalyticsService().fetchConfig(NumberFormatUtil.getIntSetting(context,"ABTEST_4_OPEN_GETUI"), value -> {
                // A remote value that is empty or "geTuiTrue" launches the dialog; any other value
                // suppresses it for the day.
                if (TextUtils.isEmpty(value) || "geTuiTrue".equals(value)) {
                    //为空不管，没拿到默认开启，显示申请权限弹窗
                    launchActivity(context);
                }
            });
        }
    }

    private static void launchActivity(Context context){
        Intent intent = new Intent(context, NotificationPermissionActivity.class);
        // A non-activity context needs NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }


    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), () -> requestPermissionAndClose());

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> closeDialog());

    }

    private void closeDialog() {
        finish();
    }

    private void openGuide() {
        NotificationGuideActivity.start(this);
    }

    private void requestPermissionAndClose() {
        if (!NotificationHelper.areNotificationsEnabled2(this)) {
            NotificationHelper.openNotificationSettings(this);
            // The guide is posted 800 ms later, so it opens after the settings screen has been
            // started.
            handler.postDelayed(this::openGuide, 800);
        }
        // Finishes whether or not settings were opened.
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Together with the empty onBackPressed, this leaves the two buttons as the only way
            // to close the dialog.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // 不响应回退事件
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }
}
