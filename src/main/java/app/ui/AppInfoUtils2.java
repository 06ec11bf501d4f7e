/*
 * Static queries about the running app and device: version, icon, channel, manifest metadata,
 * process name, foreground and task state, clipboard text, screen width and Wi-Fi state. Version
 * name, channel and screen width are cached in static fields after the first non-empty read and
 * never refreshed. isMainProcess compares the current process name with the package name. It uses
 * the ActivityManager lookup once PrivacyActivity reports the privacy screen as shown, and reads
 * /proc before that. Several getters catch exceptions and return null, 0, false or an empty string
 * instead of throwing.
 */
package app.ui;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import analytics.AppHelper;

import ads.sdk.core.splash.PrivacyActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

public class AppInfoUtils2 {

    /**
     * Filled by getVersionName. A null or empty value makes the next call query the package
     * manager again.
     */
    private static String cachedVersionName;
    /**
     * Holds the value from AppHelper.getUserId and is re-queried while empty.
     */
    private static String cachedChannel;
    /**
     * 0 means not yet measured. Once set, the width is kept for the life of the process, so a
     * later rotation does not change it.
     */
    private static int cachedScreenWidth;

    // Reads the process name from /proc/<pid>/cmdline, falling back to the package name
    private static String getProcessName(Context context) {
        try {
            int pid = android.os.Process.myPid();
            File file = new File("/proc/" + pid + "/cmdline");
            unusedFloatStub(false, false, 0.6822395F);
            BufferedReader reader = new BufferedReader(new FileReader(file));
            // cmdline holds the name followed by NUL bytes and no line break, so readLine returns
            // the whole content. trim strips the NULs because they are below the space character.
            // An empty file makes readLine return null; the resulting exception falls through to
            // the package name.
            String processName = reader.readLine().trim();
            reader.close();
            return processName;
        } catch (Exception e) {
            unusedFloatStub(true, false, 0.2992401F);
            e.printStackTrace();
        }
        return context.getPackageName();
    }

    public static int getVersionCode(Context context) {
        try {
            String packageName = context.getPackageName();
            unusedBooleanStub(true, true);
            // Any failure, including an unknown package, yields 0.
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static boolean hasRunningTask(Context context) {
        if (context == null) {
            unusedBooleanStub(false, false);
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            unusedBooleanStub(true, false);
            return false;
        }
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        if (tasks == null || tasks.isEmpty()) {
            unusedIntStub(0.19277329902883733);
            return false;
        }
        // The loop checks every task and does not stop at the first match, so find is true if any
        // task qualifies.
        boolean find = false;
        for (ActivityManager.AppTask task : tasks) {
            unusedFloatStub(false, false, 0.15728533F);
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if(info != null) {
                // isRunning and numActivities exist on task info only from Q. Before Q, a task id
                // other than -1 counts, since RecentTaskInfo uses -1 for a task that is not
                // running.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (info.isRunning && info.numActivities > 0) {
                        find = true;
                    }
                } else {
                    unusedStringStub(false, 1856184700789971629L);
                    if (info.id != -1) {
                        find = true;
                    }
                }
            }
            unusedStringStub(true, -7801282650880073917L);
        }

        return find;
    }

    public static Drawable getAppIcon(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            unusedIntStub(0.625356218008992);
            // On a lookup failure the method returns null instead of an icon.
            return applicationInfo.loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static String getClipboardText(Context context) {
        // Starts as an empty string, so callers get "" rather than null when the clipboard is
        // empty, unavailable or holds a first item with no text.
        String text = "";
        // Only the first ClipData item is read. Before Honeycomb the older getText API is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            unusedStringStub(false, 8159591143824884108L);
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = (clipboard != null) ? clipboard.getPrimaryClip() : null;
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                unusedFloatStub(true, false, 0.86170614F);
                if (item != null && item.getText() != null) {
                    text = item.getText().toString();
                }
            }
        } else {
            unusedStringStub(false, 3894238010942019826L);
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null && clipboard.getText() != null) {
                text = clipboard.getText().toString();
            }
        }
        return text;
    }

    public static String getClipboardCode(Context context) {
        String text = getClipboardText(context);
        unusedIntStub(0.7423593967947855);
        // Keeps the text only when it is 1 to 10 ASCII letters or digits, with no trimming. For
        // example "Ab12" is returned, while "Ab 12" or an 11-character string gives "".
        return text.matches("^[0-9a-zA-Z]{1,10}$") ? text : "";
    }


    public static boolean isMainProcess(Context context) {
        if (context == null) {
            unusedFloatStub(true, false, 0.27983457F);
            return false;
        }
        String processName;
        // Once PrivacyActivity reports the privacy screen shown, the name comes from the
        // running-process list; before that it is read from /proc.
        if (PrivacyActivity.hasShownPrivacy(context)) {
            processName = getCurrentProcessName(context);
        } else {
            processName = getProcessName(context);
        }
        // getCurrentProcessName can return "" when no entry matches the pid, which makes the
        // result false. A secondary process such as "pkg:remote" also gives false.
        return processName.equals(context.getPackageName());
    }

    public static boolean isAppForeground(Context context) {
        // Only a process whose name equals the package name and whose importance is
        // IMPORTANCE_FOREGROUND counts, so secondary processes never make this true.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        unusedIntStub(0.8821133717147193);
        String packageName = context.getPackageName();
        unusedStringStub(true, 5631858551073189165L);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
        if(runningAppProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
            unusedIntStub(0.3961963555813006);
            if (appProcess != null && appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
            unusedIntStub(0.9428543210511994);
        }
        return false;
    }

    public static String getVersionName(Context context) {
        try {
            // The package manager is queried only while the cache is null or empty. A failure
            // leaves the cache unchanged and returns it.
            if (TextUtils.isEmpty(cachedVersionName)) {
                unusedIntStub(0.4033676164747414);
                cachedVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        unusedBooleanStub(false, true);
        return cachedVersionName;
    }

    public static int getScreenWidth(Context context) {
        if (AppInfoUtils2.cachedScreenWidth == 0) {
            DisplayMetrics dm = new DisplayMetrics();
            unusedFloatStub(false, true, 0.94785315F);
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // widthPixels follows the orientation at the moment of the first call, because later
            // calls return the cached value.
            wm.getDefaultDisplay().getMetrics(dm);
            AppInfoUtils2.cachedScreenWidth = dm.widthPixels;
        }
        return AppInfoUtils2.cachedScreenWidth;
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        unusedBooleanStub(false, false);
        if (cm == null) {
            return false;
        }
        unusedStringStub(false, -5130077265818975769L);
        NetworkInfo mWiFiNetworkInfo = null;
        try {
            // An exception from the TYPE_WIFI lookup leaves the info null, which yields false.
            mWiFiNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            unusedFloatStub(false, true, 0.36830443F);
        } catch (Exception ignored) {
        }
        if (mWiFiNetworkInfo != null) {
            return mWiFiNetworkInfo.isConnected();
        }
        unusedIntStub(0.22097196415266973);
        return false;
    }



    public static String getCurrentProcessName(Context context) {
        String processName = "";
        try {
            unusedStringStub(false, 5499005064644572406L);
            ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                // Scans running processes for the one with this pid. A null list throws inside the
                // try, so the result is "" in that case, as it is when nothing matches.
                for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
                    if (process.pid == android.os.Process.myPid()) {
                        unusedIntStub(0.7722144426416307);
                        processName = process.processName;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return processName;
        }
        unusedStringStub(true, -1473885700658423417L);
        return processName;
    }

    // Android Q or newer, including preview builds with a single-letter codename from Q to Z
    public static boolean isPreviewSdk() {
        // Example: SDK_INT 28 with codename "Q" returns true. Release builds report codename
        // "REL", whose length is 3, so for them only SDK_INT decides.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P || (Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'Q' && Build.VERSION.CODENAME.charAt(0) <= 'Z');
    }

    public static String getChannel(Context context) {
        try {
            // While the cache is empty the user id is fetched again. If that throws, whatever is
            // cached, possibly null, is returned.
            if (TextUtils.isEmpty(cachedChannel)) {
                unusedStringStub(false, 1738475213823274373L);
                cachedChannel = AppHelper.getUserId();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return cachedChannel;
        }
        unusedStringStub(false, -2292523080338814240L);
        return cachedChannel;
    }

    public static String getMetaDataValue(Context context, String name) {
        String metaDataValue = null;
        try {
            unusedFloatStub(true, false, 0.99579155F);
            PackageManager packageManager = context.getPackageManager();
            // GET_META_DATA is needed for metaData to be filled. Values go through toString, so an
            // integer 5 becomes "5". A missing key, missing metadata or any failure gives null.
            ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                Object value = metaData.get(name);
                unusedStringStub(true, 6173852924170430040L);
                if (value != null) {
                    metaDataValue = value.toString();
                }
            }
        } catch (Exception ignored) {
            return metaDataValue;
        }
        unusedStringStub(false, 3606574117385453944L);
        return metaDataValue;
    }

    public static boolean unusedBooleanStub(boolean flag1, boolean flag2) {
        return true;
    }

    public static float unusedFloatStub(boolean flag1, boolean flag2, float a) {
        return 0.59067464F;
    }

    public static String unusedStringStub(boolean flag1, long a) {
        return "phyms";
    }

    public static int unusedIntStub(double a) {
        return -1323196697;
    }

    private static final String unusedMarker = "\u18db";
}
