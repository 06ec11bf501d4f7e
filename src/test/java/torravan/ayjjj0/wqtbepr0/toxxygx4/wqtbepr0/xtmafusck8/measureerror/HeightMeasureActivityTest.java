/*
 * Robolectric tests of the ground-mode height measurement. Sensors are registered with the shadow
 * SensorManager, and the page is opened through the tool tab and the mode dialog. Dialogs are
 * answered by tag and button text, and tilt() feeds accelerometer and magnetic readings that set
 * how far below the horizon the camera looks. The main test aims at an object's foot and top and
 * checks the height and distance handed to MeasureResultActivity. The others check that the
 * preview follows the page's lifecycle and that, with no sensors added, the mode opens no page, so
 * addSensors has to run before the page is opened.
 */
package torravan.ayjjj0.wqtbepr0.toxxygx4.wqtbepr0.xtmafusck8.measureerror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.TextureView;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;

import androidx.fragment.app.DialogFragment;

import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

import java.util.concurrent.TimeUnit;

import app.home.MainActivity;
import app.identify.dailytool.ToolEntries;
import app.pub.identify.AppResources;

@RunWith(RobolectricTestRunner.class)
public class HeightMeasureActivityTest {

    /**
     * Kept in fields so tilt() sends its events from the same sensor objects that were registered.
     */
    private Sensor accelerometer;
    private Sensor magnetic;

    private SensorManager sensors() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    private void addSensors() {
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors()).addSensor(accelerometer);
        shadowOf(sensors()).addSensor(magnetic);
    }

    /** The phone tilted so that its camera looks the given number of degrees below the horizon. */
    private void tilt(double degrees) {
        // Gravity of 9.81 is split between y (sine) and z (cosine): at 45 degrees both are about
        // 6.94, and at 60 degrees y is about 8.50 and z about 4.91.
        double r = Math.toRadians(degrees);
        shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{0f, (float) (9.81 * Math.sin(r)), (float) (9.81 * Math.cos(r))}).setTimestamp(1).build());
        // A fixed magnetic reading follows each accelerometer event, so both sensor types have
        // reported; only the accelerometer values change with the angle.
        shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetic)
                .setValues(new float[]{0f, 30f, -40f}).setTimestamp(2).build());
    }

    private void press(HeightMeasureActivity activity) {
        // Idling the main looper for a simulated second before each tap lets posted work from the
        // previous step run first.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ToolEntries.tap(activity, activity.findViewById(AppResources.id.iv_confirm));
    }

    /** Taps the button of the dialog once it shows (the VIP check asks the server first). */
    private static void dialog(HeightMeasureActivity activity, String tag, String button) throws InterruptedException {
        // Polls up to 100 rounds, each a real 20 ms sleep plus 100 ms of looper time, until the
        // tagged dialog is added; the tap below runs whether or not it appeared.
        for (int i = 0; i < 100 && activity.getSupportFragmentManager().findFragmentByTag(tag) == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        ToolEntries.tap((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag), button);
    }

    /** 工具 tab -> 测高测距 -> the mode dialog's 地面模式 card. */
    private ActivityController<HeightMeasureActivity> openFromTheToolTab() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity home = ToolEntries.homeTab("工具");
        ToolEntries.tap(home, "测高测距");
        DialogFragment modes = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("measureSelectMode");
        // Tapping the mode card yields the intent that opens the page, which ToolEntries.open
        // builds into a controller; the sensorless test shows the tap yields null when no page
        // starts.
        return ToolEntries.open(ToolEntries.tap(modes, "地面模式"), HeightMeasureActivity.class);
    }

    @Test
    public void twoAimsOnTheGroundGiveTheObjectsHeight() throws Exception {
        addSensors();
        HeightMeasureActivity activity = openFromTheToolTab().get();

        dialog(activity, "measureHelp", "我知道了");   // the first visit's help, then the body height
        dialog(activity, "bodyHeight", "确定");        // 160 cm
        press(activity);                              // asks for an ad or VIP first: the user watches the ad
        dialog(activity, "VipAdTipDialog", "看广告免费用");
        press(activity);            // starts aiming
        press(activity);            // aims at the object's foot ...
        tilt(45);                   // ... 45 degrees down: 1.60 m away for a 160 cm eye height
        press(activity);            // aims at its top ...
        tilt(60);                   // ... 60 degrees: 1.60 - tan(30)*1.60 = 0.68 m

        Intent result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MeasureResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("0.68", result.getStringExtra("measureHeight"));
        // The distance comes formatted with the 米 (metre) unit and without a trailing zero, while
        // the height is a bare two-decimal number.
        assertEquals("1.6米", result.getStringExtra("measureDistance"));

        MeasureResultActivity page = ToolEntries.open(result, MeasureResultActivity.class).get();
        // The result page shows the same height string it received in the intent.
        assertEquals("0.68", ToolEntries.shown(page, AppResources.id.tv_value));
    }

    @Test
    public void thePreviewRunsWhileThePageIsShownAndStopsWhenItIsLeft() {
        addSensors();
        ActivityController<HeightMeasureActivity> page = openFromTheToolTab();
        TextureView preview = (TextureView) ((ViewGroup) page.get().findViewById(AppResources.id.camera_view)).getChildAt(0);
        assertNotNull("no preview after resume", preview.getSurfaceTextureListener());
        page.pause().stop();
        assertNull("preview still on after stop", preview.getSurfaceTextureListener());
    }

    @Test
    public void withoutSensorsTheModeOpensNoPage() {
        // addSensors is not called here: with only the camera permission granted, tapping ground
        // mode starts nothing, and the tap reports this as null.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity home = ToolEntries.homeTab("工具");
        ToolEntries.tap(home, "测高测距");
        DialogFragment modes = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("measureSelectMode");
        assertNull(ToolEntries.tap(modes, "地面模式"));
    }
}
