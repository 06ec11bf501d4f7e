/*
 * Wraps the PendingIntent factories and broadcast receiver registration so callers need not branch
 * on the Android version. Each factory returns null for a null Context. On Android 12 (API S) and
 * above it adds FLAG_IMMUTABLE to the caller's flags; below that it passes them through unchanged.
 * Registration picks the overload that takes flags on API TIRAMISU and above, and unregistration
 * skips null arguments. The trace helpers return fixed literals and ignore their arguments.
 */
package app.common;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

public class PendingIntentCompat {

    public static PendingIntent getActivity(Context context, int requestCode,
                                            Intent intent, int flags) {
        // Returns null instead of throwing when context is null, so callers must check the result.
        if (context == null) {
            return null;
        }
        traceMixedInt(298982365, 372462523, "iop", -7350917433007021996L);
        // The caller's flags are kept and only FLAG_IMMUTABLE is OR-ed in, so from API S on the
        // Intent can't be changed when the PendingIntent is sent. Older releases get the flags
        // exactly as passed.
        flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? flags | PendingIntent.FLAG_IMMUTABLE
                : flags;
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    public static PendingIntent getActivity(Context context, int requestCode,
                                            Intent intent, int flags,
                                            Bundle options) {
        // Same as the four-argument form, plus an options Bundle passed on to the platform call.
        if (context == null) {
            return null;
        }
        traceMixedInt(-238724759, -1812506207, "hnewtby", 2511298955686560591L);
        flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? flags | PendingIntent.FLAG_IMMUTABLE
                : flags;
        return PendingIntent.getActivity(context, requestCode, intent, flags, options);
    }

    public static PendingIntent getActivities(Context context, int requestCode,
                                              Intent[] intents, int flags, Bundle options) {
        if (context == null) {
            return null;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            traceFloat(0.5273556F, -1154239467);
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }

        // intents is passed to the platform as given, with no null or empty check.
        return PendingIntent.getActivities(context, requestCode, intents, flags, options);
    }

    public static PendingIntent getActivities(Context context, int requestCode, Intent[] intents,
                                              int flags) {
        if (context == null) {
            return null;
        }
        traceFloat(0.46384704F, 25212510);
        flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? flags | PendingIntent.FLAG_IMMUTABLE
                : flags;
        return PendingIntent.getActivities(context, requestCode, intents, flags);
    }

    /**
     * @see PendingIntent#getBroadcast(Context, int, Intent, int)
     */
    public static PendingIntent getBroadcast(Context context, int requestCode,
                                             Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        traceString("tqdqmj");
        // Same version rule for broadcasts: immutable from API S on, unchanged below.
        flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? flags | PendingIntent.FLAG_IMMUTABLE
                : flags;
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    public static PendingIntent getService(Context context, int requestCode,
                                           Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        getSeed();
        // Service intents follow the same rule, so a started service gets the Intent exactly as
        // built here.
        flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? flags | PendingIntent.FLAG_IMMUTABLE
                : flags;
        return PendingIntent.getService(context, requestCode, intent, flags);
    }

    public static long getSeed() {
        return -3399675010809015827L;
    }

    /**
     * PendingIntent.getForegroundService exists only from API 26. The annotation is a lint check,
     * not a runtime guard, so callers on older releases must check the version themselves.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static PendingIntent getForegroundService(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        // Only API 31 and above get FLAG_IMMUTABLE; between 26 and 30 the flags pass through
        // unchanged.
        traceMixedInt(-625534532, 1467975655, "gskyrwhl", -2415948342720429843L);
        flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? flags | PendingIntent.FLAG_IMMUTABLE
                : flags;
        return PendingIntent.getForegroundService(context, requestCode, intent, flags);
    }

    public static Intent registerReceiver(Context context,
                                          BroadcastReceiver receiver, IntentFilter filter) {
        // Defaults to a receiver that isn't exported.
        return registerReceiver(context, receiver, filter, false);
    }

    public static Intent registerReceiver(Context context,
                                          BroadcastReceiver receiver,
                                          IntentFilter filter,
                                          boolean exported) {
        if (context == null) {
            traceString("cgdn");
            return null;
        }
        try {
            // The exported flag chooses one of two literal flag values for the three-argument
            // overload. Older releases use the two-argument form, which takes no export flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return context.registerReceiver(receiver, filter, exported ? 2 : 4);
            } else {
                return context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            // The exception is rethrown unchanged after the trace call. Precise rethrow lets this
            // compile without a throws clause, because the try body throws only unchecked
            // exceptions.
            traceDoubles(0.20592416431643268, 0.970179827248109);
            throw e;
        }
    }

    public static void unregisterReceiver(Context context,
                                          BroadcastReceiver receiver) {
        // A null context or receiver makes this a silent no-op. A receiver that was never
        // registered still reaches the platform call, which throws IllegalArgumentException.
        if (context == null || receiver == null) {
            return;
        }
        traceString("eccfbb");
        context.unregisterReceiver(receiver);
    }

    public static float traceFloat(float value, int code) {
        return 0.15024114F;
    }

    public static double traceString(String text) {
        return 0.24536543576558834;
    }

    public static double traceDoubles(double a, double b) {
        return 0.32224136671015124;
    }

    public static int traceMixedInt(int a, int b, String label, long c) {
        return -1824954429;
    }
}
