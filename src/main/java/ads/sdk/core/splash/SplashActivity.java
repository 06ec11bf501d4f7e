/*
 * Shows a splash ad in a full-screen activity with no title and no transition animations. It reads
 * the ad code and the full-screen and backup flags from the launching intent. It then registers a
 * listener with the SplashManager singleton that closes the activity when the splash finishes, and
 * asks the manager to load the ad into the splash container. The back key is swallowed, so the
 * screen only closes through the manager's finish callback.
 */
package ads.sdk.core.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.client.main.AppResources;

import callback.SplashListener;

import app.ui.StatusBarHelper;

import annotation.NullableAnnotation;

/**
 * 开屏推广页面（底部浮层）
 */
public class SplashActivity extends FragmentActivity {

    private boolean backup, fullSplash;
    private String splashCode = "splash";

    public static void start(Activity activity, String code, boolean fullSplash, boolean backup) {
        Intent i = new Intent(activity, SplashActivity.class);
        // The extra keys here must match the ones onCreate reads back.
        activity.startActivity(i.putExtra("splash_code", code).putExtra("full_splash", fullSplash).putExtra("backup", backup));
    }

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Runs before super.onCreate so the activity opens with no enter animation.
        overridePendingTransition(0, 0);
        StatusBarHelper.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(AppResources.layout.activity_qfq_splash_cover);

        if (getIntent() != null) {
            // getStringExtra returns null when the extra is absent, and that null then reaches
            // showSplash.
            splashCode = getIntent().getStringExtra("splash_code");
            fullSplash = getIntent().getBooleanExtra("full_splash", false);
            backup = getIntent().getBooleanExtra("backup", false);
        }

        ViewGroup container = findViewById(AppResources.id.splash_container);
        container.setTag("SPLASH_CONTAINER_TAG");
        // The manager subtracts the container's bottom padding from the requested ad height, so
        // removing the padding makes the ad ask for the full screen height.
        if (fullSplash) {
            container.setPadding(0, 0, 0, 0);
        }

        // The manager calls onFinish once and then drops this listener, so the activity closes
        // with no exit animation.
        SplashManager.getInstance().addListener(new SplashListener() {

            @Override
            public void onNotify(String code, String adChannel, String adApId) {
            }

            @Override
            public void onFinish(int status) {
                finish();
                overridePendingTransition(0, 0);
            }
        });

        // startSplash is true for every code other than "splash", including a null code.
        SplashManager.getInstance().showSplash(this, container, splashCode, !"splash".equals(splashCode), backup);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the key stops the user from leaving the splash before it finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onBackPressed() {
    }

}
