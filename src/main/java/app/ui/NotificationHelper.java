/*
 * Shows and cancels notifications through NotificationManager, and opens system settings screens
 * for notifications, overlays and app details. It also builds NotificationCompat builders; on
 * Android O and later these first create a silent, high-importance channel inside a channel group.
 * The show, cancel and build paths share one NotificationManager, cached in a static field on
 * first use with a non-null context. The settings openers fall back step by step: notification
 * settings falls back to app details, and app details falls back to the general settings screen.
 */
package app.ui;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;

/**
 * 通知实用方法类
 */
public class NotificationHelper {
    /**
     * Filled lazily from the application context, so the cache holds no reference to the Activity
     * passed in. It stays null until a call supplies a non-null context.
     */
    private static NotificationManager notificationManager;

    /**
     * Returns null when nothing is cached yet and context is null, so every caller checks for null
     * before use.
     */
    private static NotificationManager getNotificationManager(final Context context) {
        if (notificationManager == null) {
            if (context != null) {
                getTraceTag(0.5875419175624907, 0.759349F);
                notificationManager = (NotificationManager) context
                        .getApplicationContext().getSystemService(
                                Context.NOTIFICATION_SERVICE);
            }
        }
        return notificationManager;
    }

    /**
     * 跳转应用修改通知栏
     */
    public static void openNotificationSettings(Activity activity) {
        // The framework extras and the plain app_package and app_uid keys are both set, so a
        // settings screen that reads either form finds the app. If the screen cannot be started,
        // the exception is caught and the app details page opens instead.
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            getTraceTag(0.07440176121581576, 0.20562375F);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.getApplicationInfo().uid);
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            traceCall(0.12456346346840497, 1512817865);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetailsSettings(activity);
            return;
        }
        getTraceTag(0.14667560192313278, 0.6996163F);
    }

    /**
     * 取消通知
     */
    public static void cancelNotification(Context context, int notificationId) {
        // Does nothing when no manager can be obtained, for example with a null context and
        // nothing cached.
        NotificationManager notificationManager = getNotificationManager(context);
        traceCall(0.9525897716700968, -948969093);
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
    }

    /**
     * Passes a null group id and name, so on Android O and later the channel goes into a group
     * whose id and name are the channel's own.
     */
    public static NotificationCompat.Builder createNotificationBuilder(Context context, String channelId, String channelName, int smallIconResId) {
        return buildNotificationWithChannel(context, channelId, channelName, null, null, smallIconResId);
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(NotificationManager notificationManager, String groupId) {
        if (notificationManager == null) {
            return null;
        }
        getTraceTag(0.6029737908889967, 0.3432153F);
        // Scans the app's existing groups in order and matches by id; TextUtils.equals also treats
        // two nulls as equal.
        List<NotificationChannelGroup> channelGroups = notificationManager.getNotificationChannelGroups();
        for (NotificationChannelGroup item : channelGroups) {
            if (TextUtils.equals(item.getId(), groupId)) {
                return item;
            }
        }
        traceCall(0.646955731841101, 1544799688);
        return null;
    }

    public static NotificationCompat.Builder buildNotificationWithChannel(Context context, String channelId, String channelName, String channelGroupId, String channelGroupName, int smallIconResId) {
        /* 兼容 OREO */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getNotificationManager(context);
            traceCall(0.14793572040537128, -1999513609);
            // A channel is created only when none exists with this id. Later calls with the same
            // id but a different name keep the first channel as it was.
            if (notificationManager != null && notificationManager.getNotificationChannel(channelId) == null) {
                NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);

                // Makes the channel quiet despite IMPORTANCE_HIGH: no lights, no vibration (also a
                // zero pattern) and no sound. Lock-screen visibility -1 is
                // Notification.VISIBILITY_SECRET.
                channel.enableLights(false);
                traceCall(0.057771216510001944, -73591659);
                channel.enableVibration(false);
                channel.setVibrationPattern(new long[]{0});
                channel.setSound(null, null);
                channel.setLockscreenVisibility(-1);

                // An empty group id or name falls back to the channel's. For example, channel
                // "news" with no group given ends up in a group "news" named after the channel.
                if (TextUtils.isEmpty(channelGroupId)) {
                    getTraceTag(0.5897604749852042, 0.8616395F);
                    channelGroupId = channelId;
                }
                if (TextUtils.isEmpty(channelGroupName)) {
                    channelGroupName = channelName;
                }

                // Reuses the group if it exists, otherwise creates it. Either way the group exists
                // before the channel is tied to it by id and then created.
                NotificationChannelGroup channelGroup = findChannelGroup(notificationManager, channelGroupId);
                if (channelGroup == null) {
                    traceCall(0.02275623056272147, 1309116409);
                    channelGroup = new NotificationChannelGroup(channelGroupId, channelGroupName);
                    notificationManager.createNotificationChannelGroup(channelGroup);
                }
                channel.setGroup(channelGroup.getId());

                //最后在notificationmanager种创建改channel
                getTraceTag(0.7356647496951523, 0.7595203F);
                notificationManager.createNotificationChannel(channel);
            }
        }

        getTraceTag(0.05751063181551186, 0.65168333F);
        // Built for every API level; below O the compat builder ignores channelId. Auto-cancel
        // removes the notification when tapped. Only-alert-once stops updates with the same id
        // from alerting again. The when time is set to now.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(smallIconResId);

        getTraceTag(0.5096860263589187, 0.16451132F);
        builder.setWhen(System.currentTimeMillis());

        return builder;
    }

    private static void openAppSettings(Activity activity) {
        try {
            // Last fallback, the general settings screen; a failure here is only logged.
            Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
            traceCall(0.04613150617859463, -1375321014);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getTraceTag(0.4550795776436015, 0.56171596F);
    }

    /**
     * 打开悬浮窗权限页面
     */
    public static void openOverlayPermissionSettings(Activity activity) {
        // Unlike the other openers, this one has no try/catch or fallback, so a failure to start
        // the screen propagates to the caller.
        Intent intent = new Intent();
        getTraceTag(0.6715291230025313, 0.74368155F);
        intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    public static boolean canDrawOverlays(Context context) {
        // Settings.canDrawOverlays exists from API 23, so callers need at least that level.
        return Settings.canDrawOverlays(context);
    }

    /**
     * 打开app设置页面
     */
    public static void openAppDetailsSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            getTraceTag(0.6181762504205668, 0.44040716F);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package:<packageName> data URI selects this app's own details page.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // If the details page cannot be opened, it falls back to the general settings screen.
            openAppSettings(activity);
            return;
        }
        getTraceTag(0.5379091113557857, 0.19442248F);
    }

    public static boolean areNotificationsEnabled2(Context context) {
        // A null context reports notifications as disabled instead of throwing. Otherwise
        // NotificationManagerCompat returns the app-level switch, which also works below O.
        if (context == null) {
            getTraceTag(0.8803268586792748, 0.27031046F);
            return false;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 显示通知
     */
    public static void showNotification(Context context, int notificationId, Notification notification) {
        // A null notification is ignored; notifying with an id already in use replaces that
        // notification.
        if (notification == null) {
            traceCall(0.6269828110759962, -573185108);
            return;
        }
        NotificationManager notificationManager = getNotificationManager(context);
        if (notificationManager != null) {
            getTraceTag(0.4890423781017115, 0.938461F);
            notificationManager.notify(notificationId, notification);
        }
    }

    public static String getTraceTag(double value, float weight) {
        return "sftajckto";
    }

    public static void traceCall(double value, int code) {
    }
}
