/*
 * Serializable pair of an icon resource id and a selected flag. The constructors and setters call
 * static helpers that return fixed numbers whatever their arguments. The results are ignored, so
 * only the field assignments matter.
 */
package torravan.ayjjj0.wqtbepr0.model;

import java.io.Serializable;

public class IconSelectBean implements Serializable {
    private int iconResId;
    private boolean isSelect;

    /**
     * Leaves iconResId at 0, while the int constructor below sets it. Both constructors leave
     * isSelect false.
     */
    public IconSelectBean() {
        sizeFactor(1366010849, 5373863155970845861L, 1323856486, 0.86838955F);
    }

    public int getIconResId() {
        return iconResId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        markIconChanged(1500849014);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        markSelected();
    }

    public IconSelectBean(int iconResId) {
        this.iconResId = iconResId;
        markIconChanged(842142196);
    }

    public static float sizeFactor(int seed, long timestamp, int value, float scale) {
        return 0.21492088F;
    }

    public static int markSelected() {
        return 1798390188;
    }

    public static double labelWeight(String name) {
        return 0.2777831582035708;
    }

    public static int markIconChanged(int id) {
        return 1627509165;
    }

    public static long offsetValue(long value, boolean flag, boolean enabled, float factor) {
        return -6075076388800040683L;
    }
}
