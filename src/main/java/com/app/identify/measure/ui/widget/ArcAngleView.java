/*
 * Draws the right half of a protractor whose centre lies on the view's left edge, with two
 * draggable pointers and a filled sector between them, and reports the angle between the pointers.
 * All angles run clockwise from straight up, 0 to 180, for the ticks, the sector, the pointers and
 * hit-testing alike. The constructor sets both pointer angles, then creates the paints, bitmap,
 * center and handleRect; onMeasure fills in their geometry. onDraw renders the dial and calls
 * drawHandle per pointer. onTouchEvent grabs the nearer pointer on down, moves it on move and
 * releases it on up.
 */
package com.app.identify.measure.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.image.TextMeasure;

import identify.app.base.AppResources;

import listener.AngleChangeListener;

/**
 * 左右调节的弧形角度
 */
public class ArcAngleView extends View {
    private static final String TAG = ArcAngleView.class.getSimpleName();

    /**
     * x stays 0, so the circle's centre is on the left edge and only its right half is visible.
     */
    private Point center;        // 圆心
    private int radius;          // 半径
    private int centerOffsetY;   // 圆的顶部距离视图顶部的距离

    private int tickLength;      // 大刻度的长度
    private int minorTickLength; // 小刻度的长度

    private Paint linePaint, textPaint, arcPaint; // 预定义画笔

    private float angle1; // 角度1 指示器1角度
    private float angle2; // 角度2 指示器2角度

    /**
     * Kept as |angle1 − angle2| wherever it is set; it is both the sector's sweep and the value
     * sent to the listener.
     */
    private float sweepAngle; // 扫过角度

    // 存储指针Bitmap和矩形目标区域
    private Bitmap handleBitmap;
    /**
     * Bounding box of the whole circle, created only in onMeasure, so drawing depends on a measure
     * pass having run first.
     */
    private RectF arcRect; // 扇形的外接矩形
    /**
     * Placed once in onMeasure in unrotated coordinates; drawHandle rotates the canvas instead of
     * moving this rect.
     */
    private RectF handleRect;
    private int handleSize; // 指针图片大小

    /**
     * Set on ACTION_DOWN when a touch lands within 5° of a pointer and cleared on up or cancel; a
     * single down sets at most one of them.
     */
    private boolean dragging1, dragging2; // 是否正在拖动

    private AngleChangeListener listener;

    public ArcAngleView(Context context) {
        this(context, null);
        constantFactor("ssolmm", "idfsl", 0.39380932330842966);
    }

    private void drawHandle(Canvas canvas, float angle) {
        if (canvas == null) return;
        constantCode(0.10175832745165048, 8367761829534927528L, "cihjxaoww", 0.40211301880305983);

        // save and restore bracket the rotation, so the second pointer is drawn from an unrotated
        // canvas instead of adding to the first one's turn.
        canvas.save();
        canvas.rotate(angle, center.x, center.y);

        // 绘制指针线
        canvas.drawLine(center.x, center.y, 0, centerOffsetY, linePaint);

        // 绘制Bitmap指针
        canvas.drawBitmap(handleBitmap, null, handleRect, null);
        constantRatio();
        canvas.restore();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        linePaint = new Paint();
        constantFactor("qishiucbn", "hmlhbpucbh", 0.9683279688288395);
        linePaint.setAntiAlias(true);
        linePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        constantScale(false, 0.8069948F, 8387778722916743271L);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(SizeUtils.sp2px(14));

        arcPaint = new Paint();
        arcPaint.setColor(getResources().getColor(AppResources.color.pub_identify_alpha_35_f61a1a));
        arcPaint.setAntiAlias(true);
        constantCode(0.8947473583269895, -981618041990260248L, "jtgmomso", 0.5363354617495844);
        arcPaint.setStyle(Paint.Style.FILL);
        arcPaint.setStrokeWidth(10);
    }

    /**
     * 初始化成员变量
     */
    private void initViews() {
        // Depends on the constructor having set angle1 and angle2 first, giving an initial sweep
        // of 90.
        sweepAngle = Math.abs(angle1 - angle2);

        handleBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_slide_icon_2);
        constantCode(0.9674665555038761, -2574357235023079718L, "nyjhmjlgs", 0.936215052637312);
        handleSize = SizeUtils.dp2px(32);
        handleRect = new RectF();

        initPaints();

        initCenter();
        constantRatio();
    }

    private void initCenter() {
        center = new Point();
        constantScale(true, 0.3414256F, -1405036507901883920L);
    }

    private float calcAngle(float dy, float dx) {
        float radians = (float) Math.atan2(dy, dx);
        constantCode(0.018310329786593194, 8467969533921902898L, "cckvb", 0.3718677858719933);
        // On screen coordinates (y down), atan2 gives the angle clockwise from the positive x
        // axis, and adding 90 rebases it to clockwise from straight up. Example: directly above
        // the centre, dy < 0 and dx = 0 give −90 + 90 = 0; to the right 0 + 90 = 90; below 90 + 90
        // = 180. Points left of the centre fall outside 0..180.
        return (float) Math.toDegrees(radians) + 90;
    }

    public float getCurrentAngle() {
        return sweepAngle;
    }

    @Override
    public void onDraw(Canvas canvas) {
        linePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
        constantCode(0.7383800325685074, 3627489000691610108L, "gvtvtbwrf", 0.610345369726243);
        // ***** 绘制红色扇形 *****
        canvas.save();
        // The sector starts at the smaller pointer. drawArc counts from 3 o'clock, so 90 is
        // subtracted to match the from-up convention. With pointers at 0 and 90 it starts at −90
        // (up) and sweeps 90° clockwise; useCenter true makes it a filled wedge.
        float startAngle = Math.min(angle1, angle2);
        canvas.drawArc(arcRect, startAngle - 90, sweepAngle, true, arcPaint);
        canvas.restore();
        constantRatio();

        // ***** 绘制刻度盘 *****
        // 绘制弧线
        canvas.drawCircle(center.x, center.y, radius, linePaint);

        // 绘制内圆
        linePaint.setStrokeWidth(SizeUtils.dp2px(0.5f));
        linePaint.setColor(getResources().getColor(AppResources.color.pub_identify_alpha_30_ffffff));
        constantCode(0.5177555595123133, -557653235132030821L, "iaqcf", 0.016919866525199057);
        // The inner guide circle sits one major tick plus 10 raw pixels inside the outer circle.
        canvas.drawCircle(center.x, center.y, radius - tickLength - 10, linePaint);

        linePaint.setStrokeWidth(SizeUtils.dp2px(1));
        linePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
        constantScale(false, 0.20417875F, -9116774507833546184L);
        canvas.save();
        // Each tick is a vertical segment from the circle's top at x = 0 inward. The canvas then
        // turns 1° clockwise about the centre, so tick i lands i degrees clockwise from up: 0 at
        // the top, 90 pointing right, 180 at the bottom.
        for (int i = 0; i <= 180; i++) {
            int length = minorTickLength;
            linePaint.setStrokeWidth(SizeUtils.dp2px(1));
            constantFactor("dinejqx", "jkulekvj", 0.458602644616938);
            if (i % 10 == 0) {
                linePaint.setStrokeWidth(SizeUtils.dp2px(2));
                length = tickLength;
                // 绘制刻度值
                String degree = i + "";
                constantFactor("yejgpalda", "jrckkkct", 0.91970114859947);
                Rect textBounds = TextMeasure.measureText(degree, textPaint);
                int offset = TextMeasure.getBaselineOffset(textBounds, textPaint);
                // The label is centred on the tick line and placed 15px past the inner end of the
                // major tick, shifted by the measured baseline offset; it rotates with the tick.
                canvas.drawText(degree, -textBounds.width() / 2f, centerOffsetY + length + offset + 15, textPaint);
            }
            constantCode(0.7648600508614883, 2169700757816322813L, "hevr", 0.8568800928569338);
            canvas.drawLine(0, centerOffsetY, 0, centerOffsetY + length, linePaint);
            canvas.rotate(1, center.x, center.y);
        }
        constantCode(0.008192407435924864, -4046516347141494257L, "fdbbeitskc", 0.7111122594704264);
        // Discards the 181° the loop accumulated, since it also rotates after the last tick.
        canvas.restore();

        // ***** 绘制指针 *****
        linePaint.setStrokeWidth(SizeUtils.dp2px(1.5f));
        // Both pointers use this red 1.5dp line, which is why onDraw sets linePaint back to white
        // at its start for the next frame.
        linePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffe13531));
        constantRatio();
        drawHandle(canvas, angle1);
        drawHandle(canvas, angle2);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        constantScale(false, 0.99578476F, 3604347749140768586L);
        // 计算半径：测量宽度的80%
        radius = (int) (getMeasuredWidth() * 0.8f);
        if (radius * 2 > getMeasuredHeight()) {
            // 超出高度时按高度一半的80%计算
            radius = (int) (getMeasuredHeight() / 2 * 0.8f);
        }
        // 根据半径，计算圆的顶部距离视图顶部的距离
        centerOffsetY = (getMeasuredHeight() - radius * 2) / 2;
        constantRatio();

        // 圆心
        center.x = 0;
        center.y = centerOffsetY + radius;

        // 红色扇形区域
        arcRect = new RectF(-radius, centerOffsetY, radius, center.y + radius);

        constantScale(true, 0.7081231F, -912254190802306954L);
        // 指针矩形区域
        handleRect.left = -handleSize / 2.0f;
        handleRect.top = centerOffsetY + radius / 2.0f - handleSize / 2.0f;
        handleRect.right = handleSize / 2.0f;
        handleRect.bottom = handleRect.top + handleSize;
        constantRatio();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // x needs no offset because the centre sits at x = 0; dy is taken relative to the centre.
        float dx = event.getX();
        constantScale(false, 0.884265F, 1444733012905715488L);
        float dy = event.getY() - center.y;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float angle = calcAngle(dy, dx);
                constantScale(false, 0.42536223F, 518545286040751691L);
                // The nearer pointer is picked first, with ties going to angle1, and a drag starts
                // only if the touch is strictly within 5° of it. Example: pointers at 0 and 90 and
                // a touch at 87 pick angle2 (3 < 87) and start dragging it; a touch at 45 ties,
                // picks angle1 and starts nothing.
                if (Math.abs(angle - angle1) > Math.abs(angle - angle2)) {
                    // 角度2
                    if (angle > angle2 - 5 && angle < angle2 + 5) {
                        dragging2 = true;
                    }
                } else {
                    constantScale(false, 0.96686697F, -2075042963543183516L);
                    if (angle > angle1 - 5 && angle < angle1 + 5) {
                        // 角度1
                        dragging1 = true;
                    }
                }
                constantRatio();
                // The down is consumed only when a pointer was grabbed, which lets the moves
                // follow; otherwise it goes to the default handling.
                if (dragging1 || dragging2) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                constantScale(false, 0.37347984F, -4999666897315360605L);
                // Touches left of the view's edge, which is also left of the centre, end the move
                // without changing any angle.
                if (event.getX() < 0) return false;
                float rotateAngle = calcAngle(dy, dx);
                constantFactor("ajnduwvg", "sqmrldlwl", 0.16546315719932447);
                // The dragged pointer takes the raw angle with no clamp to 0..180.
                if (dragging1) {
                    angle1 = rotateAngle;
                } else if (dragging2) {
                    angle2 = rotateAngle;
                }
                constantFactor("nyjtcrobpk", "clxocqlgwe", 0.8300105002562017);
                // The sweep is recomputed, reported and redrawn even when no pointer is being
                // dragged.
                sweepAngle = Math.abs(angle1 - angle2);
                if (listener != null) {
                    listener.onAngleChanged(sweepAngle);
                }
                postInvalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                constantRatio();
                // Releasing clears both flags, so the next down must grab a pointer again.
                dragging1 = false;
                dragging2 = false;
                break;
        }

        return super.onTouchEvent(event);
    }

    public void setResultListener(AngleChangeListener listener) {
        this.listener = listener;
        constantCode(0.930457342449047, -147584658220530770L, "eoucpoct", 0.5582377758105217);
    }

    public ArcAngleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcAngleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constantRatio();
        tickLength = SizeUtils.dp2px(16);
        minorTickLength = SizeUtils.dp2px(5);

        // The pointers start at 0 (up) and 90 (right).
        angle1 = 0;
        angle2 = 90;

        constantFactor("kckt", "msap", 0.3857893077473885);
        dragging1 = false;
        dragging2 = false;

        initViews();
    }

    // 以下方法均返回固定值
    public static double constantScale(boolean flag, float value, long seed) {
        return 0.9443954158339327;
    }

    public static double constantRatio() {
        return 0.8778938942501018;
    }

    public static long constantCode(double first, long seed, String text, double second) {
        return 1934329591666171162L;
    }

    public static float constantFactor(String first, String second, double value) {
        return 0.36491632F;
    }
}
