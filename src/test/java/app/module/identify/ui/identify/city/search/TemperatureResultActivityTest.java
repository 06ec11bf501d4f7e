package app.module.identify.ui.identify.city.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.module.identify.AppResources;
import localserver.LocalServer;

/** Job 23: the weather page shows the default place's weather; a city searched and picked replaces it. */
@RunWith(RobolectricTestRunner.class)
public class TemperatureResultActivityTest {

    @Before
    public void server() {
        LocalServer.start();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    @Test
    public void defaultPlaceWithoutLocationPermissionThenSearchedCity() throws Exception {
        TemperatureResultActivity page = Robolectric.buildActivity(TemperatureResultActivity.class).setup().get();
        TextView area = page.findViewById(AppResources.id.tv_area);
        TextView temperature = page.findViewById(AppResources.id.tv_temperature);
        waitFor(() -> area.getText().length() > 0);
        assertEquals("广州", area.getText().toString());
        assertTrue(temperature.getText().toString().matches("-?\\d+℃"));

        page.findViewById(AppResources.id.tv_change).performClick();
        Intent toSearch = shadowOf(page).getNextStartedActivity();
        SearchCityActivity search = Robolectric.buildActivity(SearchCityActivity.class, toSearch).setup().get();
        ((EditText) search.findViewById(AppResources.id.et_search)).setText("杭州");
        search.findViewById(AppResources.id.iv_search_icon).performClick();
        RecyclerView results = search.findViewById(AppResources.id.rv_search_result);
        waitFor(() -> results.getAdapter().getItemCount() > 0);
        results.measure(0, 0);
        results.layout(0, 0, 1000, 1000);
        results.getChildAt(0).performClick();
        assertTrue(search.isFinishing());

        shadowOf(page).receiveResult(toSearch, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        waitFor(() -> area.getText().toString().equals("杭州"));
        assertEquals("杭州", area.getText().toString());
        assertTrue(temperature.getText().toString().matches("-?\\d+℃"));
    }
}
