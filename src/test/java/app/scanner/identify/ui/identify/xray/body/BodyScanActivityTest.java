package app.scanner.identify.ui.identify.xray.body;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.scanner.identify.AppResources;

@RunWith(RobolectricTestRunner.class)
public class BodyScanActivityTest {

    private static Intent forPart(Class<?> page, String bodyPart) {
        return new Intent(RuntimeEnvironment.getApplication(), page).putExtra("bodyPart", bodyPart);
    }

    @Test
    public void scanShowsTheChosenPartsPicture() {
        BodyScanActivity scan = Robolectric.buildActivity(BodyScanActivity.class, forPart(BodyScanActivity.class, "RIGHT_FOOT")).setup().get();

        scan.findViewById(AppResources.id.tv_start_scan).performClick();
        assertNotNull(scan.getSupportFragmentManager().findFragmentByTag("scanBodyLoading"));
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);

        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(BodyScanResultActivity.class.getName(), next.getComponent().getClassName());
        BodyScanResultActivity result = Robolectric.buildActivity(BodyScanResultActivity.class, next).setup().get();
        ImageView picture = result.findViewById(AppResources.id.iv_result);
        assertEquals(AppResources.drawable.pub_identify_4_right_foot_result, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void unknownPartShowsNoPicture() {
        BodyScanResultActivity result = Robolectric.buildActivity(BodyScanResultActivity.class,
                forPart(BodyScanResultActivity.class, "HEAD")).setup().get();
        assertNull(((ImageView) result.findViewById(AppResources.id.iv_result)).getDrawable());
    }
}
