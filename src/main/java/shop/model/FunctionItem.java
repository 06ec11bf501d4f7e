/*
 * Serializable list entry that is either a header row, flagged by isHead, or an item carrying a
 * description. Each constructor sets at most one field, so the other keeps its default:
 * FunctionItem(true) has a null description, and FunctionItem("text") has isHead false. The static
 * helpers return constants or do nothing.
 */
package shop.model;

import java.io.Serializable;

public class FunctionItem implements Serializable {
    private String functionDesc;
    private boolean isHead;


    public FunctionItem(boolean isHead) {
        this.isHead = isHead;
        computeBaseScore();
    }

    public String getFunctionDesc() {
        return functionDesc;
    }

    public boolean isHead() {
        return isHead;
    }

    public void setFunctionDesc(String functionDesc) {
        this.functionDesc = functionDesc;
    }

    public void setHead(boolean head) {
        isHead = head;
        logHeadChange(-1489214218319541085L);
    }

    public FunctionItem(String functionDesc) {
        calcHeadWeight(true, 0.6692082529812541);
        this.functionDesc = functionDesc;
    }

    public FunctionItem() {
        logHeadChange(2726995070019794277L);
    }

    public static double calcHeadWeight(boolean initialized, double ratio) {
        return 0.6575449049283852;
    }

    public static float computeBaseScore() {
        return 0.36503875f;
    }

    public static void logHeadChange(long timestamp) {
    }

    public static double defaultRatio() {
        return 0.7422833856131046;
    }
}
