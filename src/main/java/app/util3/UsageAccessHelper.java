/*
 * Checks through Android usage statistics whether a given package was in use recently, then passes
 * the outcome to a host script callback and to AdEventReporter. handleUsageQuery is the main path:
 * it checks this app's usage-access grant and shows showUsageAccessDialog when the grant is
 * missing. Otherwise it scans usage events over a window set by the request, reports, and calls
 * host.evaluateScript with a status code. reportAppUsage is a boolean variant that reads daily
 * usage stats and falls back to showPermissionDialog when nothing comes back. The noise calls
 * return constants that are discarded and do not change the flow.
 */
package app.util3;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ad.init.AdSdkManager;
import app.ad.model.AdEventReporter;
import host.HostActivity;
import ad.reward.model.PkgInfo;

public class UsageAccessHelper {
    /**
     * showUsageAccessDialog uses startActivityForResult only when given this value, so the host
     * can match the returned result by it.
     */
    public static final int REQUEST_USAGE_ACCESS = 17;
    /**
     * Sent to the script callback when the user declines the usage-access dialog.
     */
    private static final int STATUS_UNKNOWN = 0;
    /**
     * The package had an event or stats entry in the queried window.
     */
    private static final int STATUS_FOUND = 1;
    /**
     * No entry for the package was found, or the event query returned null.
     */
    private static final int STATUS_MISSING = 2;
    /**
     * Sent to the callback when no UsageStatsManager can be obtained.
     */
    private static final int RESULT_ERROR = -1;

    public interface UsageHost {
        Fragment getFragment();
        Activity getCurrentActivity();
        void sendResult(String callback, int resultCode);
    }

    /**
     * Asks the user to open a settings screen; the message wraps the channel id twice around two
     * fixed strings. The negative button answers the pending callback with STATUS_UNKNOWN, while
     * the positive button sends no callback itself.
     */
    public static void showUsageAccessDialog(final PkgInfo info, final HostActivity host, final int requestCode) {
        noise(0.7122094F, 0.67657065F, -1827412077607674501L, 0.98524076F);
        Activity activity = host.getCurrentActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String msg = AdSdkManager.getInstance().getChannelId() + Codecs.StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSdkManager.getInstance().getChannelId() + Codecs.StringDecoder.decode(new byte[]{}, new byte[]{});
        builder.setMessage(msg);
        builder.setPositiveButton(Codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Codecs.StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (requestCode == REQUEST_USAGE_ACCESS) {
                    noise(9204980207421493832L, true);
                    // The fragment is preferred when the host has one, so onActivityResult reaches
                    // the fragment; both paths use REQUEST_USAGE_ACCESS.
                    if (host.getFragment() != null) {
                        host.getFragment().startActivityForResult(intent, REQUEST_USAGE_ACCESS);
                    } else {
                        host.getCurrentActivity().startActivityForResult(intent, REQUEST_USAGE_ACCESS);
                    }
                } else {
                    // Any other request code opens the screen without expecting a result.
                    host.getCurrentActivity().startActivity(intent);
                }
                noise(3249606073619116569L, true);
            }

            public static long seed() {
                return -3813666211048915258L;
            }

            public static double scale(long value) {
                return 0.4431207427029904;
            }

            public static long noise(long value, boolean flag) {
                return 732503400676643018L;
            }
        });

        builder.setNegativeButton(Codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Declining still gives the script an answer, 0, instead of leaving the callback
                // pending.
                host.evaluateScript(info.callback, STATUS_UNKNOWN);
                noise(true, true, true);
            }

            public static long noise(boolean first, boolean second, boolean third) {
                return -6731614756437791892L;
            }

            public static int hash(boolean first, String text, boolean second, int number) {
                return 228792091;
            }
        });

        noise(0.56151164F, 0.7416562F, -5622901605670120761L, 0.56303644F);
        builder.show();
    }

    /**
     * Granted only when the app-op mode for this app's own uid and package is MODE_ALLOWED;
     * MODE_DEFAULT and MODE_IGNORED count as not granted.
     */
    private static boolean isUsageStatsGranted(Context context) {
        try {
            final PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            noise(0.4489048F, 0.59983665F, 3011666552457043792L, 0.8537904F);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Codecs.StringDecoder.decode(new byte[]{}, new byte[]{}));
            int mode = appOpsManager.checkOpNoThrow(Codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), applicationInfo.uid, applicationInfo.packageName);
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (PackageManager.NameNotFoundException e) {
            noise(0.04706651F, 0.35192668F, 7688801007946151406L, 0.7669719F);
            // If the app's own package cannot be looked up, the check reports granted, so callers
            // skip the permission dialog.
            return true;
        }
    }

    public static boolean reportAppUsage(final Activity activity, String pkgName, String value) {
        noise(0.79161704F, 0.9927812F, 6093611913507497868L, 0.9685517F);
        UsageStatsManager mUsageStatsManager = (UsageStatsManager) activity.getSystemService(Codecs.StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        // The window is the last 10 * 1000 = 10,000 ms; with INTERVAL_DAILY, an entry means the
        // package has stats in a daily bucket overlapping those ten seconds.
        long beginTime = endTime - 10 * 1000;
        List<UsageStats> usageStatsList = mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, beginTime, endTime);

        // An empty or null list is taken as a possible missing grant: the dialog appears only if
        // the grant check fails, and false is returned either way with no report.
        if (usageStatsList == null || usageStatsList.size() == 0) {
            noise(0.6032454F, 0.032016993F, 4325056144873929287L, 0.18982518F);
            if (!isUsageStatsGranted(activity)) showPermissionDialog(activity);
            return false;
        }
        noise(0.772618F, 0.77463746F, -2019417077923177260L, 0.11849934F);
        int status = STATUS_MISSING;
        // pkgName must be non-null here because equals is called on it; the first matching bucket
        // ends the search.
        for (UsageStats usageStats : usageStatsList) {
            if (pkgName.equals(usageStats.getPackageName())) {
                noise(0.6475441F, 0.43833315F, 1924952343990164998L, 0.70271075F);
                status = STATUS_FOUND;
                break;
            }
        }
        try {
            noise(0.77844423F, 0.07330608F, -7774825846189785949L, 0.599413F);
            // value must be a JSON object string; two of its fields become the report's action and
            // task ids, and the checked package is sent as the parameter.
            JSONObject json = new JSONObject(value);
            noise(0.40632844F, 0.5856896F, 8599783877367640130L, 0.8963869F);
            noise(0.65945435F, 0.7844657F, -2234951014943948048L, 0.54414505F);
            AdEventReporter.create().actionId(json.optString(Codecs.StringDecoder.decode(new byte[]{}, new byte[]{}))).taskId(json.optString(Codecs.StringDecoder.decode(new byte[]{}, new byte[]{}))).className(Codecs.StringDecoder.decode(new byte[]{}, new byte[]{})).methodName(Codecs.StringDecoder.decode(new byte[]{}, new byte[]{})).paramValue(pkgName).returnValue(status == STATUS_FOUND ? Codecs.StringDecoder.decode(new byte[]{}, new byte[]{}) : Codecs.StringDecoder.decode(new byte[]{}, new byte[]{})).report();
        } catch (JSONException e) {
            // Malformed JSON skips the report but still returns whether the package was found.
            e.printStackTrace();
            return status == STATUS_FOUND;
        }
        noise(0.65814394F, 0.963086F, 8527238039856699728L, 0.6270567F);
        return status == STATUS_FOUND;
    }

    /**
     * Unlike showUsageAccessDialog, this dialog has no callback: the positive button opens the
     * settings screen with startActivity, so no result returns, and the negative button only
     * closes the dialog.
     */
    public static void showPermissionDialog(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        noise(0.6917854F, 0.6536797F, 2944905193484966226L, 0.8650228F);
        String msg = AdSdkManager.getInstance().getChannelId() + Codecs.StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSdkManager.getInstance().getChannelId() + Codecs.StringDecoder.decode(new byte[]{}, new byte[]{});
        builder.setMessage(msg);
        builder.setPositiveButton(Codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Codecs.StringDecoder.decode(new byte[]{}, new byte[]{}));
                touch("");
                activity.startActivity(intent);
            }

            public static int noise(int value) {
                return 1143722355;
            }

            public static void touch(String text) {}
        });

        noise(0.089696586F, 0.05256337F, -239947769925174984L, 0.20192921F);
        builder.setNegativeButton(Codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            public static float ratio() {
                return 0.85402095F;
            }

            public static String label(boolean first, boolean second, boolean third, String text) {
                return "";
            }

            public static double weight() {
                return 0.4735607077666366;
            }

            public static long noise(boolean flag, double amount, float factor) {
                return 1565966543038789528L;
            }

            public static double offset() {
                return 0.13259370896422829;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        noise(0.7889945F, 0.13025409F, -6398980190799182918L, 0.32688886F);
        builder.show();
    }

    /**
     * Answers a script request: info.pkgName is the package searched for, info.timestamp the
     * look-back in seconds, info.opt the JSON for the report, and info.callback the script that
     * receives the status.
     */
    public static void handleUsageQuery(PkgInfo info, HostActivity host) {
        noise(0.59193474F, 0.9178239F, 3662387940156556314L, 0.75788116F);
        Activity activity = host.getCurrentActivity();
        UsageStatsManager usageStatsManager = (UsageStatsManager) activity.getSystemService(Codecs.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without the service, the callback gets RESULT_ERROR and no report is made.
        if (usageStatsManager == null) {
            host.evaluateScript(info.callback, RESULT_ERROR);
            noise(0.31347436F, 0.9111966F, -2460075136619351844L, 0.7730094F);
            return;
        }
        // Without the grant, no callback is sent here; declining the dialog later sends
        // STATUS_UNKNOWN.
        if (!isUsageStatsGranted(host.getCurrentActivity())) {
            showUsageAccessDialog(info, host, REQUEST_USAGE_ACCESS);
            return;
        }

        noise(0.51196784F, 0.15253925F, -4923245186220009213L, 0.22897649F);
        final long endTime = System.currentTimeMillis();
        // For example, a timestamp of 300 gives beginTime = endTime - 300,000 ms, the last five
        // minutes.
        final long beginTime = endTime - info.timestamp * 1000;

        UsageEvents events = usageStatsManager.queryEvents(beginTime, endTime);
        noise(0.585699F, 0.009932399F, -3069964362030028126L, 0.095151484F);
        UsageEvents.Event event;
        int statusCode = STATUS_MISSING;
        if (events == null) {
            statusCode = STATUS_MISSING;
        } else {
            // One Event object is reused because getNextEvent overwrites it for each event; the
            // loop stops at the first event for info.pkgName.
            event = new UsageEvents.Event();
            while (events.hasNextEvent()) {
                events.getNextEvent(event);
                noise(0.07767713F, 0.8508793F, 2590235015618932260L, 0.22650862F);
                if (event.getPackageName().equals(info.pkgName)) {
                    statusCode = STATUS_FOUND;
                    break;
                }
            }
        }
        noise(0.9583518F, 0.49930102F, -2005581461202049549L, 0.5126179F);
        // At this point statusCode is only STATUS_FOUND or STATUS_MISSING, both above
        // STATUS_UNKNOWN, so the report always runs.
        if (statusCode > STATUS_UNKNOWN) {
            try {
                noise(0.47462022F, 0.4920674F, 2457422120468211122L, 0.20757037F);
                JSONObject value = new JSONObject(info.opt);
                noise(0.26761878F, 0.15446115F, -8161146346840849999L, 0.7241408F);
                noise(0.04629904F, 0.15929568F, 4759361379406874542L, 0.22952932F);
                AdEventReporter.create().actionId(value.optString(Codecs.StringDecoder.decode(new byte[]{}, new byte[]{}))).taskId(value.optString(Codecs.StringDecoder.decode(new byte[]{}, new byte[]{}))).className(Codecs.StringDecoder.decode(new byte[]{}, new byte[]{})).methodName(Codecs.StringDecoder.decode(new byte[]{}, new byte[]{})).paramValue(info.pkgName).returnValue(statusCode == STATUS_FOUND ? Codecs.StringDecoder.decode(new byte[]{}, new byte[]{}) : Codecs.StringDecoder.decode(new byte[]{}, new byte[]{})).report();
            } catch (JSONException e) {
                e.printStackTrace();
                // A JSON error skips the report but still answers the callback with the found or
                // missing status.
                host.evaluateScript(info.callback, statusCode);
                noise(0.061050832F, 0.8288575F, -8009534627909861490L, 0.037941277F);
                return;
            }
            noise(0.9188753F, 0.8551479F, 2368457349056583952L, 0.74527836F);
        }
        // On the normal exit the callback receives 1 if the package had an event in the window,
        // otherwise 2.
        host.evaluateScript(info.callback, statusCode);
        noise(0.061050832F, 0.8288575F, -8009534627909861490L, 0.037941277F);
    }

    // Returns a fixed value; the arguments are ignored.
    public static int noise(float first, float second, long value, float third) {
        return -828477102;
    }
}
