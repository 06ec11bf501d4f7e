/*
 * Shows the device's MediaStore videos as a grid of day headers and video cells. The base class
 * runs the loader that createCursorLoader builds on getContentUri. parseCursor then turns the
 * rows, newest modified first, into MediaItems, adding a header row whenever the formatted day
 * changes, and stores the header count in headerCount. A tap saves the adapter's whole list to
 * AppDataManager and opens VideoScanActivity with request code 20. Its result restarts the loader
 * so the grid reloads from MediaStore. deleteSelectedFiles removes selected videos through the
 * content resolver and drops each selected row from the list.
 */
package app.audio.transfer.scan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Formatter;

import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.common.DateUtils2;
import app.filescan.videolist.VideoScanActivity;
import app.pub.modules.audit.model.MediaItem;
import data.AppDataManager;

/**
 * The video tab of the file manager: the phone's videos by day, newest first; a tapped video
 * opens the video pages, where the shown videos can be played and deleted.
 */
public class VideoFileFragment extends BaseCursorListFragment {

    private VideoScanAdapter adapter;

    public static VideoFileFragment newInstance() {
        VideoFileFragment fragment = new VideoFileFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResource.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public int getLoaderId() {
        // The id this fragment's query runs under; it must differ from any other loader sharing
        // the same loader manager.
        return 2;
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public VideoScanAdapter createAdapter() {
        // Built once and reused, so every caller gets the same adapter and the listeners are
        // attached only once.
        if (adapter == null) {
            adapter = new VideoScanAdapter();
            adapter.setOnItemSelectListener(this::onItemSelectChanged);
            adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> openVideo(position));
        }
        return adapter;
    }

    /** Header and no-data rows open nothing; the page gets the tapped index, headers counted. */
    private void openVideo(int position) {
        // Headers and the no-data row report isIgnoreType and open nothing.
        if (createAdapter().getItem(position).isIgnoreType()) {
            return;
        }
        // The page gets a copy of the full list, headers included, so the tapped position indexes
        // the same rows there.
        AppDataManager.getInstance().saveVideoList(new ArrayList<>(createAdapter().getData()));
        startActivityForResult(new Intent(getActivity(), VideoScanActivity.class).putExtra("pos", position), 20);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result of the request started in openVideo (code 20) triggers a reload.
        if (requestCode == 20) {
            restartLoader();
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 0 (a video cell) takes one of the four spans; any other type fills the
                // row. For example, a header followed by six videos gives a full-width header,
                // then a row of four, then a row of two.
                return createAdapter().getItemViewType(position) == 0 ? 1 : 4;
            }
        });
        return layoutManager;
    }

    @Override
    public CursorLoader createCursorLoader() {
        String[] projection = new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.SIZE,
        };
        // Sorting by modification time, newest first, keeps each day's videos next to each other,
        // which the day grouping in parseCursor relies on.
        return new CursorLoader(getActivity(), getContentUri(), projection,
                null, null, MediaStore.Video.Media.DATE_MODIFIED + " desc");
    }

    @Override
    public void deleteSelectedFiles() {
        for (MediaItem file : createAdapter().getSelectedItems()) {
            // Only type-0 rows are deleted from MediaStore, matched by file path. Other selected
            // rows only lower headerCount, and every selected row leaves the list.
            if (file.getItemType() == 0) {
                getActivity().getContentResolver().delete(getContentUri(), MediaStore.MediaColumns.DATA + "=?",
                        new String[]{file.filePath});
            } else {
                headerCount--;
            }
            removeItem(file);
        }
    }

    @Override
    public String getPermissionDialogMessage() {
        return "视频管理需要开启存储权限，以获取视频信息。如拒绝授权，您将无法使用视频管理，但不会影响您使用其他功能。";
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的视频吗";
    }

    @Override
    public String[] getRequiredPermissions() {
        // From Android 13 on, READ_MEDIA_VIDEO takes the place of the old storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /** Videos of size 0 are left out; a header row starts each day. */
    @SuppressLint("Range")
    @Override
    public void parseCursor(Cursor data) {
        // A cursor that has already been moved past its start is not read again, so the list is
        // not rebuilt from a partly read cursor.
        if (data == null || data.getPosition() != -1) {
            return;
        }
        List<MediaItem> videos = new ArrayList<>();
        String latestDay = null;
        int headers = 0;
        while (data.moveToNext()) {
            long size = data.getLong(data.getColumnIndex(MediaStore.Video.Media.SIZE));
            if (size == 0) {
                continue;
            }
            // DATE_MODIFIED is in seconds, so it is multiplied by 1000 to get milliseconds;
            // 1700000000 becomes 1700000000000.
            Date modified = new Date(data.getLong(data.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED)) * 1000L);
            String day = DateUtils2.formatDate(modified, "yyyy-MM-dd");
            // A header is added each time the day differs from the previous video's day. For days
            // A, A, B the list becomes header A, video, video, header B, video, and headers ends
            // at 2.
            if (!day.equals(latestDay)) {
                headers++;
                videos.add(new MediaItem().groupTitle(day));
                latestDay = day;
            }
            String path = data.getString(data.getColumnIndex(MediaStore.Video.Media.DATA));
            MediaItem video = new MediaItem();
            video.id = data.getString(data.getColumnIndex(MediaStore.Video.Media._ID));
            video.title = data.getString(data.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
            video.filePath = path;
            video.imagePath = path;
            video.fileSize = size;
            video.desc = Formatter.formatFileSize(getApplicationContext(), size);
            videos.add(video);
        }
        // When there are no rows, or every video has size 0, a single no-data row is shown and
        // headerCount becomes 0.
        if (videos.isEmpty()) {
            videos.add(new MediaItem().noData("当前手机无视频文件"));
        }
        headerCount = headers;
        createAdapter().setList(videos);
    }
}
