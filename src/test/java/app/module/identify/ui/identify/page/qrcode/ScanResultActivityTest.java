package app.module.identify.ui.identify.page.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.app.identify.AppResources;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanResultActivityTest {

    private ScanResultActivity open(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanResultActivity.class);
        if (code != null) intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", code);
        return Robolectric.buildActivity(ScanResultActivity.class, intent).setup().get();
    }

    private ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Test
    public void showsTheScannedTextAndCopiesIt() {
        ScanResultActivity activity = open("https://example.org/qr?id=7");

        assertEquals("https://example.org/qr?id=7",
                ((TextView) activity.findViewById(AppResources.id.tv_content)).getText().toString());
        activity.findViewById(AppResources.id.tv_copy).performClick();
        assertEquals("https://example.org/qr?id=7", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void withoutTextNothingIsCopied() {
        ScanResultActivity activity = open(null);

        activity.findViewById(AppResources.id.tv_copy).performClick();
        assertFalse(clipboard().hasPrimaryClip());
    }
}
