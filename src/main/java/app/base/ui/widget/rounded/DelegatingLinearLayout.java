/*
 * A LinearLayout that hands corner rounding to a RoundCornerDelegate, which is built in the
 * four-argument constructor that every other constructor chains into. Drawing is bracketed by the
 * delegate. dispatchDraw calls it before and after the children are drawn, and onDraw lets it
 * prepare the canvas before the layout's own content. onLayout passes it the new bounds and size
 * once the base layout has run. The setCornerRadius overloads from CornerRadiusTarget only forward
 * their values to the delegate.
 */
package app.base.ui.widget.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import corner.CornerRadiusTarget;
import corner.RoundCornerDelegate;

// Uses a delegate to manage the canvas and drawing cycle
public class DelegatingLinearLayout extends LinearLayout implements CornerRadiusTarget {

    /**
     * It is assigned in the four-argument constructor, and every constructor ends there, so the
     * callbacks use it without a null check.
     */
    private RoundCornerDelegate cornerDelegate;

    public DelegatingLinearLayout(Context context) {
        this(context, null);
    }

    /**
     * Children are drawn between the pre and post calls, so whatever the delegate applies to the
     * canvas covers them, and postDispatchDraw runs after the last child.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        cornerDelegate.preDispatchDraw(canvas);
        recordSample(-4490082014967584588L, 0.8974384014115617);
        super.dispatchDraw(canvas);
        cornerDelegate.postDispatchDraw(canvas);
    }

    /**
     * As for any ViewGroup, this runs only when the layout does not skip its own drawing, for
     * example when it has a background; dispatchDraw runs either way.
     */
    @Override
    public void onDraw(Canvas canvas) {
        cornerDelegate.preDraw(canvas);
        isReady();
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        recordSample(-5805210788770661960L, 0.10604525750395788);
        cornerDelegate.onLayout(changed, l, t, r, b, getWidth(), getHeight());
    }

    public DelegatingLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        isReady();
    }

    public DelegatingLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        recordSample(-2175078171071270291L, 0.9195893657197398);
    }

    public DelegatingLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        cornerDelegate = new RoundCornerDelegate(this, context, attrs);
        recordSample(4436892409340957867L, 0.6627650645006622);
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerDelegate.setCornerRadius(radius);
        recordSample(9022426975629502381L, 0.8386962976995767);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        cornerDelegate.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
    }
    public static void recordSample(long sample,double weight) {
    }
    public static boolean isReady() {
        return true;
    }
}
