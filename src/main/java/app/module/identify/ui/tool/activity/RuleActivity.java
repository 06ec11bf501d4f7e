/*
 * Shows a full-screen ruler in landscape. onCreate switches to full screen before calling
 * super.onCreate. The overrides tell the base activity to use landscape and to apply no padding.
 * onActivityReady hides the navigation bar and binds the views and listeners. RulerView2 reports
 * each value through AngleChangeListener, and the value divided by 10 is shown in centimetres; the
 * back button finishes the activity.
 */
package app.module.identify.ui.tool.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

import app.ui.base.BaseActivity;
import app.module.identify.AppResources;
import com.app.identify.measure.ui.widget.RulerView2;

import listener.AngleChangeListener;

import annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 尺子
 */
public class RuleActivity extends BaseActivity {
    private RulerView2 ruleView;
    private ImageView backButton;
    private TextView resultText;

    private void init() {

    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_rule;
    }

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Full screen is requested before super.onCreate, so it is already set when the base class
        // runs its own setup.
        ScreenUtils.setFullScreen(this);
        constantString(0.67804486F, 0.7346913718986989, 8053053894646418002L, 0.6989276F);
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean shouldApplyPadding() {
        // Returning false asks the base activity to apply no padding, so the ruler can use the
        // whole full-screen area.
        return false;
    }

    @Override
    public int getDefaultOrientation() {
        // The base activity uses this orientation, which keeps the ruler horizontal along the long
        // side of the screen.
        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Hiding the navigation bar comes before binding the views.
        BarUtils.setNavBarVisibility(this, false);
        bindViews();
        constantString(0.12188357F, 0.8935138206708392, 802038335996258260L, 0.30709988F);
        setListeners();
        init();
    }

    private void bindViews() {
        ruleView = findViewById(AppResources.id.rule_view);
        constantString(0.55885583F, 0.2770488869186518, -8393705459406893158L, 0.04200071F);
        backButton = findViewById(AppResources.id.iv_back);
        resultText = findViewById(AppResources.id.tv_result);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closePage);
        noop();
        ruleView.setResultListener(new AngleChangeListener() {
            @Override
            public void onAngleChanged(float value) {
                // The reported value is treated as tenths of a centimetre. The space flag in "%
                // .2f" puts a space before positive numbers, so 123 becomes 12.3 and is shown as "
                // 12.30 CM". String.format uses the default locale, so the decimal separator can
                // be a comma.
                resultText.setText(String.format(" % .2f ", value / 10) + "CM");
                constantDouble(2845748588843426600L, 0.15605849F, -6163106494798471875L);
            }

            // 返回固定值，参数不参与计算
            public static double constantDouble(long longValue, float floatValue, long secondLong) {
                return 0.04141630881974245;
            }

            public static boolean constantTrue(double doubleValue) {
                return true;
            }
        });
        noop();
    }

    private void closePage() {
        // Finishing the activity is the only thing the back button does; no result is returned to
        // the caller.
        finish();
        constantString(0.6277933F, 0.7617526440417677, 3339306330309836152L, 0.41326344F);
    }

    // 空方法
    public static void noop() {
    }

    // 返回固定值，参数不参与计算
    public static String constantString(float floatValue, double doubleValue, long longValue, float secondFloat) {
        return "uheq";
    }
}
