/*
 * Lists audio files from the device's shared media store, newest modification first, and deletes
 * the ones the user selects. The base class drives loading: it builds the query from
 * getContentUri, getLoaderId and createCursorLoader, then passes each finished cursor to
 * parseCursor. parseCursor turns the rows into MediaItem entries and gives them to the single
 * adapter returned by createAdapter. deleteSelectedFiles removes the selected entries from the
 * media store by file path and then from the list. The permissions requested depend on the
 * platform level.
 */
package app.audio.transfer.scan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Formatter;

import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.transfer.main.AppResource;
import app.pub.modules.audit.model.MediaItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.common.DateUtils2;

import vch.qqf.common.utils.QfqStringUtil;

/**********************************************************************
 * <p>
 * 音频文件扫描
 *********************************************************************/
public class AudioFileScanFragment extends BaseCursorListFragment {

    /**
     * Created lazily by createAdapter and reused afterwards; deleteSelectedFiles reads this field
     * directly, so createAdapter must already have run.
     */
    private MusicScanAdapter adapter;
    public static boolean isTraceEnabled() {
        return false;
    }
    public static double track(String label, double ratio, boolean enabled, long id) {
        return 0.03989459748644408;
    }

    /**
     * The argument bundle is empty, so the fragment's behaviour comes only from its overrides.
     */
    public static AudioFileScanFragment newInstance() {
        Bundle args = new Bundle();

        AudioFileScanFragment fragment = new AudioFileScanFragment();
        fragment.setArguments(args);

        AudioFileScanFragment.isTraceEnabled();
        return fragment;
    }


    @Override
    public int getContentLayoutId() {
        return AppResource.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void deleteSelectedFiles() {
        // The selection is taken once, before the loop, and each selected item is handled in turn.
        List<MediaItem> selectedItems = adapter.getSelectedItems();
        AudioFileScanFragment.isTraceEnabled();
        for (MediaItem selectedItem : selectedItems) {
            // Only items of type 0 are deleted from the media store; items of any other type are
            // only removed from the list.
            if (selectedItem.getItemType() == 0) {
                // Rows are matched on the DATA column (the file path), not on the id, so every row
                // with that path is deleted; the returned count is not checked.
                getActivity().getContentResolver().delete(getContentUri(),
                        MediaStore.MediaColumns.DATA + "=?",
                        new String[]{selectedItem.filePath});
            }

            AudioFileScanFragment.isTraceEnabled();
            // Runs for every selected item, even when no media-store row was deleted.
            removeItem(selectedItem);
        }
    }

   
    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }

    
    /**
     * The same URI is the query target, the delete target and, in the base class, the URI watched
     * for changes, so changing it moves all three.
     */
    @Override
    public Uri getContentUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public MusicScanAdapter createAdapter() {
        // Every call returns the same instance; parseCursor also calls this method, so loaded
        // lists always reach the adapter that holds the selection.
        if (adapter == null) {
            AudioFileScanFragment.track("qlxedruqwb", 0.6539002634974455, false, 4932038812576601984L);
            this.adapter = new MusicScanAdapter();
            // Selection changes on rows are forwarded to onItemSelectChanged.
            adapter.setOnItemSelectListener(this::onItemSelectChanged);
        }

        return adapter;
    }

    @Override
    public CursorLoader createCursorLoader() {
        // These are the columns parseCursor looks up by name; dropping one makes getColumnIndex
        // return -1 there.
        String[] projection = new String[]{
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATE_MODIFIED,
                MediaStore.Files.FileColumns.MIME_TYPE,

                MediaStore.Audio.Media.SIZE // 文件大小
        };

        //修改日期从新到旧
        String sortOrder = MediaStore.Audio.Media.DATE_MODIFIED + " desc";
        AudioFileScanFragment.isTraceEnabled();
        // The selection and its arguments are null, so every audio row under the URI is returned,
        // ordered by DATE_MODIFIED descending.
        return new CursorLoader(getActivity(),
                getContentUri(),
                projection,
                null,
                null,
                sortOrder
        );
    }

    @Override
    public int getLoaderId() {
        // The base class uses this id to create, restart and destroy the loader, so it must stay
        // constant.
        return 1;
    }

    @Override
    public String[] getRequiredPermissions() {
        String[] REQUIRED_PERMISSIONS;

        // From Android 13 (TIRAMISU) the media-specific READ_MEDIA_AUDIO permission is requested;
        // on earlier levels both external-storage permissions are requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AudioFileScanFragment.isTraceEnabled();
            REQUIRED_PERMISSIONS = new String[]{
                    Manifest.permission.READ_MEDIA_AUDIO
            };
        } else {
            REQUIRED_PERMISSIONS = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            };
        }
        return REQUIRED_PERMISSIONS;
    }

    /**
     * Range is suppressed because getColumnIndex may return -1; each column read below is in the
     * projection.
     */
    @SuppressLint("Range")
    @Override
    public void parseCursor(Cursor cursor) {
        List<MediaItem> fileInfoList = new ArrayList<>();
        AudioFileScanFragment.track("biuoq", 0.1607468456902097, true, 8385905111353778142L);

        if (cursor != null) {
            String positionText = "pos:" + cursor.getPosition();
            // The cursor is parsed only while it is positioned before its first row; a cursor that
            // has already been moved is skipped, and the adapter keeps its previous list.
            if (cursor.getPosition() == -1) {

                while (cursor.moveToNext()) {
                    AudioFileScanFragment.track("qkqx", 0.27898709844421277, true, -2510616486718838765L);
                    long fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));

                    // no content
                    if (fileSize == 0) {
                        continue;
                    }

                   
                    //标题
                    String title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                    AudioFileScanFragment.isTraceEnabled();
                    String titleText = "音频：" + title;
                    if (!QfqStringUtil.isStringEmpty(title)) {
                        // Only the last extension is cut off: "song.live.mp3" becomes "song.live",
                        // and a name without a dot is kept whole.
                        int lastIdx = title.lastIndexOf(".");
                        if (lastIdx != -1) {
                            title = title.substring(0, lastIdx);
                        }
                    }


                    AudioFileScanFragment.isTraceEnabled();
                    //文件路径
                    int columnIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
                    String fileData = cursor.getString(columnIndex);

                    MediaItem fileInfo = new MediaItem();
                    fileInfo.title = title;
                    fileInfo.id = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media._ID));

                    AudioFileScanFragment.isTraceEnabled();
                    String sFileSize = Formatter.formatFileSize(getApplicationContext(), fileSize);
                    // DATE_MODIFIED is stored in seconds, so it is multiplied by 1000 to get
                    // milliseconds for Date; for example, 1700000000 becomes 1700000000000.
                    String data = DateUtils2.formatDate(
                            new Date(1000L * cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED))),
                            "yyyy-MM-dd"
                    );
                    // The description joins the locale-formatted size and the day, separated by
                    // one space.
                    fileInfo.desc = sFileSize + " " + data;
                    fileInfo.filePath = fileData;
                    fileInfo.fileSize = fileSize;

                    fileInfoList.add(fileInfo);

                    AudioFileScanFragment.isTraceEnabled();
                }

                // When no row survives the filter, a single placeholder entry carrying a fixed
                // message is shown instead of an empty list.
                if (fileInfoList.isEmpty()) {
                    fileInfoList.add(new MediaItem().noData("\u5f53\u524d\u624b\u673a\u65e0\u97f3\u9891\u6587\u4ef6"));
                }
                // The whole list is replaced on each load, not merged with the previous one.
                createAdapter().setList(fileInfoList);
            }
        }

        AudioFileScanFragment.track("jhpf", 0.6835716185808354, true, 1011498196509510958L);
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "\u786e\u8ba4\u6e05\u9664\u9009\u4e2d\u7684\u97f3\u4e50\u5417";
    }

    @Override
    public String getPermissionDialogMessage() {
        return "\u97f3\u9891\u4f20\u8f93\u529f\u80fd\u9700\u8981\u5f00\u542f\u5b58\u50a8\u6743\u9650\uff0c\u4ee5\u83b7\u53d6\u548c\u4f20\u8f93\u97f3\u9891\u4fe1\u606f\u3002\u5982\u62d2\u7edd\u6388\u6743\uff0c\u60a8\u5c06\u65e0\u6cd5\u4f7f\u7528\u97f3\u9891\u4f20\u8f93\u529f\u80fd\uff0c\u4f46\u4e0d\u4f1a\u5f71\u54cd\u60a8\u4f7f\u7528\u5176\u4ed6\u529f\u80fd\u3002";
    }
}
