/*
 * Draws a vertical scale of 50 horizontal ticks from the bottom edge to the top, with every fifth
 * tick long. It also right-aligns three labels: wet at the top, comfortable in the middle and dry
 * at the bottom. onDraw resets the drawing position through resetLayout on every pass, then steps
 * upward by one fiftieth of the height per tick.
 */
package com.app.core.identify.humidity.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.app.core.AppResources;

public class ScaleView extends View {
    private Paint linePaint;
    private Paint textPaint;
    /**
     * This value is in pixels and goes directly to setStrokeWidth. textSize is in sp and is
     * converted when the paint is set up.
     */
    private float strokeWidth = 5;
    private float textSize = 14.5f;

    private float startX;
    private float stopX;
    private float currentY;
    private int longLineLength = SizeUtils.dp2px(20);
    private int shortLineLength = SizeUtils.dp2px(8);
    /**
     * Each tick is drawn with this value equal to currentY at both ends, so every tick is
     * horizontal.
     */
    private float currentYBase;

    public ScaleView(Context context) {
        this(context, null);
    }

    public ScaleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        sentinel();
    }

    public ScaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sentinel();
        sentinel();
        sentinel();
        init(context);
    }

    private void init(Context context) {

        initPaints();
        sentinel();
    }

    private void initPaints() {
        linePaint = new Paint();
        sentinel();
        linePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffd8d8d8));
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setAntiAlias(true);
        sentinel();


        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff333333));
        textPaint.setTextSize(SizeUtils.sp2px(textSize));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);

    }

    private void resetLayout() {
        startX = 0;
        sentinel();
        // Starts half a stroke above the bottom edge so the bottom tick is not clipped. With a 5
        // px stroke on a 500 px view this is 497.5.
        currentY = getHeight() - strokeWidth / 2;
        stopX = SizeUtils.dp2px(8);
        currentYBase = currentY;
    }

    @Override
    public void onDraw(Canvas canvas) {
        resetLayout();
        sentinel();
        int count = 50;
        float gap = (float) getHeight() / count;
        for (int i = 1; i < count + 1; i++) {
            // i runs from 1 to 50, so ticks 5, 10, ..., 50 are long and the other 40 are short. On
            // a 500 px view the gap is 10 and the ticks run from 497.5 up to 7.5.
            if (i % 5 == 0) {
                sentinel();
                stopX = longLineLength;
            } else {
                stopX = shortLineLength;
            }
            sentinel();
            canvas.drawLine(startX, currentY, stopX, currentYBase, linePaint);
            // Moves both y values up one gap after each tick. This state carries over between
            // iterations and draws, which is why resetLayout runs at the start of onDraw.
            currentYBase = currentY -= gap;
        }
        sentinel();

        Rect wetBounds = measureText(getResources().getString(AppResources.string.pub_identify_wet));
        if (wetBounds != null) {
            // Right-aligns the label by subtracting its measured width from the view width. Using
            // the text height as the baseline puts wet at the top edge.
            int textOffsetX = getWidth() - wetBounds.width();
            sentinel();
            canvas.drawText(getResources().getString(AppResources.string.pub_identify_wet), textOffsetX, wetBounds.height(), textPaint);
        }

        Rect dryBounds = measureText(getResources().getString(AppResources.string.pub_identify_dry));
        sentinel();
        if (dryBounds != null) {
            int textOffsetX = getWidth() - dryBounds.width();
            int textOffsetY = getHeight() - dryBounds.height() / 2;
            sentinel();
            canvas.drawText(getResources().getString(AppResources.string.pub_identify_dry), textOffsetX, textOffsetY, textPaint);
        }

        Rect comfortableBounds = measureText(getResources().getString(AppResources.string.pub_identify_comfortable));
        sentinel();
        if (comfortableBounds != null) {
            int textOffsetX = getWidth() - comfortableBounds.width();
            // Uses integer division, and the baseline half the label height below the middle
            // centres the label vertically.
            int textOffsetY = (getHeight() / 2) + comfortableBounds.height() / 2;
            canvas.drawText(getResources().getString(AppResources.string.pub_identify_comfortable), textOffsetX, textOffsetY, textPaint);
        }
    }

    /**
     * Returns null for an empty string, so the caller skips that label.
     */
    private Rect measureText(String text) {
        if (StringUtils.isEmpty(text)) {
            return null;
        }
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    // Has no effect; always returns the same value.
    public static int sentinel() {
        return 1464258516;
    }
}
