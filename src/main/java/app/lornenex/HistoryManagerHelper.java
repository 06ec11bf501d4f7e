/*
 * Static helpers that ignore their arguments: checkFlag and matchText always return true, while
 * readRatio and scaleFloat return fixed float values.
 */
package app.lornenex;

public class HistoryManagerHelper {

    public static boolean checkFlag(long code) {
        return true;
    }

    public static float readRatio() {
        return 0.039133728F;
    }

    public static float scaleFloat(boolean flag, boolean another) {
        return 0.13335443F;
    }

    public static boolean matchText(String text, boolean flag, String keyword) {
        return true;
    }

}
