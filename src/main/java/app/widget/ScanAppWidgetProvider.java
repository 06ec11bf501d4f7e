/*
 * Home-screen widget provider for the scan tools. onUpdate builds one RemoteViews layout and gives
 * each clickable area a PendingIntent to WidgetJumpActivity, with "source" set to "appWidget" and
 * a bundle of jumpType and IDENTIFY_TYPE. requestPinWidget asks the launcher to pin the widget and
 * passes createPinIntent as the success callback. onReceive recognises that callback's PIN_WIDGET
 * action, then shows a toast and sends an addWidgets_function event. onEnabled, onDisabled and
 * isWidgetAdded share the IS_ADDED_WIDGET preference flag.
 */
package app.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.identify.scan.R;
import app.modules.identify.ui.identify.result.WidgetJumpActivity;

import app.common.PendingIntentCompat;

import vch.qqf.common.QfqStatistics;

/**
 * 说明：扫一扫小工具
 */
public class ScanAppWidgetProvider extends AppWidgetProvider {

    private RemoteViews remoteViews;//远程视图
    private final String tag = "ScanAppWidget";
    /**
     * Cached action string, built from the package name on first use; it must equal the action
     * that createPinIntent puts on its broadcast.
     */
    private String pinWidgetAction;
    private ComponentName componentName;//定义组件名，描述一个应用程序组件，即用户感兴趣的AppWidgetProvider实现

    /**
     * 请求固定小部件
     */
    public static void requestPinWidget(Context context) {
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // Pinning needs API 26 (O) and a launcher that supports it; otherwise only a toast is
            // shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appWidgetManager != null && appWidgetManager.isRequestPinAppWidgetSupported()) {
                String message = "requestPinAppWidgetSupported--->" + appWidgetManager.isRequestPinAppWidgetSupported();
                // 创建一个 ComponentName，描述一个应用程序小部件提供者组件，即用户感兴趣的 AppWidgetProvider 实现
                ComponentName componentName = new ComponentName(context, ScanAppWidgetProvider.class);
                // No configuration extras are passed; success is reported later through the
                // broadcast built by createPinIntent.
                appWidgetManager.requestPinAppWidget(componentName, null, createPinIntent(context));
            } else {
                ToastUtils.showShort("\u8bf7\u524d\u5f80\u7a97\u53e3\u5c0f\u5de5\u5177\u6dfb\u52a0");
            }
        } catch (Exception e) {
            e.printStackTrace();
            String message = "e" + e.getMessage();
        }
    }

    /**
     * 创建小部件固定成功后发给本组件的广播
     *
     * @param context 上下文
     */
    public static PendingIntent createPinIntent(Context context) {
        String packName = context.getPackageName();
        String message = "packName--->" + packName;
        // The action is "<package>.PIN_WIDGET", and the component is set explicitly so the
        // broadcast reaches this provider, where onReceive compares it with the same string.
        Intent pinWidget = new Intent(packName + ".PIN_WIDGET");
        pinWidget.setComponent(new ComponentName(context, ScanAppWidgetProvider.class));
        return PendingIntentCompat.getBroadcast(context, 300, pinWidget, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * 创建启动意图
     */
    private PendingIntent createJumpIntent(Context context, int requestCode, int jumpType, int identifyType) {
        // Each call wraps jumpType and identifyType in a Bundle under "dataBundle", which
        // WidgetJumpActivity forwards without reading it.
        Intent intent = new Intent(context, WidgetJumpActivity.class);

        Bundle extras = new Bundle();
        extras.putInt("jumpType", jumpType);
        extras.putInt("IDENTIFY_TYPE", identifyType);

        intent.putExtra("source", "appWidget");//激活目标应用程序时使用的起始机制
        intent.putExtra("dataBundle", extras);
        // Distinct request codes keep the buttons' PendingIntents apart. Intents to the same
        // activity that differ only in extras would otherwise match, and FLAG_UPDATE_CURRENT would
        // give every button the last call's extras.
        return PendingIntentCompat.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * 是否有添加app小部件
     */
    public static boolean isWidgetAdded(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (appWidgetManager != null) {
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, ScanAppWidgetProvider.class));
            // A found widget id sets the stored flag to true; with none found, the stored value is
            // returned as kept by onEnabled and onDisabled.
            if (appWidgetIds != null && appWidgetIds.length > 0) {
                SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
            }
        }
        return SPUtils.getInstance().getBoolean("IS_ADDED_WIDGET", false);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        //该AppWidget最后一个实例被删除时会调用该方法
        SPUtils.getInstance().put("IS_ADDED_WIDGET", false);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        //当AppWidget第一次被创建时调用此方法
        SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive must run first so the standard widget broadcasts still dispatch to
        // onUpdate, onEnabled and onDisabled.
        super.onReceive(context, intent);
        //接收广播 (接收桌面小部件自建广播)
        if (intent != null && !StringUtils.isEmpty(intent.getAction())) {
            String action = intent.getAction();
            String message = "action--->" + action;
            if (StringUtils.isEmpty(pinWidgetAction))
                pinWidgetAction = context.getPackageName() + ".PIN_WIDGET";
            if (action.equals(pinWidgetAction)) {
                ToastUtils.showShort("\u6dfb\u52a0\u6210\u529f");//添加成功回调
                QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc", "addSuccess").send();
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The same RemoteViews, with identical click targets, is applied to every widget id passed
        // in.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        //视图初始化并添加点击事件
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.pub_identify_4_widget);

        //定义组件名，描述一个应用程序组件，即用户感兴趣的AppWidgetProvider实现
        componentName = new ComponentName(context, ScanAppWidgetProvider.class);

        //测量
        PendingIntent measure = createJumpIntent(context, 100, 1, -1);
        // The measure area uses jumpType 1 with identifyType -1. The three recognition areas share
        // jumpType 2 and differ only in identifyType (2, 4, 5).
        remoteViews.setOnClickPendingIntent(R.id.ll_measure, measure);

        //文字识别
        PendingIntent word = createJumpIntent(context, 200, 2, 2);
        remoteViews.setOnClickPendingIntent(R.id.ll_word, word);

        //植物识别
        PendingIntent plant = createJumpIntent(context, 201, 2, 4);
        remoteViews.setOnClickPendingIntent(R.id.ll_plant, plant);

        //动物识别
        PendingIntent animal = createJumpIntent(context, 202, 2, 5);
        remoteViews.setOnClickPendingIntent(R.id.ll_animal, animal);

        //整体布局
        PendingIntent parent = createJumpIntent(context, 300, -1, -1);
        // A tap anywhere else in the layout sends jumpType -1 and identifyType -1.
        remoteViews.setOnClickPendingIntent(R.id.ll_parent, parent);

        // 通过 AppWidgetManager 更新视图
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
    }

}
