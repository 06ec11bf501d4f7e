package app.module.identify.ui.identify.city.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.module.identify.AppResources;
import localserver.LocalServer;

/** Job 23: the result page asks the weather of the default place (no location permission) and shows city and temperature. */
@RunWith(RobolectricTestRunner.class)
public class TemperatureResultActivityTest {

    @Before
    public void server() {
        LocalServer.start();
    }

    @Test
    public void weatherOfTheDefaultPlaceWithoutLocationPermission() throws Exception {
        TemperatureResultActivity activity = Robolectric.buildActivity(TemperatureResultActivity.class).setup().get();
        TextView area = activity.findViewById(AppResources.id.tv_area);
        TextView temperature = activity.findViewById(AppResources.id.tv_temperature);
        for (int i = 0; i < 300 && area.getText().length() == 0; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        System.out.println("DBG area=" + area.getText() + " temp=" + temperature.getText());
        assertEquals("广州", area.getText().toString());
        assertTrue(temperature.getText().toString().matches(".*\\d+.*"));
    }
}
