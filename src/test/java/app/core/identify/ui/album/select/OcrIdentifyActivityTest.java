package app.core.identify.ui.album.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.convert.bean.PicBean;
import app.recognition.RecognitionTestSupport;
import app.scan.identify.AppResources;
import app.store.ItemStore;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class OcrIdentifyActivityTest {

    @Before
    public void startServer() {
        LocalServer.start();
    }

    @Test
    public void recognisedTextIsShownAndCopied() throws Exception {
        File file = RecognitionTestSupport.picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "album"),
                "page.png", 160, 90, 0x3366CC, null);
        PicBean pic = new PicBean(file.getAbsolutePath(), true);
        pic.setBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        List<PicBean> items = new ArrayList<>();
        items.add(pic);
        ItemStore.getInstance().setItems(items);

        OcrIdentifyActivity ocr = Robolectric.buildActivity(OcrIdentifyActivity.class, new Intent()).setup().get();
        ocr.findViewById(AppResources.id.tv_operation).performClick();
        RecognitionTestSupport.await(() -> shadowOf(ocr).peekNextStartedActivity() != null, 15000);
        Intent next = shadowOf(ocr).getNextStartedActivity();
        assertNotNull("no result page", next);
        assertEquals(OcrResultActivity.class.getName(), next.getComponent().getClassName());

        OcrResultActivity result = Robolectric.buildActivity(OcrResultActivity.class, next).setup().get();
        TextView content = result.findViewById(AppResources.id.tv_content);
        // The server reads no words in a plain picture and says what it sees: size and main colour.
        assertTrue(content.getText().toString(), content.getText().toString().startsWith("160×90"));

        // The copy tool puts the text on the clipboard.
        String copyTitle = result.getString(AppResources.string.pub_identify_copy);
        View copy = null;
        for (View v : RecognitionTestSupport.views(result.getWindow().getDecorView())) {
            if (v instanceof TextView && copyTitle.contentEquals(((TextView) v).getText())) {
                copy = v;
            }
        }
        assertNotNull(copy);
        RecognitionTestSupport.clickUp(copy);
        ClipboardManager cm = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(content.getText().toString(), cm.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
