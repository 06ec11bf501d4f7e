/*
 * Checks the object recognition result page. A JSON answer is parsed with SortedResultParser, its
 * best entry is given the photo's path, and the entry is passed in the "resultData" extra. The
 * page must show the name, score to two decimals, category and description, falling back to a
 * stock text when there is no description. With no encyclopedia picture, the photo itself is the
 * cover. The third test pins down how a score halfway between hundredths is rounded.
 */
package com.app.identify.ui.identify.audit.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.garritia.identify.model.bean.GeneralData;
import com.garritia.identify.model.bean.GeneralResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import app.recognition.RecognitionTestSupport;
import app.recognition.parser.SortedResultParser;
import com.app.identify.AppResources;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuditScanResultActivityTest {

    /** What AuditScanCameraActivity hands on: the best entry of the answer, with the photo it came from. */
    private AuditScanResultActivity open(String answer, File photo) throws Exception {
        // getMaxData picks the best entry; in the first test that is 0.8765 rather than 0.1234.
        GeneralResult result = new SortedResultParser().parse(answer);
        GeneralData best = result.getMaxData();
        // Setting the origin path gives the page a local photo to use as the cover.
        best.setOriginFilePath(photo.getAbsolutePath());
        return Robolectric.buildActivity(AuditScanResultActivity.class, new Intent().putExtra("resultData", best)).setup().get();
    }

    @Test
    public void showsTheBestGuessWithItsScoreAndCategory() throws Exception {
        File photo = RecognitionTestSupport.picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "audit"), "cup.png", 60, 40, 0xCC3333, null);
        AuditScanResultActivity page = open("{\"result_num\":2,\"result\":["
                + "{\"keyword\":\"灰色物体\",\"score\":0.1234,\"root\":\"物体\"},"
                + "{\"keyword\":\"红色物体\",\"score\":0.8765,\"root\":\"物体\",\"baike_info\":{\"description\":\"图像 60×40，红色占 87.7%。\"}}]}", photo);
        assertEquals("红色物体", ((TextView) page.findViewById(AppResources.id.tv_name)).getText().toString());
        // 0.8765 shown with two decimals is "0.88".
        assertEquals("0.88", ((TextView) page.findViewById(AppResources.id.tv_confidence_value)).getText().toString());
        assertEquals("物体", ((TextView) page.findViewById(AppResources.id.tv_category_value)).getText().toString());
        assertEquals("图像 60×40，红色占 87.7%。", ((TextView) page.findViewById(AppResources.id.tv_desc_value)).getText().toString());
        // Without an encyclopedia picture the cover is the photo itself.
        assertNotNull(((ImageView) page.findViewById(AppResources.id.iv_cover)).getDrawable());
    }

    @Test
    public void withoutDescriptionTheFallbackTextIsShown() throws Exception {
        File photo = RecognitionTestSupport.picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "audit"), "box.png", 60, 40, 0x3333CC, null);
        AuditScanResultActivity page = open("{\"result\":[{\"keyword\":\"蓝色物体\",\"score\":0.5,\"root\":\"物体\"}]}", photo);
        assertEquals(page.getString(AppResources.string.pub_identify_no_description),
                ((TextView) page.findViewById(AppResources.id.tv_desc_value)).getText().toString());
        // 0.5 is padded to two decimals, giving "0.50".
        assertEquals("0.50", ((TextView) page.findViewById(AppResources.id.tv_confidence_value)).getText().toString());
    }

    @Test
    public void aScoreHalfwayBetweenHundredthsIsRoundedUp() throws Exception {
        File photo = RecognitionTestSupport.picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "audit"), "mug.png", 60, 40, 0x33CC33, null);
        AuditScanResultActivity page = open("{\"result\":[{\"keyword\":\"绿色物体\",\"score\":0.145,\"root\":\"物体\"}]}", photo);
        // The double nearest 0.145 lies just below it, so "0.15" holds only if the score is
        // rounded from its decimal form rather than from its binary value.
        assertEquals("0.15", ((TextView) page.findViewById(AppResources.id.tv_confidence_value)).getText().toString());
    }
}
