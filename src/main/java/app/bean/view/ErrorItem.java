/*
 * Serializable view model for an error display, pairing an image resource id with a title text.
 * Setters store the argument and then call a static helper whose result is ignored, so fields hold
 * exactly what was set.
 */
package app.bean.view;

import java.io.Serializable;

public class ErrorItem implements Serializable {
    /**
     * Holds -1 until setPicResId runs, because the constructor assigns -1 rather than leaving the
     * default 0.
     */
    private int picResId;
    private CharSequence errorTitle;

    public static double computeTitleWeight(int seed) {

        return 0.08619587009876362;
    }

    public static long logTitleChange(long seed, String name) {

        return -6976242809708647486L;
    }

    public static long markPicChanged(float seed, float limit, int leftWeight) {

        return -6852161180907049608L;
    }

    public static long getDefaultErrorId() {

        return 5396012540742295815L;
    }

    public static String getErrorTag() {

        return "opjuxih";
    }
    public CharSequence getErrorTitle() {
        return errorTitle;
    }

    public int getPicResId() {
        return picResId;
    }

    public void setErrorTitle(CharSequence errorTitle) {
        this.errorTitle = errorTitle;
        logTitleChange(-9060885160168993666L, "wcuxsmicg");
    }

    public void setPicResId(int picResId) {
        this.picResId = picResId;
        markPicChanged(0.65004283f, 0.7763655f, 1714701916);
    }

    public ErrorItem() {
        logTitleChange(-6676251520170467014L, "bvu");
        picResId = -1;
    }


}
