/*
 * Serializable selection state over a list of CoverCardBean items together with the index of the
 * current one. The list and the position are set independently, so nothing here keeps
 * currentPosition within the list's bounds; callers must check it before indexing.
 */
package torravan.ayjjj0.wqtbepr0.model;

import java.io.Serializable;
import java.util.List;

public class IdentifyItemSelector implements Serializable {
    private List<CoverCardBean> transformFaceSelectItemBeanList;

    /**
     * Plain index into transformFaceSelectItemBeanList; an empty or null list has no valid value
     * for it.
     */
    private int                 currentPosition;
    public static double computeSelectionWeight(String str, double radius, long totalScore) {

        return 0.29240294679770795;
    }

    public static void recordSelection(int startTime, long totalScore) {

    }

    public static int computeSelectionCode(boolean isPrime, String str, float baseScore) {

        return 2085436122;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public List<CoverCardBean> getTransformFaceSelectItemBeanList() {
        return transformFaceSelectItemBeanList;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setTransformFaceSelectItemBeanList(List<CoverCardBean> transformFaceSelectItemBeanList) {
        this.transformFaceSelectItemBeanList = transformFaceSelectItemBeanList;
    }
}
