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
     * The int is passed to Paint(int), which takes flags.
     */
    public CompatPaint(int color, PorterDuff.Mode mode) {
        super(color);
        setXfermode(new PorterDuffXfermode(mode));
    }

    public CompatPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * Calls are ignored, so the paint's locales stay as they were.
     */
    @Override
    public void setTextLocales(LocaleList localeList) {
    }
}
