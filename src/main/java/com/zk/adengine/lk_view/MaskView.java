/*
 * Composites a parent view's bitmap with a mask image into an off-screen buffer. parseAttributes
 * must run first: it reads src, xfermode and align, loads the mask through loadMask, builds a
 * paint whose transfer mode comes from XfermodeFactory, and creates the buffer from the parent's
 * progressContainer and progressBar values. renderMask then redraws the parent into that buffer
 * and paints the mask over it, moved and rotated by this view's attribute values, and
 * getMaskedBitmap exposes the result.
 */
package com.zk.adengine.lk_view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.xmlpull.v1.XmlPullParser;

import frame.BitmapFrame;

import ad.view.AdContext;

import graphics.XfermodeFactory;

public class MaskView extends BaseView {
    private Bitmap maskedBitmap;
    private BitmapFrame maskImage;
    private BitmapFrame buffer;
    private String src;
    private Paint paint;
    private Canvas canvas;

    private int align;
    private ParentView parentView;

    public MaskView(AdContext adContext, ParentView parentView) {
        super(adContext);
        this.parentView = parentView;
    }

    /**
     * Returns false if loadFrame throws, which makes parseAttributes stop before the paint and
     * buffer are created.
     */
    private boolean loadMask() {
        try {
            maskImage = logTag.loadFrame(src, parentView, 3);
            //use mask size as mask view size
            if (progressContainer.getValue() == 0 || progressBar.getValue() == 0)
                setSize(maskImage.getWidth(), maskImage.getHeight());

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onAttributeSet(String attribute, float value) {
        super.onAttributeSet(attribute, value);
        // With absolute alignment every attribute change invalidates the parent, because the mask
        // offset depends on the parent's translation; otherwise only width and height changes do.
        if (align == 1 || attribute.equals("width") || attribute.equals("height")) {
            parentView.invalidate();
        }
    }

    public int getMaskAlign() {
        return align;
    }

    public Bitmap getMaskedBitmap() {
        return maskedBitmap;
    }

    /**
     * The Canvas is kept while the buffer returns the same bitmap object and rebuilt only when it
     * changes. Each call erases to transparent first, so nothing from the previous frame remains.
     * With align 1 the parent's translation is subtracted from the offset, e.g. splashContainer 50
     * and parent translationX 20 put the mask at x 30.
     */
    public void renderMask() {
        Bitmap bitmap = buffer.getBitmap();
        if (bitmap == null)
            return;

        if (bitmap != maskedBitmap) {
            maskedBitmap = bitmap;
            canvas = new Canvas(maskedBitmap);
        }

        maskedBitmap.eraseColor(Color.TRANSPARENT);

        //draw parent view
        Bitmap parentBitmap = parentView.getBitmap();

        if (parentBitmap != null)
            canvas.drawBitmap(parentBitmap, null,parentView.destRect,null);

        //save origin
        canvas.save();

        //align target to absolute
        if (align == 1)
            canvas.translate(splashContainer.getValue() - parentView.getTranslationX(), progressAnimator.getValue() - parentView.getTranslationY());
        else
            canvas.translate(splashContainer.getValue(), progressAnimator.getValue());

        //rotate
        canvas.rotate(animationCancelled.getValue(),
                statusView.getValue(), wxLoginButton.getValue());

        //mask
        bitmap = maskImage.getBitmap();
        // If the mask frame has no bitmap, the buffer holds only the parent image.
        if (bitmap != null)
            canvas.drawBitmap(bitmap, null, destRect, paint);

        //restore origin
        canvas.restore();
    }

    public boolean parseAttributes(XmlPullParser parser, String name) {
        readBaseAttributes(parser);

        String baseSrc=parser.getAttributeValue(null, "src");

        src = baseSrc;
        String alg= parser.getAttributeValue(null, "xfermode");
        String temp = parser.getAttributeValue(null, "align");
        // Only the exact value "absolute" selects align 1; a missing or different value gives 0.
        if (temp != null && temp.equals("absolute")) {
            align = 1;
        } else {
            align = 0;
        }
        if (!loadMask())
            return false;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setXfermode(XfermodeFactory.create(alg));

        // The parent's values are cast to int, so any fractional part is dropped before the buffer
        // is allocated.
        buffer = logTag.bitmapFactory.createBitmap((int) parentView.progressContainer.getValue(), (int) parentView.progressBar.getValue(), Bitmap.Config.ARGB_8888);

        return true;
    }


}
