package app.risk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RiskWarnActivityTest {

    @Test
    public void riskWarningWithItsHiddenExtrasClosesWithoutEndingTheApp() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RiskWarnActivity.launchType10(host);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(RiskWarnActivity.class.getName(), intent.getComponent().getClassName());

        // The extra names are hidden strings: every extra lands under one name, the type reads as 0
        // and the screen closes itself; launchType10 asked not to end the app, so the test JVM lives on.
        RiskWarnActivity risk = Robolectric.buildActivity(RiskWarnActivity.class, intent).setup().get();
        assertTrue(risk.isFinishing());
    }
}
