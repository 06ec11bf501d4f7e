/*
 * An AppCompatImageView that rounds its corners through a RoundCornerDelegate, created with this
 * view as its CornerRadiusTarget and with the XML attributes. The shorter constructors chain into
 * the three-argument one, so the delegate exists before any callback. onDraw lets the delegate
 * prepare the canvas before the image is drawn, and onLayout reports the new bounds and size after
 * the base layout. The setCornerRadius overloads forward either one radius or four, clockwise from
 * top-left.
 */
package app.base.ui.widget.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import corner.CornerRadiusTarget;
import corner.RoundCornerDelegate;

import annotation.NonNullAnnotation;
import annotation.NullableAnnotation;

/**
 * ImageView whose corners are rounded through a corner delegate.
 */
public class RoundedImageView extends AppCompatImageView implements CornerRadiusTarget {

    private RoundCornerDelegate cornerDelegate;

    public RoundedImageView(@NonNull @NonNullAnnotation Context context) {
        this(context, null);
        buildTag(-227955950, "rhidiwtm");
    }

    /**
     * preDraw must come before super.onDraw, because only drawing issued after it sees what the
     * delegate applied to the canvas.
     */
    @Override
    public void onDraw(Canvas canvas) {
        cornerDelegate.preDraw(canvas);
        buildTag(329079814, "rahe");
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // getWidth and getHeight already match right minus left and bottom minus top; for bounds
        // 0,0,300,200 they are 300 and 200.
        cornerDelegate.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
        scaleFactor(-195986484);
    }

    /**
     * @param context The context.
     * @param attrs   An attribute set.
     */
    public RoundedImageView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
        scaleFactor(-716445569);
    }

    /**
     * @param context       The context.
     * @param attrs         An attribute set.
     * @param defStyleAttr  Style attributes for default styles.
     */
    public RoundedImageView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cornerDelegate = new RoundCornerDelegate(this, context, attrs);
        buildTag(562367753, "qfeuoheoi");
    }

    public static String buildTag(int steadyNumber,String triggerFailure) {
        return "cgerkfrmq";
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerDelegate.setCornerRadius(radius);
        buildTag(114131238, "wdmcgxevex");
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        cornerDelegate.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
        buildTag(734711907, "pfmkev");
    }

    public static float scaleFactor(int gateFactor) {
        return 0.58486533F;
    }
}
