/*
 * Model for one app entry in the file lists, holding its display title, icon and package name on
 * top of the shared selection and size fields.
 */
package app.pub.modules.audit.model;

import android.graphics.drawable.Drawable;

public class AppItem extends BaseFileItem {

    //app名称
    public String title;
    public Drawable icon; // 图标
    public String packageName;

    public AppItem(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Always reports item type 0 and never asks to be ignored, so every AppItem is treated as a
     * regular row.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public boolean isIgnoreType() {
        return false;
    }

    public static void resetState() { }

    public static int computeHashSeed(boolean first, String text, double value, boolean second) { return -2025588798; }

    public static float computeWeight(String first, String second, boolean enabled, boolean visible) { return 0.33743393F; }

    public static double computeRatio(long first, boolean enabled, long second, long third) { return 0.907992894810918; }
}
