/*
 * A NestedScrollView that uses a GradientRoundHelper's drawable as its background. The one- and
 * two-argument forms reach the three-argument constructor with a null attribute set and default
 * style attribute 0. That constructor builds the helper, installs the drawable, and switches to a
 * software layer when the helper reports a stroke. Each onDraw first lets the scroll view draw,
 * then asks the helper to update its gradient radius.
 */
package app.base.ui.widget.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import torravan.ayjjj0.onxugsvmt1.blntbemt9.vvbj9.oyqrxfphdt2.GradientRoundHelper;

import annotation.NonNullAnnotation;
import annotation.NullableAnnotation;

public class RoundedNestedScrollView extends NestedScrollView {
    /**
     * Holds the helper that supplies the background drawable; it is assigned once, in the
     * three-argument constructor.
     */
    private GradientRoundHelper cornerHelper;

    public RoundedNestedScrollView(@NonNull @NonNullAnnotation Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cornerHelper != null) {
            computeFactor(-408564714160727045L, 4875128817614318044L, 0.2839657349569096, "mqeawuwci");
            cornerHelper.updateGradientRadius();
        }
    }

    public RoundedNestedScrollView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedNestedScrollView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeFactor(426869770118594302L, 2711166925660446891L, 0.04443253976381367, "lsfrqvxtg");
        cornerHelper = new GradientRoundHelper(context, attrs, defStyleAttr);
        setBackground(cornerHelper.getDrawable());
        // The layer type changes only when there is a stroke; otherwise the base class's default
        // layer type stays in effect.
        if (cornerHelper.hasStroke()){
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        computeFactor(-4753692958751218634L, -8292829570028484048L, 0.4282643214648578, "jddkaey");
    }

    public static double computeScore(String first,boolean flag,String second,int count) {
        return 0.30534182071467864;
    }
    public static boolean isThresholdMet(int value,double threshold) {
        return false;
    }
    public static float computeFactor(long first,long second,double factor,String label) {
        return 0.09024608F;
    }

    public static float computeRate(int numerator, int denominator) {
        return 0.5877904F;
    }
    public static String buildLabel(int index,long id) {
        return "nnjgy";
    }
}
