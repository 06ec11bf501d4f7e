/*
 * Serializable pair of a resource id and a selected flag. setResId also calls resWeight, whose
 * fixed return value is discarded, so both setters simply assign their field.
 */
package torravan.ayjjj0.wqtbepr0.model;

import java.io.Serializable;

public class ResSelectBean implements Serializable {
    private boolean isSelect;
    private int resId;

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setResId(int resId) {
        this.resId = resId;
        resWeight("nxvgucsifk", -1233123462, 3774302073454264249L);
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public static long resWeight(String name, int weight, long timestamp) {
        return 2006590181056771141L;
    }
}
