/*
 * Walks AppWidgetTipManager.showTip through three cases on one FragmentActivity. With no
 * FragmentManager, the close callback runs at once. With the scan widget enabled, no tip fragment
 * is added. After the widget is disabled, a fragment tagged appWidgetTip is added and the callback
 * is not called again. The counter records how often the close callback ran.
 */
package app.lornenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import app.widget.ScanAppWidgetProvider;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppWidgetTipManagerTest {

    @Test
    public void tipShowsOnlyWhileNoWidgetIsAddedAndClosesTheHandleWithoutAScreen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        AtomicInteger closed = new AtomicInteger();
        AppWidgetTipManager manager = AppWidgetTipManager.getInstance();

        manager.showTip(activity, null, closed::incrementAndGet);
        // A null FragmentManager leaves nowhere to show the tip, and the callback has run exactly
        // once.
        assertEquals(1, closed.get());

        // onEnabled is called directly on a new provider, with the activity as the Context.
        new ScanAppWidgetProvider().onEnabled(activity);
        manager.showTip(activity, fragments, closed::incrementAndGet);
        // Idling runs any pending fragment transaction, so findFragmentByTag reflects what showTip
        // did.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragments.findFragmentByTag("appWidgetTip"));

        new ScanAppWidgetProvider().onDisabled(activity);
        manager.showTip(activity, fragments, closed::incrementAndGet);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(fragments.findFragmentByTag("appWidgetTip"));
        // Still 1, so neither the case with the widget present nor the shown tip called the close
        // callback.
        assertEquals(1, closed.get());
    }
}
