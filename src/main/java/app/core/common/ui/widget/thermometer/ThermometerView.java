/*
 * Draws a thermometer: a rounded white shell, a grey glass tube that ends in a round bulb, a tick
 * scale with labels on both sides, a "°C" unit, a gradient mercury column whose height follows the
 * current temperature, and a bitmap over the bulb. Construction creates every paint, rect, path
 * and point once. onSizeChanged then fixes all geometry from the view size, and onDraw rebuilds
 * both paths from those points on each frame. Callers set a temperature through
 * setCurrentTempValue, which animates the value up from -24 through a reflective setter that
 * stores it and requests a redraw.
 */
package app.core.common.ui.widget.thermometer;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.core.common.AppResources;

/**
 * 温度计view
 */
public class ThermometerView extends View {

    /**
     * Standard factor for approximating a quarter circle with a cubic Bézier: a control point
     * placed radius * KAPPA along the tangent gives a near-circular arc.
     */
    private static final float KAPPA = 0.5522848F;

    private RectF   outerRect;
    private Paint   outerStrokePaint;
    private Paint   outerFillPaint;
    private Paint   tubeFillPaint;
    private RectF   innerRect;
    private float   radius;
    private float   controlOffset;
    private float   scaleHeight;
    private Paint   minorTickPaint;
    private Paint   tickPaint;
    /**
     * Running label value for major ticks; onDraw resets it to -20 on every frame and raises it by
     * 10 at each major tick.
     */
    private int     labelValue;
    private Paint   mercuryPaint;
    private Paint   labelPaint;
    private float   centerX;
    private Paint   unitPaint;
    private Bitmap  sunBitmap;
    private float   tickSpacing;
    private RectF   bitmapRect;
    /**
     * Stored temperature in degrees; -24 is the lowest value on the scale, so the column starts
     * empty at the bottom tick.
     */
    private int     currentTempValue = -24;
    /**
     * Single animator reused by every setCurrentTempValue call.
     */
    private ObjectAnimator tempAnimator;
    private Path    mercuryPath;
    private Path    tubePath;

    private PointF leftControl;
    private PointF topCenter;
    private PointF topRightPoint;
    private PointF shoulderControl;
    private PointF rightControl;
    private PointF bulbControl;
    private PointF bulbLeftControl;
    private PointF tubeControl;
    private PointF rightBulbControl;
    private PointF leftTickOrigin;
    private PointF rightTickOrigin;
    private PointF scaleTopPoint;
    private PointF labelPoint;
    private PointF mercuryLevelPoint;
    private PointF mercuryEnd;
    private PointF rightMercuryPoint;
    private PointF mercuryControl;
    private PointF mercuryAnchor;
    private PointF leftCap;
    private PointF rightShoulder;
    private PointF leftShoulderTop;
    private PointF rightShoulderTop;
    private PointF shoulderLeft;
    private PointF rightShoulderBottom;
    private PointF bulbCenter;
    private PointF bulbTop;
    private LinearGradient mercuryGradient;

    /**
     * Runs from the constructor, so every point and rect exists before onSizeChanged writes into
     * them.
     */
    private void init(Context context) {

        // 25dp is the radius of the bulb's lower semicircle, and controlOffset is that radius
        // times KAPPA, which onSizeChanged uses for the bulb's cubic controls.
        radius = SizeUtils.dp2px(25);
        controlOffset = radius * KAPPA;

        sunBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_thermometer_bottom_sun_shine);

        initRects();
        initPoints();
        initPaths();
        initPaints();
    }

    private void initRects() {
        outerRect = new RectF();
        innerRect = new RectF();
        bitmapRect = new RectF();
    }

    private void initPoints() {
        bulbTop = new PointF();
        leftControl = new PointF();
        topCenter = new PointF();
        topRightPoint = new PointF();
        tubeControl = new PointF();
        bulbControl = new PointF();
        shoulderControl = new PointF();
        rightControl = new PointF();
        bulbLeftControl = new PointF();
        rightBulbControl = new PointF();
        scaleTopPoint = new PointF();
        leftTickOrigin = new PointF();
        rightTickOrigin = new PointF();
        labelPoint = new PointF();
        mercuryLevelPoint = new PointF();
        mercuryEnd = new PointF();
        rightMercuryPoint = new PointF();
        mercuryControl = new PointF();
        mercuryAnchor = new PointF();

        leftCap = new PointF();
        rightShoulder = new PointF();
        leftShoulderTop = new PointF();
        rightShoulderTop = new PointF();
        shoulderLeft = new PointF();
        rightShoulderBottom = new PointF();
        bulbCenter = new PointF();
    }

    private void initPaths() {
        tubePath = new Path();
        mercuryPath = new Path();
    }

    private void initPaints() {
        outerStrokePaint = new Paint();
        outerStrokePaint.setAntiAlias(true);
        outerStrokePaint.setStyle(Paint.Style.STROKE);
        outerStrokePaint.setStrokeWidth(SizeUtils.dp2px(4));
        outerStrokePaint.setColor(getResources().getColor(AppResources.color.pub_identify_fff5faff));
        // Blur of 11dp with the shadow moved 2dp upward, so the shell casts its shadow above
        // itself.
        outerStrokePaint.setShadowLayer(SizeUtils.dp2px(11),0,-SizeUtils.dp2px(2), getResources().getColor(AppResources.color.pub_identify_ff9fa9b9));

        outerFillPaint = new Paint();
        outerFillPaint.setAntiAlias(true);
        outerFillPaint.setStyle(Paint.Style.FILL);
        outerFillPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));

        tubeFillPaint = new Paint();
        tubeFillPaint.setStyle(Paint.Style.FILL);
        tubeFillPaint.setColor(getResources().getColor(AppResources.color.pub_identify_fff2f2f2));

        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(2));
        tickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff9fa1ce));

        minorTickPaint = new Paint();
        minorTickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        minorTickPaint.setAntiAlias(true);
        minorTickPaint.setStrokeWidth(SizeUtils.dp2px(0.5f));
        minorTickPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffe5e5e5));

        labelPaint = new Paint();
        labelPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff5b5da3));
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(SizeUtils.sp2px(12));

        unitPaint = new Paint();
        unitPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff5b5da3));
        unitPaint.setAntiAlias(true);
        unitPaint.setTextSize(SizeUtils.sp2px(17));

        mercuryPaint = new Paint();
        mercuryPaint.setAntiAlias(true);
        // mercuryGradient is still null at this point; onDraw builds the real shader on each
        // frame, once the level is known.
        mercuryPaint.setShader(mercuryGradient);
        mercuryPaint.setShadowLayer(SizeUtils.dp2px(8),SizeUtils.dp2px(4),SizeUtils.dp2px(2), getResources().getColor(AppResources.color.pub_identify_ff7fc7f3));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Reset is required because the tick loop below increments this field; without it the
        // labels would keep growing on each redraw.
        labelValue = -20;


        // 外壳
        canvas.drawRoundRect(innerRect, SizeUtils.dp2px(66), SizeUtils.dp2px(66), outerStrokePaint);
        // The fill is drawn after the stroke and on a rect inset further, so it covers the inner
        // half of the stroke and only the outer rim and its shadow stay visible.
        canvas.drawRoundRect(outerRect, SizeUtils.dp2px(66), SizeUtils.dp2px(66), outerFillPaint);

        Paint cc = new Paint();
        cc.setColor(Color.RED);
        cc.setStyle(Paint.Style.FILL_AND_STROKE);
        cc.setStrokeWidth(SizeUtils.dp2px(6));
        // Tube outline, clockwise from the top: a rounded cap to the left wall 12dp down, straight
        // down to the shoulder, flare out to 25dp, the lower bulb semicircle, then back up the
        // right side symmetrically.
        tubePath.reset();
        tubePath.moveTo(topCenter.x, topCenter.y);
        tubePath.quadTo(leftControl.x, leftControl.y, leftCap.x, leftCap.y);
        tubePath.lineTo(leftShoulderTop.x, leftShoulderTop.y);
        tubePath.quadTo(shoulderControl.x, shoulderControl.y, shoulderLeft.x, shoulderLeft.y);
        tubePath.cubicTo(bulbControl.x, bulbControl.y, bulbLeftControl.x, bulbLeftControl.y, bulbCenter.x, bulbCenter.y);
        tubePath.cubicTo(tubeControl.x, tubeControl.y, rightBulbControl.x, rightBulbControl.y, rightShoulderBottom.x, rightShoulderBottom.y);
        tubePath.quadTo(rightControl.x, rightControl.y, rightShoulderTop.x, rightShoulderTop.y);
        tubePath.lineTo(rightShoulder.x, rightShoulder.y);
        tubePath.quadTo(topRightPoint.x, topRightPoint.y, topCenter.x, topCenter.y);

        canvas.drawPath(tubePath, tubeFillPaint);

        // 绘制刻度线和标签
        for (int i = 0; i < 73 + 1; i++) {
            // 判断是否为大号刻度
            if ((i % 10) - 4 == 0) {
                // 绘制大号刻度线
                canvas.drawLine(leftTickOrigin.x, leftTickOrigin.y - tickSpacing * i,
                        leftTickOrigin.x - SizeUtils.dp2px(11), leftTickOrigin.y - tickSpacing * i,
                        tickPaint);
                // Major ticks fall where i % 10 == 4, that is i = 4, 14, …, 64, giving seven
                // labels from -20 to 40; tick index i stands for temperature i - 24.
                canvas.drawLine(rightTickOrigin.x, rightTickOrigin.y - tickSpacing * i,
                        rightTickOrigin.x + SizeUtils.dp2px(11), rightTickOrigin.y - tickSpacing * i,
                        tickPaint);

                // Labels share one vertical centre with their tick. The left label is placed so
                // that it ends 4dp before the 11dp tick, and the right label starts 4dp after its
                // tick.
                String labelS = labelValue + "";
                // 计算baseline坐标系
                float baseline = getTextBaselineOffset(labelPaint);
                // 文字宽度
                Rect labelBounds = measureTextBounds(labelS, labelPaint);
                // 左侧
                canvas.drawText(labelS,
                        leftTickOrigin.x - SizeUtils.dp2px(11) - SizeUtils.dp2px(4) - labelBounds.width(),
                        leftTickOrigin.y - tickSpacing * i + baseline,
                        labelPaint);
                // 右侧
                canvas.drawText(labelS,
                        rightTickOrigin.x + SizeUtils.dp2px(11) + SizeUtils.dp2px(4),
                        leftTickOrigin.y - tickSpacing * i + baseline,
                        labelPaint);

                // Each major tick is ten minor steps apart, so the label advances by 10 degrees.
                labelValue += 10;
            } else {
                // 绘制短刻度线
                canvas.drawLine(leftTickOrigin.x, leftTickOrigin.y - tickSpacing * i,
                        leftTickOrigin.x - SizeUtils.dp2px(7), leftTickOrigin.y - tickSpacing * i,
                        minorTickPaint);
                canvas.drawLine(rightTickOrigin.x, rightTickOrigin.y - tickSpacing * i,
                        rightTickOrigin.x + SizeUtils.dp2px(7), rightTickOrigin.y - tickSpacing * i,
                        minorTickPaint);
            }

        }

        // 绘制℃
        Rect unitBounds = measureTextBounds("\u00b0C", unitPaint);
        // Placed just right of the tube's right wall, with the top of the text roughly at the
        // height of the top of the tube.
        canvas.drawText("\u00b0C",
                centerX + SizeUtils.dp2px(11.5f) + SizeUtils.dp2px(5),
                topCenter.y + unitBounds.height(),
                unitPaint);

        // 温度汞柱图层
        int currentTempValue = this.currentTempValue;
        // Both branches reduce to value + 24, which maps the temperature to a tick index. For
        // example, 20 gives 44, the index of the "20" label, and -24 gives 0, the bottom tick.
        if (currentTempValue < 0) {
            currentTempValue = 24 - Math.abs(currentTempValue);
        } else {
            currentTempValue = 24 + currentTempValue;
        }
        mercuryLevelPoint.x = centerX;
        // The level is measured up from the bottom tick by index * tickSpacing, and clamped so
        // that it never rises above the top of the tube, topCenter.y.
        mercuryLevelPoint.y =  Math.max(leftTickOrigin.y - currentTempValue * tickSpacing, topCenter.y);

        mercuryEnd.x = leftCap.x;
        // The column's top corners sit 12dp below the level on the tube walls. With the controls
        // placed at the walls at level height, the top of the column is rounded like the tube cap.
        mercuryEnd.y = mercuryLevelPoint.y + SizeUtils.dp2px(12);

        rightMercuryPoint.x = rightShoulder.x;
        rightMercuryPoint.y = mercuryLevelPoint.y + SizeUtils.dp2px(12);

        mercuryControl.x = mercuryEnd.x;
        mercuryControl.y = mercuryLevelPoint.y;

        mercuryAnchor.x = rightMercuryPoint.x;
        mercuryAnchor.y = mercuryLevelPoint.y;

        // 更新LinearGradient

        mercuryGradient = new LinearGradient(
                mercuryLevelPoint.x, mercuryLevelPoint.y, // 起点
                bulbCenter.x, bulbCenter.y, // 终点
                getResources().getColor(AppResources.color.pub_identify_ff1eaaff),
                getResources().getColor(AppResources.color.pub_identify_ff1054e8),
                Shader.TileMode.MIRROR
        );

        // The shader is rebuilt on each frame so that the two colours span from the current level
        // to bulbCenter, whatever the column height is; MIRROR reflects the colours past those
        // ends.
        mercuryPaint.setShader(mercuryGradient);

        // 画汞柱
        mercuryPath.reset();
        // Same outline as the tube below the shoulders, but the tube cap is replaced by a rounded
        // top at the current level, so the column fills the bulb and rises to the level.
        mercuryPath.moveTo(mercuryLevelPoint.x, mercuryLevelPoint.y);
        mercuryPath.quadTo(mercuryControl.x, mercuryControl.y, mercuryEnd.x, mercuryEnd.y);
        mercuryPath.lineTo(leftShoulderTop.x, leftShoulderTop.y);
        mercuryPath.quadTo(shoulderControl.x, shoulderControl.y, shoulderLeft.x, shoulderLeft.y);
        mercuryPath.cubicTo(bulbControl.x, bulbControl.y, bulbLeftControl.x, bulbLeftControl.y, bulbCenter.x, bulbCenter.y);
        mercuryPath.cubicTo(tubeControl.x, tubeControl.y, rightBulbControl.x, rightBulbControl.y,  rightShoulderBottom.x, rightShoulderBottom.y);
        mercuryPath.quadTo(rightControl.x, rightControl.y, rightShoulderTop.x, rightShoulderTop.y);
        mercuryPath.lineTo(rightMercuryPoint.x, rightMercuryPoint.y);
        mercuryPath.quadTo(mercuryAnchor.x, mercuryAnchor.y, mercuryLevelPoint.x, mercuryLevelPoint.y);
        // The paint's shadow layer is 8dp and offset 4dp right and 2dp down, which gives the
        // column a soft coloured glow.
        canvas.drawPath(mercuryPath, mercuryPaint);

        // 绘制阳光
        if (sunBitmap != null) {
            // Drawn last, so the bitmap lies over the mercury in the bulb area set by bitmapRect.
            canvas.drawBitmap(sunBitmap, null, bitmapRect, null);
        }

    }

    /**
     * Gives the amount to add to a y so that text drawn at that baseline is centred on y. With
     * ascent -10 and descent 3, it returns 13/2 - 3 = 3.5, putting the text between y-6.5 and
     * y+6.5.
     */
    public static float getTextBaselineOffset(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (fm.descent - fm.ascent) / 2f - fm.descent;
    }

    private Rect measureTextBounds(String text, Paint paint) {
        // Returns null for empty text or a null paint; onDraw only passes non-empty literals and
        // labels with paints created at init.
        if (StringUtils.isEmpty(text) || paint == null) return null;
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // strokeWidth here holds half the stroke width (2dp) and radiusOffset a quarter of it; the
        // fill rect is inset by the first and the stroke rect by the second, both inside the
        // padding.
        float strokeWidth = 0f;
        float radiusOffset;
        if (outerStrokePaint != null) {
            strokeWidth = outerStrokePaint.getStrokeWidth() / 2f;
            radiusOffset = strokeWidth / 2f;
        } else {
            radiusOffset = 0f;
        }
        if (outerRect == null) {
            outerRect = new RectF();
        }

        outerRect.left = getPaddingLeft() + strokeWidth;
        outerRect.top = getPaddingTop() + strokeWidth;
        outerRect.right = w - strokeWidth - getPaddingRight();
        outerRect.bottom = h - strokeWidth - getPaddingBottom();

        if (innerRect == null) {
            innerRect = new RectF();
        }
        innerRect.left = getPaddingLeft() + radiusOffset;
        innerRect.top = getPaddingTop() + radiusOffset;
        innerRect.right = w - radiusOffset - getPaddingRight();
        innerRect.bottom = h - radiusOffset - getPaddingBottom();

        // Every other point is measured from this centre line or from innerRect's top and bottom,
        // so the drawing stays horizontally centred at any width.
        centerX = w / 2f;

        // topCenter is 32dp below the shell top, and bulbCenter, the lowest point of the bulb
        // outline, is 34dp above the shell bottom.
        topCenter.x = centerX;
        topCenter.y = innerRect.top + SizeUtils.dp2px(32);
        bulbCenter.x = centerX;
        bulbCenter.y = innerRect.bottom - SizeUtils.dp2px(34f);
        // The tube is 23dp wide (±11.5dp); its straight walls run from 12dp below topCenter down
        // to 50dp above bulbCenter.
        leftCap.x = centerX - SizeUtils.dp2px(11.5f);
        rightShoulder.x = centerX + SizeUtils.dp2px(11.5f);
        leftCap.y = topCenter.y + SizeUtils.dp2px(12);
        rightShoulder.y = leftCap.y;
        leftShoulderTop.x = leftCap.x;
        rightShoulderTop.x = rightShoulder.x;
        leftShoulderTop.y = bulbCenter.y - SizeUtils.dp2px(50);
        rightShoulderTop.y = leftShoulderTop.y;
        // Shoulders flare to ±25dp at 25dp above bulbCenter, so with bulbTop at that same height
        // the two cubics below trace a semicircle of radius 25dp centred on bulbTop.
        shoulderLeft.x = centerX - SizeUtils.dp2px(25);
        shoulderLeft.y = bulbCenter.y - SizeUtils.dp2px(25);
        rightShoulderBottom.x = centerX + SizeUtils.dp2px(25);
        rightShoulderBottom.y = shoulderLeft.y;
        leftControl.x = leftCap.x;
        leftControl.y = topCenter.y;
        topRightPoint.x = rightShoulder.x;
        topRightPoint.y = topCenter.y;
        shoulderControl.x = shoulderLeft.x;
        // The shoulder curves bend around a control at the outer shoulder x, placed 23 raw pixels
        // below the point where the straight wall ends.
        shoulderControl.y = leftShoulderTop.y + 23;
        rightControl.x = rightShoulderBottom.x;
        rightControl.y = rightShoulderTop.y + 23;
        bulbTop.x = centerX;
        bulbTop.y = bulbCenter.y - SizeUtils.dp2px(25);
        // The controls lie on the circle's tangents, controlOffset away from each endpoint, as
        // KAPPA requires for a circular arc.
        bulbControl.x =  shoulderLeft.x;
        bulbControl.y = shoulderLeft.y + controlOffset;
        bulbLeftControl.x = bulbCenter.x - controlOffset;
        bulbLeftControl.y = bulbCenter.y;
        tubeControl.x = bulbCenter.x + controlOffset;
        tubeControl.y = bulbCenter.y;
        rightBulbControl.x = rightShoulderBottom.x;
        rightBulbControl.y = rightShoulderBottom.y + controlOffset;

        // The bottom tick sits 10dp above the shoulder, and the tick origins sit 10dp outside each
        // wall, with ticks extending outward from there.
        leftTickOrigin.x = leftShoulderTop.x - SizeUtils.dp2px(10);
        leftTickOrigin.y = leftShoulderTop.y - SizeUtils.dp2px(10);
        rightTickOrigin.x = rightShoulderTop.x + SizeUtils.dp2px(10);
        rightTickOrigin.y = rightShoulderTop.y - SizeUtils.dp2px(10);
        scaleTopPoint.x = leftTickOrigin.x;
        scaleTopPoint.y = topCenter.y + SizeUtils.dp2px(40);
        labelPoint.x = rightTickOrigin.x;
        labelPoint.y = scaleTopPoint.y;

        // 计算刻度参数
        scaleHeight = leftTickOrigin.y - scaleTopPoint.y;
        // 74 ticks give 73 gaps between the bottom origin and scaleTopPoint, 40dp below topCenter.
        // Tick 73, or 49 degrees, lands on scaleTopPoint.
        tickSpacing = scaleHeight / 73f;

        // The bitmap is stretched over the shoulder-and-bulb region, from the wall ends down to
        // the bulb's lowest point and across the full ±25dp width.
        bitmapRect.top = leftShoulderTop.y;
        bitmapRect.bottom = bulbCenter.y;
        bitmapRect.left =  shoulderLeft.x;
        bitmapRect.right = rightShoulderBottom.x;
    }


    public void setCurrentTempValue(int temp) {
        // Values below -24 are raised to -24 so the column never drops below the bottom tick; each
        // call replays the animation from -24.
        ObjectAnimator objectAnimator = createTempAnimator(Math.max(-24, temp));
        objectAnimator.start();
    }

    private ObjectAnimator createTempAnimator(int to) {
        if (tempAnimator == null) {
            // ObjectAnimator finds setMCurrentTempValue by reflection from the property name, so
            // renaming that setter would stop the animation from changing anything.
            tempAnimator = ObjectAnimator.ofInt(this, "mCurrentTempValue", -24);
        }
        tempAnimator.setDuration(2000);
        // Each call replaces the values and duration on the shared animator: from -24 to the
        // target over 2000 ms.
        tempAnimator.setIntValues(-24, to);
        return tempAnimator;
    }

    /**
     * Animation callback for the property "mCurrentTempValue"; it stores the frame value, and
     * postInvalidate schedules a redraw, also when it is called off the UI thread.
     */
    public void setMCurrentTempValue(int data) {
        currentTempValue = data;
        postInvalidate();
    }

    public ThermometerView(Context context) {
        this(context, null);
    }

    public ThermometerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThermometerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Geometry is not set here; it waits for onSizeChanged, which needs the objects that init
        // creates.
        init(context);
    }
}
