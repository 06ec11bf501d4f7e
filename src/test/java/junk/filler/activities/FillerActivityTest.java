/*
 * Smoke test that DescriptionFillerActivity goes through setup under a plain Application and puts
 * a view into the content frame.
 */
package junk.filler.activities;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FillerActivityTest {

    @Test
    public void fillerActivityInflatesItsLayout() {
        DescriptionFillerActivity activity = Robolectric.buildActivity(DescriptionFillerActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // A null first child would mean no layout was set as the content.
        assertNotNull(content.getChildAt(0));
    }
}
