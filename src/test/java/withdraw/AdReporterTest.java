/*
 * A single test starts LocalServer once for the class and calls AdReporter.requestWithdraw from a
 * bare FragmentActivity. It waits for an activity to be started, then builds DayWithdrawDialog
 * from that intent and checks that its model holds seven entries and a current day from 1 to 7.
 */
package withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

/** The 7-day withdraw list: loaded from the server and shown in the day-withdraw dialog. */
@RunWith(RobolectricTestRunner.class)
public class AdReporterTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Test
    public void theSevenDayListOpensTheWithdrawDialog() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdReporter.getInstance().requestWithdraw(activity);
        // Up to 250 rounds of main looper idling plus a 20 ms sleep, at least about 5 s, stopping
        // early as soon as an activity has been started.
        for (int i = 0; i < 250 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(DayWithdrawDialog.class.getName(), intent.getComponent().getClassName());
        // DayWithdrawDialog is an activity, built here from the started intent so that it gets
        // whatever the request put into it.
        DayWithdrawDialog dialog = Robolectric.buildActivity(DayWithdrawDialog.class, intent).setup().get();
        assertEquals(7, dialog.getModel().list.size());
        int today = dialog.getModel().currentDay;
        // currentDay is checked as a 1-based position within the seven-entry list.
        assertTrue(today >= 1 && today <= 7);
    }
}
