/*
 * Draws a dimming layer over a camera preview with a rounded transparent window outlined by a
 * stroke, plus a locator image inside the window when one is loaded. onSizeChanged works out the
 * window from the view size and the current mask type and stores it in frameRect or
 * passportFrameRect. onDraw and the getFrameRect methods read it back from there. setMaskType
 * picks the drawable and then reruns that size step, so the stored window matches the new type
 * before the redraw. onDraw fills the view with maskColor, then uses the one maskPath from
 * buildRoundRectPath to stroke the outline and clear its inside.
 */
package app.camera.preview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.res.ResourcesCompat;

import app.AppResources;

import java.io.File;

/**
 * Overlay that dims the preview outside a rounded frame and can draw a locator image inside it.
 */
@Deprecated
public class MaskView extends View {

    /**
     * Values for setMaskType: NONE makes getFrameRect report the whole view, PASSPORT selects
     * passportFrameRect, and every other value uses frameRect.
     */
    public static final int MASK_TYPE_NONE = 0;
    public static final int MASK_TYPE_FRONT = 1;
    public static final int MASK_TYPE_BACK = 2;
    public static final int MASK_TYPE_CUSTOM = 11;
    public static final int MASK_TYPE_PASSPORT = 21;

    private Paint clearPaint;
    private Paint strokePaint;
    /**
     * Opaque white outline colour; setLineColor keeps this field and strokePaint in step.
     */
    private int lineColor = 0xFFFFFFFF;
    private int maskType = MASK_TYPE_NONE;
    /**
     * Black at alpha 100 of 255, so the area outside the window is dimmed while the preview stays
     * visible.
     */
    private int maskColor = Color.argb(100, 0, 0, 0);
    /**
     * Window for every type except PASSPORT, written in place by onSizeChanged; it stays all zero
     * until the view has a positive size.
     */
    private Rect frameRect = new Rect();
    // 护照框
    private Rect passportFrameRect = new Rect();
    /**
     * Locator image drawn inside the window; only setMaskType assigns it, and onDraw draws nothing
     * when it is null.
     */
    private Drawable maskDrawable;
    /**
     * One Path that buildRoundRectPath resets and refills on every draw, so no Path is allocated
     * per frame.
     */
    private Path maskPath;

    /**
     * All three constructors do the same setup: a software layer so the CLEAR paint erases pixels
     * of this view's own bitmap to transparency, a 6 px anti-aliased outline paint, and a fill
     * paint using the CLEAR transfer mode.
     */
    public MaskView(Context context) {
        super(context);

        maskPath = new Path();
        //making the view's background transparent
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(lineColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(6);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setUpDefaults();
    }

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);

        maskPath = new Path();
        //making the view's background transparent
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(lineColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(6);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setUpDefaults();
    }

    public MaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        maskPath = new Path();
        //making the view's background transparent
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(lineColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(6);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setUpDefaults();
    }

    private void setUpDefaults() {
    }

    private void loadFile(File file) {
    }

    /**
     * Returns a copy, so callers can change the Rect without moving the drawn window; NONE reports
     * the whole view rather than the drawn window.
     */
    public Rect getFrameRect() {
        if (this.maskType == MASK_TYPE_NONE) {
            return new Rect(0, 0, getWidth(), getHeight());
        } else if (this.maskType == MASK_TYPE_PASSPORT) {
            return new Rect(passportFrameRect);
        } else {
            return new Rect(frameRect);
        }
    }

    /**
     * Widens frameRect by 2% of its width on the left and right and 2% of its height on the top
     * and bottom, truncating each margin: a 972 x 627 frame gets 19 px per side across and 12 px
     * per side vertically. It starts from frameRect whatever the mask type.
     */
    public Rect getFrameRectExtend() {
        Rect rect = new Rect(frameRect);
        int scaleX = (int) ((frameRect.right - frameRect.left) * 0.02f);
        int scaleY = (int) ((frameRect.bottom - frameRect.top) * 0.02f);

        rect.left -= scaleX;
        rect.right += scaleX;
        rect.top -= scaleY;
        rect.bottom += scaleY;
        return rect;
    }

    public int getMaskType() {
        return maskType;
    }

    /**
     * Updates the field and the colour of strokePaint.
     */
    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        strokePaint.setColor(lineColor);
        invalidate();
    }

    public void setOrientation(@Orientations.OrientationType int orientation) {
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
    }

    /**
     * Only FRONT loads a drawable. The rect for the new type is recomputed from the current size.
     */
    public void setMaskType(@MaskType int maskType) {
        this.maskType = maskType;
        // A type outside these cases leaves maskDrawable as it was.
        switch (maskType) {
            case MASK_TYPE_FRONT:
                this.maskDrawable = ResourcesCompat.getDrawable(getResources(), AppResources.drawable.pub_identify_4_id_card_locator_front, null);
                break;
            case MASK_TYPE_BACK:
                this.maskDrawable = null;
                break;
            case MASK_TYPE_CUSTOM:
                this.maskDrawable = null;
                break;
            case MASK_TYPE_PASSPORT:
                this.maskDrawable = null;
                break;
        }
        // Recomputes the window for the new type from the current size; before layout the size is
        // 0, onSizeChanged returns early, and the first real size change fills it in.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero or negative size leaves both stored rects unchanged, which also covers calls from
        // setMaskType before layout.
        if (w <= 0 || h <= 0) {
            return;
        }
        // Only the rect for the current type is rewritten; the other keeps its last values until
        // its type is set again.
        if (this.maskType != MASK_TYPE_PASSPORT) {
            int outSide;
            // Portrait views use 90% of the width and landscape views 72%, and the height follows
            // a 620:400 ratio with integer division. For 1080 x 1920 this gives width 972, height
            // 388800 / 620 = 627, left 54 and top (1920 - 627) / 2 = 646.
            if (h > w) {
                outSide = (int) (w * 0.9f);
            } else {
                outSide = (int) (w * 0.72f);
            }
            int width = outSide;
            int height = width * 400 / 620;
            int left = (w - width) / 2;
            int top = (h - height) / 2;
            frameRect.left = left;
            frameRect.top = top;
            frameRect.right = left + width;
            frameRect.bottom = top + height;
        } else {
            // 护照框宽于高
            int outSide = (int) (w * 0.9f);
            // The passport window is 90% of the width at a 470:330 ratio: for width 1080 it is 972
            // x 682 (320760 / 470 truncated), centred the same way.
            int width = outSide;
            int height = width * 330 / 470;
            int left = (w - width) / 2;
            int top = (h - height) / 2;
            passportFrameRect.left = left;
            passportFrameRect.top = top;
            passportFrameRect.right = left + width;
            passportFrameRect.bottom = top + height;
        }
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The local copy of the reference lets the rest of the method work on whichever rect
        // matches the type.
        Rect frameRect = this.frameRect;
        if (this.maskType == MASK_TYPE_PASSPORT) {
            // 护照框宽于高
            frameRect = this.passportFrameRect;
        }
        int width = frameRect.width();
        int height = frameRect.height();
        int left = frameRect.left;
        int top = frameRect.top;
        int right = frameRect.right;
        int bottom = frameRect.bottom;

        //paint mask fill
        canvas.drawColor(maskColor);

        //clear the center of the paint mask
        buildRoundRectPath(left, top, right, bottom, 30, 30, false);
        // The corner radius is 30 on both axes, and false keeps the bottom corners rounded.
        // Stroking before clearing lets the CLEAR fill erase the inner half of the 6 px stroke, so
        // only the outer part of the outline shows over the dimmed area.
        canvas.drawPath(maskPath, strokePaint);
        canvas.drawPath(maskPath, clearPaint);

        //setting image area
        if (maskDrawable != null) {
            // Bounds are fractions of the window size, so the image scales with the frame: for
            // FRONT with left 54 and width 972, the left edge is 54 + 580.7, truncated to 634.
            if (this.maskType == MASK_TYPE_FRONT) {
                maskDrawable.setBounds((int) (left + 0.59741550695f * width),
                        (int) (top + 0.174050632911f * height),
                        (int) (left + 0.957256461232f * width),
                        (int) (top + 0.753164556962f * height));
            } else if (this.maskType == MASK_TYPE_BACK) {
                maskDrawable.setBounds((int) (left + 0.0506958250497f * width),
                        (int) (top + 0.0759493670886f * height),
                        (int) (left + 0.248508946322f * width),
                        (int) (top + 0.414556962025f * height));
            } else if (this.maskType == MASK_TYPE_PASSPORT) {
                maskDrawable.setBounds((int) (left + 0.0298210735586f * width),
                        (int) (top + 0.0316455696203f * height),
                        (int) (left + 0.301192842942f * width),
                        (int) (top + 0.658227848101f * height));
            }
        }
        //drawing image
        if (maskDrawable != null) {
            maskDrawable.draw(canvas);
        }
    }

    /**
     * Fills maskPath with a rectangle whose corners are quadratic curves. rtl acts as the
     * horizontal corner radius and rtr as the vertical one, each raised to at least 0 and capped
     * at half the width or half the height. bbl true squares off the bottom corners. With 30 and
     * 30 on a 972 x 627 frame, the straight runs are 912 across and 567 down.
     */
    private Path buildRoundRectPath(float l, float t, float r, float b, float rtl, float rtr, boolean bbl) {
        maskPath.reset();
        float rwt = r - l;
        float rht = b - t;
        float rrtl = rtl < 0 ? 0 : rtl;
        float rrtr = rtr < 0 ? 0 : rtr;

        if (rrtl > rwt / 2) {
            rrtl = rwt / 2;
        }
        if (rrtr > rht / 2) {
            rrtr = rht / 2;
        }
        float rotw = rwt - rrtl * 2;
        float roht = rht - rrtr * 2;
        //starting at the top right corner
        maskPath.moveTo(r, t + rrtr);
        // Every step is relative to the last point and runs counter-clockwise: top-right curve,
        // top edge, top-left curve, left edge, bottom, then back up the right edge.
        maskPath.rQuadTo(0, -rrtr, -rrtl, -rrtr);
        maskPath.rLineTo(-rotw, 0);
        maskPath.rQuadTo(-rrtl, 0, -rrtl, rrtr);
        maskPath.rLineTo(0, roht);
        if (bbl) {
            //square bottom corners
            maskPath.rLineTo(0, rrtr);
            maskPath.rLineTo(rwt, 0);
            //right bottom line
            maskPath.rLineTo(0, -rrtr);
        } else {
            //rounded bottom corners
            maskPath.rQuadTo(0, rrtr, rrtl, rrtr);
            maskPath.rLineTo(rotw, 0);
            maskPath.rQuadTo(rrtl, 0, rrtl, -rrtr);
        }
        maskPath.rLineTo(0, -roht);
        maskPath.close();//Given close, last lineto can be removed.
        return maskPath;
    }
}
