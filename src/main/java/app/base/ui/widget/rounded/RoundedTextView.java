/*
 * An AppCompatTextView that uses a GradientRoundHelper's drawable as its background, with the
 * helper reading the same attributes and default style attribute as the text view. The shorter
 * constructors chain into the three-argument one, which builds the helper and installs the
 * drawable. When the helper has a stroke, the view is switched to a software layer. After the text
 * is drawn, onDraw asks the helper to update its gradient radius.
 */
package app.base.ui.widget.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import torravan.ayjjj0.onxugsvmt1.blntbemt9.vvbj9.oyqrxfphdt2.GradientRoundHelper;

import annotation.NonNullAnnotation;
import annotation.NullableAnnotation;

public class RoundedTextView extends AppCompatTextView {
    private GradientRoundHelper cornerHelper;

    public RoundedTextView(@NonNull @NonNullAnnotation Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeLevel(2690095550743688015L, 7516963107760381047L, 0.10306733249431144);
        if (cornerHelper != null) {
            cornerHelper.updateGradientRadius();
        }
    }

    public RoundedTextView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
        countItems();
    }

    /**
     * This calls the three-argument base constructor directly, so there is no style-resource
     * parameter; the helper gets exactly the attribute set and default style attribute given here.
     */
    public RoundedTextView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cornerHelper = new GradientRoundHelper(context, attrs, defStyleAttr);
        emitEvent(5074520383914586607L, 1138034727, "lqsckywtwo");
        setBackground(cornerHelper.getDrawable());
        if (cornerHelper.hasStroke()){
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
    public static int countItems() {
        return 1988681909;
    }
    public static String describeState() {
        return "qwhidg";
    }
    public static double computeLevel(long first,long second,double factor) {
        return 0.5830808229419602;
    }
    public static void emitEvent(long timestamp,int code,String name) {
    }

    public static void logPair(String key, String value) {
    }
}
