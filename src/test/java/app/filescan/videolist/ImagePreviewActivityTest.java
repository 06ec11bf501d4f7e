/*
 * Exercises ImagePreviewActivity on lists put into AppDataManager before the activity is built,
 * with the "pos" extra picking the starting row. Pages are turned by synthetic touch pairs on the
 * image switcher. Deletion takes three taps: a labelled entry chooses the shown picture, the
 * optimize button opens a dialog, and that dialog's labelled button confirms. The checks are that
 * currentPosition counts pictures only, that choosing removes nothing, and that deleting another
 * picture leaves the shown one in view.
 */
package app.filescan.videolist;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import app.pub.modules.audit.AppResource;
import app.pub.modules.audit.model.MediaItem;
import app.identify.dailytool.ToolEntries;
import data.AppDataManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImagePreviewActivityTest {

    /**
     * Sets filePath and imagePath to the same path, so the item is a plain picture with no group
     * title.
     */
    private static MediaItem image(String path) {
        MediaItem item = new MediaItem();
        item.filePath = path;
        item.imagePath = path;
        return item;
    }

    /**
     * Sends only a DOWN at fromX and an UP at toX 50 ms later, both at y 100, with no MOVE events
     * between. The tests use 400 to 100 to go forward and 100 to 400 to go back.
     */
    private static void swipe(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void swipesPageThroughTheScannedPicturesWithinTheList() {
        ArrayList<MediaItem> list = new ArrayList<>();
        // With this header first, "pos" 1 points at the first picture in the raw list, yet the
        // expected currentPosition is 0.
        list.add(new MediaItem().groupTitle("2024-05-01"));
        list.add(image("/sdcard/DCIM/1.jpg"));
        list.add(image("/sdcard/DCIM/2.jpg"));
        // The third argument is a separate copy, so it is a different list object from the first.
        AppDataManager.getInstance().savePhotoList(list, true, new ArrayList<>(list));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class).putExtra("pos", 1);
        ImagePreviewActivity activity = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        View switcher = activity.findViewById(AppResource.id.is_switcher);
        assertEquals(0, activity.currentPosition);         // the header row is not a page

        swipe(switcher, 400, 100);                         // to the next picture
        assertEquals(1, activity.currentPosition);
        swipe(switcher, 400, 100);                         // already the last one
        assertEquals(1, activity.currentPosition);
        // A 50 px move is expected to leave the page; the 300 px swipes turn it.
        swipe(switcher, 100, 150);                         // too short to turn
        assertEquals(1, activity.currentPosition);
        swipe(switcher, 100, 400);                         // back
        assertEquals(0, activity.currentPosition);
    }

    @Test
    public void chosenPictureStaysListedUntilTheConfirmDialogDeletesIt() {
        ArrayList<MediaItem> list = new ArrayList<>();
        list.add(image("/sdcard/DCIM/1.jpg"));
        list.add(image("/sdcard/DCIM/2.jpg"));
        // Kept as its own reference so the test can check that choosing did not shrink it.
        ArrayList<MediaItem> photos = new ArrayList<>(list);
        AppDataManager.getInstance().savePhotoList(list, true, photos);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class).putExtra("pos", 1);
        ImagePreviewActivity activity = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();

        // With "pos" 1 the shown picture is 2.jpg, so after the delete only 1.jpg may remain.
        ToolEntries.tap(activity, "选择");
        assertEquals(2, activity.items.size());              // choosing keeps the picture in the list
        assertEquals(View.VISIBLE, activity.findViewById(AppResource.id.recyclerView).getVisibility());
        assertEquals(2, photos.size());

        ToolEntries.tap(activity, activity.findViewById(AppResource.id.btn_optimize));
        ToolEntries.tap(ShadowDialog.getLatestDialog(), "删除");
        assertEquals(1, activity.items.size());
        assertEquals("/sdcard/DCIM/1.jpg", activity.items.get(0).filePath);
    }

    @Test
    public void deletingAnEarlierChosenPictureKeepsTheShownOne() {
        ArrayList<MediaItem> list = new ArrayList<>();
        list.add(image("/sdcard/DCIM/1.jpg"));
        list.add(image("/sdcard/DCIM/2.jpg"));
        list.add(image("/sdcard/DCIM/3.jpg"));
        AppDataManager.getInstance().savePhotoList(list, true, new ArrayList<>(list));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class).putExtra("pos", 0);
        ImagePreviewActivity activity = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();

        // Chooses 1.jpg at index 0, then swipes forward to 2.jpg at index 1.
        ToolEntries.tap(activity, "选择");                   // the first picture
        swipe(activity.findViewById(AppResource.id.is_switcher), 400, 100);
        assertEquals("/sdcard/DCIM/2.jpg", activity.items.get(activity.currentPosition).filePath);

        ToolEntries.tap(activity, activity.findViewById(AppResource.id.btn_optimize));
        ToolEntries.tap(ShadowDialog.getLatestDialog(), "删除");
        // Once 1.jpg is gone, 2.jpg sits at index 0, so currentPosition has to move from 1 to 0
        // for it to stay shown.
        assertEquals(2, activity.items.size());
        assertEquals("/sdcard/DCIM/2.jpg", activity.items.get(activity.currentPosition).filePath);
    }
}
