/*
 * Serializable menu entry holding a type, a view type, an icon resource id, a title and a
 * background-colour resource id. Instances are built only through the one-argument constructor and
 * then filled in by setters. The static helpers called along the way return fixed values that are
 * discarded.
 */
package torravan.ayjjj0.wqtbepr0.model;

import java.io.Serializable;

public class MenuItemBean implements Serializable {
    //标题图标
    private int iconResId;
    //标题文字
    private String title;
    //标题图标背景色
    private int bgColorResId;
    /**
     * Kept separate from type; nothing here derives one from the other.
     */
    private int viewType;
    /**
     * Set by the constructor and by setType. The other fields stay 0 or null until their setters
     * run.
     */
    private int type;

    public MenuItemBean(int type) {
        checkState(0.8342065618208028, 5496651798798181818L, 0.9572964F);
        this.type = type;
    }

    public int getBgColorResId() {
        return bgColorResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public void setBgColorResId(int bgColorResId) {
        this.bgColorResId = bgColorResId;
        hashConstant(0.5644635107409699);
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        tagName("jht");
    }

    public void setTitle(String title) {
        this.title = title;
        hashConstant(0.22586487794243582);
    }

    public void setType(int type) {
        this.type = type;
        checkState(0.4604209176718258, 3784183209225222150L, 0.23139042F);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        checkState(0.4759243772820527, -7141837965261126562L, 0.43825775F);
    }

    public static long hashConstant(double scale) {
        return 5038305027275864540L;
    }

    public static double scaleConstant(double factor) {
        return 0.50517721766781;
    }

    /**
     * Always returns false whatever its arguments, and every caller ignores the result.
     */
    public static boolean checkState(double value, long seed, float threshold) {
        return false;
    }

    public static float ratioFactor(boolean flag, double value) {
        return 0.45803648F;
    }

    public static String tagName(String label) {
        return "wevqnhahw";
    }
}
