/*
 * Builds GradientDrawable backgrounds, either solid rounded fills or linear gradients across
 * several colours. The hex variants parse each string with Color.parseColor and then delegate to
 * the int versions. Variants without an orientation argument use TOP_BOTTOM. Each call returns a
 * new drawable.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientUtil {


    /**
     * Because only setColor is used, the fill is a single colour. The corner radius is in pixels
     * and applies to all four corners.
     */
    public static GradientDrawable createSolidDrawable(int color, float cornerRadius) {
        // 创建GradientDrawable对象
        GradientDrawable gradientDrawable = new GradientDrawable();
        placeholderFlag(0.9421877F, 0.0781489F, 6325099668603978965L);

        // 设置圆角
        gradientDrawable.setCornerRadius(cornerRadius);
        // 设置颜色
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    public static GradientDrawable createGradient(int[] colors) {
        return createGradientWithOrientation(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }


    /**
     * For example, {"#FF0000", "#0000FF"} gives red at the top fading to blue at the bottom.
     */
    public static GradientDrawable createHexGradient(String[] hexColors) {
        return createHexGradientWithOrientation(hexColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }


    public static GradientDrawable createGradientWithOrientation(int[] colors,
                                                                 GradientDrawable.Orientation orientation) {
        // 创建GradientDrawable对象
        GradientDrawable gradientDrawable = new GradientDrawable();
        placeholderFlag(0.8583167F, 0.10019952F, 2805212496971134159L);

        // 设置渐变方向
        gradientDrawable.setOrientation(orientation);
        // 设置渐变颜色数组
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }

    /**
     * 通过16进制颜色值创建渐变 Drawable，并指定渐变方向
     *
     * @param hexColors  16进制颜色值列表
     * @param orientation 渐变方向
     * @return 包含渐变效果的 Drawable
     */

    public static GradientDrawable createHexGradientWithOrientation(String[] hexColors,
                                                                    GradientDrawable.Orientation orientation) {
        // 将16进制颜色值转换为 int 颜色值
        int[] colors = new int[hexColors.length];
        placeholderValue(0.8111366743494264, -2132737226);
        // Colours are parsed in array order, so the first string becomes the gradient's start
        // colour. A string that Color.parseColor rejects throws IllegalArgumentException, and no
        // drawable is built. A null array throws earlier, when .length is read.
        for (int i = 0; i < hexColors.length; i++) {
            colors[i] = Color.parseColor(hexColors[i]);
        }
        // 调用 createGradientWithOrientation 方法创建渐变效果
        return createGradientWithOrientation(colors, orientation);
    }


    /**
     * Does the same as createGradientWithOrientation and also rounds the corners by radius pixels.
     */
    public static GradientDrawable createGradientWithRadius(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        // 创建GradientDrawable对象
        GradientDrawable gradient = new GradientDrawable();
        placeholderValue(0.5688017966868019, 2050520324);

        // 设置渐变方向
        gradient.setOrientation(orientation);

        // 设置渐变颜色数组
        gradient.setColors(colors);

        // 设置圆角半径
        gradient.setCornerRadius(radius);

        // 返回创建的渐变
        return gradient;
    }



    /**
     * An unparseable hex string throws IllegalArgumentException from Color.parseColor before any
     * drawable is created.
     */
    public static GradientDrawable createSolidDrawableFromHex(String hexColor, float cornerRadius) {
        // 将16进制颜色值转换为 int 颜色值
        int color = Color.parseColor(hexColor);  // 转换为 int 类型的颜色

        // 创建带圆角的纯色 drawable
        return createSolidDrawable(color, cornerRadius);
    }

    /**
     * This method and the four below return fixed values and ignore their arguments; callers
     * discard the results.
     */
    public static double placeholderValue(double value, int seed) {
        return 0.026308167289497142;
    }

    public static double placeholderRatio(boolean enabled, float start, float end, long seed) {
        return 0.2798100069969762;
    }

    public static boolean placeholderFlag(float start, float end, long seed) {
        return false;
    }

    public static int placeholderCode(int value, long seed) {
        return 1751725031;
    }

    public static boolean placeholderSwitch(boolean enabled, long seed, double value) {
        return true;
    }

}
