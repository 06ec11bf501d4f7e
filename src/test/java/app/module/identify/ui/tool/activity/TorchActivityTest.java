package app.module.identify.ui.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.module.identify.AppResources;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TorchActivityTest {

    @Test
    public void switchTurnsTheTorchOnAndOff() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameraManager).addCamera("0", characteristics);

        TorchActivity activity = Robolectric.buildActivity(TorchActivity.class).setup().get();
        View toggle = activity.findViewById(AppResources.id.rl_flashlight);

        toggle.performClick();
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));
        assertEquals(View.VISIBLE, activity.findViewById(AppResources.id.iv_on).getVisibility());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        toggle.performClick();
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
        assertEquals(View.VISIBLE, activity.findViewById(AppResources.id.iv_off).getVisibility());
    }
}
