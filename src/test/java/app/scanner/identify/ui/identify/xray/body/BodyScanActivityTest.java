/*
 * Checks the X-ray body scan tool under Robolectric. The first test grants the camera permission,
 * reaches the body part picker from the home tab, chooses a part, starts the scan and waits out
 * the loading. It then expects the result page to show that part's picture at a non-zero size. The
 * second test opens the result page directly with a part it has no picture for and expects an
 * empty image view.
 */
package app.scanner.identify.ui.identify.xray.body;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.identify.dailytool.ToolEntries;
import app.scanner.identify.AppResources;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class BodyScanActivityTest {

    /**
     * Builds an explicit intent for the given page that carries the chosen part in the "bodyPart"
     * extra.
     */
    private static Intent forPart(Class<?> page, String bodyPart) {
        return new Intent(RuntimeEnvironment.getApplication(), page).putExtra("bodyPart", bodyPart);
    }

    @Test
    public void scanShowsTheChosenPartsPicture() {
        // Granted up front so the scan page's camera permission check passes without a prompt.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Opens the tool by its label on the home tab and then expects the body part picker to
        // start.
        SelectBodyPartActivity parts = ToolEntries.open(ToolEntries.homeTab("更多"), "X光模拟器", SelectBodyPartActivity.class).get();
        BodyScanActivity scan = ToolEntries.open(parts, "右脚", BodyScanActivity.class).get();

        ToolEntries.tap(scan, "开始扫描");
        // The loading fragment must be present right after the tap, before any time has passed.
        assertNotNull(scan.getSupportFragmentManager().findFragmentByTag("scanBodyLoading"));
        // Moving the clock on by 3000 ms lets the scan's delayed steps run, including starting the
        // result page.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);

        // The started intent is used to build the result page, so the extras the scan page sends
        // are the ones under test.
        BodyScanResultActivity result = ToolEntries.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), BodyScanResultActivity.class).get();
        ImageView picture = result.findViewById(AppResources.id.iv_result);
        // Width and height are non-zero only after layout, which the fixed 360x1000 dp screen from
        // the class config makes possible.
        assertTrue(picture.isShown() && picture.getWidth() > 0 && picture.getHeight() > 0);
        // The drawable must come from the right-foot result resource, matching the part chosen on
        // the picker.
        assertEquals(AppResources.drawable.pub_identify_4_right_foot_result, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void unknownPartShowsNoPicture() {
        // "HEAD" is a part the result page has no picture for, so the image view must stay empty.
        BodyScanResultActivity result = Robolectric.buildActivity(BodyScanResultActivity.class,
                forPart(BodyScanResultActivity.class, "HEAD")).setup().get();
        assertNull(((ImageView) result.findViewById(AppResources.id.iv_result)).getDrawable());
    }
}
