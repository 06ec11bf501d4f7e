/*
 * Serializable entry for one recognition category a user can pick, holding an icon resource id, a
 * numeric id, a display name, a selected state and a separate flag. Setters store the argument;
 * all but setSelected then call markIconChanged or markTypeChanged, whose fixed or empty results
 * do not touch the fields.
 */
package torravan.ayjjj0.wqtbepr0.model;

import java.io.Serializable;

public class IdentifyImgTypeItem implements Serializable {

    /**
     * 识别类别icon
     */
    private int typeIconResId;
    /**
     * 类别的id
     */
    private int typeId;
    /**
     * 识别类别名字，比如人脸，植物
     */
    private String typeName;

    /**
     * 是否被选中
     */
    private boolean isSelected;

    /**
     * flag is independent of isSelected; setting one does not change the other.
     */
    private boolean flag;

    public static double computeTypeScore(long baseScore) {

        return 0.2821266950790541;
    }

    /**
     * Ignores baseScore and returns a constant; setTypeIconResId and setTypeName both call it.
     */
    public static long markIconChanged(float baseScore) {
        return -5424176529713329709L;
    }

    public static void markTypeChanged(long baseScore) {

    }

    public int getTypeIconResId() {
        return typeIconResId;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isFlag() {
        return flag;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
        markTypeChanged(-5476858285590305469L);
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTypeIconResId(int typeIconResId) {
        this.typeIconResId = typeIconResId;
        markIconChanged(0.6533702f);
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
        markTypeChanged(7259464169246739837L);
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
        markIconChanged(0.20085514f);
    }
}
