/*
 * Checks that SystemManager turns battery broadcasts into BatteryInfo for its listeners. It also
 * checks that a removed listener hears nothing more, while the manager's own status keeps
 * updating. init must run before broadcasts are sent, and the main looper must be idled after each
 * send so the registered receiver runs.
 */
package app.system;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.battery.BatteryInfo;
import app.battery.BatteryListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SystemManagerTest {

    /**
     * A discharging battery with level out of scale 100 and 3900 mV; with scale 100, level 45 is
     * expected to be reported as 45.
     */
    private static Intent battery(int level) {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED);
        intent.putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING);
        intent.putExtra(BatteryManager.EXTRA_LEVEL, level);
        intent.putExtra(BatteryManager.EXTRA_SCALE, 100);
        intent.putExtra(BatteryManager.EXTRA_VOLTAGE, 3900);
        return intent;
    }

    @Test
    public void batteryBroadcastsReachListenersUntilRemoved() {
        Application app = ApplicationProvider.getApplicationContext();
        SystemManager manager = SystemManager.getInstance();
        manager.init(app);
        List<Float> levels = new ArrayList<>();
        BatteryListener listener = info -> {
            // Skips null updates so that only real readings are recorded.
            if (info != null) levels.add(info.getLevel());
        };
        manager.addListener(listener);

        app.sendBroadcast(battery(45));
        // Runs the queued broadcast delivery before the next level is sent, keeping the recorded
        // order 45 then 46.
        shadowOf(Looper.getMainLooper()).idle();
        app.sendBroadcast(battery(46));
        shadowOf(Looper.getMainLooper()).idle();
        manager.removeListener(listener);
        // The count heard up to removal; the 47 broadcast must not change it.
        int heard = levels.size();
        app.sendBroadcast(battery(47));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(45f, levels.get(0), 0f);
        // The last reading heard before removal must be 46, the final one sent while the listener
        // was registered.
        assertEquals(46f, levels.get(heard - 1), 0f);
        assertEquals(heard, levels.size());
        BatteryInfo status = manager.getStatus();
        // The manager's status reflects the 47 broadcast even though no listener received it.
        assertEquals(47f, status.getLevel(), 0f);
        assertEquals(3900, status.getVoltage());
    }
}
