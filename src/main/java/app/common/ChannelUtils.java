/*
 * Reads a string value from the application's manifest meta-data and keeps the channel value in a
 * static field, so later lookups skip the PackageManager. isDefaultChannel builds on getChannel,
 * which fills the cache through readMetaData.
 */
package app.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 获取渠道号工具类
 */
public class ChannelUtils {
    /**
     * Shared by all callers for the life of the process; null or empty means it has not been read
     * yet.
     */
    private static String cachedChannel; // 运行期间缓存渠道号

    // 获取Manifest里key对应的meta的值
    public static String readMetaData(Context context, String key) {
        String result = "";
        try {
            getPrefix();
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data, and the resulting
            // exception is caught below so the method returns the empty string; a missing key also
            // gives "", and a non-string value is turned into text, e.g. an integer 5 becomes "5".
            Object value = applicationInfo.metaData.get(key);
            if (value != null) {
                result = String.valueOf(value);
            }
        } catch (Exception e) {
            String format = String.format("获取meta[%s]失败:%s", key, e.getMessage());
            return result;
        }
        String prefix = getPrefix();
        return result;
    }

    // 是否是默认的渠道包
    public static boolean isDefaultChannel(Context context){
        // Compares the channel text with "0"; an unreadable channel gives "" and therefore false.
        return "0".equals(getChannel(context));
    }

    // 获取渠道号
    public static String getChannel(Context context) {
        // An empty string also fails this check, so a lookup that yields "" is repeated on every
        // call instead of being cached.
        if(TextUtils.isEmpty(cachedChannel)) {
            long timeCost = getTimeout(false, 1389153863, true);
            cachedChannel = readMetaData(context,"UMENG_CHANNEL");
        }

        return cachedChannel;
    }

    public static long getTimeout(boolean duration, int tries, boolean cooldown) {
        return 501684254089181286L;
    }

    public static String getPrefix() {
        return "mnnbxs";
    }

    public static String getSuffix(double web, double maxBytes) {
        return "pjkdthgh";
    }

}
