/*
 * Displays an integer by drawing one bitmap per decimal digit from left to right. parseAttributes
 * derives ten file names from src, loads a frame for each digit, creates numberParam from the
 * number attribute and binds it to this view. When number changes, onAttributeSet re-measures so
 * the size is the summed digit widths by the tallest digit height; draw repeats the same digit
 * walk with the paint prepared in onSetAlpha.
 */
package com.zk.adengine.lk_view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;

import org.xmlpull.v1.XmlPullParser;

import frame.BitmapFrame;

import param.BrushParam;

import ad.view.AdContext;

public class NumberView extends BaseView {
    private Paint paint = null;
    private String extension;
    private BitmapFrame digitImages[] = new BitmapFrame[10];
    private String baseName;
    private BrushParam numberParam;

    public NumberView(AdContext adContext) {
        super(adContext);
    }

    /**
     * For 307 with digit images 20, 18 and 20 wide, the size becomes 58 wide. A minus sign or an
     * unloaded digit throws while indexing, and the catch leaves the size unchanged.
     */
    private void measureNumber() {
        try {
            // The cast drops any fractional part, so 12.9 is shown as 12.
            String number = new StringBuffer().append((int) numberParam.getValue()).toString();

            int width = 0;
            int height = 0;
            for (int i = 0; i < number.length(); ++i) {
                BitmapFrame image = digitImages[number.charAt(i) - '0'];
                width += image.getWidth();

                if (height < image.getHeight())
                    height = image.getHeight();
            }
            setSize(width, height);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onAttributeSet(String attribute, float value) {
        // Number changes only re-measure and are not passed on to the base handler.
        if (attribute.equals("number"))
            measureNumber();
        else
            super.onAttributeSet(attribute, value);
    }

    @Override
    public void draw(Canvas canvas) {

        try {
            int x = 0;
            String number = new StringBuffer().append((int) numberParam.getValue()).toString();
            for (int i = 0; i < number.length(); ++i) {

                Bitmap bitmap = digitImages[number.charAt(i) - '0'].getBitmap();
                // A digit without a bitmap is skipped without advancing x.
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, x, 0, paint);
                    x += bitmap.getWidth();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onSetAlpha(int alpha) {
        // On API 19 and below this returns false and the paint is left untouched.
        if (Build.VERSION.SDK_INT <= 19)
            return false;

        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
        }
        // Clamps to 0..255, so 300 becomes 255 and -5 becomes 0.
        if (alpha < 0)
            alpha = 0;
        else if (alpha > 255)
            alpha = 255;

        paint.setAlpha(alpha);
        return true;
    }

    public boolean parseAttributes(XmlPullParser parser, String name) {

        readBaseAttributes(parser);

        try {
            String imageName = parser.getAttributeValue(null, "src");
            // For "num.png", baseName is "num" and extension ".png", giving "num_0.png" to
            // "num_9.png"; without a dot, substring throws and the outer catch skips the rest.
            int dot = imageName.lastIndexOf('.');
            baseName = imageName.substring(0, dot);
            extension = imageName.substring(dot);

            numberParam = new BrushParam(logTag, "number", parser.getAttributeValue(null, "number"), 0, null, false);
            // Loading stops at the first failing digit, leaving later slots null.
            for (int i = 0; i < 10; ++i)
                try {
                    digitImages[i] = logTag.loadFrame(baseName + "_" + i + extension, this, 3);
                } catch (Exception ex) {
                    break;
                }

            numberParam.bind(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Runs even when the block above failed.
        return parseElement(parser, name);
    }

}
