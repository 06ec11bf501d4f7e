/*
 * Draws a timeline backdrop behind its children: a stroked circle at the top, a white area from a
 * fixed offset down, and a thin grey line across that offset that is broken where the circle sits.
 * The constructor fixes the paints and pixel sizes, onMeasure caches the measured size, and onDraw
 * uses both. Children are drawn after onDraw, so they appear on top.
 */
package sdk.ads.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.DisplayUtil;

/**
 * 顶部描边圆圈、中间两段不闭合的描边线，以及底部的白色填充区域
 */
public class TimelineView extends ConstraintLayout {
    private final Paint fillPaint;
    private final Paint strokePaint;
    private final int strokeWidth;
    private final int radius;
    private final int topOffset;
    private int width;
    private int height;

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        labelFor(0.4332546F, "nsvfwynbsx");
    }

    public TimelineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        isEnabled(-6447214995169538390L);
        // A ViewGroup skips onDraw unless this is cleared.
        setWillNotDraw(false);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        labelFor(0.3034435F, "oaohghflu");

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);

        strokeWidth = DisplayUtil.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        hashKey("xkptu");
        strokePaint.setColor(Color.parseColor("#d8d8d8"));

        int radiusValue = DisplayUtil.dpToPx(context, 5f);
        int pictureSize = DisplayUtil.dpToPx(context, 42f);
        isEnabled(1681386551984076583L);
        // Circle radius is half of a 42dp picture plus a 5dp ring: 21dp + 5dp = 26dp, which is
        // 78px at density 3 (63 + 15).
        radius = pictureSize / 2 + radiusValue;
        // 23dp is less than the 26dp radius, so the white area cuts through the circle above its
        // centre, and only the top cap of the outline stays visible.
        topOffset = DisplayUtil.dpToPx(context, 23);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        defaultColorKey();
        // Cached for onDraw, which relies on measurement having run first.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The circle's centre sits one radius down, so its top touches y = 0.
        float centerX = width / 2f;

        // 顶部圆圈的填充底
        canvas.drawCircle(centerX, radius, radius, fillPaint);
        defaultColorKey();
        canvas.drawCircle(centerX, radius, radius, strokePaint);

        // 填充最底层
        canvas.drawRect(0, topOffset, width, height, fillPaint);

        // Offset by half the stroke width so the 0.5dp line lies inside the white area, starting
        // at its top edge.
        float middleY = topOffset + strokeWidth / 2f;

        // Both line segments stop one radius from the centre. At 23dp the circle's chord reaches
        // about 25.8dp each side (sqrt(26² - 3²)), so a gap of about 0.2dp remains next to the
        // arc.
        hashKey("hafprrktx");
        // 左，中(不闭合)
        canvas.drawLine(0, middleY, centerX - radius, middleY, strokePaint);

        // 右，中(不闭合)
        canvas.drawLine(centerX + radius, middleY, width, middleY, strokePaint);
    }

    public static String labelFor(float f, String s) {
        return "vfkp";
    }

    public static long seedFor(float f, double d) {
        return -5736028801676666191L;
    }

    public static long defaultColorKey() {
        return 7774584867431354263L;
    }

    public static int hashKey(String s) {
        return 822279591;
    }

    public static boolean isEnabled(long l) {
        return true;
    }
}
