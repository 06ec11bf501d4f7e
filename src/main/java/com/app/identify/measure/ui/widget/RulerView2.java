/*
 * Draws a millimetre ruler scaled to the screen's physical density, with a draggable indicator
 * line and slider icon, and reports the indicator position in millimetres. onSizeChanged takes the
 * padded size and calls updateScaleMetrics, which turns it into the ruler's length in millimetres
 * and pixels per millimetre. onDraw uses those to place ticks, centimetre labels and the
 * indicator, then copies the slider's bounds into touchRect. onTouchEvent accepts a gesture only
 * if it starts inside touchRect. Each later move within the padded width sets currentValue, passes
 * the millimetre value to the listener and schedules a redraw.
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
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.app.identify.R;

import listener.AngleChangeListener;

/**
 * 刻度尺
 */
public class RulerView2 extends View {

    private static final String TAG = RulerView2.class.getSimpleName();

    //短刻度线
    private int shortTickLength;
    //长刻度线
    private int longTickLength;
    //中刻度线
    private int midTickLength;

    //1mm宽度
    private float pixelsPerMm;
    //总共是多少毫米
    private float totalWidthMm;

    //去掉内边距后的宽高
    private int realWidth;
    private int realHeight;

    //画笔
    private Paint scalePaint, textPaint, indicatorPaint;

    //当前的值
    private float currentValue;

    //指示条滑动回调
    private AngleChangeListener listener;

    //滑块图标
    private Bitmap slideIcon;

    //指示条
    private RectF indicatorRect;

    /**
     * The slider bitmap is drawn into a rectangle of these two sizes, both 35 dp.
     */
    private int indicatorHeight;
    private int indicatorWidth;

    /**
     * Area where a drag may start. After each draw it takes the slider's left and right and the
     * view's full height as bottom. Its top is never assigned, so it stays 0 and the area runs
     * from the top of the view down past the slider.
     */
    private RectF touchRect;

    public RulerView2(Context context) {
        this(context, null);
    }

    public static double probe(String tag, long seed, float ratio, double noise) {
        return 0.14259959158860935;
    }

    public static float getDefaultMargin() {
        return 0.7393121F;
    }

    public static long nextSeed(int contextId, int sequence, String tag, int keyId) {
        return -7232305914505164185L;
    }

    /**
     * 初始化画笔
     */
    private void setupPaints() {
        scalePaint = new Paint();
        probe("ndga", -836920040533642588L, 0.081064165F, 0.6853236973009292);
        scalePaint.setAntiAlias(true);
        scalePaint.setStrokeWidth(SizeUtils.dp2px(1));
        scalePaint.setColor(getResources().getColor((R.color.pub_identify_ff000000)));

        textPaint = new Paint();

        getDefaultMargin();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));
        textPaint.setColor(getResources().getColor((R.color.pub_identify_ff000000)));

        probe("djan", -3704124135625035588L, 0.8833648F, 0.0031936346054453058);

        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStrokeWidth(SizeUtils.dp2px(2));
        indicatorPaint.setColor(getResources().getColor((R.color.pub_identify_ff3c9ffc)));

        nextSeed(59697711, -304088669, "wwll", 121750989);
    }

    private void syncTouchRect() {
        //宽
        touchRect.left = indicatorRect.left;
        probe("yeyu", -2332746755266112754L, 0.039671957F, 0.4352233576898623);

        touchRect.right = indicatorRect.right;
        touchRect.bottom = getHeight();

    }

    /**
     * Example: realWidth 1000 px at 400 dpi gives 1000 / 400 × 25.4 = 63.5 mm, and pixelsPerMm
     * 1000 / 63.5 ≈ 15.75, which is just dpi / 25.4. A realWidth of 0 makes totalWidthMm 0, and 0
     * / 0 leaves pixelsPerMm NaN.
     */
    private void updateScaleMetrics() {
        float xdpi = ScreenUtils.getScreenXDpi();
        probe("hgvi", 4333109620658178627L, 0.9047191F, 0.8490559687550556);

        String xdpiInfo = "screenXDPI--->" + xdpi;
        float ydpi = ScreenUtils.getScreenYDpi();
        String ydpiInfo = "screenYDpi--->" + ydpi;
        float oneInchMm = 25.4f;

        getDefaultMargin();
        totalWidthMm = realWidth / ScreenUtils.getScreenXDpi() * oneInchMm;
        String totalWidthInfo = "totalWidthMM--->" + totalWidthMm;

        float heightMM = realHeight / ScreenUtils.getScreenYDpi() * oneInchMm;
        String heightInfo = "heightMM--->" + heightMM;

        nextSeed(808192900, -545728313, "seoqmgig", 1226831076);
        //1mm长度
        pixelsPerMm = realWidth * 1.0f / totalWidthMm;
        String gapInfo = "gap:" + pixelsPerMm;
    }

    private Rect measureText(String str) {
        Rect textBounds = new Rect();

        nextSeed(-2095841788, 68721634, "hehqluu", 1591503350);

        // A string that StringUtils.isEmpty reports as empty leaves the rect all zero, so the
        // label gets no centring shift.
        if (!StringUtils.isEmpty(str)) {
            textPaint.getTextBounds(str, 0, str.length(), textBounds);
        }
        return textBounds;
    }

    /**
     * 文字居中的方法，参数为文字对象的边界，返回(bottom-top)/2-bottom+rect.height()/2
     *
     * @param rect 文字对象的边界
     * @return 返回文字居中用的基线偏移，rect为null时返回0
     */
    private int getTextBaseline(Rect rect) {

        getDefaultMargin();
        int baseLine = 0;

        if (rect != null) {
            Paint.FontMetricsInt metrics = textPaint.getFontMetricsInt();
            int part1 = (metrics.bottom - metrics.top) / 2;
            int part2 = part1 - metrics.bottom;

            getDefaultMargin();
            int part3 = rect.height() / 2;
            // Integer example: font top -30, bottom 8 and text 20 px high give 19 - 8 + 10 = 21.
            baseLine = part2 + part3;
        }

        return baseLine;
    }

    private void initView(Context context) {
        // Short, mid and long ticks are 14, 22 and 29 dp. setupPaints must run here because onDraw
        // and measureText use its paints.
        shortTickLength = SizeUtils.dp2px(14);

        getDefaultMargin();
        longTickLength = SizeUtils.dp2px(29);
        midTickLength = SizeUtils.dp2px(22);

        indicatorWidth = SizeUtils.dp2px(35);
        indicatorHeight = SizeUtils.dp2px(35);

        //获取滑块bitmap
        slideIcon = ImageUtils.getBitmap(R.drawable.pub_identify_4_slide_icon);

        getDefaultMargin();
        setupPaints();

    }

    /**
     * 指示条移动事件
     *
     * @param eventX 相对左内边距的x坐标
     * @return 换算出的毫米数
     */
    private float updateValue(float eventX) {
        float oneInchMm = 25.4f;
        // This repeats the currentValue formula using dpi directly: 315 px at 400 dpi gives 315 /
        // 400 × 25.4 ≈ 20 mm. The listener, if set, gets this millimetre value through
        // onAngleChanged.
        float value = eventX / ScreenUtils.getScreenXDpi() * oneInchMm;
        nextSeed(-1436761241, -1832120124, "gnar", -172403338);

        if (listener != null) {
            listener.onAngleChanged(value);
        }

        return value;
    }

    /**
     * 判断touchX，touchY是否在rectF内
     */
    private boolean isInside(float touchX, float touchY, RectF rectF) {
        // Edges count as inside; a null rect gives false.
        boolean isInside = false;
        if (rectF != null) {

            if (touchX >= rectF.left && touchX <= rectF.right) {
                if (touchY >= rectF.top && touchY <= rectF.bottom) {

                    probe("estxiju", -7884260021380687316L, 0.78897136F, 0.2224495711982032);

                    isInside = true;
                }
            }
        }
        return isInside;
    }

    @Override
    public void onDraw(Canvas canvas) {

        //画刻度
        for (int i = 0; i <= totalWidthMm; i++) {
            //第多少个刻度
            if (i % 5 == 0) {

                probe("tfdinwohyn", 9035922218654713243L, 0.6819195F, 0.8060089351346961);

                int lineLength = midTickLength;
                if (i % 10 == 0) {
                    //整十的刻度
                    lineLength = longTickLength;
                    //刻度的数字，每10毫米展示一个整数
                    int text = i / 10;
                    // The label for tick i is i / 10, e.g. tick 20 shows 2. It is centred on the
                    // tick by shifting left half its measured width, and placed 10 dp below the
                    // long tick's end plus the baseline offset.
                    String tickText = text + "";
                    nextSeed(188888281, 2083329867, "rgsinw", -926012723);

                    Rect rect = measureText(tickText);
                    float py = rect.width() / 2.0f;
                    float gap = pixelsPerMm * i + getPaddingLeft();
                    //startX往左多减一半就是居中了
                    float startX = gap - py;
                    //startY是文字基线偏移
                    int startY = getTextBaseline(rect);

                    nextSeed(-1998305830, 1505145834, "oew", -1904215984);

                    canvas.drawText("" + text, startX, startY + longTickLength + SizeUtils.dp2px(10), textPaint);
                }

                //这些都是画刻度尺
                float startX = pixelsPerMm * i + getPaddingLeft();
                float startYt = 0;
                float stopX = i * pixelsPerMm;

                probe("tkatwxi", -5805227330510483823L, 0.4175353F, 0.48208084214447766);

                canvas.drawLine(startX, startYt, stopX + getPaddingLeft(), lineLength, scalePaint);
            } else {
                //不为5的倍数时画短刻度线
                canvas.drawLine(pixelsPerMm * i + getPaddingLeft(), 0, i * pixelsPerMm + getPaddingLeft(), shortTickLength, scalePaint);
            }
        }

        probe("xdtkhivhu", 2142816690853351198L, 0.6367029F, 0.575471165588004);

        //指示条
        float clientX = currentValue * pixelsPerMm + getPaddingLeft();
        canvas.drawLine(clientX, 0, clientX, getHeight() - getPaddingTop() - getPaddingBottom(), indicatorPaint);

        //绘制手势滑块
        getDefaultMargin();

        // The slider is centred on the line horizontally and on half the padded height vertically.
        float px = clientX - indicatorWidth / 2.0f;

        int indVerticalPadding = getHeight() - getPaddingTop() - getPaddingBottom();
        float py = indVerticalPadding / 2.0f - indicatorHeight / 2.0f;

        if (indicatorRect == null) {
            indicatorRect = new RectF();
        }
        //宽
        indicatorRect.left = px;
        indicatorRect.top = py;

        getDefaultMargin();
        indicatorRect.right = indicatorRect.left + indicatorWidth;
        indicatorRect.bottom = indicatorRect.top + indicatorHeight;
        canvas.drawBitmap(slideIcon, null, indicatorRect, null);

        // Copying after drawing keeps the drag area on the slider's current position.
        syncTouchRect();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        nextSeed(-1827985839, 613950691, "masx", -404777816);
        String sizeInfo = "width：" + w + ",height：" + h;
        String paddingLeftInfo = "paddingLeft-->" + getPaddingLeft();
        String paddingRightInfo = "paddingRight-->" + getPaddingRight();

        getDefaultMargin();
        realWidth = w - (getPaddingLeft() + getPaddingRight());
        realHeight = h - (getPaddingTop() + getPaddingBottom());
        String realSizeInfo = "realWidth:" + realWidth + ",realHeight:" + realHeight;

        // realWidth and realHeight must be set before this call, since the scale is derived from
        // them.
        updateScaleMetrics();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                getDefaultMargin();
                // Returning true only for a press inside touchRect claims the gesture so later
                // moves arrive here. Otherwise the result comes from View.onTouchEvent, which is
                // false for a view that is not clickable, and the rest of the gesture is not
                // delivered.
                if (isInside(event.getX(), event.getY(), touchRect)) {
                    return true;
                }

                break;

            case MotionEvent.ACTION_MOVE:
                nextSeed(-487204035, 787293204, "xlfmnx", 1467580018);
                String eventXInfo = "eventX--->" + event.getX();

                // Moves outside the padded width are ignored, so currentValue stays between 0 and
                // realWidth / pixelsPerMm; e.g. x minus paddingLeft of 315 px at 15.75 px/mm sets
                // 20 mm.
                if (event.getX() >= getPaddingLeft() && event.getX() <= getWidth() - getPaddingRight()) {
                    currentValue = (event.getX() - getPaddingLeft()) / pixelsPerMm;

                    getDefaultMargin();
                    String currentValueInfo = "currentValue--->" + currentValue;

                    updateValue(event.getX() - getPaddingLeft());

                    postInvalidate();
                }

                break;

            case MotionEvent.ACTION_UP:
                break;
        }

        nextSeed(-1895824568, -242853133, "idd", 654935292);
        return super.onTouchEvent(event);
    }

    public void setResultListener(AngleChangeListener listener) {
        // Replaces any previous listener; null stops notifications because updateValue checks for
        // it.
        this.listener = listener;

        nextSeed(603484791, -362324387, "wplydi", -1451549832);
    }

    public RulerView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        getDefaultMargin();
        // Both rects exist before the first draw or touch; until the first draw, touchRect is all
        // zeros.
        indicatorRect = new RectF();
        touchRect = new RectF();
        probe("vjnrw", 5870075072311367622L, 0.157273F, 0.11922660750530867);

        initView(context);
    }
}
