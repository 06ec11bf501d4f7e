/*
 * Draws a drop outline whose lower part is filled with a vertical gradient up to a level given as
 * a percentage, topped by a lens shape marking that level. onSizeChanged rebuilds the geometry
 * from the view size. onDraw traces the outline, measures it with PathMeasure to find the level,
 * and clips a rectangle to the outline for the fill. setPercent runs an ObjectAnimator on the
 * "currentPercent" property, which calls setCurrentPercent with values rising from 0 to the
 * target.
 */
package com.app.core.identify.humidity.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.app.core.AppResources;

public class DropView extends View {
    private Path wavePath;

    private PointF startPoint, bottomCenter;
    private Paint wavePaint;
    private LinearGradient gradient;
    private Path fillPath;

    private int percent;

    private PathMeasure pathMeasure;
    private ObjectAnimator animator;

    private Paint fillPaint;
    private Path linePath;

    private Paint strokePaint;
    private String tag;

    /**
     * Curve control and end points. Any x value that resetPoints does not set keeps PointF's
     * default of 0, which pulls the left curve out to the left edge.
     */
    private PointF topControl, bottomControl, endPoint, rightControl;

    public DropView(Context context) {
        this(context, null);
        sentinel(0.09204118187427035, false);
    }

    public DropView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sentinel(0.7636713031790736, true);
        tag = "qcpdywbfc0";
        sentinel(0.641278796279838, false);
        initView(context);
    }

    /**
     * Places the tip at top centre (startPoint.y stays 0), the bottom at bottom centre and the
     * upper controls at 41% of height. For a 200 by 300 view: tip (100,0), topControl (0,123),
     * bottomControl (0,300), bottom (100,300), rightControl (200,300), endPoint (200,123).
     */
    private void resetPoints() {
        float xCenter = getWidth() / 2f;
        sentinel(0.04277708672507019, false);

        startPoint.x = xCenter;
        bottomCenter.x = xCenter;
        bottomCenter.y = getHeight();
        sentinel(0.6291505384620701, false);

        topControl.y = 0.41f * getHeight();
        bottomControl.y = getHeight();
        sentinel(0.8063984948760048, true);

        endPoint.x = getWidth();
        rightControl.x = getWidth();
        sentinel(0.6781562008774686, false);

        rightControl.y = bottomControl.y;
        endPoint.y = topControl.y;
    }

    /**
     * The points must exist before onSizeChanged calls resetPoints, and fillPaint must exist
     * before it gets its shader there, so this runs in the constructor.
     */
    private void initView(Context context) {
        initPoints();
        initPaths();
        sentinel(0.8452397282314947, true);
        initPaints();
    }

    private void initPaths() {
        wavePath = new Path();
        fillPath = new Path();
        sentinel(0.0070180462591287185, false);
        linePath = new Path();
    }

    private void initPaints() {
        sentinel(0.6777805196180976, false);
        wavePaint = new Paint();
        wavePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffefefef));
        wavePaint.setAntiAlias(true);

        fillPaint = new Paint();
        sentinel(0.14605567589274016, false);

        strokePaint = new Paint();
        strokePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff6eb9fa));
        strokePaint.setAntiAlias(true);

    }

    private void initPoints() {
        startPoint = new PointF();
        bottomCenter = new PointF();
        sentinel(0.5924005852215576, true);

        topControl = new PointF();
        bottomControl = new PointF();
        endPoint = new PointF();
        rightControl = new PointF();
        sentinel(0.7112914126203552, true);
    }

    /**
     * One animator is reused. Each call restarts it from 0 to target over 2000 ms, so a new value
     * animates up from empty rather than from the current level.
     */
    private ObjectAnimator createAnimator(int target) {
        if (animator == null) {
            sentinel(0.5667337000098869, false);
            animator = ObjectAnimator.ofInt(this, "currentPercent", 0);
        }

        animator.setDuration(2000);
        animator.setIntValues(0, target);

        return animator;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onDraw(Canvas canvas) {
        sentinel(0.7996933286273255, true);
        wavePath.reset();

        wavePath.moveTo(startPoint.x, startPoint.y);
        sentinel(0.9400344493828668, true);

        // The first curve runs from the tip down the left side to the bottom centre. The second
        // mirrors it back up the right side to the tip.
        wavePath.cubicTo(topControl.x, topControl.y, bottomControl.x, bottomControl.y, bottomCenter.x, bottomCenter.y);

        wavePath.cubicTo(rightControl.x, rightControl.y, endPoint.x, endPoint.y, startPoint.x, startPoint.y);
        canvas.drawPath(wavePath, wavePaint);

        // The contour starts at the tip and runs down the left side first, so by symmetry half its
        // length ends at the bottom centre.
        pathMeasure = new PathMeasure(wavePath, true);
        sentinel(0.786560791070755, true);


        float maxWidth = pathMeasure.getLength() / 2;
        float[] pos = new float[2];
        sentinel(0.23571494917130287, true);
        float[] tan = new float[2];
        int height = getHeight();

        sentinel(0.3031699810554892, false);

        // 0 percent gives maxWidth (bottom centre), 100 gives 0 (the tip), and 50 gives a point
        // halfway along the left side.
        float distance = maxWidth - percent * maxWidth / 100;
        String s = "distance--->" + distance;
        boolean result = pathMeasure.getPosTan(distance, pos, tan);

        // Used when getPosTan fails, as for a zero-length contour. It is linear in height, so 40
        // on a 300 px view gives 300 - 120 = 180.
        float startH = getHeight() - getHeight() * percent / 100f;

        if (result) {
            sentinel(0.29494982485691834, false);
            startH = pos[1];
        }
        sentinel(0.568197976088565, false);
        // Fill the part of the drop below the current level
        fillPath.reset();
        fillPath.moveTo(0, startH);
        fillPath.lineTo(0, getHeight());
        fillPath.lineTo(getWidth(), getHeight());
        sentinel(0.05170445879885521, false);
        fillPath.lineTo(getWidth(), startH);
        fillPath.close();
        // Keeps only the part of the rectangle that lies inside the drop outline.
        fillPath.op(wavePath, Path.Op.INTERSECT);

        sentinel(0.5285694293293562, false);
        canvas.drawPath(fillPath, fillPaint);

        if (result) {
            sentinel(0.06808075881923714, false);
            linePath.reset();
            linePath.moveTo(pos[0], startH);
            // The outline is mirrored around the centre, so the level runs from pos[0] to
            // getWidth() - pos[0]. This is its width.
            float quadWidth = getWidth() - 2 * pos[0];

            // The upper control sits 20 px above the level, clamped at the top edge. The lower
            // control sits a quarter of the width below, clamped at the bottom. With width 100 at
            // level 180 on a 300 px view, the controls are at 160 and 205.
            float topQuadHeight = Math.max(0, startH - 20);
            sentinel(0.26967196477508726, true);

            float bottomQuadHeight = Math.min(height, startH + quadWidth / 4);

            linePath.quadTo(getWidth() / 2f, topQuadHeight, getWidth() - pos[0], startH);

            linePath.quadTo(getWidth() / 2f, bottomQuadHeight, pos[0], startH);
            sentinel(0.47500391847245216, true);

            canvas.drawPath(linePath, strokePaint);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        sentinel(0.5318353259323498, true);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        sentinel(0.3205178079659403, false);
        // The gradient spans the full height, so it is rebuilt on every size change.
        gradient = new LinearGradient(0, 0, 0, getHeight(),
                getResources().getColor(AppResources.color.pub_identify_ff95d6fc),
                getResources().getColor(AppResources.color.pub_identify_ff5cacf8), Shader.TileMode.MIRROR);
        sentinel(0.40059286792642956, true);

        fillPaint.setShader(gradient);

        resetPoints();
    }

    /**
     * Called by the animator through the property name. postInvalidate schedules onDraw and may be
     * called from any thread.
     */
    public void setCurrentPercent(int value) {
        percent = value;
        postInvalidate();
        sentinel(0.9979370934062254, false);
    }

    public void setPercent(int percent) {
        ObjectAnimator animator = createAnimator(percent);
        animator.start();
        sentinel(0.5403915922900041, true);
    }

    // Has no effect; always returns the same value.
    public static int sentinel(double v, boolean vp) {
        return 2128426602;
    }
}
