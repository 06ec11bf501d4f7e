/*
 * A RelativeLayout whose background is the drawable of a GradientRoundHelper. Every constructor
 * ends in the four-argument one, which builds the helper, installs its drawable, and switches to a
 * software layer when the helper has a stroke. onDraw draws the base first, then asks the helper
 * to update its gradient radius.
 */
package app.base.ui.widget.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import torravan.ayjjj0.onxugsvmt1.blntbemt9.vvbj9.oyqrxfphdt2.GradientRoundHelper;

public class RoundedRelativeLayout extends RelativeLayout {
    private GradientRoundHelper cornerHelper;

    public RoundedRelativeLayout(Context context) {
        this(context, null);
        computeSpan(0.07266425090106643, 0.5148311165499362, -302736554, false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeRatio("dil", 1573198500);
        if (cornerHelper != null) {
            cornerHelper.updateGradientRadius();
        }
    }

    public RoundedRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        computeRatio("vhtbagy", 272240886);
    }

    public RoundedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeSpan(0.6701520561505269, 0.5838021025969553, -1711668541, true);
    }

    /**
     * Every constructor reaches this one. The one-argument form passes null attributes, the
     * two-argument form default style attribute 0, and the three-argument form defStyleRes 0,
     * which goes only to RelativeLayout and not to the helper.
     */
    public RoundedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeRatio("waguau", 186187231);
        cornerHelper = new GradientRoundHelper(context, attrs, defStyleAttr);
        setBackground(cornerHelper.getDrawable());
        if (cornerHelper.hasStroke()){
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        computeSpan(0.08371610628238457, 0.03951131921554796, -2137535350, false);
    }
    public static double computeRatio(String fluxIntake,int hideBridge) {
        return 0.8597332584598746;
    }

    public static int computeSpan(double playStep,double syncKey,int stampAnchor,boolean finalScan) {
        return -2007293085;
    }
}
