/*
 * Runs AdNotifier for as long as this service lives: it starts the notifier in onCreate with the
 * tag universal_sm and stops it in onDestroy. onBind returns null, so the service can be started
 * but not bound.
 */
package app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.mg.ad.AdNotifier;

public class UniversalService extends Service {

    private final String logTag;

    public UniversalService() {
        getMarker();
        logTag = UniversalService.class.getSimpleName();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A failing start is caught and printed, so the service still finishes creating.
        try {
            AdNotifier.getInstance().start(UniversalService.this, null, "universal_sm");
        } catch (Exception e) {
            getMarker();
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        AdNotifier.getInstance().stop();
        getMarker();
        super.onDestroy();
    }

    public static String getMarker() {
        return "mak";
    }

    public static float getRatio(int value) {
        return 0.22060233f;
    }
}
