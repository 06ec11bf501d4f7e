/*
 * Checks CountResultParser on hand-written JSON. Every entry of results is kept, but only entries
 * carrying a location give a box, in their order. A body with error_code raises IdentifyError even
 * when the code is 0.
 */
package app.recognition.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import com.garritia.identify.model.bean.ObjectCountResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import torravan.ayjjj0.wqtbepr0.errors.IdentifyError;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountResultParserTest {

    @Test
    public void boxesOfEveryCountedObject() throws Exception {
        ObjectCountResult r = new CountResultParser().parse("{\"results\":["
                + "{\"name\":\"rebar\",\"score\":0.9,\"location\":{\"left\":1,\"top\":2,\"width\":3,\"height\":4}},"
                + "{\"name\":\"rebar\",\"score\":0.8},"
                + "{\"name\":\"rebar\",\"score\":0.7,\"location\":{\"left\":5,\"top\":6,\"width\":7,\"height\":8}}]}");
        // Three results but two boxes: the middle entry has no location, so the second box is the
        // third entry's, with left 5.
        assertEquals(3, r.getResults().size());
        assertEquals(2, r.getLocationList().size());
        assertEquals(5, r.getLocationList().get(1).getLeft());
    }

    @Test
    public void anyErrorCodeIsAnError() {
        try {
            new CountResultParser().parse("{\"error_code\":0,\"error_msg\":\"\"}");
            // Reached only if parse returns normally.
            fail();
        } catch (IdentifyError e) {
            assertEquals(0, e.getError_code());
        }
    }
}
