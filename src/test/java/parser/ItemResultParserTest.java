/*
 * Tests ItemResultParser on JSON strings. Items with names, scores and baike descriptions are read
 * into ListCountResult; the list is cut to seven entries while result_num keeps the server's
 * count. A keyword field serves as the name, and an error_code/error_msg reply is thrown as
 * IdentifyError that carries both values.
 */
package parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.garritia.identify.model.bean.ListCountResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.app.Application;

import torravan.ayjjj0.wqtbepr0.errors.IdentifyError;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemResultParserTest {

    @Test
    public void readsNamesScoresAndBaikeAndKeepsSeven() throws Exception {
        StringBuilder items = new StringBuilder();
        // Builds nine items, n0 to n8, with scores from 0.9 down to 0.1; with the named first item
        // that makes ten entries.
        for (int i = 0; i < 9; i++) {
            if (i > 0) items.append(',');
            items.append("{\"name\":\"n").append(i).append("\",\"score\":0.").append(9 - i).append('}');
        }
        String first = "{\"name\":\"月季\",\"score\":0.95,\"baike_info\":{\"description\":\"花\"}}";
        ListCountResult r = new ItemResultParser().parse(
                "{\"log_id\":7,\"result_num\":10,\"result\":[" + first + "," + items + "]}");
        // Ten items in and seven kept: 月季 followed by n0 to n5, so the seventh entry, index 6, is
        // n5.
        assertEquals(7, r.getResult().size());
        // result_num still reports 10, though only 7 entries are kept.
        assertEquals(10, r.getResult_num());
        assertEquals("月季", r.getResult().get(0).getName());
        assertEquals("花", r.getResult().get(0).getBaike_info().getDescription());
        assertEquals("n5", r.getResult().get(6).getName());
    }

    @Test
    public void advancedGeneralKeywordIsTheName() throws Exception {
        ListCountResult r = new ItemResultParser().parse("{\"result\":[{\"keyword\":\"杯子\",\"score\":0.5,\"root\":\"商品\"}]}");
        // With no name field, the keyword becomes the name; score and root play no part in this
        // check.
        assertEquals("杯子", r.getResult().get(0).getName());
    }

    @Test
    public void serverErrorBecomesIdentifyError() {
        try {
            new ItemResultParser().parse("{\"error_code\":110,\"error_msg\":\"Access token invalid\"}");
            // Reaching fail() means parse returned normally, which the test counts as a failure.
            fail();
        } catch (IdentifyError e) {
            assertEquals(110, e.getError_code());
            assertEquals("Access token invalid", e.getError_msg());
        }
    }
}
