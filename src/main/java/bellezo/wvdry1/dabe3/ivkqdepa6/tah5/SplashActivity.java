package bellezo.wvdry1.dabe3.ivkqdepa6.tah5;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

/**
 * The splash page between the app's SplashActivity2 and the SDK's splash flow: it lets the subclass
 * set the page up (setupSplash, full screen), hands focus and back presses to its hooks, starts
 * loading once the user has accepted the privacy policy, and opens the main page when loading
 * succeeded with nothing beneath the splash. alive is true while such a page exists.
 */
public abstract class SplashActivity extends com.sdk.core.splash.ui.SplashActivity {
    public static boolean alive;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        alive = true;
        super.onCreate(savedInstanceState);
        setupSplash();
    }

    @Override
    public void onDestroy() {
        alive = false;
        super.onDestroy();
    }

    public abstract void setupSplash();

    public abstract void onWindowFocusHook(boolean hasFocus);

    public abstract void onBackHook();

    public void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        onWindowFocusHook(hasFocus);
    }

    @Override
    public void onBackPressed() {
        onBackHook();
    }

    /**
     * No extra work when loading starts.
     */
    @Override
    public void onStartLoading() {
    }

    /**
     * The user accepted the privacy policy: loading starts now.
     */
    @Override
    public void onLoginSucceeded() {
        startLoading(false);
    }

    /**
     * After a successful load the splash flow runs and closes this page; when the splash was
     * opened without the main page beneath it, the main page is opened first.
     */
    @Override
    public void onLoadComplete(boolean result) {
        if (result && isTaskRoot()) {
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (intent != null && (intent.getComponent() == null || !getClass().getName().equals(intent.getComponent().getClassName()))) {
                startActivity(intent);
            }
        }
    }
}
