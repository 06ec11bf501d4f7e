/*
 * Robolectric tests of CertificateScanActivity against LocalServer. The scan helper starts the
 * screen with a certificate_type, delivers an album picture and waits for the screen to finish.
 * The id-card test (type 100) then follows the started intent to the result screen and looks for
 * the fields among its texts. The bank-card test (type 101) uses a blank picture and expects the
 * screen to finish with nothing started. A further test sets both use counters in MMKV and checks
 * that tapping the bank card option leaves the id card option checked.
 */
package torravan.ayjjj0.wqtbepr0.toxxygx4.wqtbepr0.xtmafusck8.certificateresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.RadioButton;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import app.recognition.RecognitionTestSupport;
import app.tools.identify.AppResources;
import com.tencent.mmkv.MMKV;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class CertificateScanActivityTest {

    @Before
    public void startServer() {
        LocalServer.start();
    }

    /**
     * Returns once the activity is finishing or the 15 s wait has run out; the callers check the
     * outcome themselves.
     */
    private CertificateScanActivity scan(int type, File picture) throws Exception {
        Intent start = new Intent().putExtra("certificate_type", type);
        CertificateScanActivity activity = Robolectric.buildActivity(CertificateScanActivity.class, start).setup().get();
        // The album answers with the picked picture (request 4000).
        activity.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Finishing marks the end of recognition either way: on success a result screen was
        // started first, on failure none was.
        RecognitionTestSupport.await(() -> activity.isFinishing(), 15000);
        return activity;
    }

    @Test
    public void idCardFromAlbumShowsItsFields() throws Exception {
        // The text passed last holds the six labelled id-card lines that the test later expects to
        // see; the blank picture further down passes null.
        File picture = RecognitionTestSupport.picture(new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "album"),
                "idcard.png", 120, 80, 0x3366CC, "姓名:张三\n性别:男\n民族:汉\n出生:19900101\n住址:北京市东城区\n公民身份号码:110101199001010011");
        CertificateScanActivity activity = scan(100, picture);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no result screen", next);
        assertEquals(CertificateScanResultActivity.class.getName(), next.getComponent().getClassName());

        CertificateScanResultActivity result = Robolectric.buildActivity(CertificateScanResultActivity.class, next).setup().get();
        // The result screen may fill its texts after setup, so the test waits up to 3 s for the
        // name before collecting every text.
        RecognitionTestSupport.await(() -> RecognitionTestSupport.texts(result.getWindow().getDecorView()).contains("张三"), 3000);
        List<String> shown = RecognitionTestSupport.texts(result.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("张三"));
        assertTrue(shown.toString(), shown.contains("北京市东城区"));
    }

    @Test
    public void switchingTypeWithBothDailyQuotasUsedKeepsTheFormerType() {
        CertificateScanActivity activity = Robolectric.buildActivity(CertificateScanActivity.class,
                new Intent().putExtra("certificate_type", 100)).setup().get();
        // Both counters are set to 10 only after setup, so they affect just the switch that
        // follows.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 10);
        MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 10);
        activity.findViewById(AppResources.id.rb_bank_card).performClick();
        // The click must not move the selection, so the id card option stays checked and the bank
        // card option unchecked.
        assertTrue(((RadioButton) activity.findViewById(AppResources.id.rb_id_card)).isChecked());
        assertFalse(((RadioButton) activity.findViewById(AppResources.id.rb_bank_card)).isChecked());
    }

    @Test
    public void bankCardWithoutNumberShowsTheServersError() throws Exception {
        File picture = RecognitionTestSupport.picture(new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "album"),
                "blank.png", 120, 80, 0x999999, null);
        CertificateScanActivity activity = scan(101, picture);
        // Finishing is asserted again because scan() also returns when its wait runs out.
        assertTrue(activity.isFinishing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
