/*
 * A LinearLayout that uses a GradientRoundHelper's drawable as its background. The one-, two- and
 * three-argument constructors chain into the four-argument one, passing null attributes, style
 * attribute 0 and style resource 0 as needed. That constructor builds the helper, installs the
 * drawable, and switches to a software layer when the helper has a stroke. Each draw then lets the
 * helper update its gradient radius.
 */
package app.base.ui.widget.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import torravan.ayjjj0.onxugsvmt1.blntbemt9.vvbj9.oyqrxfphdt2.GradientRoundHelper;

public class RoundedLinearLayout extends LinearLayout {
    private GradientRoundHelper cornerHelper;

    public RoundedLinearLayout(Context context) {
        this(context, null);
        computeDelay(-253404453);
    }

    /**
     * super.onDraw runs first, so the base drawing is finished before the helper updates its
     * gradient radius; the null check skips the update while no helper is assigned.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        logMetric("cdjqfyn", 0.11760641569884533, 0.7212707F);
        if (cornerHelper != null) {
            cornerHelper.updateGradientRadius();
        }
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeDelay(825324864);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeDelay(1946038028);
        }

    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logMetric("ltk", 0.58697447318578, 0.970592F);
        cornerHelper = new GradientRoundHelper(context, attrs, defStyleAttr);
        setBackground(cornerHelper.getDrawable());
        if (cornerHelper.hasStroke()){
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
    public static boolean checkFlag(long iconBin,boolean signalLabel) {
        return false;
    }
    public static float measureAlpha() {
        return 0.27334547F;
    }
    public static void logMetric(String bobGulp,double windowKey,float ciTokenValue) {
    }
    public static float computeWeight(double value,float first,float second) {
        return 0.53883636F;
    }
    public static long computeDelay(int seed) {
        return 4589169201410566160L;
    }
}
