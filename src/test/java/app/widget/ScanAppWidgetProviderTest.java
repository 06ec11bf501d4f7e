/*
 * Checks the home screen widget. In the first test, a click on the word button must start
 * WidgetJumpActivity, which must resolve from the manifest and pass MainActivity an intent with
 * source "appWidget" and IDENTIFY_TYPE 2 before finishing. MainActivity must then start the word
 * camera page marked fromAppWidget, after any other pages it starts first. In the second test, the
 * pin action must show the expected toast, and onEnabled and onDisabled must set and clear the
 * added flag. Both tests call AppStart.toHome(false) first.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

import app.core.identify.ui.album.select.TakePicOcrActivity;
import app.home.MainActivity;
import app.main.AppStart;
import app.modules.identify.ui.identify.result.WidgetJumpActivity;
import com.scan.microlightscan.R;

@RunWith(RobolectricTestRunner.class)
public class ScanAppWidgetProviderTest {

    /**
     * Depth-first search that returns the text of the first TextView found in the tree, or null
     * when there is none; it reads the toast's custom view.
     */
    private static String textOf(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textOf(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    @Test
    public void widgetButtonJumpsThroughWidgetJumpActivityIntoTheAppWithItsFeature() {
        AppStart.toHome(false);
        Application app = ApplicationProvider.getApplicationContext();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Lays out a widget instance from pub_identify_4_widget, with ScanAppWidgetProvider as its
        // provider.
        int id = widgets.createWidget(ScanAppWidgetProvider.class, R.layout.pub_identify_4_widget);
        widgets.getViewFor(id).findViewById(R.id.ll_word).performClick(); // the word-identify button

        // The widget click is expected to have started the jump activity, and that intent is
        // checked next.
        Intent jump = shadowOf(app).getNextStartedActivity();
        assertNotNull(app.getPackageManager().resolveActivity(jump, 0)); // declared, so the system can start it
        // Building the activity from the widget's own intent tests the same extras the system
        // would hand it.
        WidgetJumpActivity page = Robolectric.buildActivity(WidgetJumpActivity.class, jump).setup().get();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("appWidget", opened.getStringExtra("source"));
        // 2 is the IDENTIFY_TYPE value the word button is expected to put in the bundle.
        assertEquals(2, opened.getBundleExtra("dataBundle").getInt("IDENTIFY_TYPE"));
        assertTrue(page.isFinishing());

        // the launcher opens the feature the button names: word identify's camera page, marked as from the widget
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        // MainActivity may start other activities first, so the loop below skips them until the
        // camera page turns up or none are left.
        Intent feature = shadowOf(launcher).getNextStartedActivity();
        while (feature != null && !TakePicOcrActivity.class.getName().equals(feature.getComponent().getClassName())) {
            feature = shadowOf(launcher).getNextStartedActivity(); // past the splash the launcher shows
        }
        assertNotNull("the widget's feature was not opened", feature);
        assertTrue(feature.getBooleanExtra("fromAppWidget", false));
    }

    @Test
    public void pinConfirmationToastsAndEnableDisableKeepTheAddedFlag() {
        AppStart.toHome(false);
        Application app = ApplicationProvider.getApplicationContext();
        ScanAppWidgetProvider provider = new ScanAppWidgetProvider();

        // The action is the package name plus ".PIN_WIDGET", delivered straight to onReceive.
        provider.onReceive(app, new Intent(app.getPackageName() + ".PIN_WIDGET"));
        // The toast is shown from the main looper, so the test idles it before reading the latest
        // toast.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("添加成功", textOf(toast.getView()));

        provider.onEnabled(app);
        // onEnabled must set the flag that isWidgetAdded reads, and onDisabled must clear it.
        assertTrue(ScanAppWidgetProvider.isWidgetAdded(app));
        provider.onDisabled(app);
        assertFalse(ScanAppWidgetProvider.isWidgetAdded(app));
    }
}
