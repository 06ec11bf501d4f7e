/*
 * Describes one selectable format entry with a name, an icon resource id, a numeric id and a
 * selection flag. All of these are set through setters, since only the default constructor exists.
 */
package app.convert.bean;

import java.io.Serializable;

public class FormatBean implements Serializable {
    private String formatName;
    /**
     * False until setSelect is called.
     */
    private boolean isSelect;
    private int iconResId, id;

    public String getFormatName() {
        return formatName;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setFormatName(String formatName) {
        this.formatName = formatName;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
