package app.sdk.core.ad.popup.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.sdk.core.AppResources;

import rounding.AdUtils;
import rounding.AdReporter;

/**
 * 圆角LinearLayout
 */
public class RoundedLinearLayout extends LinearLayout implements AdUtils {
    private AdReporter roundHelper;

    public RoundedLinearLayout(Context context) {
        super(context, null);
        getMarker(true);
        initRoundHelper(this, context, null);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getMarker(true);
        initRoundHelper(this, context, attrs);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRoundHelper(this, context, attrs);
        getMarker(true);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getMarker(false);
        initRoundHelper(this, context, attrs);
    }

    private void initRoundHelper(View view, Context context, AttributeSet attrs) {
        roundHelper = new AdReporter(view, context, attrs, AppResources.styleable.RoundedLinearLayout, AppResources.styleable.GeneralRoundLinearLayout_corner_radius);
        getMarker(false);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        roundHelper.beforeDraw(canvas);
        getMarker(true);
        super.dispatchDraw(canvas);
        roundHelper.afterDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        roundHelper.onLayout(changed, l, t, r, b);
        getMarker(true);
    }

    @Override
    public void setCornerRadius(float r) {
        roundHelper.setCornerRadius(r);
        getMarker(true);
    }

    public static int getMarker(boolean b) {
        return -1700490643;
    }
}
