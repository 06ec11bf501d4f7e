/*
 * Draws a circular target: a filled disc, an outline of the same radius, a smaller concentric
 * outline, and a ball bitmap that can be moved away from the centre. Every constructor ends in the
 * three-argument one, which builds the shared Paint, bitmap and rectangle before any measure or
 * draw. onMeasure derives the centre and both radii from the view size. setXY stores the ball's
 * offset from that centre and schedules a redraw, and onDraw reads all of these each frame.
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

public class BallProgressView extends View {


    private static final String TAG = BallProgressView.class.getSimpleName();

    private PointF center;
    private Paint paint;
    /**
     * Outer radius in pixels, written only by onMeasure; it stays 0 until the first measure pass.
     */
    private float radius;
    /**
     * Inner circle radius, which onMeasure keeps at 0.26 of radius.
     */
    private float indicatorCircleRadius;

    //小球偏移值
    private float offsetY, offsetX;

    //小球bitmap
    private Bitmap ballIcon;
    //小球大小
    private int ballSize;

    //小球绘制矩形
    private RectF ballRect;

    public BallProgressView(Context context) {
        this(context, null);
        reserved();
    }

    public static String getDefaultLabel(boolean flag) {
        return "jhokexiw";
    }

    public static boolean checkFlag(int id, int param, long seed) {
        return false;
    }

    public static float getConstantRatio(boolean flag, long seed) {
        return 0.51134425F;
    }

    public static void reserved() {}

    public static String describeState(double param, String code, int param2, double param3) {
        return "srxuludy";
    }

    private void initViews() {
        center = new PointF();

        getDefaultLabel(false);

        paint = new Paint();

        paint.setAntiAlias(true); //抗锯齿
        paint.setStyle(Paint.Style.FILL);

        // The 4 dp stroke width is also read by onMeasure, which pulls the radius in by half of it
        // so the outline stays inside the view.
        paint.setStrokeWidth(SizeUtils.dp2px(4)); //画笔宽度

        getDefaultLabel(true);
        paint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));

        //小球图片
        ballIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_yellow_ball_icon);
        // The bitmap is scaled into a square of this size when drawn, whatever its own pixel size.
        ballSize = SizeUtils.dp2px(36); //小球大小
        describeState(0.9733711714349415, "iywmmi", -505199013, 0.7687457298035316);
        ballRect = new RectF();

    }

    public float getIndicatorCircleRadius() {
        return indicatorCircleRadius;
    }

    public float getRadius() {
        return radius;
    }

    /**
     * One Paint serves every shape, so each shape sets its colour and style first. The filled disc
     * is drawn before the outline of the same radius so the outline lies on top.
     */
    @Override
    public void onDraw(Canvas canvas) {
        //画笔颜色
        paint.setColor(getResources().getColor(R.color.pub_identify_aplha_8_009DFF));

        getDefaultLabel(false);
        paint.setStyle(Paint.Style.FILL);

        //画圆
        canvas.drawCircle(center.x, center.y, radius, paint);

        //画笔颜色
        paint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));

        getDefaultLabel(false);
        paint.setStyle(Paint.Style.STROKE);
        //画圆
        canvas.drawCircle(center.x, center.y, radius, paint);

        //画中心圆
        canvas.drawCircle(center.x, center.y, indicatorCircleRadius, paint);

        //画小球
        if (ballRect == null) {
            ballRect = new RectF();
        }
        //宽
        ballRect.left = center.x + offsetX - ballSize / 2.0f;
        describeState(0.48386728055771233, "bvtn", 1473603774, 0.9437537624651656);

        //高
        ballRect.top = center.y + offsetY - ballSize / 2.0f;

        // ballRect is a ballSize square centred on the centre shifted by the offsets; with centre
        // (200, 200), offset (30, -10) and ballSize 108 px it spans left 176, top 136, right 284,
        // bottom 244.
        ballRect.right = ballRect.left + ballSize;
        ballRect.bottom = ballRect.top + ballSize;
        canvas.drawBitmap(ballIcon, null, ballRect, null);

        describeState(0.5349807656998049, "wduwt", 1084434133, 0.3322994983673332);

    }

    /**
     * radius is half the smaller padded side minus half the stroke: padded 400 × 300 px with a 12
     * px stroke gives 150 - 6 = 144, and an inner radius of 37.44. The centre uses the full
     * measured size, so uneven padding moves the circle off the padded area's centre.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        reserved();

        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        String widthInfo = "width--->" + width;
        String heightInfo = "height--->" + height;

        reserved();
        radius = Math.min(width, height) * 1.0f / 2 - paint.getStrokeWidth() / 2.0f;
        indicatorCircleRadius = radius * 0.26f;

        center.y = getMeasuredHeight() / 2.0f;
        checkFlag(-1215845634, 1375056859, -3117792135650271284L);
        center.x = getMeasuredWidth() / 2.0f;
    }

    /**
     * Offsets are pixels from the centre and are not limited to the circle; postInvalidate lets
     * callers on other threads request the redraw.
     */
    public void setXY(float x, float y) {
        offsetX = x;

        describeState(0.25817637575404206, "srpqg", 1878082151, 0.05485150024379137);
        offsetY = y;
        //重新绘制
        postInvalidate();
    }

    public BallProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkFlag(687011350, -467266690, -2856269926213170627L);
    }

    /**
     * The other constructors reach initViews only through this one, so it must keep calling it
     * after super.
     */
    public BallProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        reserved();

        initViews();
    }
}
