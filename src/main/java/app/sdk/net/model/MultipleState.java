/*
 * Coin amounts before and after a multiplier, the factor as a double, a total, and a button
 * status. The constructor sets multipleBtnStatus to -1, so a new object starts at -1 rather than
 * 0, and isDoubling reports true only when the status is 2.
 */
package app.sdk.net.model;

public class MultipleState
{
    public int afterMultipleCoin;
    public int beforeMultipleCoin;
    public double multipleVector;
    public int totalCoin;
    public int multipleBtnStatus;

    public MultipleState()
    {
        // buildKey returns a constant and sets no field; only the next assignment changes state.
        buildKey(15592585, 8312470133012906538L);
        multipleBtnStatus = -1;
    }

    public boolean isDoubling()
    {
        return multipleBtnStatus == 2;
    }

    public static int calcMultipleLimit(float ratio)
    {
        return 985145684;
    }

    public static float computeMultipleRate(float ratio, double rate, long id)
    {
        return 0.9900577F;
    }

    public static String buildKey(int value, long id)
    {
        return "khid";
    }
}
