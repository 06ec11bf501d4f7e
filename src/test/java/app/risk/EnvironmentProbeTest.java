/*
 * Changes Robolectric's Build fields and the sticky battery broadcast to check
 * EnvironmentCollector's emulator and charging probes. Each change stays in force for the rest of
 * the test, so every check depends on the steps before it. The emulator probe must react to either
 * the hardware name or the model string. The charging probe must follow the battery status extra.
 */
package app.risk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import app.util3.EnvironmentCollector;

/** The device probes the risk check reports, read from what Robolectric's device says. */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentProbeTest {

    @Test
    public void emulatorHardwareAndChargingBatteryAreSeen() {
        Application app = RuntimeEnvironment.getApplication();
        // The default Robolectric device must count as neither an emulator nor charging.
        assertFalse(EnvironmentCollector.isEmulator(app));
        assertFalse(EnvironmentCollector.isCharging(app));

        ShadowBuild.setHardware("ranchu");
        assertTrue(EnvironmentCollector.isEmulator(app));
        // Hardware is set back to a non-emulator value so the next check can only pass through the
        // model string.
        ShadowBuild.setHardware("qcom");
        ShadowBuild.setModel("Android SDK built for x86");
        assertTrue(EnvironmentCollector.isEmulator(app));

        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        assertTrue(EnvironmentCollector.isCharging(app));
        // A new sticky broadcast replaces the earlier one, so this DISCHARGING intent is what the
        // probe reads at the end.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        assertFalse(EnvironmentCollector.isCharging(app));
    }
}
