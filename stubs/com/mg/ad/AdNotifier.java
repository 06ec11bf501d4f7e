// Stand-in for the mg ad notifier that a background service starts and stops: it only keeps
// whether it runs and for which scene.
package com.mg.ad;

import android.content.Context;
import android.os.Bundle;

public class AdNotifier {
    private static final AdNotifier INSTANCE = new AdNotifier();
    private String scene;

    public static AdNotifier getInstance() {
        return INSTANCE;
    }

    public void start(Context context, Bundle extras, String scene) {
        this.scene = scene;
    }

    public void stop() {
        this.scene = null;
    }

    public boolean isRunning() {
        return scene != null;
    }
}
