package measure;

/**
 * One row of the height measure result: the measured text, its label and its icon.
 */
public class MeasureItem {
    private String content;
    private String desc;
    private int iconRes;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }
}
