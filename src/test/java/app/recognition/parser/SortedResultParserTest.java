/*
 * Checks that SortedResultParser orders result entries by score, highest first, whatever their
 * order in the JSON.
 */
package app.recognition.parser;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.garritia.identify.model.bean.GeneralResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SortedResultParserTest {

    @Test
    public void sortsByScoreHighestFirst() throws Exception {
        GeneralResult r = new SortedResultParser().parse("{\"result_num\":3,\"result\":["
                + "{\"keyword\":\"a\",\"score\":0.2},{\"keyword\":\"b\",\"score\":0.9},{\"keyword\":\"c\",\"score\":0.5}]}");
        // Input order is 0.2, 0.9, 0.5, and the expected order is 0.9, 0.5, 0.2, compared within
        // 1e-9 because the scores are doubles.
        assertEquals(0.9, r.getResult().get(0).getScore(), 1e-9);
        assertEquals(0.5, r.getResult().get(1).getScore(), 1e-9);
        assertEquals(0.2, r.getResult().get(2).getScore(), 1e-9);
    }
}
