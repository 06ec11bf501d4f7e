/*
 * Serves the media pages of the 文件 tab from MediaStoreProvider, a content provider under the
 * "media" authority backed by the static ROWS map. filesTab seeds two days of images, videos and
 * songs, grants the media permissions and all-files access, and then opens the tab. deleteOne
 * chooses one file, reads the button's label, confirms the delete, waits until the file leaves the
 * page's data, and checks that the button and selectedCount are reset. The preview test opens a
 * picture, returns a cancelled result, and checks that the grid still has its two day headers.
 */
package app.audio.transfer.scan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.filescan.videolist.ImagePreviewActivity;
import app.home.MainActivity;
import app.identify.dailytool.ToolEntries;
import app.main.AppStart;
import app.pub.modules.audit.model.MediaItem;

/**
 * The 图片 / 视频 / 音乐 pages of the 文件 tab (second home template) over the device's media store, two days of
 * files each: a delete leaves the button with nothing chosen, and a look at a picture keeps the grid's day headers.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaScanDeleteTest {

    static {
        // Runs once before any test, so the home screen opened by filesTab uses the second
        // template.
        ToolEntries.secondTemplate();
    }

    /** The device's media store: rows by content path, newest first; a delete tells the observers. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Static, so the data is shared by every provider instance and every test; filesTab clears
         * it before seeding.
         */
        static final Map<String, List<Object[]>> ROWS = new HashMap<>();
        /**
         * The positions here are the array indexes used by add, query and delete: index 1 (_data)
         * is the file path that delete matches.
         */
        static final String[] COLUMNS = {"_id", "_data", "_display_name", "date_modified", "mime_type", "_size"};

        static void add(String path, String name, long modified, long size) {
            List<Object[]> rows = ROWS.computeIfAbsent(path, key -> new ArrayList<>());
            // The _id is the row's 1-based place in that path's list when added, the mime type is
            // an empty string, and _data gets the "/sdcard/" prefix. For example, photo_a.jpg
            // added first under the images path becomes id 1 with the path "/sdcard/photo_a.jpg".
            rows.add(new Object[]{rows.size() + 1, "/sdcard/" + name, name, modified, "", size});
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only the projection is used; selection, arguments and sort order are ignored, so
            // rows come back in insertion order, which filesTab keeps newest first.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : ROWS.getOrDefault(uri.getPath(), new ArrayList<>())) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    int column = Arrays.asList(COLUMNS).indexOf(projection[i]);
                    // A requested column outside COLUMNS is filled with null instead of failing.
                    values[i] = column < 0 ? null : row[column];
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // The first selection argument is compared with the stored path, so a caller must pass
            // the full file path there. The change notice is sent whether or not a row matched, so
            // observers reload in either case.
            boolean removed = ROWS.get(uri.getPath()).removeIf(row -> row[1].equals(args[0]));
            getContext().getContentResolver().notifyChange(uri, null);
            // Returns 1 when at least one row matched, otherwise 0.
            return removed ? 1 : 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static final long DAY_2 = 1717243200L; // 2024-06-01 12:00 UTC
    /**
     * 86400 seconds earlier, so each kind of media has files on two consecutive days.
     */
    private static final long DAY_1 = DAY_2 - 86400;

    /** The home screen on the 文件 tab, with media access granted and each kind's files in the store. */
    private static MainActivity filesTab() {
        MediaStoreProvider.ROWS.clear();
        // photo_b and photo_c share DAY_1, so the image grid should read: header, photo_a, header,
        // photo_b, photo_c. This puts the headers at positions 0 and 2, which the preview test
        // checks.
        MediaStoreProvider.add("/external/images/media", "photo_a.jpg", DAY_2, 120000);
        MediaStoreProvider.add("/external/images/media", "photo_b.jpg", DAY_1, 80000);
        MediaStoreProvider.add("/external/images/media", "photo_c.png", DAY_1, 40000);
        MediaStoreProvider.add("/external/video/media", "clip_a.mp4", DAY_2, 2000000);
        MediaStoreProvider.add("/external/video/media", "clip_b.mp4", DAY_1, 5000000);
        MediaStoreProvider.add("/external/audio/media", "song_a.mp3", DAY_2, 300000);
        MediaStoreProvider.add("/external/audio/media", "song_b.mp3", DAY_1, 600000);
        // Registered under the "media" authority, so media-store URIs reach query with paths such
        // as "/external/images/media", the keys used in ROWS.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        ShadowEnvironment.addExternalDir("sdcard"); // a storage volume, where all-files access is allowed
        // Sets the all-files-access app op to MODE_ALLOWED for this process's uid and this
        // package.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(),
                RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_ALLOWED);
        return ToolEntries.homeTab("文件");
    }

    /**
     * Pages are child fragments of the tab fragments, so the search goes two levels down and
     * returns the first page of the requested type, or null if none is attached.
     */
    private static <T extends Fragment> T page(MainActivity home, Class<T> type) {
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (type.isInstance(page)) return type.cast(page);
            }
        }
        return null;
    }

    /**
     * Matches on the path that add stored ("/sdcard/" plus the name) and returns -1 while the file
     * is not in the page's data.
     */
    private static int position(BaseCursorListFragment page, String name) {
        List<MediaItem> data = page.createAdapter().getData();
        for (int i = 0; i < data.size(); i++) {
            if (("/sdcard/" + name).equals(data.get(i).filePath)) return i;
        }
        return -1;
    }

    /** The laid-out row of the file, once the page's list has loaded it. */
    private static View row(MainActivity home, BaseCursorListFragment page, String name) throws InterruptedException {
        // Polls at most 100 times, with 10 ms sleeps, while the list loads.
        for (int i = 0; i < 100 && position(page, name) < 0; i++) {
            AppStart.idle();
            Thread.sleep(10);
        }
        // Lays out the home screen so the RecyclerView has bound view holders to look up.
        ToolEntries.layout(home);
        return page.recyclerView.findViewHolderForAdapterPosition(position(page, name)).itemView;
    }

    /** Chooses the file on the tab, deletes it through the confirm dialog; returns what the button showed. */
    private static String deleteOne(MainActivity home, String tab, Class<? extends BaseCursorListFragment> type, String name,
                                    boolean rowChooses) throws InterruptedException {
        ToolEntries.tap(home, tab);
        BaseCursorListFragment page = page(home, type);
        View row = row(home, page, name);
        // The audio row is chosen by tapping the row itself. The image and video rows use their
        // iv_yes mark, because tapping an image row starts a preview, as the preview test shows.
        ToolEntries.tap(home, rowChooses ? row : row.findViewById(R.id.iv_yes));
        TextView button = page.findViewById(R.id.btn_optimize);
        // Read after choosing and before deleting, so the label still shows the chosen file's
        // total size.
        String chosen = button.getText().toString();
        ToolEntries.tap(home, button);
        ToolEntries.tap(ShadowDialog.getLatestDialog(), "删除");
        // The delete finishes asynchronously, so this polls until the file has left the page's
        // data.
        for (int i = 0; i < 100 && position(page, name) >= 0; i++) {
            AppStart.idle();
            Thread.sleep(10);
        }
        assertEquals(-1, position(page, name));
        // The tab name is the assertion message, so a failure shows which page was being tested.
        assertEquals(tab, "一键删除", button.getText().toString());
        assertEquals(tab, 0, page.selectedCount);
        return chosen;
    }

    @Test
    public void afterADeleteTheButtonShowsNothingChosen() throws Exception {
        MainActivity home = filesTab();
        // The sizes show a 1000-based scale: photo_b's 80000 bytes read "80.00 kB", clip_b's
        // 5000000 read "5.00 MB", and song_b's 600000 read "600 kB", with no decimals at three
        // digits.
        assertEquals("一键删除 (共80.00 kB)", deleteOne(home, "图片", ImageScanFragment.class, "photo_b.jpg", false));
        assertEquals("一键删除 (共5.00 MB)", deleteOne(home, "视频", VideoFileFragment.class, "clip_b.mp4", false));
        assertEquals("一键删除 (共600 kB)", deleteOne(home, "音乐", AudioFileScanFragment.class, "song_b.mp3", true));
    }

    @Test
    public void aLookAtAPictureKeepsTheGridsDayHeaders() throws Exception {
        MainActivity home = filesTab();
        ImageScanFragment images = page(home, ImageScanFragment.class);
        // Tapping a picture's row starts the preview, and tap returns the intent it started.
        Intent preview = ToolEntries.tap(home, row(home, images, "photo_a.jpg"));
        ToolEntries.open(preview, ImagePreviewActivity.class).get().onBackPressed();
        // Delivers the cancelled result to the home screen for the preview intent, as the system
        // does after the user presses back.
        shadowOf(home).receiveResult(preview, Activity.RESULT_CANCELED, null);
        AppStart.idle();

        // One header for each of the two days, so a refresh after the preview must not drop or
        // duplicate headers.
        assertEquals(2, images.headerCount);
        assertEquals(1, images.createAdapter().getData().get(0).getItemType()); // the newer day's header
        assertEquals(1, images.createAdapter().getData().get(2).getItemType()); // the older day's header
    }
}
