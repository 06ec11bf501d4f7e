package tools;

/**
 * One button of the OCR tool bar: its type (the id the click reports), title and icon.
 */
public class OcrTool {

    private int type;
    private String title;
    private int iconRes;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }
}
