/*
 * Static helpers for the ad code: device IDs, device and network lookups, clipboard access, APK
 * installation and a few window tweaks. The main chain is getEmptyId. It checks PrefsStore first,
 * then external storage through StorageHelper when PermissionChecker allows it. Only after that
 * does it call generateDeviceId, which runs the client ID from AdSdkManager through isUsableId and
 * isInBlockList before hashing it, or else falls back to getTimestamp plus generateRandomSuffix.
 * The static fields are lazily filled, process-wide caches that are assigned only while null. No
 * method synchronizes, so two first calls made at the same time may each compute the value. Every
 * literal string is built at run time by Codecs.StringDecoder.
 */
package app.util3;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;

import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import ad.init.AdSdkManager;
import ad.popup.NetErrorView;
import app.ad.model.AdSlotInfo;

/**
 * 广告工具类
 */
public class AdUtils {

    /**
     * Key passed to RsaDecryptor when isInBlockList decrypts each block-list entry. It is decoded
     * once, when the class loads.
     */
    public static final String cipherKey=Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * Cache for getSystemSettingValue. Null means the setting has not been read yet; after the
     * first read it holds the value or "".
     */
    private static String systemSettingCache;
    /**
     * Cache for getCarrierName. It is filled on the first call and never cleared, so a later SIM
     * change is not picked up in the same process.
     */
    private static String carrierCache;
    /**
     * Block list parsed from an asset by isInBlockList. It stays null until a load succeeds, so a
     * failed load is tried again on the next call.
     */
    private static List<String> blockedList;

    /**
     * 根据标题切换错误页与网页的显示（仅 Android 6.0 以下）
     */
    public static void updateErrorView(WebView webView, NetErrorView errorView, String title) {
        // Only runs below API 23. On newer versions the method leaves both views as they are.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // A null title keeps whatever visibility the views already have.
            if (title == null) {
                return;
            }
            // The page counts as good only if the title matches none of five decoded markers: two
            // must match exactly and three are substring checks. Any match shows the error view
            // and hides the WebView.
            if (!title.equals(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}))
                    && !title.equals(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}))
                    && !title.contains(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}))
                    && !title.contains(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}))
                    && !title.contains(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                errorView.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            } else {
                errorView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 判断权限是否被拒绝
     */
    private static boolean isPermissionDenied(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * 读取设备ID规则: 1. 从本地存储中查找, 找到直接返回 <p>
     * 2. 有权限时从外部存储中找, 找到直接返回同时放入本地存储 <p>
     * 3. 自己重新生成, 并存放到本地存储, 有权限时同时写入外部存储.
     */
    public static String getEmptyId(Context context) {
        // Step 1: the locally stored ID wins and skips all storage and generation work.
        String id = PrefsStore.loadString(context, Codecs.StringDecoder.decode(new byte[]{},new byte[]{}),null);
        if(!isNullOrEmpty(id)) {
            return id;
        }

        try {
            // Step 2 runs only with permission. An ID found on external storage is copied into
            // local storage, so later calls stop at step 1.
            if (PermissionChecker.hasPermission(context)) {
                StorageHelper storage = new StorageHelper(context);
                id = storage.readText(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}));
                // Nothing on external storage either, so a new ID is generated and written to both
                // stores. Both stores then agree on the same value.
                if(isNullOrEmpty(id)) {
                    id = generateDeviceId(context);
                    PrefsStore.saveString(context,Codecs.StringDecoder.decode(new byte[]{},new byte[]{}),id);
                    storage.writeText(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}),id);
                } else {
                    PrefsStore.saveString(context,Codecs.StringDecoder.decode(new byte[]{},new byte[]{}),id);
                }
            } else {
                // Without permission the generated ID goes only to local storage.
                id = generateDeviceId(context);
                PrefsStore.saveString(context,Codecs.StringDecoder.decode(new byte[]{},new byte[]{}),id);
            }

        } catch (Exception e) {
            // On any exception the current value of id is returned. That may be null, or a
            // generated ID that was never saved, in which case the next call generates again.
            return id;
        }
        return id;
    }

    /**
     * 名称映射: 匹配到已知名称时返回对应值, 否则返回备用名的小写形式
     */
    public static String normalizeSource(String name, String fallback) {
        // The description strings built below are never read. The method's result depends only on
        // name and fallback.
        Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
        String prefix = Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
        byte[] separatorBytes = new byte[1];
        int index = 0;
        separatorBytes[0] = 41;
        String description = prefix + name + Codecs.StringDecoder.decode(separatorBytes,new byte[]{}) + fallback;
        String mapped;
        if (!TextUtils.isEmpty(name)) {
            // The hash picks a candidate and equals confirms it, because different strings can
            // share a hash. A hash hit with unequal text gives -1. Only the first case leaves
            // index at its initial 0 on a match.
            switch (name.hashCode()) {
                case -995541405:
                    if (name.equals(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                        break;
                    }
                    index = -1;
                    break;
                case -902468465:
                    if (name.equals(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                case 3432:
                    if (name.equals(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                case 102199:
                    if (name.equals(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                case 93498907:
                    if (name.equals(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                case 1126045977:
                    if (name.equals(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            // Each index from 0 to 5 selects one decoded canonical name; -1 gives null.
            if (index == 0) {
                mapped = Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
            } else if (index == 1) {
                mapped = Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
            } else if (index == 2) {
                mapped = Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
            } else if (index == 3) {
                mapped = Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
            } else if (index == 4) {
                mapped = Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
            } else if (index == 5) {
                mapped = Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
            } else {
                mapped = null;
            }
        } else {
            mapped = null;
        }
        // Unknown name with a non-empty fallback: the fallback is lowercased with the English
        // locale, so "Foo" gives "foo". In every other case the mapped value is returned,
        // including null when the name is unknown and the fallback is empty.
        if (TextUtils.isEmpty(mapped) && !TextUtils.isEmpty(fallback)) {
            String lowerFallback = fallback.toLowerCase(Locale.ENGLISH);
            if (!TextUtils.isEmpty(lowerFallback)) {
                name = lowerFallback;
            }
        } else {
            name = mapped;
        }
        Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
        String resultDescription = Codecs.StringDecoder.decode(new byte[]{},new byte[]{}) + name;
        return name;
    }

    /**
     * 获取已安装的非系统应用信息（包名、应用名、版本名）
     */
    public static StringBuffer getInstalledAppsInfo(Context context) {
        // Stays null so that a failure anywhere returns null rather than a partial buffer.
        StringBuffer sb = null;
        try {
            //安卓应用信息
            Intent queryIntent = new Intent(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}), null);
            queryIntent.addCategory(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}));
            // Results come one per matching activity, so a package with two matching activities is
            // appended twice.
            List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(queryIntent,0);
            PackageManager pm = context.getPackageManager();
            sb = new StringBuffer();
            // Each kept entry is package name, decoded separator, label, decoded separator,
            // version name, decoded terminator.
            for (int i = 0; i < resolveInfos.size(); i++) {
                ResolveInfo res = resolveInfos.get(i);
                PackageInfo packageInfo = pm.getPackageInfo(res.activityInfo.packageName, 0);
                boolean is = (packageInfo != null && ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1 || (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 1));
                if (!is) {
                    String pkgName = res.activityInfo.packageName;
                    String appName = res.activityInfo.loadLabel(context.getPackageManager()).toString();
                    String versionName = packageInfo.versionName;
                    sb.append(pkgName);
                    sb.append(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}));
                    sb.append(appName);
                    sb.append(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}));
                    sb.append(versionName);
                    sb.append(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}));
                }

            }
            return sb;
        } catch (Exception e) {
            e.printStackTrace();
            // One failing package, for example a NameNotFoundException, abandons the whole list.
            return null;
        }
    }
    /**
     * 将一行数据追加到 Downloads 目录下的文件中
     *
     * @param line 要添加的一行数据
     */
    public static void appendLineToDownloads(String line) {
        // 获取 Downloads 目录
        File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // 指定文件名和完整路径
        String fileName = Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
        // The file sits in the public Downloads directory; external storage access rules decide
        // whether the writes succeed.
        File file = new File(downloadsDir.getAbsolutePath(), fileName);

        // 确保文件存在
        if (!file.exists()) {
            // A failure here is only logged. The FileWriter below then tries to open the path
            // itself.
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Passing true to FileWriter appends rather than truncating. newLine adds the platform
        // line separator after the text.
        try {
            // 使用 FileWriter 追加内容到文件
            FileWriter fileWriter = new FileWriter(file, true);
            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
            bufferedWriter.append(line); // 添加一行
            bufferedWriter.newLine(); // 添加换行符
            bufferedWriter.close(); // 关闭 BufferedWriter
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /*
     * 判断设备id是否可用
     */
    private static boolean isUsableId(Context context, String deviceId) {
        // 特定渠道不使用设备ID
        boolean isExcludedChannel = Codecs.StringDecoder.decode(new byte[]{},new byte[]{}).equals(AdSdkManager.getInstance().getChannel());
        // One decoded channel never uses the client ID, whatever its value.
        if (isExcludedChannel) {
            return false;
        }

        // 1.设备ID在列表中不可用
        if (isInBlockList(context, deviceId)) {
            return false;
        }

        // 2.设备ID全为0不可用
        boolean isUsable = !TextUtils.isEmpty(deviceId);
        // An ID made only of '-' and '0', such as "0000-0000", is rejected. The first other
        // character accepts it, and null or empty is rejected.
        if (isUsable) {
            char[] charArray = deviceId.toCharArray();
            for (char ch : charArray) {
                if (ch != '-' && ch != '0') {
                    return true;
                }
            }
        }
        return false;
    }

    /*
     * 生成设备ID: 客户端ID可用时取其摘要, 否则使用时间戳加随机后缀
     */
    private static String generateDeviceId(Context context) {
        String uuid = "";
        // The client ID comes from AdSdkManager and is only used after isUsableId passes.
        String deviceId=AdSdkManager.getInstance().getClientId();
        if (isUsableId(context, deviceId)) {
            // The hex digest is cut to characters 8 through 23, a 16-character slice. The digest
            // must be at least 24 characters long.
            String md5 = RequestSigner.toHex(deviceId);
            uuid = md5.substring(8, 24);
        } else {
            // Fallback ID: formatted current time plus 8 random characters, for example a
            // timestamp followed by "3a0f9c1e".
            uuid = getTimestamp() + generateRandomSuffix();
        }
        // Both branches get the same decoded prefix, so stored IDs share one format.
        uuid = Codecs.StringDecoder.decode(new byte[]{},new byte[]{}) + uuid;
        return uuid;
    }

    /**
     * 生成临时ID: 前缀 + 时间戳 + 随机后缀
     */
    public static String generateTempId() {
        // Uses a decoded prefix and is never saved, so each call returns a new value.
        return Codecs.StringDecoder.decode(new byte[]{},new byte[]{}) + getTimestamp() + generateRandomSuffix();
    }

    /**
     * 生成随机 UUID 后缀
     */
    private static String generateRandomSuffix() {
        String uuid = "";
        // Builds 8 characters. Each is a digit 0 to 9 or a letter a to f, each branch with about
        // even odds, so the result looks like lowercase hex.
        for (int i = 0; i < 8; i++) {
            char random = 0;
            switch ((int) (Math.random() * 2)) {
                case 0:
                    // Math.random() * 10 lies in [0, 10). Adding '0' and truncating gives '0'
                    // through '9'; for example, 7.4 gives '7'.
                    random = (char) (Math.random() * 10 + '0');
                    break;
                case 1:
                    // Same idea over six letters: 5.9 + 'a' truncates to 'f'.
                    random = (char) (Math.random() * 6 + 'a');
                    break;
            }
            uuid += random;
        }
        return uuid;
    }

    /**
     * 获取当前时间戳
     */
    public static String getTimestamp() {
        // A new formatter on each call keeps SimpleDateFormat, which is not thread-safe, from
        // being shared. The pattern is decoded and the default locale applies.
        SimpleDateFormat format = new SimpleDateFormat(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}));
        String timeString = format.format(new Date(System.currentTimeMillis()));
        return timeString;
    }

    /**
     * 获取文字
     */
    public static String getValueByIndex(int index) {
        String text = "";
        // Only 0 to 5 are mapped; any other index returns "".
        switch (index) {
            case 0:
                text = Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            case 1:
                text = Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            case 2:
                text = Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            case 3:
                text = Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            case 4:
                text = Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            case 5:
                text = Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
                break;
        }
        return text;
    }

    /**
     * 添加设备信息
     */
    public static void fillDeviceInfo(Context context, JSONObject obj) {
        // Nothing is written when either argument is null.
        if (context != null && obj != null) {
                // Any Throwable is swallowed. If the first put fails, the second is skipped.
                try {
                    obj.put(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}), AdSdkManager.getInstance().getUid());
                    obj.put(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}), AdSdkManager.getInstance().getChannel());
                } catch (Throwable e) {
                }
        }
    }

    /**
     * 获取系统版本
     */
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 检查是否 Android Q 或更高版本
     */
    public static boolean isAndroidQOrLater() {
        // The SDK_INT test covers API 29 and up. BuildCompat.isAtLeastQ also counts preview
        // builds.
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) || BuildCompat.isAtLeastQ();
    }

    /**
     * 获取手机的网络类型
     */
    public static String getNetworkType2(Context mcontext) {
        // Decoded default, returned when there is no connection, when the network is neither Wi-Fi
        // nor mobile, or when anything throws.
        String netType = Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) mcontext.getSystemService(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                int nType = networkInfo.getType();
                if (nType == ConnectivityManager.TYPE_WIFI) {
                    netType = Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
                } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                    // Mobile networks are refined by the TelephonyManager type. Exceptions from
                    // that call land in the catch below.
                    netType = getNetworkTypeName(mcontext);
                }
            }
        } catch (Exception e) {
            return netType;
        }
        return netType;
    }


    /**
     * 获取手机的具体网络类型
     */
    public static String getNetworkTypeName(Context mcontext) {
        String strNetworkType;
        // Nothing here is caught. A null manager or a failing getNetworkType throws to the caller,
        // and getNetworkType2 turns that into its default.
        TelephonyManager mTelephonyManager = (TelephonyManager) mcontext.getSystemService(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}));
        int networkType = mTelephonyManager.getNetworkType();
        // Radio types are grouped into three decoded labels, with the constant values noted in the
        // comments.
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS // 1
                    :
            case TelephonyManager.NETWORK_TYPE_EDGE // 2
                    :
            case TelephonyManager.NETWORK_TYPE_CDMA // 4
                    :

            case TelephonyManager.NETWORK_TYPE_IDEN // 11
                    :
            case TelephonyManager.NETWORK_TYPE_1xRTT // 7
                    :
                strNetworkType = Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            case TelephonyManager.NETWORK_TYPE_UMTS // 3
                    :
            case TelephonyManager.NETWORK_TYPE_EVDO_0 // 5
                    :
            case TelephonyManager.NETWORK_TYPE_EVDO_A // 6
                    :
            case TelephonyManager.NETWORK_TYPE_HSDPA // 8
                    :
            case TelephonyManager.NETWORK_TYPE_HSUPA // 9
                    :
            case TelephonyManager.NETWORK_TYPE_HSPA // 10
                    :
            case TelephonyManager.NETWORK_TYPE_EVDO_B // 12
                    :
            case TelephonyManager.NETWORK_TYPE_EHRPD // 14
                    :
            case TelephonyManager.NETWORK_TYPE_HSPAP // 15
                    :
                strNetworkType = Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            case TelephonyManager.NETWORK_TYPE_LTE // 13
                    :
                strNetworkType = Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            default:
                // Any type not listed above, such as 0 for unknown, gets the decoded default
                // label.
                strNetworkType = Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
                break;
        }
        return strNetworkType;
    }


    /**
     * 启动指定包名的应用
     */
    public static void launchApp(Context context, String packageName) {
        try {
            // No launch intent, or a non-Activity context without FLAG_ACTIVITY_NEW_TASK, makes
            // startActivity throw. The empty catch turns that into doing nothing.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Whether the ad information has an ad id.
     *
     * @param adInfo The ad information.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean hasAdId(AdSlotInfo adInfo) {
        // Null info and an empty or null ad ID both count as having no ID.
        return adInfo != null && !isNullOrEmpty(adInfo.getAdId());
    }


    /**
     * 获取某个属性的Property
     *
     * @param key 对应属性
     * @return 属性值
     */
    private static String getSystemProperty(String key) {
        String value = "";
        try {
            // Looks up a class and a static (String, String) method by decoded names. The second
            // argument passed is the default, so a missing property gives "".
            Class clz = Class.forName(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}));
            Method mtd = clz.getMethod(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}), new Class[]{String.class, String.class});
            // The receiver is ignored for a static method. Any reflection failure leaves value as
            // "".
            value = (String) mtd.invoke(clz, new Object[]{key, ""});
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * 从剪切板中获取口令
     *
     * @param context 上下文
     * @return 符合口令格式的剪贴板文本
     */
    public static String getClipboardCode(Context context) {
        // getClipboardText never returns null, so matches can be called directly.
        String resCode=getClipboardText(context);
        // String.matches must match the whole text, not just part of it. Anything else gives "".
        if(resCode.matches(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}))) {
          return resCode;
        }
        return "";
    }

    /**
     * 向内存中放数据
     */
    public static void putCacheValue(String key, String value) {
        if (!isNullOrEmpty(key)) {
            MMKV kv = MMKV.defaultMMKV();
            // Every key gets the same decoded prefix, so these entries share one namespace in the
            // default MMKV instance. A null or empty key is ignored.
            kv.encode(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}) + key, value);
        }
    }

    /**
     * 在内存中获取数据
     */
    public static String getCacheValue(String key) {
        if (!isNullOrEmpty(key)) {
            MMKV kv = MMKV.defaultMMKV();
            // decodeString returns null for a key never stored, just as for a null or empty key.
            return kv.decodeString(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}) + key);
        } else {
            return null;
        }
    }

    /**
     * 在内存中移除数据
     */
    public static void removeCacheValue(String key) {
        if (!isNullOrEmpty(key)) {
            MMKV kv = MMKV.defaultMMKV();
            kv.removeValueForKey(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}) + key);
        }
    }

    /**
     * 获取运营商
     */
    public static String getCarrierName(Context context) {
        // Runs only until the cache is set. Because "" is non-null, even a failed match is
        // computed only once.
        if (carrierCache == null) {
            TelephonyManager manager = (TelephonyManager) context.getApplicationContext()
                .getSystemService(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}));
            String IMSI = manager.getSimOperator();
            // The SIM operator code is compared against three decoded groups; codes in no group
            // get the decoded default.
            if (Codecs.StringDecoder.decode(new byte[]{},new byte[]{}).equals(IMSI) || Codecs.StringDecoder.decode(new byte[]{},new byte[]{}).equals(IMSI) || Codecs.StringDecoder.decode(new byte[]{},new byte[]{}).equals(IMSI)) {
                carrierCache = Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
            } else if (Codecs.StringDecoder.decode(new byte[]{},new byte[]{}).equals(IMSI) || Codecs.StringDecoder.decode(new byte[]{},new byte[]{}).equals(IMSI) || Codecs.StringDecoder.decode(new byte[]{},new byte[]{}).equals(IMSI) || Codecs.StringDecoder.decode(new byte[]{},new byte[]{}).equals(IMSI)) {
                carrierCache = Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
            } else if (Codecs.StringDecoder.decode(new byte[]{},new byte[]{}).equals(IMSI) || Codecs.StringDecoder.decode(new byte[]{},new byte[]{}).equals(IMSI) || Codecs.StringDecoder.decode(new byte[]{},new byte[]{}).equals(IMSI)) {
                carrierCache = Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
            } else {
                carrierCache = Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
            }
            // Guarantees a non-null cached value.
            if (TextUtils.isEmpty(carrierCache)) {
                carrierCache = "";
            }
        }
        return carrierCache;
    }


    /**
     * 获取App名称
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // labelRes is 0 when the label is a literal rather than a resource. getString then
            // throws, and the catch gives null.
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取系统设置值
     */
    public static String getSystemSettingValue(Context context) {
        // Read once per process. A missing setting or a failure is stored as "" so later calls
        // skip the lookup.
        if (systemSettingCache == null) {
            try {
                systemSettingCache = Settings.System.getString(context.getContentResolver(),
                    Codecs.StringDecoder.decode(new byte[]{},new byte[]{}));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (systemSettingCache == null) {
                systemSettingCache = "";
            }
        }
        return systemSettingCache;
    }

    /**
     * 判断文件是否存在且非空
     */
    public static boolean isFileValid(String healthSdkFilePath) {
        if (TextUtils.isEmpty(healthSdkFilePath)) {
            return false;
        }
        File file = new File(healthSdkFilePath);
        // length() returns 0 for a missing file, so the first test alone rejects it. isFile rules
        // out directories.
        if (file.length() > 0 && file.exists() && file.isFile()) {
            return true;
        }
        return false;
    }

    /**
     * string判空
     */
    public static boolean isNullOrEmpty(String str) {
        // Whitespace-only strings such as " " count as non-empty.
        return null == str || str.equals("");
    }

    /**
     * 读取 assets 中的文本文件
     */
    public static String readAssetText(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try {
            AssetManager assets = context.getAssets();
            // Opens the named asset; a missing name throws IOException and gives "".
            BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open(fileName)));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line endings and none are added back, so "a\nb" becomes "ab". On
                // IOException the lines read so far are returned.
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * 广告开关是否打开
     */
    public static boolean isAdEnabled() {
        // Any non-zero switch value, for example 1 or -1, means on. A missing config means off.
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            if (AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * 根据类型获取名称
     */
    public static String getNameForType(int channelType) {
            // Type 6 and anything outside 0 to 5 and 7 fall through to null.
            switch (channelType) {
                case 0:
                    return Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
                case 1:
                    return Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
                case 2:
                    return Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
                case 3:
                    return Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
                case 4:
                    return Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
                case 5:
                    return Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
                case 7:
                    return Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
                default:
                    break;
            }
        return null;
    }

    /**
     * 根据编号获取名称
     */
    public static String getStringForCode(int code) {
        // Only codes 6, 8, 15, 22 and 28 have names; every other code gives null.
        switch (code) {
            case 6:
                return Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
            case 8:
                return Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
            case 15:
                return Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
            case 22:
                return Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
            case 28:
                return Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
            default:
                break;
        }
        return null;
    }

    /**
     * 安装app
     */
    public static boolean installApk(final Context context, final String path, final AdListeners.InstallCallback callback) {
        final Intent intent = new Intent(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}));
        Uri uri;
        String type;
        File apkFile = new File(path);
        // A missing file has length 0, so the first test already catches it. Failure reports -1 to
        // the callback and returns false without starting anything.
        if (apkFile.length() <= 0 || !apkFile.exists() || !apkFile.isFile()) {
            if (null != callback) {
                callback.onResult(-1);
            }
            return false;
        }

        // Below API 24 the decoded scheme prefix plus the raw path form the data URI.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            type = Codecs.StringDecoder.decode(new byte[]{},new byte[]{}) + path;
            intent.setDataAndType(Uri.parse(type), Codecs.StringDecoder.decode(new byte[]{},new byte[]{}));
        } else {
            // From API 24 the FileProvider authority is read from manifest meta-data, under the
            // package name plus a decoded suffix. The read-grant flag lets the installer open the
            // content URI.
            type = context.getPackageName() + Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
            uri = FileProvider.getUriForFile(context,
                AdUtils.getMetaDataValue(context, type), apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, Codecs.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        // Without a callback the install screen is fired as a new task and failures are ignored.
        if (null == callback) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                Codecs.StringDecoder.decode(new byte[]{},new byte[]{});
            }
        } else {
            // With a callback, context must be an Activity: the cast throws otherwise. The launch
            // is posted to the UI thread.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ActivityLauncher.ActivityResult.startActivityForResult((Activity) context, intent,
                        new ActivityLauncher.ResultListener() {
                            @Override
                            public void onActivityResult(int resultCode, Intent data) {
                                // Whatever result code comes back, installation is judged by
                                // re-reading the archive and checking whether its package is now
                                // present. If the archive cannot be parsed, the callback is never
                                // called.
                                PackageInfo packageInfo = getApkPackageInfo(context, path);
                                if (null != packageInfo) {
                                    String pkg = packageInfo.packageName;
                                    int state = 0;
                                    // 1 means installed, 0 means not installed, -1 was used
                                    // earlier for a bad file.
                                    if (isPackageInstalled(context, pkg)) {
                                        state = 1;
                                    }
                                    callback.onResult(state);
                                }
                            }
                        });
                }
            });

        }
        // true only means the intent was started or scheduled, not that installation happened.
        return true;
    }

    /**
     * 根据安装包路径获取安装包信息
     */
    public static PackageInfo getApkPackageInfo(Context context, String path) {
        PackageInfo info = null;
        PackageManager pm = null;
        try {
            // Get packagemanager reference.
            pm = context.getPackageManager();

            // Get packageinfo.
            info = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
        }
        // Null when the archive cannot be parsed or the lookup throws.
        return info;
    }

    /**
     * 判断某个app是否已经安装
     */
    public static boolean isPackageInstalled(Context mContext, String packname) {
        PackageInfo packageInfo = null;
        try {
            final PackageManager packageManager = mContext.getPackageManager();// 获取packagemanager
            packageInfo = packageManager.getPackageInfo(packname, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing package throws NameNotFoundException, leaving packageInfo null and the result
        // false.
        return null != packageInfo ? true : false;
    }


    /**
     * 判断是否为特定厂商的设备
     */
    public static boolean isSpecialVendor() {
        // The manufacturer is compared ignoring case. A match returns before any property is read.
        boolean isVendorMatch = Codecs.StringDecoder.decode(new byte[]{},new byte[]{}).equalsIgnoreCase(android.os.Build.MANUFACTURER);
        if (isVendorMatch) {
            return true;
        }
        try {
            // Second test: a non-empty value for one decoded system property. getSystemProperty
            // already returns "" on failure.
            if (!isNullOrEmpty(getSystemProperty(Codecs.StringDecoder.decode(new byte[]{},new byte[]{})))) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }


    /**
     * 获取Mainfest配置属性
     */
    public static String getMetaDataValue(Context context, String metaKey) {
        String versionName = null;
        if (context == null || TextUtils.isEmpty(metaKey)) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        // String concatenation turns the value into text: Integer 3 becomes "3",
                        // and a missing key becomes the four-character string "null". Only
                        // NameNotFoundException is caught.
                        versionName = applicationInfo.metaData.get(metaKey) + "";
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取当前应用版本
     */
    public static String getVersionName(Context context) {
        if (null == context) {
            return null;
        }
        String versionName = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
    /**
     * 判断字符串是否在黑名单中
     */
    public static boolean isInBlockList(Context context, String str) {
        try {
            // The asset is parsed once. Later calls reuse the list until the process ends.
            if (blockedList == null) {
                InputStream inputStream = context.getAssets().open(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}));
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                // Lines are joined without separators before JSON parsing, so the JSON must not
                // depend on line breaks.
                blockedList = JsonMapper.fromJson(sb.toString(), List.class);
            }
            if (blockedList != null) {
                for (String string : blockedList) {
                    // Entries are decrypted on every call, not cached. The first equal, non-empty
                    // result returns true, and a null str never matches.
                    String substring = RsaDecryptor.decryptRsa(string.getBytes(Codecs.StringDecoder.decode(new byte[]{},new byte[]{})), cipherKey);
                    if (!TextUtils.isEmpty(substring) && TextUtils.equals(str, substring)) return true;
                }
            }
        } catch (Exception e) {
            // Any failure to read, parse or decrypt counts as not blocked.
            return false;
        }
        return false;
    }

    /**
     * 获取剪贴板内容
     *
     * @return 剪贴板第一项文本, 没有时返回空串
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}));
        ClipData cd = clip.getPrimaryClip();
        // No clip, or a first item with no text, gives "" rather than null.
        if (cd != null && cd.getItemCount() > 0) {
            ClipData.Item cdItem = clip.getPrimaryClip().getItemAt(0);
            if (cdItem != null && cdItem.getText() != null) {
                return cdItem.getText().toString();
            }
        }
        return "";
    }
    /**
     * 拷贝到剪贴板
     *
     * @param activity
     * @param text
     */
    public static void copyToClipboard(Activity activity, String text) {
        // Below API 11 the older setText call is used; otherwise a plain-text ClipData with no
        // label replaces the primary clip.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}));
            clipboard.setText(text);
        } else {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Codecs.StringDecoder.decode(new byte[]{},new byte[]{}));
            ClipData clip = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
        }
    }
    /**
     * 设置状态栏样式
     *
     * @param activity
     * @param translucent
     * @param color
     * @param isLightStatusBar
     */
    public static void setStatusBarStyle(Activity activity, boolean translucent, String color, boolean isLightStatusBar) {
        if (activity == null) {
            return;
        }
        // The translucent mode lays content out under the status bar. The light flag switches the
        // status bar icons to a dark style for light backgrounds.
        if (translucent) {
            if (isLightStatusBar) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            // FLAG_TRANSLUCENT_STATUS would override the color set below, and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets setStatusBarColor take effect.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            // An empty color leaves the bar unchanged. A string that Color.parseColor cannot read
            // throws IllegalArgumentException to the caller.
            if (!isNullOrEmpty(color)) {
                StatusBarUtil.setStatusBarColor2(activity, Color.parseColor(color), 0);
            }
        }
    }

    /**
     * 获取附加信息, 当前总是返回空串
     */
    public static String getExtraInfo(Context context) {
        // context is not used.
        return "";
    }

}
