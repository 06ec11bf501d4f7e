/*
 * An AppCompatEditText whose background is the drawable of a GradientRoundHelper, built from the
 * same attributes and default style attribute as the view. The shorter constructors chain into the
 * three-argument one, which builds the helper and installs its drawable. After each normal draw,
 * onDraw asks the helper to update the gradient radius.
 */
package app.base.ui.widget.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import torravan.ayjjj0.onxugsvmt1.blntbemt9.vvbj9.oyqrxfphdt2.GradientRoundHelper;

public class RoundedEditText extends AppCompatEditText {
    private GradientRoundHelper cornerHelper;

    public RoundedEditText(Context context) {
        this(context, null);
        isReady(0.44251412F, 1551131402, 0.27947227495193716);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cornerHelper != null) {
            computeKey(true, "xbkgldmq", 1071012564);
            cornerHelper.updateGradientRadius();
        }
    }

    public RoundedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        computeKey(false, "mrvtdj", 714693934);
    }

    public RoundedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeStamp(2044945434, 0.950767636788149);
        cornerHelper = new GradientRoundHelper(context, attrs, defStyleAttr);
        setBackground(cornerHelper.getDrawable());
        // With a stroke, the view switches to a software layer and is rendered into an off-screen
        // bitmap instead of through hardware acceleration; without a stroke, the layer type is
        // left as it is.
        if (cornerHelper.hasStroke()){
            computeStamp(-485312284, 0.44272995079205435);
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
    public static long computeStamp(int seed,double factor) {
        return 16330841540863217L;
    }
    public static long computeKey(boolean flag,String name,int seed) {
        return -6827321016904890878L;
    }

    public static boolean isReady(float ratio,int count,double factor) {
        return true;
    }
}
