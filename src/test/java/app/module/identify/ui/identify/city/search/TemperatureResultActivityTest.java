/*
 * Drives the temperature tool from the 工具 home tab through the result page and the city search
 * page. Each test opens the measuring page, taps its start button, polls until Robolectric has
 * recorded the started intent, and builds the result page from that intent. Weather text arrives
 * asynchronously, so the area view is polled until it is filled. The first test also walks the
 * pressure and humidity tabs and passes the search page's result back to the result page by hand
 * with receiveResult. The second test grants location too and advances the looper far enough for
 * the default place to be used.
 */
package app.module.identify.ui.identify.city.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.identify.dailytool.ToolEntries;
import app.identify.module.ui.module.feature.temperature.TemperatureMeasureActivity;
import app.module.identify.AppResources;

/** From the 工具 tab's 测温 entry: the default place's weather, its tabs, then a city searched and picked. */
@RunWith(RobolectricTestRunner.class)
public class TemperatureResultActivityTest {

    /**
     * Polls the condition up to 300 times, each time running main-looper tasks due within 10 ms
     * and sleeping 10 ms of real time so background work can post back; after the last try it
     * returns without throwing, so a timeout shows up as the next assertion failing.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    @Test
    public void measuredPlaceItsPressureAndHumidityThenASearchedCity() throws Exception {
        // Only the camera permission is granted; location stays ungranted, which is what the tip
        // check below relies on.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TemperatureMeasureActivity measure = ToolEntries.open(ToolEntries.homeTab("工具"), "测温", TemperatureMeasureActivity.class).get();
        // without location permission the tip shows until its close button is tapped
        assertTrue(measure.findViewById(AppResources.id.ll_location_tip).isShown());
        ToolEntries.tap(measure, measure.findViewById(AppResources.id.iv_location_tip_close));
        assertFalse(measure.findViewById(AppResources.id.ll_location_tip).isShown());

        // Robolectric records the started result page instead of launching it, so the intent is
        // polled for below and the page is built from it.
        ToolEntries.tap(measure, "开始测温");
        // A one-element array lets the lambda keep the intent it found, since a lambda can only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        TemperatureResultActivity page = ToolEntries.open(started[0], TemperatureResultActivity.class).get();
        // The area text starts empty and is filled once weather data arrives, so non-empty text
        // marks the end of the load.
        waitFor(() -> ToolEntries.shown(page, AppResources.id.tv_area).length() > 0);
        assertEquals("广州", ToolEntries.shown(page, AppResources.id.tv_area));
        // Accepts an optional minus sign, digits and the degree sign, e.g. "-3℃" or "26℃", but not
        // a decimal.
        assertTrue(ToolEntries.shown(page, AppResources.id.tv_temperature).matches("-?\\d+℃"));

        ToolEntries.tap(page, "气压");
        // The ".*" after the leading digits lets a unit or fraction follow the number.
        assertTrue(ToolEntries.shown(page, AppResources.id.tv_air_pressure_value).matches("\\d+.*"));
        ToolEntries.tap(page, "湿度");
        assertTrue(ToolEntries.shown(page, AppResources.id.tv_humidity_value).matches("湿度 \\d+%"));

        // The tap returns the intent it started, kept so the search result can be paired with this
        // request at receiveResult.
        Intent toSearch = ToolEntries.tap(page, "切换城市");
        SearchCityActivity search = ToolEntries.open(toSearch, SearchCityActivity.class).get();
        ((EditText) search.findViewById(AppResources.id.et_search)).setText("杭州");
        ToolEntries.tap(search, search.findViewById(AppResources.id.iv_search_icon));
        RecyclerView results = search.findViewById(AppResources.id.rv_search_result);
        // The adapter count is polled rather than the child views, because children only exist
        // after a layout pass.
        waitFor(() -> results.getAdapter().getItemCount() > 0);
        // Without this layout the RecyclerView has no child views and getChildAt(0) would be null.
        ToolEntries.layout(search);
        ToolEntries.tap(search, results.getChildAt(0));
        assertTrue(search.isFinishing());

        // Hands the search page's result code and data to the result page as the answer to the
        // request started by toSearch.
        shadowOf(page).receiveResult(toSearch, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        waitFor(() -> ToolEntries.shown(page, AppResources.id.tv_area).equals("杭州"));
        assertEquals("杭州", ToolEntries.shown(page, AppResources.id.tv_area));
    }

    @Test
    public void withLocationPermissionButNoFixTheDefaultPlacesWeatherStillShows() throws Exception {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        TemperatureMeasureActivity measure = ToolEntries.open(ToolEntries.homeTab("工具"), "测温", TemperatureMeasureActivity.class).get();
        ToolEntries.tap(measure, "开始测温");
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        TemperatureResultActivity page = ToolEntries.open(started[0], TemperatureResultActivity.class).get();
        // no location fix arrives (indoors): after the wait the default place is asked for
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        waitFor(() -> ToolEntries.shown(page, AppResources.id.tv_area).length() > 0);
        assertEquals("广州", ToolEntries.shown(page, AppResources.id.tv_area));
    }
}
