/*
 * Trampoline activity that forwards widget and shortcut taps into the app's launcher activity. It
 * reads this package's own launch intent to find the entry class and builds an explicit Intent to
 * that class. It copies the "source" extra, plus "shortcutId" or "dataBundle" depending on that
 * source, then starts the intent. It always finishes itself afterwards, so it never stays on the
 * back stack.
 */
package app.modules.identify.ui.identify.result;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity;
import com.identify.scan.R;

import annotation.NullableAnnotation;

/**
 * 说明：WidgetJumpActivity窗口小部件跳转
 */
public class WidgetJumpActivity extends BaseActivity {
    private final static String TAG = WidgetJumpActivity.class.getSimpleName();
    public String className;//说明：类名
    public Intent intent = null;//说明：意图
    public Bundle bundle = null;//说明：Bundle

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_app_weight_data_transfer;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {

        try {
            PackageManager packageManager = getPackageManager();
            // The class name comes from the launch intent of this same package. Any failure here,
            // including a class that cannot be loaded, is caught and leaves intent null.
            className = packageManager.getLaunchIntentForPackage(getPackageName()).getComponent().getClassName();
            String message = "className--->" + className;

            if (!StringUtils.isEmpty(className))
                intent = new Intent(this, Class.forName(className));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (getIntent() != null) {
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                // Only the "shortcut" and "appWidget" sources add extras; any other source value
                // forwards the intent without copying anything.
                switch (source) {
                    case "shortcut": {//快捷方式跳转通道
                        String shortcutId = getIntent().getStringExtra("shortcutId");
                        if (!StringUtils.isEmpty(shortcutId))
                            intent.putExtra("shortcutId", shortcutId);
                        intent.putExtra("source", source);
                    }
                    break;
                    // ScanAppWidgetProvider.createJumpIntent sends this source with a "dataBundle"
                    // holding jumpType and IDENTIFY_TYPE, which is passed on unchanged.
                    case "appWidget": {//窗口小部件跳转通道
                        Bundle extras = getIntent().getBundleExtra("dataBundle");
                        if (extras != null)
                            intent.putExtra("dataBundle", extras);
                        intent.putExtra("source", source);
                    }
                    break;
                }
            }
        }
        // If the launcher class could not be resolved, nothing is started, but finish still runs.
        if (intent != null)
            startActivity(intent);
        finish();
    }
}
