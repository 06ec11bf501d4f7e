/*
 * Callback that receives each countdown tick as an already formatted remaining-time string.
 */
package app.coupon;

public interface TimerListener {
    void onTick(String remainingTime);
}
