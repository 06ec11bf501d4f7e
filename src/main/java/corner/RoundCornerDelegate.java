/*
 * The host view must forward onLayout so the path tracks its size. It calls preDraw before its own
 * drawing, or preDispatchDraw and postDispatchDraw as a pair around drawing its children.
 * setCornerRadius rebuilds the path from the view's current size and invalidates the view so the
 * new corners show.
 */
package corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.scan.microlightscan.R;

/**
 * Clips a view to rounded corners: the radii come from the pub_round_view attributes of the layout or from
 * setCornerRadius, and the clip path follows the view's size after each layout.
 */
public class RoundCornerDelegate implements CornerRadiusTarget {

    private final View view;
    /**
     * Eight values, an x and y radius per corner in the order top-left, top-right, bottom-right,
     * bottom-left, as Path.addRoundRect expects; each pair holds the same value, so the corners
     * are circular.
     */
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF bounds = new RectF();
    /**
     * A value of -1 means no save is outstanding; otherwise it holds the count from canvas.save
     * until postDispatchDraw restores it.
     */
    private int saveCount = -1;

    public RoundCornerDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);
        float radius = a.getDimension(R.styleable.pub_round_view_pubRadius, 0f);
        // Each corner falls back to the shared radius, so pubRadius 8dp with pubTopLeftRadius 0
        // gives a square top-left and 8dp on the other three corners.
        float topLeft = a.getDimension(R.styleable.pub_round_view_pubTopLeftRadius, radius);
        float topRight = a.getDimension(R.styleable.pub_round_view_pubTopRightRadius, radius);
        float bottomRight = a.getDimension(R.styleable.pub_round_view_pubBottomRightRadius, radius);
        float bottomLeft = a.getDimension(R.styleable.pub_round_view_pubBottomLeftRadius, radius);
        a.recycle();
        // Only the radii are stored; the path stays empty until onLayout or setCornerRadius
        // supplies a size.
        setRadii(topLeft, topRight, bottomRight, bottomLeft);
    }

    @Override
    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        setRadii(topLeft, topRight, bottomRight, bottomLeft);
        // Before the first layout the width and height are 0, so the path stays empty and drawing
        // is not clipped.
        buildPath(view.getWidth(), view.getHeight());
        view.invalidate();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        buildPath(width, height);
    }

    /** Clips what the view draws of itself. */
    public void preDraw(Canvas canvas) {
        // An empty path would clip everything away, so clipping is skipped until a size is known.
        if (!path.isEmpty()) {
            canvas.clipPath(path);
        }
    }

    /** Clips the children until postDispatchDraw. */
    public void preDispatchDraw(Canvas canvas) {
        saveCount = canvas.save();
        preDraw(canvas);
    }

    public void postDispatchDraw(Canvas canvas) {
        // This guards against a post call without a matching pre call; the reset makes a repeated
        // call do nothing.
        if (saveCount >= 0) {
            canvas.restoreToCount(saveCount);
            saveCount = -1;
        }
    }

    private void setRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
    }

    private void buildPath(int width, int height) {
        path.reset();
        if (width <= 0 || height <= 0) {
            return;
        }
        bounds.set(0, 0, width, height);
        path.addRoundRect(bounds, radii, Path.Direction.CW);
    }
}
