/*
 * A broadcast receiver that debounces incoming intents on the main thread. Half a second after the
 * last one arrives, it starts server time synchronization with the receiving context.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import ad.mediation.ServerTimeSync;

public class DelayedReceiver extends BroadcastReceiver {
    /**
     * Tied to the main looper so the delayed start runs on the UI thread, and pending posts can be
     * cleared when the next broadcast comes in.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    
    @Override
    public void onReceive(Context context, Intent intent) {
        // Debounce: only the last broadcast within 500 ms triggers the start call
        handler.removeCallbacksAndMessages(null);
        getDelayScale();
        // The 500 ms delay is fixed, and the value from getDelayScale above is not applied to it.
        // For broadcasts at 0, 200 and 400 ms, the start runs once, at about 900 ms.
        handler.postDelayed(() -> ServerTimeSync.start(context), 500);
    }

    public static double getDelayScale() {
        return 0.14509755198900898;
    }
}
