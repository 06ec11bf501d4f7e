/*
 * Draws a before-and-after comparison of a sample photo and its cartoon version, split by a
 * vertical divider that the user drags sideways. The size callbacks record the view size and
 * center the divider. onDraw clips to rounded corners, paints the cartoon image across the whole
 * view and the original only to the right of the divider, then draws the divider line, the handle
 * image and, until the first drag, a tip bubble. onTouchEvent claims a gesture that starts on the
 * handle strip, moves the divider and redraws, and setSampleStyle swaps the image pair.
 */
package app.core.identify.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.identify.plugin.R;

/**
 * 卡通滑块预览控件
 *
 */
public class CartoonSliderView extends View {
    private static final String TAG = "Preview";
    private Bitmap sampleBitmap;//原图
    private Bitmap cartoonBitmap;//卡通效果图
    private Bitmap sliderButtonBitmap;//拖动左右的按钮图片
    private Paint bitmapPaint;
    private Paint linePaint;
    private int viewWidth;
    private int viewHeight;

    /**
     * X position in pixels of the split: the cartoon shows to its left and the original to its
     * right. It is reset to half the width on every size change and set to the finger's x while
     * dragging.
     */
    private int dividerX;

    private int handleWidth,
            handleHeight;
    /**
     * Where the handle image is drawn. It is created once and its edges are recomputed from
     * dividerX on every draw.
     */
    private Rect handleRect;

    //点击拖拽块的响应区域
    private Rect touchRect;

    /**
     * Cleared by the first accepted drag move. Nothing in this class sets it back to true.
     */
    private boolean showTip = true;
    private Paint textPaint;
    private Paint tipBackgroundPaint;

    public CartoonSliderView(Context context) {
        this(context, null);
    }

    public CartoonSliderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CartoonSliderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sampleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sample_1);
        cartoonBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sample_cartoon_1);
        sliderButtonBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_btn);

        bitmapPaint = new Paint();
        linePaint = new Paint();
        linePaint.setColor(Color.WHITE);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1.5f));

        handleWidth = SizeUtils.dp2px(25);
        handleHeight = handleWidth;

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff755ab3));
        textPaint.setTextSize(SizeUtils.sp2px(14));
        textPaint.setAntiAlias(true);

        tipBackgroundPaint = new Paint();
        tipBackgroundPaint.setAntiAlias(true);
        tipBackgroundPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        tipBackgroundPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Clips the canvas to a rectangle whose corners are rounded by quadratic curves, using the
     * sizes cached in onLayout.
     */
    private void setRound(Canvas canvas) { //设置圆角
        int radius = SizeUtils.dp2px(10);
        int leftTop = Math.max(radius, radius);
        int rightTop = Math.max(radius, radius);
        int leftBottom = Math.max(radius, radius);
        int rightBottom = Math.max(radius, radius);

        // A view narrower than two radii, or not taller than two radii, is left unclipped because
        // the corner curves would overlap.
        if (viewWidth >= leftTop + rightTop) {
            if (viewHeight <= leftBottom + rightBottom) {
                return;
            }

            Path path = new Path();
            // add path
            path.moveTo(radius, 0);
            path.lineTo(viewWidth - rightTop, 0);
            path.quadTo(viewWidth, 0, viewWidth, rightTop);
            path.lineTo(viewWidth, viewHeight - rightBottom);
            path.quadTo(viewWidth, viewHeight, viewWidth - rightBottom, viewHeight);
            path.lineTo(radius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - leftBottom);
            path.lineTo(0, leftTop);
            path.quadTo(0, 0, leftTop, 0);

            canvas.clipPath(path);
        } else {
            return;
        }
    }

    /**
     * Decodes a drawable at its resource density. setSampleStyle uses it to replace the image
     * pair.
     */
    private Bitmap loadBitmap(int resId) {
        return BitmapFactory.decodeResource(getResources(), resId);
    }

    /**
     * The touch target is a full-height strip one handle wide, centered on the divider, so a press
     * anywhere along the line can start a drag, not just on the handle image.
     */
    private void updateTouchRect() {
        int x = dividerX - handleWidth / 2;
        this.touchRect = new Rect(x, 0, x + handleWidth, getHeight());
    }

    private boolean isInRect(float x, float y, Rect rect) {
        return rect != null && x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }

    /**
     * Scales the bitmap uniformly so it covers the whole view and overflows along one axis. For
     * example, a 100x200 image in a 300x300 view has srcFactor 0.5 < 1.0, so it is scaled by 3 to
     * 300x600, and onDraw's centering draws it at y = -150.
     */
    private Bitmap fitBitmap(Bitmap bitmap) {
        float srcFactor = (float) bitmap.getWidth() / bitmap.getHeight();
        float viewFactor = (float) getWidth() / getHeight();
        float factorW = getWidth() / (float) bitmap.getWidth();
        float factorH = getHeight() / (float) bitmap.getHeight();
        Matrix matrix = new Matrix();
        if (srcFactor < viewFactor) {
            matrix.postScale(factorW, factorW);
        } else {
            matrix.postScale(factorH, factorH);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The rounded clip must be set before anything is painted, or the images would show square
        // corners.
        setRound(canvas);

        updateTouchRect();
        cartoonBitmap = fitBitmap(cartoonBitmap);
        canvas.drawBitmap(cartoonBitmap, (getWidth() - cartoonBitmap.getWidth()) / 2, (getHeight() - cartoonBitmap.getHeight()) / 2, bitmapPaint);

        // save/restore limits the right-of-divider clip to the original image, so the line, handle
        // and tip can still draw across the whole view.
        canvas.save();
        sampleBitmap = fitBitmap(sampleBitmap);
        canvas.clipRect(dividerX, 0, getWidth(), getHeight());
        canvas.drawBitmap(sampleBitmap, (getWidth() - sampleBitmap.getWidth()) / 2, (getHeight() - sampleBitmap.getHeight()) / 2, bitmapPaint);
        canvas.restore();

        canvas.drawLine(dividerX, 0, dividerX, getHeight(), linePaint);

        if (handleRect == null) {
            handleRect = new Rect();
        }
        handleRect.left = dividerX - handleWidth / 2;
        // Places the handle a quarter of the height below center. For example, with height 400 and
        // handle 75 px, top = 100 + 162 = 262.
        handleRect.top = getHeight() / 4 + (getHeight() - handleHeight) / 2;
        handleRect.right = handleRect.left + handleWidth;
        handleRect.bottom = handleRect.top + handleHeight;

        canvas.drawBitmap(sliderButtonBitmap, null, handleRect, bitmapPaint);

        if (showTip) {
            Rect bound = new Rect();
            String text = getResources().getString(R.string.pub_identify_cartoon_preview_tip);
            textPaint.getTextBounds(text, 0, text.length(), bound);
            int textWidth = bound.width();
            int textHeight = bound.height();

            Rect tipRect = new Rect();
            Paint.FontMetricsInt fontMetrics;
            int baseLineY;

            // The tip bubble starts just right of the divider and sits above the handle, padded 8
            // dp vertically and 12 dp horizontally on each side of the text.
            tipRect.left = dividerX + SizeUtils.dp2px(6);
            tipRect.bottom = handleRect.top - SizeUtils.dp2px(12);
            tipRect.top = tipRect.bottom - textHeight - SizeUtils.dp2px(16);
            tipRect.right = tipRect.left + textWidth + SizeUtils.dp2px(24);

            canvas.drawRoundRect(new RectF(tipRect), SizeUtils.dp2px(10), SizeUtils.dp2px(10), tipBackgroundPaint);

            fontMetrics = textPaint.getFontMetricsInt();
            // Centers the text vertically: the box midpoint plus half the font's full height,
            // minus the descent below the baseline.
            baseLineY = tipRect.top +
                    tipRect.height() / 2
                    + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            canvas.drawText(text, tipRect.left + SizeUtils.dp2px(12), baseLineY, textPaint);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Caches the size for setRound.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Any size change recenters the divider, which discards the user's drag position.
        dividerX = getWidth() / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press outside the strip falls through to super, so the parent can still scroll
                // or handle the gesture.
                boolean isInTouchRect = isInRect(event.getX(), event.getY(), touchRect);
                if (isInTouchRect) {
                    //请求不要让父容器拦截触摸事件
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // Returning true claims the gesture, so the later ACTION_MOVE events reach
                    // this view.
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves within one handle width of either edge are ignored, which keeps the
                // divider strictly between handleWidth and width - handleWidth.
                if (event.getX() <= handleWidth || event.getX() >= getWidth() - handleWidth) {
                    break;
                }
                dividerX = (int) event.getX();
                //隐藏提示
                showTip = false;
                invalidate();
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Style 2 or 3 selects that image pair, and any other value falls back to pair 1. invalidate
     * is needed because onDraw is the only place the new pair gets scaled and shown.
     */
    public void setSampleStyle(int sampleStyle) {
        switch (sampleStyle) {
            case 2:
                sampleBitmap = loadBitmap(R.drawable.pub_identify_4_sample_2);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_2);
                break;
            case 3:
                sampleBitmap = loadBitmap(R.drawable.pub_identify_4_sample_3);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_3);
                break;
            default:
                sampleBitmap = loadBitmap(R.drawable.pub_identify_4_sample_1);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_1);
                break;
        }
        invalidate();
    }

}
