package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.main.AppStart;
import app.module.identify.ui.identify.page.qrcode.CreateQrCodeActivity;
import com.app.identify.ui.identify.audit.result.AuditIdentifyCameraActivity;
import torravan.ayjjj0.wqtbepr0.toxxygx4.wqtbepr0.xtmafusck8.certificateresult.CertificateScanActivity;
import com.scan.microlightscan.R;

/** The other registered tabs, which the local server's second template serves (README: localserver.template=2). */
@RunWith(RobolectricTestRunner.class)
public class SecondTemplateTabsTest {
    static {
        // the application asks for its template as it is created, before any test method runs
        System.setProperty("localserver.template", "2");
    }

    @Test
    public void secondTemplatesCertificateQrAndPictureTabsOpenTheirScreens() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ActivityController<MainActivity> home = AppStart.toHome(false);
        View certificates = HomeTabsTest.openTab(home, "证件");
        while (HomeTabsTest.nextStarted() != null) ;
        HomeTabsTest.tap(certificates, R.id.ll_bank_card);
        assertEquals(CertificateScanActivity.class.getName(), HomeTabsTest.nextStarted());
        View qr = HomeTabsTest.openTab(home, "二维码");
        ((android.widget.EditText) qr.findViewById(R.id.et_content)).setText("text");
        HomeTabsTest.tap(qr, R.id.tv_create_qr_code); // no member (the server answers): the tip offers the page after an ad
        androidx.fragment.app.FragmentManager tips = androidx.fragment.app.FragmentManager.findFragment(qr).getChildFragmentManager();
        for (int i = 0; i < 50 && tips.getFragments().isEmpty(); i++) {
            AppStart.idle();
            Thread.sleep(100); // the answer comes on the network thread
        }
        HomeTabsTest.tap(tips.getFragments().get(0).requireView(), R.id.ll_experience);
        AppStart.idle();
        assertEquals(CreateQrCodeActivity.class.getName(), HomeTabsTest.nextStarted());
        HomeTabsTest.tap(HomeTabsTest.openTab(home, "识图"), R.id.tv_identify);
        assertEquals(AuditIdentifyCameraActivity.class.getName(), HomeTabsTest.nextStarted());
    }

}
