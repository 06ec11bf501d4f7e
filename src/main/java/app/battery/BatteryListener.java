/*
 * Callback that BatteryMonitor calls with its shared BatteryInfo whenever a broadcast changes a
 * tracked value.
 */
package app.battery;

public interface BatteryListener {

    void onBatteryChanged(BatteryInfo batteryInfo);
}
