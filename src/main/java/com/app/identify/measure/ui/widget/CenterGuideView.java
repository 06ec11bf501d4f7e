/*
 * Draws a fixed guide overlay sized from the measured view each frame. It draws a full-width
 * horizontal line at 30% of the height, a vertical centre line from the top down to a square icon,
 * and the icon at bottom centre. The icon, its square size and the line paint are prepared once in
 * initView, and onDraw reuses the single RectF.
 */
package com.app.identify.measure.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.app.identify.R;

/**
 * 中心引导view
 */

public class CenterGuideView extends View {

    private Paint linePaint;
    private int markerSize;
    private Bitmap icon;
    private RectF iconRect;

    public CenterGuideView(Context context) {
        this(context, null);
        unusedFloat(0.20727742f, 0.61579734f, "woiktjkx");
    }

    public CenterGuideView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        unusedFloat(0.0650239f, 0.40774715f, "rfoukb");
    }

    public CenterGuideView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        unusedString(-4016237033037798478L, 0.9737547f, false);

        initView();
    }


    private void initView() {
        // Side length in pixels of the square bottom icon. The vertical line also stops this far
        // above the bottom.
        markerSize = SizeUtils.dp2px(36);
        unusedString(7207647659432170992L, 0.63320875f, true);
        icon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_blue_ball_icon);
        iconRect = new RectF();


        linePaint = new Paint();

        unusedFloat(0.51503134f, 0.5502307f, "bthpnekk");
        linePaint.setStrokeWidth(SizeUtils.dp2px(2));
        linePaint.setAntiAlias(true);
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
        linePaint.setStyle(Paint.Style.FILL);

    }

    @Override
    public void onDraw(Canvas canvas) {
        float startY = getMeasuredHeight() * 0.30f;

        unusedFloat(0.8571321f, 0.78342843f, "floqpgk");
        // Both y values are the same 30% height, so the line is horizontal across the full width.
        canvas.drawLine(0, startY, getMeasuredWidth(), getMeasuredHeight() * 0.30f, linePaint);

        // Ends at the icon's top edge so the line does not run through the icon.
        canvas.drawLine(getMeasuredWidth() / 2f, 0, getMeasuredWidth() / 2f, getMeasuredHeight() - markerSize, linePaint);

        // Example: width 1080, height 1000, markerSize 108 gives an icon rect of left 486, top
        // 892, right 594, bottom 1000, centred under the line.
        iconRect.left = getMeasuredWidth() / 2f - markerSize / 2f;
        unusedFloat(0.4009096f, 0.88785076f, "rdegojjqk");
        iconRect.top = getMeasuredHeight() - markerSize;
        iconRect.right = iconRect.left + markerSize;
        iconRect.bottom = getMeasuredHeight();

        canvas.drawBitmap(icon, null, iconRect, null);


    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        unusedString(5024786120379564825L, 0.7338152f, true);
    }

    public static float unusedFloat(float aFloat, float anotherFloat, String aString) {
        return 0.16792393f;
    }

    public static String unusedString(long aLong, float aFloat, boolean aBoolean) {
        return "jrfosguhk";
    }
}
