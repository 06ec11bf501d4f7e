package app.sdk.core.ad.popup.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.sdk.core.AppResources;

import rounding.AdUtils;
import rounding.AdReporter;

/**
 * 圆角FrameLayout
 */
public class RoundedFrameLayout extends FrameLayout implements AdUtils {

    private AdReporter roundHelper;

    public RoundedFrameLayout(Context context) {
        super(context, null);
        getToken(-405674073074170248L, 743643781196257257L, true, 2082612659133358535L);
        initRoundHelper(this, context, null);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getToken(-2733494644022943773L, -8453209293170532229L, false, 883336827657861466L);
        initRoundHelper(this, context, attrs);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getToken(-4522830809921289747L, -986535236500764662L, true, 3357484794634906090L);
        initRoundHelper(this, context, attrs);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        passCheck("", -674479057, -1907667991);
        initRoundHelper(this, context, attrs);
    }

    private void initRoundHelper(View view, Context context, AttributeSet attrs) {
        roundHelper = new AdReporter(view, context, attrs, AppResources.styleable.RoundedFrameLayout, AppResources.styleable.GeneralRoundFrameLayout_corner_radius);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        roundHelper.beforeDraw(canvas);
        passCheck("semahrbai", 1593803224, -909888229);
        super.dispatchDraw(canvas);
        roundHelper.afterDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        roundHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float r) {
        roundHelper.setCornerRadius(r);
        passCheck("", -2146022434, -21507677);
    }

    public static boolean passCheck(String s, int i, int i2) {
        return false;
    }

    public static long getToken(long l, long l2, boolean b, long l3) {
        return 6497897476931477223L;
    }
}
