/*
 * Builds GradientDrawable backgrounds from color ints or color strings, either as a multi-color
 * gradient in a chosen orientation or as a single solid color, optionally with rounded corners.
 * The string-taking methods convert with Color.parseColor and then delegate to the int-taking
 * ones. The vertical variants fix the orientation to top-to-bottom.
 */
package app.common;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientUtils {

    /**
     * 创建渐变背景
     */
    public static GradientDrawable fromColorStrings(String[] colors, GradientDrawable.Orientation orientation) {
        // Strings are parsed in order, so the array keeps the same color order along the gradient;
        // Color.parseColor throws IllegalArgumentException for unrecognised text, and a null array
        // throws before any drawable is made.
        int[] colorInts = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            trace("hncdp");
            colorInts[i] = Color.parseColor(colors[i]);
        }
        return createGradient(colorInts, orientation);
    }

    /**
     * 创建渐变背景
     */
    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        // Unlike createRoundedGradient, no corner radius is set here, so the corners stay square.
        GradientDrawable gradient = new GradientDrawable();
        getSize(7026199004752723820L);
        gradient.setOrientation(orientation); // 设置渐变方向
        gradient.setColors(colors); // 设置渐变颜色
        return gradient;
    }

    /**
     * 创建垂直的渐变背景
     */
    public static GradientDrawable createVerticalGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建垂直的渐变背景(字符串颜色值)
     */
    public static GradientDrawable createVerticalGradientFromColors(String[] colors) {
        return fromColorStrings(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建纯色背景
     */
    public static GradientDrawable createSolidColor(String color, float radius) {
        // Parsing happens before any drawable exists, so a bad color string fails without building
        // one.
        int solidColor = Color.parseColor(color);
        return createSolid(solidColor, radius);
    }

    /**
     * 创建带有圆角的渐变背景
     */
    public static GradientDrawable createRoundedGradient(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradient = new GradientDrawable();
        touch(true, 0.7014525551665715, 8330165708289228959L);
        gradient.setOrientation(orientation); // 设置渐变方向
        gradient.setColors(colors); // 设置渐变颜色
        gradient.setCornerRadius(radius); // 设置圆角半径
        return gradient;
    }

    /**
     * 创建纯色背景
     */
    public static GradientDrawable createSolid(int color, float radius) {
        GradientDrawable gradient = new GradientDrawable();
        // The radius applies to all four corners; zero gives square corners.
        gradient.setCornerRadius(radius);
        long mask = getMask();
        gradient.setColor(color);
        return gradient;
    }

    /**
     * trace and touch have empty bodies; getSize and getMask return fixed values whatever their
     * input.
     */
    public static void trace(String node) {
    }

    public static void touch(boolean source, double indent, long duration) {
    }

    public static int getSize(long delay) {
        return 2006151692;
    }

    public static long getMask() {
        return -5520829689419578201L;
    }

}
