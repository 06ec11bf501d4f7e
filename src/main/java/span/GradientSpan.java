/*
 * A character span that shades its text with a vertical gradient, rebuilt from the paint's text
 * size on every draw.
 */
package span;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Paints the spanned text with a top-to-bottom gradient from startColor to endColor.
 */
public class GradientSpan extends CharacterStyle implements UpdateAppearance {
    private final int startColor;
    private final int endColor;

    public GradientSpan(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        float height = tp.getTextSize();
        // The gradient runs from one text size above the baseline down to the baseline. With a 40
        // px size, startColor sits at y = -40 and endColor at 0.
        tp.setShader(new LinearGradient(0, -height, 0, 0, startColor, endColor, Shader.TileMode.CLAMP));
    }
}
