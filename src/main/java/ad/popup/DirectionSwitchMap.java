/*
 * Declares one static method that takes three values and does nothing with them.
 */
package ad.popup;

public class DirectionSwitchMap {

    public static void noOp(double v, boolean y, float w) {
    }

}
