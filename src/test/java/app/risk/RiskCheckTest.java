package app.risk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import ad.mediation.ServiceRegistry;
import ads.adapter.AdManager2;
import app.ad.model.DeviceInfo;
import app.main.AppStart;
import app.security.check.RiskController;

/**
 * The device risk check as the app holds it: after the app's start the ad layer works with the registry's
 * components, and the registry's risk checker tells an emulator or USB debugging from a plain device.
 */
@RunWith(RobolectricTestRunner.class)
public class RiskCheckTest {

    @Test
    public void registryCheckerTellsEmulatorAndUsbDebuggingFromAPlainDevice() {
        Activity home = AppStart.toHome(false).get();
        assertSame(ServiceRegistry.getPrimaryProvider(), AdManager2.getFactory());
        RiskController checker = (RiskController) ServiceRegistry.getClock();

        DeviceInfo plain = checker.buildDeviceInfo(home);
        assertFalse(plain.isSimulator());
        assertFalse(plain.isUsbDebug());

        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1.201013.001/6903271:userdebug/dev-keys");
        Settings.Global.putInt(home.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        DeviceInfo emulator = checker.buildDeviceInfo(home);
        assertTrue(emulator.isSimulator());
        assertTrue(emulator.isUsbDebug());
    }
}
