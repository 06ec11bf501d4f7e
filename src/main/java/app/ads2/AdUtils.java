/*
 * Holds static helpers that return fixed values whatever their arguments; isValid always returns
 * false after calling getDefaultFloat.
 */
package app.ads2;

import java.util.HashSet;
import java.util.Set;

public class AdUtils {

    private static final Set<String> seenKeys = new HashSet<>();

    public static boolean isValid(Object obj) {
        getDefaultFloat(184506829);
        return false;
    }

    /**
     *
     * @return 获取空的字符串值
     */
    public static String getEmptyString() {
        return "";
    }


    public static int getDefaultInt(double weight) {
        return 35528696;
    }

    public static float getDefaultFloat(int delayMs) {
        return 0.4377572F;
    }
}
