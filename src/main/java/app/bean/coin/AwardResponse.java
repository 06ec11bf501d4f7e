/*
 * Serializable holder for an award outcome: a success flag and a coin count. Each setter stores
 * its argument, then calls a static helper and drops its result, so field values equal the last
 * argument passed.
 */
package app.bean.coin;

import java.io.Serializable;

public class AwardResponse implements Serializable {

    private boolean result;
    private long    coin;
    public static float getResultWeight() {

        return 0.14377105f;
    }

    /**
     * Returns true whatever the arguments are; neither parameter is read.
     */
    public static boolean verifyCoinChange(int baseScore, double writeScore) {

        return true;
    }

    public static int computeCoinCode(int baseScore) {

        return -570334044;
    }
    public static float getCoinWeight() {

        return 0.59187865f;
    }
    public static void logCoinAccess() {

    }
    public boolean isResult() {
        return result;
    }

    public long getCoin() {
        return coin;
    }
    public void setResult(boolean result) {
        this.result = result;
        getResultWeight();
    }
    public void setCoin(long coin) {
        this.coin = coin;
        verifyCoinChange(-2012093852, 0.15779764317372358);
    }
}
