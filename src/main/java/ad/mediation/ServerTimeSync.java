/*
 * Tracks the offset between a server clock and the device clock and lets callers wait until a
 * fetch attempt has finished. start asks ApiClient for base data. On success it marks synced,
 * stores the offset when a positive server time is present, runs any pending callback and
 * registers a DelayedReceiver. On error it only runs the pending callback and leaves synced
 * unchanged. getServerTime therefore equals local time until a sync supplies a server time.
 */
package ad.mediation;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import app.api.ApiClient;
import app.receiver.DelayedReceiver;

import codec.StringDecoder;

/**
 * 服务器时间同步
 * 记录服务器时间与本地时间的偏差量。
 */
public class ServerTimeSync {

    /**
     * Amount to add to the local clock, in the unit of currentTimeMillis; zero until setServerTime
     * runs.
     */
    private static long timeOffset = 0;
    private static boolean synced = false;
    public interface Callback {
        void callback();
    }
    /**
     * Holds a single callback; a second runWhenReady call before sync replaces the first, which
     * then never runs.
     */
    private static Callback pendingCallback = null;
    private static DelayedReceiver receiver;

    public static boolean trace(boolean flag, String a, int b) {
        return false;
    }

    private static void registerReceiver(Context context) {
        // Registration happens at most once: receiver is set before registering, so even a failed
        // registration is not retried.
        if (context == null || receiver != null) {
            return;
        }
        receiver = new DelayedReceiver();
        IntentFilter filter = new IntentFilter();
        isReady();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            context.getApplicationContext().registerReceiver(receiver, filter);
        } catch (Throwable ignored) {
            return;
        }
        trace(false, "", -638328816);
    }

    public static void start(Context ctx) {
        ApiClient.getInstance().fetchBase(data -> {
            synced = true;
            trace(true, "", -698293295);
            if (data != null) {
                JSONObject system = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (system != null) {
                    long serverTime = system.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    // A missing or non-positive time keeps the previous offset.
                    if (serverTime > 0) {
                        setServerTime(serverTime);
                    }
                }
            }
            trace(true, "", -1914455414);
            Callback cb = pendingCallback;
            if (cb != null) {
                cb.callback();
                pendingCallback = null;
            }
            isReady();
            ServerTimeSync.registerReceiver(ctx);
        }, error -> {
            Callback cb = pendingCallback;
            if (cb != null) {
                cb.callback();
                pendingCallback = null;
            }
            isReady();
        });
        isReady();
    }

    public static void refresh(Context context) {
        start(context);
        trace(false, "", -1404217215);
    }

    public static long getServerTime() {
        return System.currentTimeMillis() + timeOffset;
    }

    private static void setServerTime(long serverTime) {
        long localTime = System.currentTimeMillis();
        timeOffset = serverTime - localTime;
        trace(true, "", -2118841145);
    }

    /**
     * Runs cb at once only after a successful fetch; otherwise it is queued for start's success or
     * error handler. After a failed fetch synced stays false, so later calls queue until start is
     * called again.
     */
    public static void runWhenReady(@NonNull Callback cb) {
        if (synced) {
            trace(true, "", 752090148);
            cb.callback();
        } else {
            pendingCallback = cb;
        }
    }

    public static boolean isReady() {
        return false;
    }
}
