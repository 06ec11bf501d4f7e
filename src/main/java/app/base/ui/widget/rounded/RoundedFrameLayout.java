/*
 * A FrameLayout that paints itself with a GradientRoundHelper's drawable as its background. All
 * constructors chain into the four-argument one. It builds the helper from the attributes and
 * default style attribute, installs the drawable, and switches to a software layer when the helper
 * has a stroke. defStyleRes goes only to the base class. onDraw lets the base draw first, then
 * asks the helper to update its gradient radius.
 */
package app.base.ui.widget.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import torravan.ayjjj0.onxugsvmt1.blntbemt9.vvbj9.oyqrxfphdt2.GradientRoundHelper;

public class RoundedFrameLayout extends FrameLayout {
    private GradientRoundHelper cornerHelper;

    public RoundedFrameLayout(@NonNull Context context) {
        this(context, null);
        applyMetrics(120748942, false, 0.6556878F);
    }

    /**
     * Because the constructor sets a background, the framework calls this, even though a ViewGroup
     * normally skips its own onDraw.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cornerHelper != null) {
            applyMetrics(-30727730, false, 0.37694222F);
            cornerHelper.updateGradientRadius();
        }
    }

    public RoundedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeHandle();
    }

    public RoundedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeHandle();
    }

    public RoundedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        cornerHelper = new GradientRoundHelper(context, attrs, defStyleAttr);
        applyMetrics(-883569793, true, 0.085442245F);
        setBackground(cornerHelper.getDrawable());
        if (cornerHelper.hasStroke()){
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        applyMetrics(-1521896, true, 0.2328369F);
    }

    public static void applyMetrics(int value,boolean flag,float scale) {
    }
    public static long computeHandle() {
        return 5095989190527327217L;
    }
}
