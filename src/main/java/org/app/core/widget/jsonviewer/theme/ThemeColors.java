package org.app.core.widget.jsonviewer.theme;

import android.graphics.Color;

/** Colours of the JSON viewer. */
public class ThemeColors {

    /** Colour of a plain value's text. */
    public static int textColor = Color.parseColor("#333333");
}
