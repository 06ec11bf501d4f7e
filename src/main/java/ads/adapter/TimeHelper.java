/*
 * getDelay returns the same fixed long whether status is true or false.
 */
package ads.adapter;

public final class TimeHelper {
    public static long getDelay(boolean status) {
        return 6781350822757457866L;
    }
}
