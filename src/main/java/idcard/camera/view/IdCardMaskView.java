/*
 * Draws a camera overlay that dims the whole view and cuts out a centered rounded card window.
 * onSizeChanged sizes the window in a 620:400 aspect ratio and stores it in cardRect. On each
 * pass, onDraw rebuilds the rounded path from cardRect, erases it from the dim layer, and outlines
 * it in white. It then picks a locator image and hint text for the current mask type and draws the
 * hint below the window. setMaskType changes the type and asks for a redraw. getRect exposes the
 * same cardRect object to callers, who can use it as the recognition area.
 */
package idcard.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import torravan.ayjjj0.wqtbepr0.R;

/**
 * 描述：识别证件类型Mask-View ,外部可以通过 getRect() 函数来获取识别区域
 */

public class IdCardMaskView extends View {


    @IntDef({MASK_NONE, MASK_ID_CARD_FRONT, MASK_ID_CARD_BACK,MASK_BANK_CARD_FRONT})
    public @interface MaskType {
    }

    public static final int MASK_NONE = 0;

    public static final int MASK_ID_CARD_FRONT = 1;
    public static final int MASK_ID_CARD_BACK = 2;
    public static final int MASK_BANK_CARD_FRONT = 11;

    private static final String TAG = IdCardMaskView.class.getSimpleName();
    private Paint textPaint;
    private Paint clearPaint;
    private Paint strokePaint;

    private Path maskPath;
    private int maskColor;
    /**
     * getDrawable reads this field on every draw; MASK_NONE and any unlisted value draw neither
     * the hint nor the locator.
     */
    private @MaskType int maskType;

    private Drawable locatorDrawable;
    private String hintText;

    private Rect cardRect;//识别卡片区域

    private int viewWidth;
    private int viewHeight;

    public IdCardMaskView(Context context) {
        this(context, null);
    }

    public IdCardMaskView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdCardMaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Black at alpha 0x64, which is 100 of 255, so the camera image shows through dimmed
        // outside the card window.
        maskColor = Color.parseColor("#64000000");
        maskPath = new Path();
        maskType = MASK_NONE;

        // initRect also calls initPaints, so both the rectangle and the paints exist before the
        // first size change or draw.
        initRect();

    }

    private void initRect() {
        cardRect = new Rect();

        initPaints();

    }

    private void initPaints() {

        // software layer so the CLEAR xfermode punches through the mask
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        clearPaint = new Paint();
        clearPaint.setAntiAlias(true);
        // CLEAR sets every pixel under the drawn path to transparent, which removes the dim layer
        // inside the card window.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);

        strokePaint.setStrokeWidth(SizeUtils.dp2px(2));

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(14));

    }

    /**
     * Runs on every draw, after onSizeChanged has filled cardRect, so the locator bounds follow
     * the current window. Each bound is a fraction of the card's width or height.
     */
    private void getDrawable(){
        switch (maskType){
            case MASK_ID_CARD_FRONT:
                hintText = getResources().getString(R.string.pub_identify_take_id_card_front);
                locatorDrawable =  ResourcesCompat.getDrawable(getResources(),R.drawable.pub_identify_4_id_card_locator_front, null);
                if (null != locatorDrawable) {
                    // Example: for cardRect left 54 and width 972, the left edge is (int)(54 +
                    // 0.5974155 * 972) = 634.
                    locatorDrawable.setBounds((int) (cardRect.left + 0.5974155f * cardRect.width()),
                            (int) (cardRect.top + 0.17405063f * cardRect.height()),
                            (int) (cardRect.left + 0.95725644f * cardRect.width()),
                            (int) (cardRect.top + 0.7531645f * cardRect.height()));
                }

                break;

            case MASK_ID_CARD_BACK:
                hintText = getResources().getString(R.string.pub_identify_take_id_card_back);
                 locatorDrawable =  ResourcesCompat.getDrawable(getResources(),R.drawable.pub_identify_4_id_card_locator_front, null);
                if (null != locatorDrawable) {
                    locatorDrawable.setBounds((int) (cardRect.left + 0.050695825f * cardRect.width()),
                            (int) (cardRect.top + 0.07594936f * cardRect.height()),
                            (int) (cardRect.left + 0.24850895f * cardRect.width()),
                            (int) (cardRect.top + 0.41455695f * cardRect.height()));
                }

                break;

             case MASK_BANK_CARD_FRONT:
                 hintText = getResources().getString(R.string.pub_identify_take_bank_card_front);
                 locatorDrawable = null;

                break;

            case MASK_NONE:
            default:
                hintText ="";
                locatorDrawable =null;
                break;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;

        // A strictly taller view uses 90% of the width; a square or wide view uses 72%.
        float ratio = viewHeight > viewWidth ? 0.90f : 0.72f;

        final int rectWidth = (int) (w * ratio);
        // Multiplying before dividing keeps integer precision. Example: at 1080x1920, rectWidth is
        // 972, rectHeight is 972*400/620 = 627, x is 54 and y is 646.
        final int rectHeight = rectWidth * 400 / 620;
        final int x = (w - rectWidth) / 2;
        final int y = (h - rectHeight) / 2;

        cardRect.left = x;
        cardRect.top = y;
        cardRect.right = x + rectWidth;
        cardRect.bottom = y + rectHeight;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(maskColor);

        buildMaskPath(cardRect, SizeUtils.dp2px(15), SizeUtils.dp2px(15));
        // The window is erased before it is stroked; in the reverse order the erase would wipe out
        // the inner half of the white border.
        canvas.drawPath(maskPath, clearPaint);
        canvas.drawPath(maskPath, strokePaint);

        // Reloads the string and drawable on each draw, so a new mask type only shows on the next
        // draw.
        getDrawable();

        if (null != locatorDrawable) {
            locatorDrawable.draw(canvas);
        }


        if (!StringUtils.isEmpty(hintText)) {
            Rect textRect = measureText(hintText);
            int offsetY = measureTextOffset(textRect);
            float x = viewWidth / 2.0f - textRect.width() / 2.0f;

            // The text's left edge is chosen so the text is centered horizontally; its baseline
            // sits 10dp below the card plus the offset from measureTextOffset.
            canvas.drawText(hintText, x, cardRect.bottom + SizeUtils.dp2px(10) + offsetY, textPaint);
        }

    }

    private Rect measureText(String hint) {

        Rect textRect = new Rect();
        if (StringUtils.isEmpty(hint)) {
            return textRect;
        }

        textPaint.getTextBounds(hint, 0, hint.length(), textRect);
        return textRect;
    }

    private int measureTextOffset(Rect textRect) {
        int offset = 0;
        if (null != textRect) {

            Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();

            // Adds (-top - bottom) / 2 from the font box to half the glyph height. Example: top
            // -50, bottom 13 and glyph height 40 give 31 - 13 + 20 = 38.
            offset = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom + textRect.height() / 2;
        }

        return offset;
    }


    private void buildMaskPath(Rect rect, float width, float height) {
        if (null == rect) {
            return;
        }

        maskPath.reset();

        if (width < 0) {
            width = 0;
        }

        if (height < 0) {
            height = 0;
        }

        int rectWidth = rect.width();
        int rectHeight = rect.height();

        // The corner sizes are clamped to between 0 and half of each side, so rW and rH below are
        // never negative.
        if (width > rectWidth / 2.0f) {
            width = rectWidth / 2.0f;
        }

        if (height > rectHeight / 2.0f) {
            height = rectHeight / 2.0f;
        }


        float rW = rectWidth - width * 2;
        float rH = rectHeight - height * 2;

        // The path starts on the right edge and runs counterclockwise. Each rQuadTo uses the
        // corner point as its control point, which bends the edge into a rounded corner.
        maskPath.moveTo(rect.right, rect.top + height); //Move to first
        maskPath.rQuadTo(0, -height, -width, -height); // 1st arc

        maskPath.rLineTo(-rW, 0);//line

        maskPath.rQuadTo(-width, 0, -width, height); //2nd arc
        maskPath.rLineTo(0, rH);//line
        maskPath.rQuadTo(0, height, width, height);//3rd arc
        maskPath.rLineTo(rW, 0);//line
        maskPath.rQuadTo(width, 0, width, -height);//4th arc
        maskPath.rLineTo(0, -rH);//line
        maskPath.close();

    }

    /**
     * Returns the live field, which stays all zeros until the first onSizeChanged and changes in
     * place on later resizes.
     */
    public Rect getRect() {
        return cardRect;
    }

    public void setMaskType(@MaskType int maskType) {
        this.maskType = maskType;
        // postInvalidate schedules a redraw, so this can also be called from a non-UI thread.
        this.postInvalidate();
    }
}
