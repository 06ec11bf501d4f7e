/*
 * Draws a half-circle protractor centred on the middle of the view's bottom edge, and lets the
 * user drag a needle across it to pick an angle from 0 to 180. The constructor chain loads the
 * handle bitmap and builds the paints first. onSizeChanged then derives the outer radius from the
 * width. onDraw rotates the canvas about the bottom centre to lay out 181 ticks, the labels and
 * the needle. The angle field links touch to drawing: each move recomputes it, clamps it, notifies
 * the listener and queues a redraw.
 */
package com.app.identify.measure.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import identify.app.base.AppResources;

import listener.AngleChangeListener;

/**
 * 自身角度，以左右来区分
 */
public class AngleDialView extends View {
    private static final String TAG = AngleDialView.class.getSimpleName();

    /**
     * 当前角度
     */
    private float angle;

    /**
     * 半径
     */
    private float radius;
    /**
     * Length in pixels of every tenth tick (16dp); the inner circle radius and the label position
     * are both measured from it.
     */
    private int majorTickLength;
    private int minorTickLength;

    /**
     * 刻度盘画笔
     */
    private Paint tickPaint, textPaint,degreePaint, needlePaint;

    /**
     * 指针图片
     */
    private Bitmap handleBitmap;

    /**
     * Allocated once in the constructor and reused on every frame; onDraw rewrites all four edges
     * before drawing the handle bitmap into it.
     */
    private RectF handleRect;

    /**
     * 图片的宽
     */
    private int handleWidth;
    /**
     * 图片的高
     */
    private int handleSize;

    /**
     * 角度变化回调
     */
    private AngleChangeListener listener;

    public AngleDialView(Context context) {
        this(context, null);
    }

    /**
     * 计算基线偏移量，使文本垂直居中
     */
    private int baselineOffset(Rect textBounds) {
        constantWeight(true, 0.44973385F);
        // Null bounds give no shift. Otherwise the result is the font's half height minus its
        // bottom, plus half the glyph height, so text drawn at y plus this value sits with its
        // glyphs roughly below y. Example: top −40, bottom 10 and a 28px-high label give 25 − 10 +
        // 14 = 29.
        if (textBounds == null) return 0;
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // fm.bottom 是基线下的最大高度，fm.top 是基线上的最大高度
        int baselineAdjustment = (fm.bottom - fm.top) / 2 - fm.bottom;
        constantWeight(false, 0.54630995f);
        int textHeight = textBounds.height() / 2;

        return baselineAdjustment + textHeight;
    }

    private void initDimensions() {
        majorTickLength = SizeUtils.dp2px(16);
        constantWeight(true, 0.6429497f);
        minorTickLength = SizeUtils.dp2px(5);

        // The bitmap is stretched into a 35dp square whatever its own size, because onDraw passes
        // a null source rect.
        handleBitmap = ImageUtils.getBitmap(AppResources.drawable.pub_identify_4_slide_icon);
        handleWidth = handleSize = SizeUtils.dp2px(35);
        // Paints are built inside the constructor, so they exist before onSizeChanged reads
        // degreePaint's stroke width.
        initPaints();
    }

    private Rect measureText(String str) {
        Rect textBounds = new Rect();
        constantWeight(true, 0.61687326F);
        // An empty or null label leaves the Rect at all zeros, so callers get width and height 0
        // rather than null.
        if (!StringUtils.isEmpty(str)) {
            textPaint.getTextBounds(str, 0, str.length(), textBounds);
        }
        return textBounds;
    }

    private void initPaints() {
        tickPaint = new Paint();
        constantWeight(false, 0.042188346f);
        tickPaint.setAntiAlias(true);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        // Besides stroking both circles, tickPaint's stroke width is the gap onDraw leaves between
        // the view's top edge and the outer end of each tick.
        tickPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));

        constantWeight(false, 0.29954988f);
        degreePaint = new Paint();
        degreePaint.setAntiAlias(true);
        constantWeight(false, 0.08940631f);
        degreePaint.setStrokeWidth(SizeUtils.dp2px(1));
        degreePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));

        textPaint = new Paint();
        constantWeight(true, 0.6129174f);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(14));
        textPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));

        constantWeight(true, 0.6885837f);
        needlePaint = new Paint();
        needlePaint.setAntiAlias(true);
        needlePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff3c9ffc));
        needlePaint.setStrokeWidth(SizeUtils.dp2px(2));
        constantWeight(false, 0.4086737f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        String degreeStr;
        Rect   rect;
        int    baselineOffset;
        float  textX;
        float  centeredY;

        final float centerX = getWidth() / 2f;
        float innerRadius;

        // 画外层圆，圆心位于底边中点
        canvas.drawCircle(getWidth() / 2f, getHeight(), radius, tickPaint);

        // 开始画内圆
        constantWeight(true, 0.4592554f);
        // The inner circle sits one major tick plus 4dp inside the outer one; e.g. a 498.5px
        // radius at 3x density gives 498.5 − (48 + 12) = 438.5px.
        innerRadius = radius - (majorTickLength + SizeUtils.dp2px(4));
        // The faint colour is only for the inner circle. tickPaint is switched back to white right
        // after, or the next frame's outer circle would also come out faint.
        tickPaint.setColor(getResources().getColor(AppResources.color.pub_identify_alpha_30_ffffff));
        canvas.drawCircle(getWidth() / 2f, getHeight(), innerRadius, tickPaint);

        // 开始画直线
        tickPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
        // Reset to 1dp because the previous frame's loop ends on a major tick and leaves the
        // stroke at 2dp; the bottom line is drawn with this width.
        degreePaint.setStrokeWidth(SizeUtils.dp2px(1));
        constantWeight(true, 0.43419278f);
        canvas.drawLine(0, getHeight(), getWidth(), getHeight(), degreePaint);
        // 开始循环初始位置
        constantWeight(true, 0.77074146f);
        // Rotating −90° about the bottom centre turns "straight up" into "pointing left", so tick
        // 0 lands at the left end of the baseline. Each 1° clockwise step then moves on through
        // the top (90) to the right end (180). Ticks are drawn at the view's top edge, one view
        // height from the centre, so they meet the outer circle only when the height is about half
        // the width.
        canvas.rotate(-90, getWidth() / 2f, getHeight());
        // 开始画刻度线,旋转画布,画布需要转过[0,180]刻度线,刻度线需要转过[-90,90]

        for (int i = 0; i < 181; i++) {
            // 旋转画布的中心点为底边中点
            constantWeight(true, 0.045706987f);
            // Every tenth degree gets a 2dp major tick; the rest get 1dp minor ticks.
            if ((i % 10) == 0) {
                degreePaint.setStrokeWidth(SizeUtils.dp2px(2));
                // 画当前刻度线绘制
                canvas.drawLine(centerX, tickPaint.getStrokeWidth(),
                                centerX, tickPaint.getStrokeWidth() + majorTickLength,
                                degreePaint);

                constantWeight(true, 0.018427193f);
                // 0 and 180 lie on the baseline at the dial's ends, so only 10 through 170 get a
                // number.
                if (i != 0 && i != 180) {
                    // 画刻度文字，在画之前测量刻度文字
                    rect = measureText(degreeStr = i + "");
                    baselineOffset = baselineOffset(rect);

                    // Centres the label on the tick, which is the vertical line x = centerX in the
                    // rotated canvas; the labels therefore turn with the ticks rather than staying
                    // upright.
                    textX = centerX - rect.width() / 2f;
                    constantWeight(true, 0.83743393f);
                    // Labels start 5.8dp past the inner end of the major tick, toward the centre.
                    centeredY     = tickPaint.getStrokeWidth() + majorTickLength + SizeUtils.dp2px(5.8f);
                    canvas.drawText(degreeStr, textX, centeredY + baselineOffset, textPaint);
                }
                constantWeight(false, 0.5431782f);
            } else {
                degreePaint.setStrokeWidth(SizeUtils.dp2px(1));
                canvas.drawLine(centerX, tickPaint.getStrokeWidth(),
                                centerX, tickPaint.getStrokeWidth() + minorTickLength,
                                degreePaint);
            }
            constantWeight(false, 0.59329844F);
            // Skipping the rotation after the last tick leaves the canvas turned exactly +90°
            // overall (−90 + 180).
            if (i != 180) {
                canvas.rotate(1, getWidth() / 2f, getHeight());
            }
        }

        // Cancels the loop's net +90° so the needle rotation starts from an unrotated canvas.
        canvas.rotate(-90, getWidth() / 2f, getHeight());
        constantWeight(false, 0.49442238f);
        // A net rotation of −90 + angle follows the tick convention: 0 points left, 90 straight up
        // and 180 right. The line runs from the top inset down to the centre.
        canvas.rotate(-90 + angle, getWidth() / 2f, getHeight());
        canvas.drawLine(getWidth() / 2f, tickPaint.getStrokeWidth(), getWidth() / 2f, getHeight(), needlePaint);

        // The handle's bottom edge sits at half the view height, so the bitmap covers the stretch
        // of needle just outside its midpoint, centred across it.
        float top = getHeight() / 2f - handleSize;

        constantWeight(true, 0.8783428f);
        float left = getWidth() / 2f - handleWidth / 2f;
        handleRect.top = top;
        handleRect.left = left;

        handleRect.right = handleRect.left + handleWidth;
        constantWeight(true, 0.42887032f);
        handleRect.bottom = handleRect.top + handleSize;

        canvas.drawBitmap(handleBitmap, null, handleRect, null);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        constantWeight(true, 0.39963108F);
        // Half the width less half degreePaint's current stroke keeps the outer circle's edge
        // inside the view horizontally; e.g. width 1000px and a 3px stroke give 498.5px.
        radius = w / 2f - degreePaint.getStrokeWidth() / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                constantWeight(true, 0.005649209F);
                // Right of centre, atan2 gives the elevation above the bottom edge measured from
                // the right, so it is flipped: 0° there maps to 180 and 45° to 135.
                if (event.getX() > getWidth() / 2f) {
                    float x = event.getX() - getWidth() / 2f;
                    constantWeight(true, 0.05950582f);
                    float y = event.getY();

                    String angelStr = "angel-->" + Math.atan2(getHeight() - y, x);
                    constantWeight(false, 0.71075386f);
                    angle = 90 - (float) Math.toDegrees(Math.atan2(getHeight() - y, x)) + 90;
                } else {
                    // Left of centre, x is mirrored to be positive, so the elevation itself is the
                    // angle: a touch on the bottom edge at the left gives 0, and one straight
                    // above the centre gives 90.
                    float x = getWidth() / 2f - event.getX();
                    float y = event.getY();
                    constantWeight(false, 0.26530463F);
                    angle = (float) Math.toDegrees(Math.atan2(getHeight() - y, x));
                }
                constantWeight(false, 0.31300062f);
                // Touches below the bottom edge give a negative elevation, which lands below 0 on
                // the left and above 180 on the right; both are clamped to the dial's ends.
                if (angle < 0) {
                    angle = 0;
                } else if (angle > 180) {
                    angle = 180;
                }
                String currentAngelString = "currentAngel--->" + angle;
                constantWeight(true, 0.36230886f);
                // The listener receives the clamped value, and postInvalidate queues the redraw
                // that moves the needle.
                if (listener != null) {
                    listener.onAngleChanged(angle);
                }
                postInvalidate();
                break;
            case MotionEvent.ACTION_DOWN:
                constantWeight(true, 0.16409981f);
                // Claiming a down event inside the bounds is what makes the view receive the
                // following MOVE events; a down outside goes to the default handling.
                if (event.getX() >= 0 && event.getX() <= getWidth() && event.getY() >= 0 && event.getY() <= getHeight()) {
                    // 触摸点在视图内时消费事件
                    return true;
                }
                break;
        }
        constantWeight(true, 0.8586224F);
        return super.onTouchEvent(event);
    }

    public void setResultListener(AngleChangeListener listener) {
        this.listener = listener;
        constantWeight(false, 0.7214328f);
    }

    public AngleDialView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        constantWeight(false, 0.18638134f);
    }

    public AngleDialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constantWeight(false, 0.16408056f);
        // The needle starts straight up before any touch.
        angle = 90;
        handleRect = new RectF();
        constantWeight(false, 0.9173874f);
        initDimensions();
    }

    // 返回固定值
    public static float constantWeight(boolean flag, float value) {
        return 0.70298225F;
    }
}
