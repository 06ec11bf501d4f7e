package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanAppWidgetProviderTest {

    @Test
    public void pinConfirmationToastsAndEnableDisableKeepTheAddedFlag() {
        Application app = ApplicationProvider.getApplicationContext();
        ScanAppWidgetProvider provider = new ScanAppWidgetProvider();

        provider.onReceive(app, new Intent(app.getPackageName() + ".PIN_WIDGET"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        provider.onEnabled(app);
        assertTrue(ScanAppWidgetProvider.isWidgetAdded(app));
        provider.onDisabled(app);
        assertFalse(ScanAppWidgetProvider.isWidgetAdded(app));
    }
}
