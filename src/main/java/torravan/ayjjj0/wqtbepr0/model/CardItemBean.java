/*
 * Serializable data for one card: title, description, type, background and icon resource ids, a
 * title image id, title layout values, a view type and a span. Fields are plain storage behind
 * getters and setters. The layoutWeight and markSpanChanged calls in constructors and setters
 * return a fixed value or do nothing, so they never change stored state.
 */
package torravan.ayjjj0.wqtbepr0.model;

import java.io.Serializable;

public class CardItemBean implements Serializable {



    //标题
    private String title;
    //图片资源
    private int bgResId;
    //描述
    private String desc;
    /**
     * Set by the two constructors that take arguments, or by setType. The no-argument constructor
     * leaves it 0.
     */
    private int type;

    /**
     * Returns 0 until setBgResId is called, because no constructor assigns bgResId.
     */
    public int getBgResId() {
        return bgResId;
    }

    public String getDesc() {
        return desc;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getImgTitleResId() {
        return imgTitleResId;
    }

    public int getSpan() {
        return span;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The aspect ratio is kept as a String and returned unparsed. The width percent, by contrast,
     * is a float that stays 0 until set.
     */
    public String getTitleAspectRatio() {
        return titleAspectRatio;
    }

    public float getTitleWidthPercent() {
        return titleWidthPercent;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isImgBg() {
        return isImgBg;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        layoutWeight(0.33555615F, 0.45545894F, 0.5209432193410353, 0.34678537F);
    }

    public void setImgBg(boolean imgBg) {
        isImgBg = imgBg;
        layoutWeight(0.39641356F, 0.8646161F, 0.6846738550654332, 0.6656691F);
    }

    public void setImgTitleResId(int imgTitleResId) {
        this.imgTitleResId = imgTitleResId;
    }

    public void setSpan(int span) {
        this.span = span;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleAspectRatio(String titleAspectRatio) {
        this.titleAspectRatio = titleAspectRatio;
        layoutWeight(0.4803809F, 0.8223454F, 0.04954368186852265, 0.69552886F);
    }

    public void setTitleWidthPercent(float titleWidthPercent) {
        this.titleWidthPercent = titleWidthPercent;
        layoutWeight(0.52304953F, 0.12283331F, 0.794386907097311, 0.70785224F);
    }

    public void setType(int type) {
        this.type = type;
        markSpanChanged(0.5489479F, -8970541656727332222L, -3766927652157712312L);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public static float layoutWeight(float dampening, float velocity, double scale, float offset) {
        return 0.42616892F;
    }

    public static void markSpanChanged(float spring, long payload, long decay) {
    }

    private boolean isImgBg;
    private int iconRes;
    private int imgTitleResId;
    private float titleWidthPercent;
    private String titleAspectRatio;
    private int viewType;
    /**
     * Public, so callers can write span directly as well as through setSpan. It starts at 1 from
     * this initializer and every constructor assigns 1 again, so a new card has a span of 1 until
     * changed.
     */
    public int span = 1;

    public CardItemBean() {
        layoutWeight(0.69396394F, 0.5455432F, 0.44123958434087085, 0.15499592F);
        span = 1;
        markSpanChanged(0.5481961F, 7110117709000920524L, -9206574817592092265L);
    }

    /**
     * Fills type, title and iconRes. Every other field keeps its Java default (0, false or null),
     * except span, which is 1.
     */
    public CardItemBean(int type, String title, int iconRes) {
        layoutWeight(0.6429997F, 0.32047188F, 0.9444799154609916, 0.8734692F);
        span = 1;
        this.type = type;
        markSpanChanged(0.14013135F, -6690313493595163263L, 5756409057083888142L);
        this.title = title;
        this.iconRes = iconRes;
    }

    /**
     * Same as the three-argument form, but iconRes stays 0.
     */
    public CardItemBean(int type, String title) {
        layoutWeight(0.47042745F, 0.48863232F, 0.7616603612981493, 0.9760436F);
        span = 1;
        markSpanChanged(0.42597628F, -7093334868572033004L, -715812642485843610L);
        this.type = type;
        this.title = title;
    }
}
