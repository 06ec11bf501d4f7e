/*
 * Draws an air-pressure gauge: a 240-degree gradient arc, three weather icons, a tick scale
 * labelled 960 to 1060, a rotating pointer bitmap and a rounded badge showing the current value.
 * init prepares the paints and bitmaps once, and onSizeChanged derives every position, radius and
 * the arc shader from the view size. Because of that, onDraw depends on onSizeChanged having run
 * first, since the rectangles start out empty. setData animates the airPressure field from 960
 * toward the target. The animator writes each frame through setMAirPressure, which stores the
 * value and requests a redraw.
 */
package app.identify.plugin.ui.widget.weather;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.weather.base.AppResources;

// 气压视图
public class AirPressureView2 extends View {

    /**
     * Bounds of the gauge arc, inset by half the stroke width in onSizeChanged so that the 30dp
     * stroke stays inside the view.
     */
    private RectF arcRect;
    private Paint arcPaint;
    // 标尺画笔
    private Paint tickPaint;

    // 渐变色id
    private int[] gradientColorIds = {
            AppResources.color.pub_identify_ff5dffb1, AppResources.color.pub_identify_ffffb04d,
            AppResources.color.pub_identify_fffd665d
    };
    // 渐变色
    private int[] gradientColors;
    // 文字画笔
    private Paint textPaint;
    // 图标宽度
    private int iconWidth;
    // 图标高度
    private int iconHeight;
    // 仪表中心点
    private float centerX, centerY;
    // 表盘圆心
    private float dialCenter;

    // 图标区域
    private Rect rainRect;
    private Rect sunRect;
    private Rect cloudRect;
    // 图标
    private Bitmap rainBitmap;
    private Bitmap sunBitmap;
    private Bitmap cloudBitmap;
    // 指针横幅画笔
    private Paint bubblePaint;
    // 指针横幅上面数值文本画笔
    private Paint valuePaint;

    private Bitmap pointerBitmap;
    /**
     * Built in onSizeChanged because its centre depends on the view size; it is installed as
     * arcPaint's shader.
     */
    private SweepGradient sweepGradient;
    // 气压
    private float airPressure;
    /**
     * A single animator that is reused across setData calls and created lazily by createAnimator.
     */
    private ObjectAnimator animator;

    public AirPressureView2(Context context) {
        this(context, null);
    }

    public AirPressureView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirPressureView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 创建动画
     *
     * @param value 数据值
     * @return 动画
     */
    private ObjectAnimator createAnimator(float value) {
        // The property name "mAirPressure" makes ObjectAnimator call setMAirPressure on this view
        // for each frame.
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, "mAirPressure", 960);
        }
        animator.setDuration(2000);
        // The start value is reset to 960 on every call, so each new value sweeps up from the
        // bottom of the scale rather than from the previous reading.
        animator.setFloatValues(960, value);
        return animator;
    }

    /**
     * 获取文字的边界
     *
     * @param text  文案
     * @param paint 画笔
     * @return 文字边界，文案为空或画笔为null时返回null
     */
    private Rect measureText(String text, Paint paint) {
        // For an empty text or a null paint this returns null, and callers must check for it; the
        // tick labels can never be empty.
        if (StringUtils.isEmpty(text) || paint == null) {
            return null;
        }
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    private void init(Context context) {
        // Icons are 28dp squares, and onSizeChanged uses this size to place all three icon
        // rectangles.
        iconWidth = iconHeight = SizeUtils.dp2px(28);
        initRects();
        initPaints();
        loadBitmaps();
    }

    // 初始化矩形
    private void initRects() {
        // 圆弧矩形
        arcRect = new RectF();
        // 左侧图标
        rainRect = new Rect();
        // 顶部图标
        sunRect = new Rect();
        // 右侧图标
        cloudRect = new Rect();
    }

    /**
     * 画笔
     */
    private void initPaints() {
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        //显示圆弧开口处
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(SizeUtils.dp2px(30));
        arcPaint.setShadowLayer(SizeUtils.dp2px(7), 0, SizeUtils.dp2px(2),
                getResources().getColor(AppResources.color.pub_identify_80000000));
        // Resolves the colour resource ids into colour ints in the same order, because the sweep
        // gradient in onSizeChanged pairs them with its three positions.
        gradientColors = new int[gradientColorIds.length];
        for (int index = 0; index < gradientColorIds.length; index++) {
            int id = gradientColorIds[index];
            gradientColors[index] = getResources().getColor(id);
        }

        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffbcbcbc));

        tickPaint.setStrokeWidth(SizeUtils.dp2px(3));
        tickPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));
        textPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff727272));

        bubblePaint = new Paint();
        bubblePaint.setAntiAlias(true);
        bubblePaint.setStyle(Paint.Style.FILL);
        bubblePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff5fffb1));

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(SizeUtils.sp2px(15));
        valuePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff353535));
    }

    /**
     * Offset of the text's baseline from the vertical center of the text.
     *
     * @return the text's baseline below the center in the drawing area
     */
    public static float getBaselineOffset(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // ascent is negative, so half the text height minus descent gives the shift from the
        // vertical centre to the baseline. For example, ascent -40 and descent 10 give 50/2 - 10 =
        // 15, so drawing at centerY + 15 centres the glyphs on centerY.
        return (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
    }

    
    private void loadBitmaps() {
        rainBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_rain_icon);
        sunBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_sun_icon);
        cloudBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_cloud_icon);
        pointerBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_pointer);
    }

    @Override
    
    public void onDraw(Canvas canvas) {
        // Android measures angles clockwise from 3 o'clock, so starting at 150 and sweeping 240
        // leaves a gap at the bottom between the lower-left and the lower-right.
        canvas.drawArc(arcRect, 150, 240, false, arcPaint);

        if (rainBitmap != null)
            canvas.drawBitmap(rainBitmap, null, rainRect, null);
        if (sunBitmap != null)
            canvas.drawBitmap(sunBitmap, null, sunRect, null);
        if (cloudBitmap != null)
            canvas.drawBitmap(cloudBitmap, null, cloudRect, null);

        // 标尺
        int currentValue = 960;
        // Each tick stands for 5 hPa, so (1060 - 960) / 5 + 1 gives 21 ticks with both ends
        // included.
        int tickCount = (1060 - currentValue) / 5 + 1;

        // Tick positions use dialCenter for both the x and the y coordinate, so the scale circle
        // is centred at (centerX, centerX).
        float outerRadius = dialCenter - SizeUtils.dp2px(40);
        for (int i = 0; i < tickCount; i++) {
            // Here the angle is measured clockwise from 12 o'clock, since x uses sin and y uses
            // -cos. The 21 ticks at 12 degrees each run from 240 (lower-left) to 480, which is 120
            // (lower-right), and 0.6 hPa per 12 degrees means 2.4 degrees per hPa.
            double angle = i * 12.0F + 240.0F;
            double sin = Math.sin(Math.toRadians(angle));
            double cos = Math.cos(Math.toRadians(angle));
            float startX = (float) (dialCenter + outerRadius * sin);
            float startY = (float) (dialCenter - outerRadius * cos);
            float endX, endY;
            // 主刻度
            if (i % 2 == 0) {
                endX = (float) (dialCenter + (outerRadius - SizeUtils.dp2px(10)) * sin);
                endY = (float) (dialCenter - (outerRadius - SizeUtils.dp2px(10)) * cos);
                // Both branches reset the cap, colour and width because the shared tickPaint keeps
                // whatever the previous tick set.
                tickPaint.setStrokeCap(Paint.Cap.ROUND);
                tickPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffbcbcbc));
                tickPaint.setStrokeWidth(SizeUtils.dp2px(3));
                //标尺-文字数字
                float x = (float) (dialCenter + (outerRadius - SizeUtils.dp2px(30)) * sin);
                float y = (float) (dialCenter - (outerRadius - SizeUtils.dp2px(30)) * cos);
                // The label is centred on a point 30dp inside the tick ring by shifting left by
                // half its width and down by half its height.
                Rect labelBounds = measureText(currentValue + "", textPaint);
                float dx = x - labelBounds.width() / 2;
                float dy = y + labelBounds.height() / 2;
                canvas.drawText(currentValue + "", dx, dy, textPaint);
                // Major ticks fall on even i, so the labels run 960, 970 … 1060, which gives 11
                // labels for i = 0, 2 … 20.
                currentValue += 10;
            }
            // 次刻度
            else {
                endX = (float) (dialCenter + (outerRadius - SizeUtils.dp2px(5)) * sin);
                endY = (float) (dialCenter - (outerRadius - SizeUtils.dp2px(5)) * cos);
                tickPaint.setStrokeCap(Paint.Cap.SQUARE);
                tickPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffd8d8d8));
                tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
            }

            canvas.drawLine(startX, startY, endX, endY, tickPaint);
        }

        // Values outside 960–1060 leave the pointer at -120, which is the 960 position.
        float rotateDegree = -120;
        // 气压在960~1060之间时，按每百帕2.4度从-120度开始旋转
        if (airPressure >= 960 && airPressure <= 1060) {
            // Both branches compute sweep - 120. For example, 1010 hPa gives a sweep of 120 and a
            // rotation of 0, which points straight up at the 1010 label, and 1060 gives +120.
            float sweep = (airPressure - 960) * 2.4f;
            if (sweep > 120) {
                rotateDegree = sweep - 120;
            } else
                rotateDegree = -120 + sweep;
        }

        // 旋转指针
        canvas.rotate(rotateDegree, centerX, centerY);
        // The pointer bitmap is laid out unrotated as a 26dp by 78dp box centred on centerX. The
        // canvas rotation around (centerX, centerY) then turns it to the value.
        if (pointerBitmap != null) {
            int left = (int) (centerX - SizeUtils.dp2px(13));
            Rect rect = new Rect();
            rect.left = left;
            rect.right = left + SizeUtils.dp2px(26);
            rect.top = (int) (outerRadius - SizeUtils.dp2px(20));
            rect.bottom = rect.top + SizeUtils.dp2px(78);
            canvas.drawBitmap(pointerBitmap, null, rect, null);
        }

        // 取消旋转指针
        canvas.rotate(-rotateDegree, centerX, centerY);

        // 文字
        String formatData = String.format("%.1f", airPressure);
        String formatMessage = "formatData--->" + formatData;
        // 标牌
        Rect textWidth = measureText(formatData, valuePaint);
        if (textWidth != null) {
            float width = textWidth.width() / 2.0f;
            RectF rectF = new RectF();
            rectF.left = centerX - width - SizeUtils.dp2px(16);
            rectF.right = centerX + width + SizeUtils.dp2px(16);
            rectF.top = centerY + SizeUtils.dp2px(58);
            int height = textWidth.height();
            rectF.bottom = rectF.top + height + SizeUtils.dp2px(10);
            canvas.drawRoundRect(rectF, SizeUtils.dp2px(14), SizeUtils.dp2px(14), bubblePaint);

            // The 10dp offset from the badge top, plus the baseline offset, positions the value
            // text within the badge.
            float valueY = rectF.top + SizeUtils.dp2px(10) + getBaselineOffset(valuePaint);
            String baseLineMessage = "baseLine--->" + valueY;
            canvas.drawText(formatData, centerX - width, valueY, valuePaint);
        }
        Paint peak = new Paint();
        peak.setStrokeWidth(SizeUtils.dp2px(5));
        peak.setColor(Color.RED);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        //中心View的坐标x
        centerX = getWidth() / 2f;
        //中心View的坐标y
        centerY = getHeight() / 2f;
        //表盘圆心
        dialCenter = centerX;

        // 扫描渐变
        //这里设置的颜色数目和下面的positions的数目要一一对应，否则会闪退。
        sweepGradient = new SweepGradient(centerX, centerY, gradientColors, new float[] { 0, 1 / 3F, 2 / 3F });
        // Rotating the gradient by 140 degrees puts its first colour just before the arc's
        // 150-degree start. The second colour then falls near 260 degrees and the third near 20
        // degrees, just before the arc ends at 30.
        Matrix matrix = new Matrix();
        //1-设置旋转度数
        matrix.setRotate(140, centerX, centerY);
        //2-给扫描渐变设置一个矩阵
        sweepGradient.setLocalMatrix(matrix);
        //3.给画笔设置一个扫描渐变
        arcPaint.setShader(sweepGradient);

        // Half of the 30dp stroke, so the arc's outer edge touches the view bounds.
        float left = arcPaint.getStrokeWidth() / 2;
        arcRect.left = left;
        arcRect.right = getWidth() - left;
        arcRect.top = left;
        arcRect.bottom = getHeight() - left;

        // The rain icon hugs the left edge with its bottom on the vertical centre, the sun icon is
        // centred at the top, and the cloud icon mirrors the rain icon on the right.
        rainRect.left = SizeUtils.dp2px(2);
        rainRect.top = (int) centerY - iconHeight;
        rainRect.right = rainRect.left + iconWidth;
        rainRect.bottom = (int) centerY;
        sunRect.top = SizeUtils.dp2px(2);
        sunRect.bottom = sunRect.top + iconHeight;
        sunRect.left = (int) centerX - iconWidth / 2;
        sunRect.right = sunRect.left + iconWidth;

        cloudRect.right = getWidth() - SizeUtils.dp2px(2);
        cloudRect.left = cloudRect.right - iconWidth;
        cloudRect.top = (int) centerY - iconHeight;
        cloudRect.bottom = cloudRect.top + iconHeight;

    }

    /**
     * Starts or restarts the shared animator; a running animation restarts from 960.
     */
    public void setData(float value) {
        ObjectAnimator animator = createAnimator(value);
        animator.start();
    }

    //动画
    public void setMAirPressure(float airPressure) {
        // postInvalidate only schedules a redraw, so this setter can be called from any thread.
        this.airPressure = airPressure;
        postInvalidate();
    }
}
