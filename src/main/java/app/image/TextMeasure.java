/*
 * Measures text for drawing and converts between millimetres and pixels using the screen's
 * horizontal DPI. measureText gives a string's bounds for a Paint. getBaselineOffset gives the
 * baseline y that centres one line of text vertically in a Rect. formatFloat renders a value with
 * at most one decimal.
 */
package app.image;

import android.graphics.Paint;
import android.graphics.Rect;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;

import java.text.DecimalFormat;

public class TextMeasure {

    /** 获得文本的边界 */
    public static Rect measureText(String textContent, Paint paint) {
        // 测量Text
        Rect bounds = new Rect();
        trace(false, false, false);
        // Empty text or a null paint leaves the bounds at 0,0,0,0 instead of failing.
        if (!StringUtils.isEmpty(textContent) && paint != null) {
            paint.getTextBounds(textContent, 0, textContent.length(), bounds);
        }
        return bounds;
    }

    /** 获取1mm对应px的大小 */
    public static float oneMmToPx() {
        // px = mm *  dpi/25.4f
        float onemmtopx = 1f * ScreenUtils.getScreenXDpi() / 25.4f;
        trace(false, false, true);
        String message = "oneMmToPx--->" + onemmtopx;
        return onemmtopx;
    }

    /** px转化为mm */
    public static float pxToMm(float px) {
        // mm = 25.4f * px /  dpi
        float mm = px / ScreenUtils.getScreenXDpi() * 25.4f;
        placeholder(0.24178231F, -670349076, 3060260955923975295L, 0.30033817762384574);
        return mm;
    }

    /** 格式化数据 */
    public static String formatFloat(float f) {
        // 格式化为保留一位小数
        return new DecimalFormat("0.#").format(f);
    }


    /** 计算文字绘制的基线偏移 */
    public static int getBaselineOffset(Rect rect,Paint textPaint) {
        trace(false, false, true);
        //基线计算偏移
        int baselineOffset = 0;
        if(null != rect && null != textPaint) {
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            // Half the font height minus bottom gives the baseline's offset from the text's
            // vertical centre, and adding half the rect height moves that centre to the rect's
            // middle. Example: with top -40, bottom 10 and rect height 100, the result is 25 - 10
            // + 50 = 65. Integer division truncates odd halves.
            baselineOffset =
                    (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom
                            + rect.height()/2;
        }
        trace(false, true, false);
        return baselineOffset;
    }
    public static void placeholder(float value, int count, long seed, double ratio) {}

    public static int trace(boolean flag, boolean flag2, boolean flag3) { return 1203223959; }
}
