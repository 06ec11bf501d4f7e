/*
 * Serializable view model for one step in a sequence: its display text and whether it is finished.
 * Both constructors and setFinish call static helpers that return fixed values and ignore their
 * arguments, so only the assignments change state.
 */
package app.bean.view;

import java.io.Serializable;

public class MeasureStep implements Serializable {
    private       CharSequence content;
    private       boolean      isFinish;

    public static double computeContentWeight(long seed, float score) {
        return 0.37282824327619435;
    }
    public static void logFinishState(long totalScore) {

    }
    public static long computeRangeScore(double seed, double limit, String mark, int negativeScore) {
        return 5519827956286400933L;
    }
    public static double computeStateCode(String mark) {
        return 0.7408715998168048;
    }
    public static String buildContentKey(long seed, String mark, long leftScore, String rightScore) {
        return "akv";
    }
    public CharSequence getContent() {
        return content;
    }

    public boolean isFinish() {
        return isFinish;
    }
    public void setContent(CharSequence content) {
        this.content = content;
    }
    /**
     * Only the assignment changes isFinish; the computeStateCode call returns a fixed value that
     * is discarded.
     */
    public void setFinish(boolean finish) {
        isFinish = finish;
        computeStateCode("ugcgt");
    }

    public MeasureStep() {
        computeStateCode("cmpyknb");
    }

    /**
     * Stores the given text, while isFinish keeps its default false until setFinish is called.
     */
    public MeasureStep(CharSequence content) {
        buildContentKey(-2691284075814541763L, "xlfkdjq", -4063021359553840302L, "ntwsxr");
        this.content = content;
    }


}
