/*
 * Tests PhoneVerifier parsing: the words_result array is read into WordsResult in order, together
 * with its count, and a reply that is not JSON is thrown as IdentifyError with code 283505.
 */
package parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import com.garritia.identify.model.bean.WordsResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import torravan.ayjjj0.wqtbepr0.errors.IdentifyError;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneVerifierTest {

    @Test
    public void readsTheLinesInOrder() throws Exception {
        WordsResult r = new PhoneVerifier().parse(
                "{\"words_result_num\":2,\"words_result\":[{\"words\":\"第一行\"},{\"words\":\"second\"}]}");
        // The count comes from words_result_num, here matching the two lines.
        assertEquals(2, r.getWords_result_num());
        assertEquals("第一行", r.getWords_result().get(0).getWord());
        assertEquals("second", r.getWords_result().get(1).getWord());
    }

    @Test
    public void notJsonIsAnIllegalResponse() {
        try {
            // An HTML error page must surface as IdentifyError rather than as a JSON parsing
            // exception.
            new PhoneVerifier().parse("<html>502</html>");
            fail();
        } catch (IdentifyError e) {
            assertEquals(283505, e.getError_code());
        }
    }
}
