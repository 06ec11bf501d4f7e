/*
 * Opens the home screen through AppStart.toHome, switches bottom tabs by their titles and taps
 * entries. Each check is which activity class the application records as started next.
 * SecondTemplateTabsTest also uses the static helpers openTab, nextStarted and tap. nextStarted
 * takes one recorded start off the queue per call. Tests therefore call it once before a tap, to
 * drop an earlier start, and once after, to read where the tap went.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.dao.RecordEntity;
import app.identify.dailytool.ToolEntries;
import app.lornenex.HistoryManager;
import app.main.AppStart;
import app.modules.identify.ui.identify.result.HistoryListActivity;
import event.MessageEvent;
import eventbus.EventBusManager;
import app.main.pub.ui.setting.LegacyUserSettingActivity;
import app.module.identify.ui.identify.page.qrcode.QrCodeIndexActivity;
import app.module.identify.ui.tool.activity.CompassActivity;
import app.module.identify.ui.tool.activity.FlashlightActivity;
import app.core.identify.ui.album.select.TakePicOcrActivity;
import com.scan.microlightscan.R;

/** The home screen's four served tabs: each shows its page with its entries, and a tap on an entry opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    /** Taps the bottom tab with this title and gives back its page, shown above the bar. */
    public static View openTab(ActivityController<MainActivity> home, String title) {
        // Each child of the bar holds a tv_name title and a content view, and the content view is
        // the one clicked.
        ViewGroup bar = home.get().findViewById(R.id.bottom_tab_view);
        View tab = null;
        // At most 50 rounds with a 100 ms sleep in each, so about 5 s of waiting before the tab
        // counts as missing.
        for (int wait = 0; tab == null && wait < 50; wait++) { // the served template comes on the network thread
            for (int i = 0; i < bar.getChildCount(); i++) {
                // The loop does not stop at a match, so if two tabs share a title the later one is
                // used.
                if (title.contentEquals(((TextView) bar.getChildAt(i).findViewById(R.id.tv_name)).getText())) {
                    tab = bar.getChildAt(i).findViewById(R.id.content);
                }
            }
            if (tab == null) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                // After sleeping, queued work is run so results that came in on the network thread
                // can build the bar.
                AppStart.idle();
            }
        }
        if (tab == null) throw new AssertionError("no tab " + title);
        tab.performClick();
        AppStart.idle();
        ViewGroup pages = home.get().findViewById(R.id.fragment_container);
        // Returns the first child that is shown, the tab just opened.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).isShown()) {
                return pages.getChildAt(i); // the other tabs' pages are hidden
            }
        }
        throw new AssertionError("no page shown for " + title);
    }

    /** The entry at this position of a list on the shown page, laid out with a size. */
    static View entry(View page, int listId, int position) {
        RecyclerView list = page.findViewById(listId);
        // The position must already be bound on screen; if it is not, no view holder comes back
        // and the call fails.
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        // Requires a real size so that a tap on an unlaid or hidden view cannot pass.
        assertTrue(item.isShown() && item.getWidth() > 0 && item.getHeight() > 0);
        return item;
    }

    static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Null when no start was recorded since the last call.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void homeTabListsItsFeaturesAndTheQrCodeEntryOpensTheQrCodePage() {
        View page = openTab(AppStart.toHome(false), "首页");
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.rv_top)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.rv_count)).getAdapter().getItemCount());
        // Drops a start left from opening home, so the next call reads only the tap's target.
        nextStarted();
        // Position 5 is the sixth entry, since positions start at 0.
        entry(page, R.id.rv_tool, 5).performClick(); // the sixth tool entry: scan a QR code
        assertEquals(QrCodeIndexActivity.class.getName(), nextStarted());
    }

    @Test
    public void toolTabsFlashlightEntryOpensTheFlashlight() {
        View page = openTab(AppStart.toHome(false), "工具");
        nextStarted();
        entry(page, R.id.rv_content, 4).performClick();
        assertEquals(FlashlightActivity.class.getName(), nextStarted());
    }

    @Test
    public void measureTabOpensTheCompassAndItsGearOpensTheSettingsList() {
        View page = openTab(AppStart.toHome(false), "测量");
        nextStarted();
        page.findViewById(R.id.cl_compass).performClick();
        assertEquals(CompassActivity.class.getName(), nextStarted());
        page.findViewById(R.id.iv_setting).performClick();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LegacyUserSettingActivity.class.getName(), settings.getComponent().getClassName());
        // The recorded intent is built into a real activity, so the list is what the gear really
        // opens.
        LegacyUserSettingActivity list = Robolectric.buildActivity(LegacyUserSettingActivity.class, settings).setup().get();
        AppStart.idle();
        assertNotNull(ToolEntries.find(list.findViewById(R.id.recyclerView), "当前版本")); // the list's version row, with the manifest's version
        assertNotNull(ToolEntries.find(list.findViewById(R.id.recyclerView), "V1.0.0"));
    }

    @Test
    public void moreTabsCardOpensItsFeatureAndASavedRecordShowsTheRecordEntry() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        View page = openTab(AppStart.toHome(false), "更多");
        nextStarted();
        entry(page, R.id.rv_content, 2).performClick(); // the third card: word identify
        assertEquals(TakePicOcrActivity.class.getName(), nextStarted());

        // The record section is hidden while the store has no records.
        assertFalse(page.findViewById(R.id.ll_record).isShown()); // no records yet
        // a text result saved as OcrResultActivity saves it, and the event it then posts
        RecordEntity record = new RecordEntity();
        // The record goes straight into the history store, then the refresh event is posted and
        // the looper idled so the page's handler runs before the checks.
        record.setType(2);
        record.setTitle("2026-12-16");
        record.setContent("text");
        HistoryManager.getInstance().getHistoryDao().insertOrReplace(record);
        EventBusManager.getInstance().post(new MessageEvent("REFRESH_RECORD_DATA", null));
        AppStart.idle();
        View records = page.findViewById(R.id.ll_record);
        assertTrue(records.isShown() && records.getHeight() > 0);
        // Position 0 of the history list must now be laid out with a size, which shows the saved
        // record is listed.
        entry(page, R.id.rv_history, 0);
        records.performClick();
        assertEquals(HistoryListActivity.class.getName(), nextStarted());
    }

    /** Taps an entry of the shown page that is laid out with a size. */
    static void tap(View page, int id) {
        // Same shown-and-sized check as entry, but for a view found by id instead of a list
        // position.
        View entry = page.findViewById(id);
        assertTrue(entry.isShown() && entry.getWidth() > 0 && entry.getHeight() > 0);
        entry.performClick();
    }
}
