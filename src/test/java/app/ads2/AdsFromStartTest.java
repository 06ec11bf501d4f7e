package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.scan.microlightscan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.home.MainActivity;
import app.lornenex.Navigator;
import app.main.AppStart;
import app.module.identify.ui.identify.page.qrcode.QrCodeIndexActivity;
import identify.dialog.VipAdTipDialog;

/**
 * Ads job: after the app's own start (ad config from the local server, ad SDK started by the app), the QR page asks
 * for its full-screen ad "qrcode_interaction" when the member tip is closed; the served position picks the Pangle
 * full-screen adapter, the SDK stand-in serves it and the adapter's load callback shows it over the page.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsFromStartTest {

    @Test
    public void qrPageShowsItsFullScreenAdWhenTheTipCloses() {
        MainActivity home = AppStart.toHome(false).get();
        Navigator.getInstance().openFeatureById(home, 1);
        FragmentActivity page = Robolectric.buildActivity(QrCodeIndexActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        AppStart.idle();
        page.findViewById(R.id.ll_scan_qr_code).performClick(); // the member check asks the server: not a member
        VipAdTipDialog tip = null;
        for (int i = 0; i < 50 && tip == null; i++) {
            AppStart.idle();
            sleep();
            for (Fragment child : page.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
                if (child instanceof VipAdTipDialog) tip = (VipAdTipDialog) child;
            }
        }
        assertNotNull("member tip", tip);
        assertNull(TTFullScreenVideoAd.showing());
        tip.requireView().findViewById(R.id.iv_close).performClick();
        AppStart.idle();

        TTFullScreenVideoAd ad = TTFullScreenVideoAd.showing();
        assertNotNull("no full-screen ad shown", ad);
        View adView = ad.getView();
        assertTrue("ad not laid out", adView.getWidth() > 0 && adView.getHeight() > 0);
        assertEquals(page.getWindow().getDecorView().getHeight(), adView.getHeight());
        assertEquals(ad.getMediationManager().getShowEcpm().getSlotId(), servedSlot("qrcode_interaction"));
    }

    private static void sleep() {
        try {
            Thread.sleep(100); // the answer comes on the network thread
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String servedSlot(String code) {
        app.ad.model.AdConfigResult.AdConfigModel config = ad.init.AdSdkManager.getInstance().getAdConfig();
        for (app.ad.model.AdConfigResult.PositionBean p : config.getPosition()) {
            if (p.getCode().equals(code)) return p.getCsj();
        }
        return null;
    }
}
