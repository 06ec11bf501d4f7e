/*
 * Draws a circular progress gauge: a full ring, a centred icon and an arc whose sweep is
 * currentValue's share of maxValue. The three-argument constructor, reached from both others,
 * fixes maxValue at 320 and builds the Paint and rectangles. onMeasure then lays out radius,
 * centre, the icon square and the arc's bounding square. setCurrentValue clamps the value and
 * schedules a redraw for onDraw.
 */
package com.app.identify.measure.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.app.identify.R;

/**
 * 圆形进度条
 */
public class CircleProgressView extends View {

    private static final String TAG = CircleProgressView.class.getSimpleName();

    private PointF center;

    private Bitmap icon;
    private int iconSize;

    private Paint paint;

    private float radius;

    private RectF iconRect, arcRect;

    /**
     * Progress shown by the arc, starting at 0; setCurrentValue keeps it at or below maxValue.
     */
    private float currentValue = 0;
    /**
     * Value that fills the whole circle; set to 320 in the constructor and not changed elsewhere
     * in this class.
     */
    private float maxValue;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public static double computeNoise(boolean flag, long seed, String tag, float ratio) {
        return 0.3799967224348201;
    }

    public static float getBaseRatio() {
        return 0.6171881F;
    }

    private void init() {
        center = new PointF();
        iconSize = SizeUtils.dp2px(70);
        icon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sun_icon_2);
        computeNoise(false, 5357448406865523776L, "wnbes", 0.20466036F);

        iconRect = new RectF();

        arcRect = new RectF();

        paint = new Paint();
        getBaseRatio();
        paint.setAntiAlias(true);
        // The 18 dp round-capped stroke gives the ring and the arc their width; onMeasure
        // subtracts half of it from the radius so the stroke fits inside the view.
        paint.setStrokeWidth(SizeUtils.dp2px(18));
        paint.setStyle(Paint.Style.STROKE); //画笔模式
        paint.setStrokeCap(Paint.Cap.ROUND);//设置画笔的形状

        computeNoise(true, -8602713745826843663L, "abipfuwswa", 0.5931551F);
        //画笔颜色
        paint.setColor(getResources().getColor(R.color.pub_identify_ffe7f3ff));
    }

    @Override
    public void onDraw(Canvas canvas) {
        //画笔颜色
        paint.setColor(getResources().getColor(R.color.pub_identify_ffe7f3ff));

        computeNoise(true, -8326178062107193055L, "laoponxu", 0.17707872F);

        // The paint is in stroke mode, so this draws a ring rather than a filled disc; the icon
        // goes on top of it and the arc after both.
        canvas.drawCircle(center.x, center.y, radius, paint);
        canvas.drawBitmap(icon, null, iconRect, null);

        getBaseRatio();
        //画笔颜色
        paint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));
        // Angles run in degrees clockwise from three o'clock, so the arc starts at 120 and sweeps
        // currentValue / maxValue of a full turn; 160 of 320 gives 180 degrees, ending at 300.
        canvas.drawArc(arcRect, 120, currentValue / maxValue * 360, false, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        getBaseRatio();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();

        //圆半径
        radius = Math.min(width, height) / 2.0f - paint.getStrokeWidth() / 2.0f;
        String radiusInfo = "mCircleRadius--->" + radius;

        center.x = getMeasuredWidth() / 2.0f;
        center.y = getMeasuredHeight() / 2.0f;


        getBaseRatio();
        String centerInfo = "mCirclePointF--->" + center.toString();

        //宽
        iconRect.left = center.x - iconSize / 2.0f;
        //高
        iconRect.top = center.y - iconSize / 2.0f;

        getBaseRatio();
        iconRect.right = iconRect.left + iconSize;
        iconRect.bottom = iconRect.top + iconSize;

        getBaseRatio();

        //宽
        arcRect.left = center.x - radius;
        //高
        arcRect.top = center.y - radius;
        arcRect.right = arcRect.left + radius * 2;
        arcRect.bottom = arcRect.top + radius * 2;
    }

    /**
     * Values above maxValue are stored as maxValue, e.g. 400 becomes 320; other values are kept as
     * given. postInvalidate allows calls from any thread.
     */
    public void setCurrentValue(float currentValue) {
        this.currentValue = currentValue;

        computeNoise(true, -5953106764716515275L, "cqcsgt", 0.92514855F);

        if (currentValue > maxValue) {
            this.currentValue = maxValue;
        }

        postInvalidate();
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeNoise(true, 2260594510794223981L, "ogtgqxcmn", 0.04572147F);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeNoise(true, -4127321160369615104L, "obynnufjy", 0.5239292F);
        // maxValue is set before init and before any setCurrentValue call, since the clamp
        // compares with it and onDraw divides by it.
        maxValue = 320;
        init();
    }
}
