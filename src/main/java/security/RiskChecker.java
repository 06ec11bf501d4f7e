package security;

import android.app.Activity;
import android.content.Context;

/**
 * The device risk check of the ad layer: whether this device may be shown ads (0 pass, 1 risky,
 * 2 checked clean), the device-security start, the risk report, and the daily splash and feed limits.
 */
public interface RiskChecker {
    interface ResultCallback {
        void onResult(int result);
    }

    void checkRisk(Context context, ResultCallback callback);

    void startInit(Activity activity, String key);

    void scheduleCheck();

    boolean isSplashLimited();

    void initSecurityDevice(Activity activity, String token, ResultCallback callback);

    void reportRisk(boolean exitGiveUp, String actionType, String reason);

    boolean isFeedLimited();

    boolean isDayLimitReached();

    boolean shouldShowGuard(boolean warn);
}
