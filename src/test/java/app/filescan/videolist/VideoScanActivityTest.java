/*
 * Puts a video list into AppDataManager and starts VideoScanActivity with a "pos" extra. It then
 * reads the path the activity gave its ListPlayerView and the path set on the VideoView inside
 * that player. The second case builds the activity with an empty list and no extra and expects it
 * to be finishing right after setup.
 */
package app.filescan.videolist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import app.pub.modules.audit.model.MediaItem;
import data.AppDataManager;
import plib.core.video_player.widget.ListPlayerView;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoScanActivityTest {

    /**
     * Per the test's own comment, itemType 1 marks a header row and 0 a video.
     */
    private static MediaItem item(String path, int type) {
        MediaItem item = new MediaItem();
        item.filePath = path;
        item.itemType = type;
        return item;
    }

    @Test
    public void playsTheTappedVideoSkippingHeaderRows() {
        ArrayList<MediaItem> items = new ArrayList<>();
        items.add(item(null, 1)); // a date header row
        items.add(item("/sdcard/DCIM/a.mp4", 0));
        items.add(item("/sdcard/DCIM/b.mp4", 0));
        AppDataManager.getInstance().saveVideoList(items);

        // Position 2 counts the header; without it the tapped video is the second one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoScanActivity.class).putExtra("pos", 2);
        VideoScanActivity activity = Robolectric.buildActivity(VideoScanActivity.class, intent).setup().get();

        ListPlayerView player = VideoScanActivity.getPlayerView(activity);
        assertEquals("/sdcard/DCIM/b.mp4", player.getPath());
        // The list passed to saveVideoList goes from 3 to 2 items, so the header is removed from
        // that very list and not from a copy.
        assertEquals(2, items.size());
        // The player's second child is cast to VideoView, so this relies on that child order
        // inside the player.
        VideoView video = (VideoView) player.getChildAt(1);
        // Reading the path through the shadow shows it was really set on the VideoView, not only
        // stored by the player.
        assertEquals("/sdcard/DCIM/b.mp4", shadowOf(video).getVideoPath());
    }

    @Test
    public void withoutVideosTheScreenCloses() {
        AppDataManager.getInstance().saveVideoList(new ArrayList<>());
        VideoScanActivity activity = Robolectric.buildActivity(VideoScanActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
