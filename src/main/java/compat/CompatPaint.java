/*
 * Paint subclass whose constructors can preset a colour and a PorterDuff transfer mode;
 * setTextLocales is overridden to discard the locale list.
 */
package compat;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

public class CompatPaint extends Paint {

    public CompatPaint() {
    }

    public CompatPaint(int i) {
        super(i);
    }

    /**
     * The int is the paint's colour.
     */
    public CompatPaint(int color, PorterDuff.Mode mode) {
        setColor(color);
        setXfermode(new PorterDuffXfermode(mode));
    }

    public CompatPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setTextLocales(LocaleList localeList) {
    }
}
