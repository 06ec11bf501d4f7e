package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanAppWidgetProviderTest {

    private static String textOf(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textOf(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    @Test
    public void pinConfirmationToastsAndEnableDisableKeepTheAddedFlag() {
        Application app = ApplicationProvider.getApplicationContext();
        ScanAppWidgetProvider provider = new ScanAppWidgetProvider();

        provider.onReceive(app, new Intent(app.getPackageName() + ".PIN_WIDGET"));
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("添加成功", textOf(toast.getView()));

        provider.onEnabled(app);
        assertTrue(ScanAppWidgetProvider.isWidgetAdded(app));
        provider.onDisabled(app);
        assertFalse(ScanAppWidgetProvider.isWidgetAdded(app));
    }
}
