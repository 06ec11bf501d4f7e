/*
 * Robolectric tests that drive the audit scan and audit identify camera screens end to end against
 * LocalServer. A generated picture is delivered as the album's answer and recognition runs; each
 * test then checks which result screen was started and what it shows. One test stops the server
 * after the picture is in and checks that the loading dialog shows and then goes away. Another
 * checks that the camera preview's listener is set after setup and cleared after pause and stop.
 * LocalServer is started ahead of each test, including after the one that stops it.
 */
package com.app.identify.ui.identify.audit.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import app.recognition.RecognitionTestSupport;
import app.sdk.identify.feature.identify.ui.loading.LoadingDialog;
import com.app.identify.AppResources;
import com.app.identify.ui.identify.audit.result.AuditIdentifyCameraActivity;
import com.app.identify.ui.identify.audit.result.AuditScanResultActivity;
import com.app.identify.ui.identify.audit.result.IdentifyAuditResultActivity;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class AuditScanCameraActivityTest {

    @Before
    public void startServer() {
        LocalServer.start();
    }

    @Test
    public void generalObjectFromAlbumShowsTheBestGuess() throws Exception {
        // A 200 by 160 picture is generated in an "album" folder under the app's cache dir and
        // handed to the screen below as the user's pick.
        File pic = RecognitionTestSupport.picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "album"), "cup.png", 200, 160, 0xCC3333, null);
        AuditScanCameraActivity scan = Robolectric.buildActivity(AuditScanCameraActivity.class).setup().get();
        // Delivers the picture the way the album's answer arrives: request code 4000, RESULT_OK
        // and the file's Uri as the data.
        scan.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pic)));
        // Confirming in the crop container is the step that starts recognition, so the result
        // screen is only awaited after this click.
        scan.findViewById(AppResources.id.crop_container).findViewById(AppResources.id.tv_confirm).performClick();
        // Recognition answers asynchronously, so the test polls up to 15 s for a started activity;
        // peek leaves the intent in place for the read below.
        RecognitionTestSupport.await(() -> shadowOf(scan).peekNextStartedActivity() != null, 15000);
        // getNextStartedActivity consumes the intent, so it is read once here and reused for the
        // checks and the result screen.
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertNotNull("no result page", next);
        assertEquals(AuditScanResultActivity.class.getName(), next.getComponent().getClassName());

        // The result screen is built from the very intent the scan screen sent, so it shows what
        // recognition put into it.
        AuditScanResultActivity result = Robolectric.buildActivity(AuditScanResultActivity.class, next).setup().get();
        String name = ((TextView) result.findViewById(AppResources.id.tv_name)).getText().toString();
        // The name is checked only for its ending, 物体 ("object"), while the category must match it
        // exactly; the assertion message is the actual name, shown on failure.
        assertTrue(name, name.endsWith("物体"));
        assertEquals("物体", ((TextView) result.findViewById(AppResources.id.tv_category_value)).getText().toString());
    }

    @Test
    public void auditIdentifyOfAnAnimalPhoto() throws Exception {
        File pic = RecognitionTestSupport.picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "album"), "cat.png", 200, 160, 0x996633, null);
        // The camera screen is started with IDENTIFY_TYPE 5, and with this extra the test expects
        // the animal result checked below.
        AuditIdentifyCameraActivity camera = Robolectric.buildActivity(AuditIdentifyCameraActivity.class,
                new Intent().putExtra("IDENTIFY_TYPE", 5)).setup().get();
        // There is no crop confirmation here: this screen starts recognition from the album answer
        // alone, unlike the scan screen above.
        camera.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pic)));
        RecognitionTestSupport.await(() -> shadowOf(camera).peekNextStartedActivity() != null, 15000);
        Intent next = shadowOf(camera).getNextStartedActivity();
        assertNotNull("no result page", next);
        assertEquals(IdentifyAuditResultActivity.class.getName(), next.getComponent().getClassName());

        IdentifyAuditResultActivity result = Robolectric.buildActivity(IdentifyAuditResultActivity.class, next).setup().get();
        String name = ((TextView) result.findViewById(AppResources.id.tv_name)).getText().toString();
        assertTrue(name, name.endsWith("动物"));
    }

    @Test
    public void withoutTheServerTheLoadingDialogGoesAwayAgain() throws Exception {
        File pic = RecognitionTestSupport.picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "album"), "pot.png", 200, 160, 0x3366CC, null);
        AuditScanCameraActivity scan = Robolectric.buildActivity(AuditScanCameraActivity.class).setup().get();
        scan.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pic)));
        // no access token can be had, so recognition cannot start
        LocalServer.stop();
        scan.findViewById(AppResources.id.crop_container).findViewById(AppResources.id.tv_confirm).performClick();
        // Two waits: the dialog must appear within 5 s, then be gone within 15 s; checking only
        // its absence would also pass if it never showed.
        assertTrue("no loading dialog", RecognitionTestSupport.await(() -> loading(scan), 5000));
        assertTrue("the loading dialog stays", RecognitionTestSupport.await(() -> !loading(scan), 15000));
    }

    @Test
    public void thePreviewRunsWhileTheScreenIsShownAndStopsWhenItIsLeft() {
        ActivityController<AuditScanCameraActivity> scan = Robolectric.buildActivity(AuditScanCameraActivity.class).setup();
        // The preview is the TextureView placed as the first child of camera_view.
        TextureView preview = (TextureView) ((ViewGroup) scan.get().findViewById(AppResources.id.camera_view)).getChildAt(0);
        // A set SurfaceTextureListener is what marks the preview as running.
        assertNotNull("no preview after resume", preview.getSurfaceTextureListener());
        // Pausing and then stopping is how leaving the screen is simulated; by the end the
        // listener must be cleared.
        scan.pause().stop();
        assertNull("preview still on after stop", preview.getSurfaceTextureListener());
    }

    /**
     * Returns true while any LoadingDialog is added to the activity. A dismissed and removed
     * dialog no longer counts, and an empty fragment list gives false.
     */
    private static boolean loading(AuditScanCameraActivity scan) {
        for (Fragment f : scan.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoadingDialog && f.isAdded()) {
                return true;
            }
        }
        return false;
    }
}
