/*
 * An image view that clips its drawing to a rounded rectangle whose four corners can each have
 * their own radius. Radii come from styled attributes, and any corner left at 0 takes the default
 * radius. onLayout caches the view's size, and onDraw builds a clip path from it before the image
 * draws, skipping the clip when the radii do not fit. Below API 18 the view uses a software layer,
 * because Canvas.clipPath is not supported with hardware acceleration there.
 */
package app.core.identify.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.core.identify.AppResources;

public class RoundImageView extends AppCompatImageView {
    private int defaultValue = 0;
    private int defaultRadius;
    private int leftTopRadius;
    private int rightTopRadius;
    private int leftBottomRadius;
    private int rightBottomRadius;
    /**
     * Size cached by onLayout for onDraw; both are 0 until the first layout.
     */
    private float width, height;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_identify_CustomRoundImageView);
        defaultRadius = typedArray.getDimensionPixelOffset(AppResources.styleable.pub_identify_CustomRoundImageView_pub_identify_default_radius, defaultValue);
        leftTopRadius = typedArray.getDimensionPixelOffset(AppResources.styleable.pub_identify_CustomRoundImageView_pub_identify_left_top_radius, defaultValue);
        rightTopRadius = typedArray.getDimensionPixelOffset(AppResources.styleable.pub_identify_CustomRoundImageView_pub_identify_right_top_radius, defaultValue);
        leftBottomRadius = typedArray.getDimensionPixelOffset(AppResources.styleable.pub_identify_CustomRoundImageView_pub_identify_left_bottom_radius, defaultValue);
        rightBottomRadius = typedArray.getDimensionPixelOffset(AppResources.styleable.pub_identify_CustomRoundImageView_pub_identify_right_bottom_radius, defaultValue);
        // Comparing with 0 means an explicit 0 for a corner is treated as unset: with a default of
        // 8px, a left-top radius of 0 becomes 8px.
        if (defaultValue == leftTopRadius) {
            leftTopRadius = defaultRadius;
        }
        if (defaultValue == rightTopRadius) {
            rightTopRadius = defaultRadius;
        }
        if (defaultValue == rightBottomRadius) {
            rightBottomRadius = defaultRadius;
        }
        if (defaultValue == leftBottomRadius) {
            leftBottomRadius = defaultRadius;
        }
        // All values are read before the array is recycled.
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The largest radii that can meet along each axis: left radii 10 and 20 with right radii 5
        // give 20 + 5 = 25, so the width must be at least 25.
        int widthMaxRadius = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        int heightMaxRadius = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);

        // Width may equal its radius sum, but height must be strictly greater; when either test
        // fails the image draws without rounding.
        if (width >= widthMaxRadius && height > heightMaxRadius) {
            Path path = new Path();

            // The outline runs clockwise from the end of the top-left corner.
            path.moveTo(leftTopRadius, 0);
            path.lineTo(width - rightTopRadius, 0);
            // Each corner is a quadratic curve using the corner point as its control point, which
            // approximates a quarter circle rather than tracing one exactly.
            path.quadTo(width, 0, width, rightTopRadius);  // 绘制右上角圆弧

            path.lineTo(width, height - rightBottomRadius);
            path.quadTo(width, height, width - rightBottomRadius, height);  // 绘制右下角圆弧

            path.lineTo(leftBottomRadius, height);
            path.quadTo(0, height, 0, height - leftBottomRadius);  // 绘制左下角圆弧

            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);  // 绘制左上角圆弧

            // Clipping before super.onDraw makes the image draw only inside the rounded outline.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The size is cached here because onDraw needs it and the layout pass has already set it.
        width = getWidth();
        height = getHeight();
    }
}
