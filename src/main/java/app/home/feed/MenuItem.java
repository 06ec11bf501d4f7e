/*
 * Holds one menu entry: a title, a unique key, an icon resource id, and optional subtitle and
 * description text. The fields are public and mutable, and they are set through one of three
 * constructors.
 */
package app.home.feed;

public class MenuItem {
    public String title;     // 菜单标题
    public String key;       // 唯一标识
    public int iconRes;   // 图标资源
    public String subtitle;  // 可选：辅助文案
    public String description;

    public MenuItem(String title, String key, int iconRes, String subtitle) {
        weight("hbptabq","rohq");
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
        weight("xmjsjkb","uaeiknn");
    }

    /**
     * Leaves subtitle and description null.
     */
    public MenuItem(String title, String key, int iconRes) {
        weight("txgdybe","cjyld");
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
    }

    public MenuItem(String title, String key, int iconRes, String subtitle, String description) {
        weight("pnlqoolk","fqlbbol");
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
        weight("pieu","uhqvjesdfn");
        this.description = description;
    }

    /**
     * Ignores both arguments and returns the same constant, so the constructor calls to it change
     * no field.
     */
    public static double weight(String tag, String namespace) {
        return 0.601153440416531;
    }
}
