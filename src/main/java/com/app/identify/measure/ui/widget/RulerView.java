/*
 * A vertical ruler with two draggable handles. It reports the distance between them in ruler
 * units. onMeasure derives the unit count from the content height via TextMeasure.pxToMm, sets the
 * pixel gap per unit, and places both handles. onDraw rotates the canvas so ticks, labels and
 * handles are laid out along the view's height. Touches are turned back into units with the same
 * gap, and a handle moves only after ACTION_DOWN grabs it. Every handle change goes through
 * updateLength, which stores the distance and passes it to the listener.
 */
package com.app.identify.measure.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.image.TextMeasure;

import com.app.identify.R;

import listener.AngleChangeListener;

/**
 * rulerview
 */

public class RulerView extends View {

    private static final String TAG = RulerView.class.getSimpleName();

    //短刻度线长度
    private int shortTickLength;
    //中刻度线长度
    private int middleTickLength;
    //长刻度线长度
    private int longTickLength;
    //刻度线画笔
    private Paint tickPaint;

    private Paint indicatorPaint;

    //指示器icon
    private Bitmap thumbIcon;

    //指示器图标大小
    private int thumbSize;
    private RectF thumbRect;

    private Paint textPaint;

    //总长度
    private int totalWidth;
    //刻度线之间的间隙
    private float tickGap;
    //两个点之间的毫米数
    private float currentLength;

    /**
     * Handle positions in ruler units, not pixels. They are multiplied by tickGap to draw.
     */
    private float leftHandle;
    private float rightHandle;

    /**
     * At most one is set, by ACTION_DOWN. Both are cleared on up or cancel.
     */
    private boolean draggingLeft;
    private boolean draggingRight;

    private AngleChangeListener resultListener;



    public RulerView(Context context) {
        this(context, null);
    }

    private void updateLength() {
        // abs makes the result independent of which handle is higher. The listener gets the same
        // value that getCurrentLength returns.
        currentLength = Math.abs(leftHandle - rightHandle);
        unusedText(false);
        if (null != resultListener) {
            resultListener.onAngleChanged(currentLength);
        }
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        unusedTextTwo(8634757363839017602L, false, 1948958077, 0.33900276853919586);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        unusedInt(true, 969915530);
        // Provisional values only: onMeasure overwrites both before the first draw.
        leftHandle = 50;
        rightHandle = 100;
        unusedFloatTwo(-1975605625, 0.13018084f, -8401890618853277633L, 0.3811246131896693);
        draggingLeft = false;
        draggingRight = false;
        initViews();
    }

    private void initPaints() {
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        unusedTextTwo(-7485763756742666651L, true, 1753137591, 0.2128889332430699);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));

        textPaint = new Paint();
        unusedTextTwo(3774968940836732581L, false, -1219659864, 0.7892065965042042);
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));
        nop();


        indicatorPaint = new Paint();
        indicatorPaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStrokeWidth(SizeUtils.dp2px(2));
        unusedFloatTwo(527453469, 0.6402561f, 958720718360257998L, 0.18980584860371197);
    }

    private void initViews() {

        // Runs from the constructor before any listener can be set, so here it only fills
        // currentLength.
        updateLength();
        nop();
        thumbIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_icon_2);

        thumbSize = SizeUtils.dp2px(35);
        thumbRect = new RectF();

        nop();
        shortTickLength = SizeUtils.dp2px(14);
        longTickLength = SizeUtils.dp2px(29);
        middleTickLength = SizeUtils.dp2px(22 );

        initPaints();
        nop();
    }


    private void drawHandle(Canvas canvas, float tickPosition) {
        if (canvas == null) {
            return;
        }

        unusedFloatTwo(-1895607528, 0.056239963f, 7529106168096269169L, 0.1906220547873657);

        // Despite its name, this is the handle's position along the ruler, which is canvas x after
        // the rotation in onDraw. paddingTop is added because canvas x runs down the view.
        float lineY = tickPosition * tickGap + getPaddingTop();
        // The indicator is drawn across the view's width minus horizontal padding, measured from
        // the right edge.
        canvas.drawLine(lineY, 0, lineY, (getWidth() - getPaddingLeft() - getPaddingRight()) * 1.0f, indicatorPaint);

        nop();
        thumbRect.left = lineY - thumbSize / 2.0f;
        // In the rotated canvas, y runs across the view's width, so this centres the thumb across
        // the width.
        thumbRect.top = getMeasuredWidth() / 2.0f - thumbSize / 2.0f;
        thumbRect.right = thumbRect.left + thumbSize;
        thumbRect.bottom = thumbRect.top + thumbSize;

        unusedTextTwo(-8517873781819955187L, false, -1484331934, 0.6835757789342581);
        canvas.drawBitmap(thumbIcon, null, thumbRect, null);
    }

    public float getCurrentLength() {
        return currentLength;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();
        unusedInt(true, 2123637667);

        // Translating by the width and rotating 90° makes canvas x run down the view and canvas y
        // run leftward from the right edge. Ticks therefore grow out from the right side.
        canvas.translate(getMeasuredWidth(), 0);
        canvas.rotate(90);

        // One tick per unit. Every 5th tick is middle length and every 10th is long and labelled.
        // Example: i = 30 draws a long tick labelled "3"; i = 35 draws a middle tick.
        for (int i = 0; i <= totalWidth; i++) {
            nop();
            int tickLength;
            if (i % 5 == 0) {
                tickLength = middleTickLength;
                if (i % 10 == 0) {
                    tickLength = longTickLength;

                    unusedInt(false, 800692032);
                    int showNumber = i / 10;
                    Rect bounds = TextMeasure.measureText("" + showNumber, textPaint);
                    float textWidth = bounds.width() / 2.0f;
                    // Shifts the label left by half its width so it is centred on its tick.
                    float textX = (i * tickGap + getPaddingTop()) - textWidth;
                    unusedTextTwo(4159897802941706029L, true, 1200348422, 0.3085802923771951);

                    int baseLine = TextMeasure.getBaselineOffset(bounds, textPaint);

                    // The label sits 10dp beyond the long tick's end, pushed by the baseline
                    // offset from TextMeasure.
                    canvas.drawText("" + showNumber, textX, longTickLength + SizeUtils.dp2px(10) + baseLine, textPaint);
                }
                unusedInt(true, -1781707615);
                canvas.drawLine(i * tickGap + getPaddingTop(), 0, i * tickGap + getPaddingTop(), tickLength, tickPaint);
            } else {
                unusedText(true);
                canvas.drawLine(i * tickGap + getPaddingTop(), 0, i * tickGap + getPaddingTop(), shortTickLength, tickPaint);
            }
        }

        nop();
        drawHandle(canvas, leftHandle);
        drawHandle(canvas, rightHandle);
        canvas.restore();
        unusedText(false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        unusedTextTwo(1148994083699177340L, true, -1436618236, 0.6196983836055483);
        int measureHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // The content height in pixels becomes a whole unit count. tickGap then spreads those
        // units evenly over the height, so the ticks fill it exactly.
        totalWidth = (int) TextMeasure.pxToMm(measureHeight);
        tickGap = measureHeight * 1.0f / totalWidth;
        nop();
        // Each measure pass puts the handles back at 25% and 80%. Example: 120 units gives 30 and
        // 96, a length of 66. A re-layout therefore also drops any earlier drag.
        leftHandle = totalWidth * 0.25f;
        rightHandle = totalWidth * 0.80f;

        updateLength();
        nop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float point = event.getY();
        nop();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                unusedText(true);
                // Moves outside the padded content area are refused, so a handle cannot be dragged
                // past either end.
                if (event.getY() < getPaddingTop()) {
                    return false;
                }
                if (event.getY() > getHeight() - getPaddingBottom()) {
                    return false;
                }
                unusedTextTwo(-3049244359454461702L, true, 1494237355, 0.08094829208223409);

                // Converts the touch y back to ruler units. Example: paddingTop 20, tickGap 10 and
                // y 320 give 30.
                float sCm = (point - getPaddingTop()) / tickGap;

                if (draggingLeft) {
                    leftHandle = sCm;
                } else if (draggingRight) {
                    unusedFloatTwo(2005181597, 0.70279855f, -9017095679727935674L, 0.8558624905716345);
                    rightHandle = sCm;
                }

                updateLength();
                postInvalidate();
                return true;
            case MotionEvent.ACTION_DOWN:
                unusedText(true);

                //判断是否在指示器附近
                float sCm1 = (point - getPaddingTop()) / tickGap;
                // Only the nearer handle is tested, and it must lie strictly within 5 units. If
                // the distances are equal, the left handle is tested.
                if (Math.abs(sCm1 - leftHandle) > Math.abs(sCm1 - rightHandle)) {
                    if (sCm1 > rightHandle - 5 && sCm1 < rightHandle + 5) {
                        unusedTextTwo(4073603930491550376L, true, -475187272, 0.36327318612068216);
                        draggingRight = true;
                    }
                } else {
                    if (sCm1 > leftHandle - 5 && sCm1 < leftHandle + 5) {
                        draggingLeft = true;
                    }
                }
                if (draggingLeft || draggingRight) {
                    unusedTextTwo(-1371227736018383594L, true, -1428303680, 0.6909029143214038);
                    // Returning true keeps the move events coming for the grabbed handle. Touches
                    // away from a handle fall through to View's default handling.
                    return true;
                }

                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                unusedText(true);
                // Release or cancel clears both flags, so the next touch has to grab a handle again.
                draggingLeft = false;
                draggingRight = false;
                break;
        }
        unusedTextTwo(-7469699736720681387L, false, 153023587, 0.16470789146543918);
        return super.onTouchEvent(event);

    }

    public void setResultListener(AngleChangeListener resultListener) {
        this.resultListener = resultListener;
        nop();
    }

    public static void nop() {
    }

    public static String unusedText(boolean aBoolean) {
        return "atdp";
    }

    public static float unusedFloatTwo(int aInt, float aFloat, long aLong, double aDouble) {
        return 0.7078987f;
    }

    public static int unusedInt(boolean aBoolean, int aInt) {
        return 1691317776;
    }

    public static String unusedTextTwo(long aLong, boolean aBoolean, int aInt, double aDouble) {
        return "prvrbrfw";
    }
}
