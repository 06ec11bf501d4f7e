/*
 * Downloads an APK from a URL passed in the start intent and offers it for installation, showing
 * progress in one custom notification. onStartCommand builds that notification and starts a
 * DownloadTask, whose background step calls downloadFile. downloadFile asks hasEnoughSpace to
 * check free storage, which also picks the folder and recreates an empty target file through
 * initApkFile. It then streams the response into that file and refreshes the notification roughly
 * every 5 percent. onPostExecute reads the returned status and either opens the package installer
 * or marks the notification as failed, and the notification, its manager and the target file are
 * instance fields shared by the worker and main threads.
 */
package app.main.core.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import app.client.main.AppResources;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.ui.StorageUtils;
import app.ui.ResourceLookup;

public class DownloadService extends Service {
    /**
     * These fields are filled in onStartCommand and read by the task; the single notification
     * object is mutated in place and re-posted under id 0, so each post replaces the previous one.
     */
    private NotificationManager notificationManager = null;
    private Notification notification = null;
    private Intent launchIntent = null;
    private PendingIntent pendingIntent = null;
    private String appUrl = null;
    /**
     * saveDir and apkFile stay null until hasEnoughSpace succeeds, so the target file exists only
     * after the space check passes.
     */
    private File saveDir = null;
    private File apkFile = null;
    private String appName = null;

    /**
     * Binary units are used, so one KB is 1024 bytes and one GB is 1073741824 bytes, which still
     * fits in an int before the float conversion.
     */
    private static final float BYTES_PER_KB = 1024;
    private static final float BYTES_PER_MB = 1024 * 1024;
    private static final float BYTES_PER_GB = 1024 * 1024 * 1024;

    /**
     * These are the only values downloadFile returns, and onPostExecute has one branch for each.
     */
    private static final int STATUS_SUCCESS = 1;
    private static final int STATUS_FAILED = -2;
    private static final int STATUS_NO_SPACE = -1;

    /**
     * Computes the share with one decimal place, for example 512 of 1024 gives "(50.0%)"; a total
     * of zero or less, such as the -1 reported for an unknown length, yields "(0.0%)".
     */
    public static String formatPercent(long received, long total) {
        String progress = "0.0";
        if (total > 0) {
            progress = new java.text.DecimalFormat("0.0")
                    .format((received / (double) total) * 100);
        }
        return "(" + progress + '%' + ")";
    }

    /**
     * Picks the largest unit not exceeding the value and rounds to one decimal, so 1536 becomes 15
     * tenths and prints "1.5KB", while 512 prints "512.0B"; negative input matches no branch and
     * returns an empty string.
     */
    public static String formatSize(long bytes) {
        if (bytes >= 0 && bytes < BYTES_PER_KB) {
            return (Math.round(bytes * 10) / 10d) + "B";
        } else if (bytes >= BYTES_PER_KB && bytes < BYTES_PER_MB) {
            return (Math.round((bytes / BYTES_PER_KB) * 10) / 10d) + "KB";
        } else if (bytes >= BYTES_PER_MB && bytes < BYTES_PER_GB) {
            return (Math.round((bytes / BYTES_PER_MB) * 10) / 10d) + "MB";
        } else if (bytes >= BYTES_PER_GB) {
            return (Math.round((bytes / BYTES_PER_GB) * 10) / 10d) + "GB";
        }

        return "";
    }

    /**
     * Joins both sizes and the percentage, for example 1536 of 3072 bytes gives "1.5KB/3.0KB
     * (50.0%)".
     */
    public static String formatProgress(long received, long total) {
        return new StringBuffer()
                .append(DownloadService.formatSize(received))
                .append("/")
                .append(DownloadService.formatSize(total))
                .append(" ")
                .append(DownloadService.formatPercent(received, total))
                .toString();
    }

    /**
     * Uses the package name as both channel id and group id; on Android O and later the channel is
     * high importance but has lights, vibration and sound turned off and is hidden on the lock
     * screen.
     */
    private NotificationCompat.Builder createNotificationBuilder(Context context, NotificationManager notificationManager) {
        String id = context.getPackageName();
        String name = context.getString(AppResources.string.app_name);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

            // Without a manager the channel is not registered, yet the builder below still refers
            // to the same channel id.
            if (notificationManager != null) {
                NotificationChannelGroup channelGroup = new NotificationChannelGroup(id, name);
                notificationManager.createNotificationChannelGroup(channelGroup);
                channel.setGroup(channelGroup.getId());
                notificationManager.createNotificationChannel(channel);
            }
        }

        // Auto-cancel and a silent, zero-length vibration keep the repeated progress posts quiet
        // on older versions that ignore channels.
        return new NotificationCompat.Builder(context, id)
                .setAutoCancel(true)
                .setOngoing(false)
                .setVibrate(new long[]{0})
                .setSound(null);
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it is driven only by start requests.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Reads the app name and the "appurl" extra, then builds and posts the initial
            // notification before the download starts.
            appName = getResources().getString(AppResources.string.app_name);
            appUrl = intent.getStringExtra("appurl");
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            int appIcon = ResourceLookup.getMipmapRes(getApplicationContext(), "ic_launcher");
            Bitmap largeIcon = ResourceLookup.loadLargeIcon(getApplication(), "ic_launcher");
            RemoteViews contentView = new RemoteViews(getPackageName(), AppResources.layout.qfq_download_notification);

            contentView.setImageViewBitmap(AppResources.id.imageIv, largeIcon);
            NotificationCompat.Builder notificationBuilder = createNotificationBuilder(this, notificationManager)
                    .setSmallIcon(appIcon)
                    .setLargeIcon(largeIcon)
                    .setContent(contentView)
                    .setDefaults(8);

            notification = notificationBuilder.build();
            notification.icon = appIcon;
            notification.tickerText = "正在下载 " + appName;
            notification.when = System.currentTimeMillis();

            // This intent names its target class directly and serves as the tap action until a
            // successful download replaces it.
            launchIntent = new Intent();
            launchIntent.setClassName(this, "vip.qufenqian.crayfish.application.MyApplication");

            PendingIntent contentPendingIntent = PendingIntent.getActivity(this, 0, launchIntent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
            pendingIntent = contentPendingIntent;
            notification.contentIntent = contentPendingIntent;
            contentPendingIntent.cancel();

            notification.contentView = contentView;
            notification.contentView.setTextViewText(AppResources.id.download_notice_namme_tv, appName + " 正在下载");
            notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "0MB (0%)");
            // Posts under id 0, the same id every later update uses.
            notificationManager.notify(0, notification);

            notificationBuilder.build();
            // execute runs doInBackground on a worker thread and onPostExecute back on the main
            // thread.
            new DownloadTask().execute();
        } catch (Exception e) {
            // Any failure during setup is only printed, so no task runs and the service stays
            // started.
            e.printStackTrace();
        }

        // Asks the system to restart the service with the same intent if its process is killed
        // before stopSelf.
        return START_REDELIVER_INTENT;
    }

    /**
     * Performs the download off the main thread and turns the status code into notification text,
     * an install prompt and stopSelf.
     */
    public class DownloadTask extends AsyncTask<Void, Void, Integer> {

        @Override
        public Integer doInBackground(Void... arg0) {
            // 开始下载
            return download(DownloadService.this, getAppUrl(DownloadService.this));
        }

        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);

            // The boxed result is unboxed here and compared with the status constants.
            if (result == STATUS_SUCCESS) {
                // Mode 644 gives owner read and write and everyone else read access, so the
                // installer can read the file.
                String chmod = "chmod 644 " + getApkFile(DownloadService.this).getPath();
                try {
                    Runtime.getRuntime().exec(chmod);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Intent launchIntent = new Intent(Intent.ACTION_VIEW);
                Uri apkFileUri;
                // From Android N on, the file is shared through a FileProvider content URI with a
                // read grant; older versions get a plain file URI.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    apkFileUri = FileProvider.getUriForFile(DownloadService.this.getApplicationContext(),
                            getApplicationContext().getPackageName() + ".component.fileprovider", getApkFile(DownloadService.this));
                    launchIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    apkFileUri = Uri.fromFile(getApkFile(DownloadService.this));
                }

                // NEW_TASK is required because the activity is started from a service context
                // rather than an activity.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launchIntent.setDataAndType(apkFileUri, "application/vnd.android.package-archive");
                // The new pending intent also becomes the notification's tap action, so tapping
                // the finished notification opens the installer again.
                setPendingIntent(DownloadService.this, PendingIntent.getActivity(DownloadService.this, 0, launchIntent,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT));
                getNotification(DownloadService.this).contentIntent = getPendingIntent(DownloadService.this);
                getNotification(DownloadService.this).contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "下载完成");
                getNotification(DownloadService.this).tickerText = getAppName(DownloadService.this) + "下载完成";
                getNotification(DownloadService.this).when = System.currentTimeMillis();
                getNotification(DownloadService.this).flags |= Notification.FLAG_AUTO_CANCEL;
                getNotificationManager(DownloadService.this).notify(0, getNotification(DownloadService.this));

                startActivity(launchIntent);
                stopSelf();
            } else if (result == STATUS_NO_SPACE) {
                getNotification(DownloadService.this).tickerText = getAppName(DownloadService.this) + "下载失败";
                getNotification(DownloadService.this).when = System.currentTimeMillis();
                getNotification(DownloadService.this).contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "内存不足");
                getNotification(DownloadService.this).flags |= Notification.FLAG_AUTO_CANCEL;
                getNotificationManager(DownloadService.this).notify(0, getNotification(DownloadService.this));
                stopSelf();
            } else if (result == STATUS_FAILED) {
                getNotification(DownloadService.this).tickerText = getAppName(DownloadService.this) + "下载失败";
                getNotification(DownloadService.this).when = System.currentTimeMillis();
                getNotification(DownloadService.this).contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "下载失败");
                getNotification(DownloadService.this).flags |= Notification.FLAG_AUTO_CANCEL;
                getNotificationManager(DownloadService.this).notify(0, getNotification(DownloadService.this));
                stopSelf();
            }
        }
    }

    private int downloadFile(String url) {
        // Starts as failed, so any path that does not reach the final size check reports failure.
        int status = STATUS_FAILED;
        HttpURLConnection connection = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            URL realUrl = new URL(url);
            connection = (HttpURLConnection) realUrl.openConnection();
            int responseCode = connection.getResponseCode();
            // 网络连接成功
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // getContentLength returns -1 when the server sends no length.
                long apkFileSize = connection.getContentLength();
                // This check must run before writing because it is what creates apkFile; with -1
                // it only requires just under 1 MiB free.
                if (hasEnoughSpace(apkFileSize)) {
                    is = connection.getInputStream();
                } else {
                    return STATUS_NO_SPACE;
                }

                if (is != null) {
                    fos = new FileOutputStream(apkFile, false);
                    byte[] buf = new byte[4096];
                    int ch;
                    long newTotal = 0;
                    int progress = 0;
                    while ((ch = is.read(buf)) != -1) {
                        fos.write(buf, 0, ch);
                        newTotal += ch;
                        // 每增加 5% 更新一次通知
                        if (progress == 0 || (int) (newTotal * 100 / apkFileSize) >= progress) {
                            progress += 5;
                            notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv,
                                    formatProgress(newTotal, apkFileSize));
                            notificationManager.notify(0, notification);
                        }
                    }

                    fos.flush();
                    // 是否下载成功
                    status = (apkFileSize >= 0 && newTotal != apkFileSize) ? STATUS_FAILED : STATUS_SUCCESS;
                } else {
                    status = STATUS_FAILED;
                }
            } else {
                status = STATUS_FAILED;
            }
        } catch (Exception e) {
            status = STATUS_FAILED;
            e.printStackTrace();
        } finally {
            // Closes the output, the input and the connection in that order on every path,
            // including the early no-space return.
            try {
                if (fos != null) {
                    fos.close();
                }
                if (is != null) {
                    is.close();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return status;
    }

    /**
     * Chooses a "daren" folder under the app's external Downloads directory or the internal files
     * directory, then ensures an empty file named after the app exists there.
     */
    private void initApkFile(boolean isSdcardMounted) {
        if (isSdcardMounted) {
            // 使用外部存储的 Download/daren 目录
            saveDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "daren");
        } else {
            // 使用应用内部文件目录
            saveDir = getFilesDir();
        }

        apkFile = new File(saveDir.getPath(), appName + ".apk");
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }

        if (!apkFile.exists()) {
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // An old file is deleted and recreated so a previous download never remains in place.
            apkFile.delete();
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requires strictly more than the file size plus 1 MiB, for example more than 21 MiB free for
     * a 20 MiB APK. It tries external storage first, then falls back to internal storage, and as a
     * side effect sets the target file for the chosen location.
     */
    private boolean hasEnoughSpace(long apkFileSize) {
        long minSize = apkFileSize + (1 * 1024 * 1024);
        // SD卡已挂载
        if (StorageUtils.isExternalMounted()) {
            final long externalAvailableSize = StorageUtils.getExternalAvailableBytes(getApplicationContext());
            if (externalAvailableSize > minSize) {
                initApkFile(true);
                return true;
            } else {
                final long internalAvailableSize = StorageUtils.getInternalAvailableBytes();
                if (internalAvailableSize > minSize) {
                    initApkFile(false);
                    return true;
                } else {
                    return false;
                }
            }
        } else {
            final long internalAvailableSize = StorageUtils.getInternalAvailableBytes();
            if (internalAvailableSize > minSize) {
                initApkFile(false);
                return true;
            }
        }

        return false;
    }

    /**
     * These static accessors let the inner task reach the service's fields through an explicit
     * instance.
     */
    public static Notification getNotification(DownloadService thizz) {
        return thizz.notification;
    }

    public static NotificationManager getNotificationManager(DownloadService thizz) {
        return thizz.notificationManager;
    }

    public static String getAppName(DownloadService thizz) {
        return thizz.appName;
    }

    public static String getAppUrl(DownloadService thizz) {
        return thizz.appUrl;
    }

    public static File getApkFile(DownloadService thizz) {
        return thizz.apkFile;
    }

    public static PendingIntent getPendingIntent(DownloadService thizz) {
        return thizz.pendingIntent;
    }

    /**
     * Stores the new pending intent and returns the stored value.
     */
    public static PendingIntent setPendingIntent(DownloadService thizz, PendingIntent pendingIntent) {
        thizz.pendingIntent = pendingIntent;
        return thizz.pendingIntent;
    }

    /**
     * Runs the blocking download on the calling thread; DownloadTask calls it from its worker
     * thread.
     */
    public static int download(DownloadService thizz, String appUrl) {
        return thizz.downloadFile(appUrl);
    }

}
