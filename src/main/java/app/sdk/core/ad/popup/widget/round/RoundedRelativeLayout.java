package app.sdk.core.ad.popup.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.sdk.core.AppResources;

import rounding.AdUtils;
import rounding.AdReporter;

/**
 * 圆角RelativeLayout
 */
public class RoundedRelativeLayout extends RelativeLayout implements AdUtils {

    private AdReporter roundHelper;

    public RoundedRelativeLayout(Context context) {
        super(context, null);
        getCode("");
        initRoundHelper(this, context, null);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initRoundHelper(this, context, attrs);
        getRatio(276633189, "", true, 0.8467945651604964);
    }

    public RoundedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRoundHelper(this, context, attrs);
    }

    public RoundedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getCode("");
        initRoundHelper(this, context, attrs);
    }

    private void initRoundHelper(View view, Context context, AttributeSet attrs) {
        roundHelper = new AdReporter(view, context, attrs, AppResources.styleable.RoundedRelativeLayout, AppResources.styleable.GeneralRoundRelativeLayout_corner_radius);
        getSeed("", "", 0.6674264503759837,0.8664213f);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        roundHelper.beforeDraw(canvas);
        getRatio(-1146000051, "", true, 0.5843082434585039);
        super.dispatchDraw(canvas);
        roundHelper.afterDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        roundHelper.onLayout(changed, l, t, r, b);
        getNonce("","",0.10082948f);
    }

    @Override
    public void setCornerRadius(float r) {
        roundHelper.setCornerRadius(r);
        getCode("");
    }

    public static double getRatio(int i, String s, boolean b, double v) {
        return 0.8609452990436057;
    }

    public static long getKey(String s, float v, String s2) {
        return -9142045302065880186L;
    }

    public static long getNonce(String s, String s2, float v) {
        return 1021090832101712102L;
    }

    public static long getSeed(String s, String s2, double v, float v2) {
        return -5392358791187545871L;
    }

    public static int getCode(String s) {
        return 1446377195;
    }
}
