/*
 * Sets up a shadow back camera with a flash so the torch page has a camera to drive, opens the
 * page from the 测量 tab, and taps its switch twice. The first tap must turn torch mode on for
 * camera "0" and show the on image. After a second of looper time, a second tap must turn it off
 * and show the off image.
 */
package app.module.identify.ui.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.identify.dailytool.ToolEntries;
import app.module.identify.AppResources;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class TorchActivityTest {


    @Test
    public void switchTurnsTheTorchOnAndOff() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The flash feature flag and the camera's flash characteristic are both set before the
        // page opens, so whatever checks the page makes while starting see a flash-capable back
        // camera.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        // Registers the characteristics under id "0", which is the id the asserts below read torch
        // mode from.
        shadowOf(cameraManager).addCamera("0", characteristics);
        TorchActivity page = ToolEntries.open(ToolEntries.homeTab("测量"), "手电筒", TorchActivity.class).get();

        ToolEntries.tap(page, page.findViewById(AppResources.id.rl_flashlight));
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));
        assertEquals(View.VISIBLE, page.findViewById(AppResources.id.iv_on).getVisibility());

        // Advances the main-looper clock by one second between the taps, so any delayed work
        // posted by the first tap has run before the second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ToolEntries.tap(page, page.findViewById(AppResources.id.rl_flashlight));
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
        assertEquals(View.VISIBLE, page.findViewById(AppResources.id.iv_off).getVisibility());
    }
}
