/*
 * Serializable entry for a selectable cover: an int id, a description, a cover resource id and a
 * selected flag. Each setter assigns its field and then calls coverLabel or selectLabel. Those
 * return fixed strings that are discarded, so the calls do not affect state.
 */
package torravan.ayjjj0.wqtbepr0.model;

import java.io.Serializable;

public class CoverCardBean implements Serializable {
    private int id;
    private String desc;
    /**
     * False on a new bean; only setSelect changes it, and isSelect reads it back.
     */
    private boolean isSelect;
    private int coverResId;

    public int getCoverResId() {
        return coverResId;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
        coverLabel(0.4656213F);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        coverLabel(0.73034257F);
    }

    public void setId(int id) {
        this.id = id;
        coverLabel(0.060661852F);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        selectLabel(0.44521861226054527, 0.7458926F, 4630794174089764477L, 0.20370964101620992);
    }

    public static String coverLabel(float scale) {
        return "xkjpkcj";
    }

    public static String selectLabel(double value, float scale, long seed, double threshold) {
        return "jntwxkxf";
    }

    public static String idLabel(int index, long check, float value, double threshold) {
        return "elj";
    }
}
