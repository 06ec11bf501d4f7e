package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import app.module.identify.ui.identify.page.qrcode.CreateQrCodeActivity;
import com.app.identify.ui.identify.audit.result.AuditIdentifyCameraActivity;
import torravan.ayjjj0.wqtbepr0.toxxygx4.wqtbepr0.xtmafusck8.certificateresult.CertificateScanActivity;
import com.scan.microlightscan.R;

/** The home screen's four served tabs: each shows its page with its entries, and a tap on an entry opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    /** Taps the bottom tab with this title and gives back its page, shown above the bar. */
    public static View openTab(ActivityController<MainActivity> home, String title) {
        ViewGroup bar = home.get().findViewById(R.id.bottom_tab_view);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (title.contentEquals(((TextView) bar.getChildAt(i).findViewById(R.id.tv_name)).getText())) {
                bar.getChildAt(i).findViewById(R.id.content).performClick();
            }
        }
        AppStart.idle();
        ViewGroup pages = home.get().findViewById(R.id.fragment_container);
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
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        assertTrue(item.isShown() && item.getWidth() > 0 && item.getHeight() > 0);
        return item;
    }

    private static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void homeTabListsItsFeaturesAndTheQrCodeEntryOpensTheQrCodePage() {
        View page = openTab(AppStart.toHome(false), "首页");
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.rv_top)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.rv_count)).getAdapter().getItemCount());
        nextStarted();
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
        LegacyUserSettingActivity list = Robolectric.buildActivity(LegacyUserSettingActivity.class, settings).setup().get();
        AppStart.idle();
        assertTrue(shows(list.findViewById(R.id.recyclerView), "当前版本")); // the list's version row, with the manifest's version
        assertTrue(shows(list.findViewById(R.id.recyclerView), "V1.0.0"));
    }

    @Test
    public void moreTabsCardOpensItsFeatureAndASavedRecordShowsTheRecordEntry() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        View page = openTab(AppStart.toHome(false), "更多");
        nextStarted();
        entry(page, R.id.rv_content, 2).performClick(); // the third card: word identify
        assertEquals(TakePicOcrActivity.class.getName(), nextStarted());

        assertFalse(page.findViewById(R.id.ll_record).isShown()); // no records yet
        // a text result saved as OcrResultActivity saves it, and the event it then posts
        RecordEntity record = new RecordEntity();
        record.setType(2);
        record.setTitle("2026-12-16");
        record.setContent("text");
        HistoryManager.getInstance().getHistoryDao().insertOrReplace(record);
        EventBusManager.getInstance().post(new MessageEvent("REFRESH_RECORD_DATA", null));
        AppStart.idle();
        View records = page.findViewById(R.id.ll_record);
        assertTrue(records.isShown() && records.getHeight() > 0);
        entry(page, R.id.rv_history, 0);
        records.performClick();
        assertEquals(HistoryListActivity.class.getName(), nextStarted());
    }

    @Test
    public void secondTemplatesCertificateQrAndPictureTabsOpenTheirScreens() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        System.setProperty("localserver.template", "2");
        try {
            ActivityController<MainActivity> home = AppStart.toHome(false);
            View certificates = openTab(home, "证件");
            while (nextStarted() != null) ;
            tap(certificates, R.id.ll_bank_card);
            assertEquals(CertificateScanActivity.class.getName(), nextStarted());
            View qr = openTab(home, "二维码");
            ((android.widget.EditText) qr.findViewById(R.id.et_content)).setText("text");
            tap(qr, R.id.tv_create_qr_code); // no member (the server answers): the tip offers the page after an ad
            androidx.fragment.app.FragmentManager tips = androidx.fragment.app.FragmentManager.findFragment(qr).getChildFragmentManager();
            for (int i = 0; i < 50 && tips.getFragments().isEmpty(); i++) {
                AppStart.idle();
                Thread.sleep(100); // the answer comes on the network thread
            }
            tap(tips.getFragments().get(0).requireView(), R.id.ll_experience);
            AppStart.idle();
            assertEquals(CreateQrCodeActivity.class.getName(), nextStarted());
            tap(openTab(home, "识图"), R.id.tv_identify);
            assertEquals(AuditIdentifyCameraActivity.class.getName(), nextStarted());
        } finally {
            System.clearProperty("localserver.template");
        }
    }

    /** Taps an entry of the shown page that is laid out with a size. */
    private static void tap(View page, int id) {
        View entry = page.findViewById(id);
        assertTrue(entry.isShown() && entry.getWidth() > 0 && entry.getHeight() > 0);
        entry.performClick();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && view.getWidth() > 0 && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
