/*
 * Drives the privacy page in Robolectric. Agreeing must set RESULT_OK, finish the page and make
 * hasShownPrivacy true. When agreement is mandatory, refusing must show the second content block,
 * and leaving from there must set RESULT_CANCELED and store no consent. The first test relies on
 * the stored flag starting false.
 */
package ads.sdk.core.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.scan.microlightscan.R;

/** The privacy page on first start; agree stores HAS_SHOW_PRIVACY, refusing (must agree) exits without it. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    @Test
    public void agreeStoresTheChoiceAndContinues() {
        // This confirms nothing is stored yet, so the true read after the click comes from the
        // click itself.
        assertFalse(PrivacyActivity.hasShownPrivacy(RuntimeEnvironment.getApplication()));
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        shadowOf(page.getMainLooper()).idle(); // laid out: the text and the agree button show with a size
        assertTrue(page.findViewById(R.id.tv_content).getHeight() > 0 && page.findViewById(R.id.tv_positive).getHeight() > 0);
        page.findViewById(R.id.tv_positive).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
        assertTrue(PrivacyActivity.hasShownPrivacy(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void refusingWhenAgreementIsRequiredShowsTheRefusalPageAndExitLeavesWithoutConsent() {
        // Without this setting the refusal path under test would not be taken.
        SplashManager.getInstance().getConfig().setMustAgreeProtocol(true);
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        // With agreement required, the negative button switches the page to ll_content_2 instead
        // of leaving.
        page.findViewById(R.id.tv_negative).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_content_2).getVisibility());
        page.findViewById(R.id.tv_exit_app).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
        // Leaving from the refusal page must not set the shown-privacy flag.
        assertFalse(PrivacyActivity.hasShownPrivacy(RuntimeEnvironment.getApplication()));
    }
}
