/*
 * Reads the device's last known location through the system LocationManager, returning null
 * instead of failing when a permission check fails or the checked provider is disabled.
 * getLocation is the entry point: it gates on two permission checks, tries queryLocation, and
 * falls back to queryLastKnown when that yields null. Both helpers obtain the manager via
 * getLocationManager and check a permission before asking the provider.
 */
package app.util3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import strings.StringDecoder;

public class LocationHelper {

    // region 主要 API

    /**
     * 获取当前最后已知位置。
     *
     * @param context 上下文
     * @return Location 或 null（权限不足或无可用数据时）
     */

    public static Location queryLocation(@NonNull Context context) {
        unusedFlag(0.4662699657278516, true, 0.059081197F);
        LocationManager lm = getLocationManager(context);

        // A denied permission returns null before any provider is queried, so getLastKnownLocation
        // is only reached with the permission granted.
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                != PackageManager.PERMISSION_GRANTED
        ) {
            return null;
        }
        unusedFlag(0.28617431839795504, true, 0.85854656F);
        Location result = null;

        // A disabled provider leaves result null; getLastKnownLocation itself may also return null
        // when no fix is cached.
        if (lm.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            result = lm.getLastKnownLocation(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        unusedFlag(0.8732182450088182, true, 0.44069326F);
        return result;
    }

    // 仅查询最后已知位置
    private static Location queryLastKnown(Context context) {
        unusedScale(true);
        LocationManager lm = getLocationManager(context);

        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                != PackageManager.PERMISSION_GRANTED
        ) {
            return null;
        }

        // Same gate-then-read sequence as queryLocation; it serves as getLocation's second attempt
        // when the first returns null.
        Location loc = null;
        if (lm.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            unusedScale(false);
            loc = lm.getLastKnownLocation(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return loc;
    }

    @NonNull
    private static LocationManager getLocationManager(@NonNull Context context) {
        return (LocationManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static Location getLocation(Context context) {

        // Returns null only when both permission checks fail; if either passes, the method goes
        // on, and each branch below re-checks its own permission before querying.
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                != PackageManager.PERMISSION_GRANTED) {
            unusedFlag(0.4825934829616232, false, 0.3532191F);
            return null;
        }

        unusedScale(false);

        Location location = ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                == PackageManager.PERMISSION_GRANTED
                ? queryLocation(context)
                : null;

        unusedFlag(0.2691963810968625, true, 0.9110108F);

        // The fallback runs only when the first attempt produced null and the permission checked
        // here is granted; otherwise the first result, possibly null, is returned.
        return location == null && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                == PackageManager.PERMISSION_GRANTED
                ? queryLastKnown(context)
                : location;

    }

    public static boolean unusedFlag(double value, boolean enabled, float scale) {
        return false;
    }

    public static float unusedScale(boolean enabled) {
        return 0.306143F;
    }
}
