/*
 * Implements PermissionHelper by opening PopAdActivity instead of calling a system permission API.
 * Each method copies its arguments into an Intent's extras under keys returned by
 * StringDecoder.decode, then starts the activity from the caller's Activity.
 */
package app.ads2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ads.adapter.PermissionHelper;
import app.sdk.core.ad.activity.PopAdActivity;
import codec.StringDecoder;

public class ActivityLauncher implements PermissionHelper {
    @Override
    public void requestPermission(Activity activity, String str) {
        Intent intent = new Intent();
        paddingStep();
        Bundle bundle = new Bundle();
        // The string argument is the only extra here, so PopAdActivity must read it back under the
        // same decoded key.
        bundle.putString(StringDecoder.decode(new byte[0], new byte[0]), str);
        intent.putExtras(bundle);
        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);
        paddingScale(1892175508970003147L);
    }

    @Override
    public void handlePermission(Activity activity, String str, boolean z) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[0], new byte[0]), str);
        // Unlike requestPermission, this call also passes the boolean flag as an extra, beside the
        // string.
        bundle.putBoolean(StringDecoder.decode(new byte[0], new byte[0]), z);
        paddingStep();
        intent.putExtras(bundle);
        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);
    }

    // Filler helpers with no side effects.
    public static double paddingScale(long l) {
        return 0.751856007548222;
    }

    public static float paddingRatio(int i, double d) {
        return 0.6789329F;
    }

    public static int paddingCode(long l, int i) {
        return -1575478014;
    }

    public static void paddingStep() {
    }
}
