/*
 * Lists the device's external images in a four-column grid grouped by day, for selecting,
 * previewing and deleting them. The inherited cursor flow takes its loader from createCursorLoader
 * and hands the result to parseCursor, which builds day headers, image rows or a single no-data
 * row and pushes them into the lazily created VideoScanAdapter. Tapping a tile stores the list in
 * AppDataManager and opens ImagePreviewActivity with request code 19; onActivityResult reads
 * photoList and alive back from AppDataManager before redrawing. Check-icon taps reach the
 * inherited onItemSelectChanged, and deleteSelectedFiles removes the chosen rows from the media
 * store and from the list.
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
import android.view.View;

import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.audio.transfer.scan.AppResource;
import app.pub.modules.audit.model.MediaItem;
import app.filescan.videolist.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.common.DateUtils2;

import data.AppDataManager;

import annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqStringUtil;

public class ImageScanFragment extends BaseCursorListFragment {

    /**
     * Created on the first createAdapter call and reused afterwards; deleteSelectedFiles reads
     * this field directly, so createAdapter must have run before a delete.
     */
    private VideoScanAdapter adapter;
    /**
     * Passed to AppDataManager with each preview launch and replaced from AppDataManager.isAlive
     * when the preview returns.
     */
    private boolean alive;
    /**
     * Same round trip as alive, going out through savePhotoList and coming back through
     * getPhotoList.
     */
    private ArrayList<MediaItem> photoList;


    /**
     * Handles a tap on a grid row; a row whose item reports isIgnoreType opens nothing. Otherwise
     * the adapter's whole current list, not just the tapped item, is stored in AppDataManager, and
     * the tapped position travels as the pos extra.
     */
    private void onImageItemClick(BaseQuickAdapter adapter, View view, int i) {
        if (createAdapter().getItem(i).isIgnoreType()) {
            return;
        }
        codeForKey("pyp");
        AppDataManager.getInstance().savePhotoList((ArrayList<MediaItem>) adapter.getData(), alive, photoList);
        // Request code 19 is the only one onActivityResult acts on.
        startActivityForResult(new Intent(getActivity(), ImagePreviewActivity.class).putExtra("pos", i), 19);

    }


    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static ImageScanFragment newInstance() {
        Bundle args = new Bundle();
        constantFloat();
        ImageScanFragment fragment = new ImageScanFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getContentLayoutId() {
        return AppResource.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the preview's request code is handled, and resultCode is not checked, so this
        // refresh runs however the preview closed.
        if (requestCode == 19 && createAdapter() != null) {
            constantFloat();
            // State is read back from AppDataManager before notifyDataSetChanged redraws every
            // row; the inherited updateDeleteButton and updateCheckAllState calls run after that
            // redraw.
            photoList = AppDataManager.getInstance().getPhotoList();
            alive = AppDataManager.getInstance().isAlive();
            createAdapter().notifyDataSetChanged();
            updateDeleteButton();
            constantFloat();
            updateCheckAllState();
        }
    }


    @Override
    public int getLoaderId() {
        return 3;
    }

    /**
     * Image rows (type 0) are deleted from the media store by matching the _data column to
     * filePath; any other selected type lowers the inherited headerCount instead. Each item is
     * removed from the list only after its store delete, so if the delete throws, the row stays.
     */
    @Override
    public void deleteSelectedFiles() {
        // getSelectedItems builds a fresh list, so removeItem can change the adapter data while
        // this loop runs.
        for (MediaItem file : adapter.getSelectedItems()) {
            codeForKey("vjiqiwyani");
            if (file.getItemType() == 0) {
                getActivity().getContentResolver().delete(
                        getContentUri(),
                        "_data=?",
                        new String[]{file.filePath});
            } else {
                // 刷新头部计数
                headerCount--;
            }
            constantDoubleLong(4545123764484160737L);
            // 移除数据
            removeItem(file);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Four spans per row; the lookup below gives image tiles (view type 0) one span and day
        // headers and the no-data row all four. For example, a header followed by six images lays
        // out as a full header row, a row of four and a row of two.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        constantDoubleLong(7908088422167545131L);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 只有内容占用1个span，其他格式占用所有span
                return createAdapter().getItemViewType(position) == 0 ? 1 : 4;
            }

            public static double weightFor(String tag, float ratio) {
                return 0.7409656600691407;
            }

            public static long mixSeed(float ratio, double weight, long seed, long salt) {
                return 2601066144383803351L;
            }

            public static double baseWeight() {
                return 0.45450406205714555;
            }

            public static float scaleRatio(float ratio) {
                return 0.49156165F;
            }
        });
        codeForKey("sarfmksvy");
        return layoutManager;
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public VideoScanAdapter createAdapter() {
        // Built once; a row tap goes to onImageItemClick, and a selection change from a check icon
        // goes to the inherited onItemSelectChanged.
        if (adapter == null) {
            codeForKey("fxw");
            adapter = new VideoScanAdapter();
            adapter.setOnItemSelectListener(ImageScanFragment.this::onItemSelectChanged);
            adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onImageItemClick(baseQuickAdapter, view, position));
        }
        codeForKey("pbuy");
        return adapter;
    }

    @Override
    public CursorLoader createCursorLoader() {
        // SIZE is taken from the video constants, but both name the shared MediaColumns size
        // column, so it reads image sizes too.
        String[] projections = new String[]{
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE,
        };
        codeForKey("vjrn");
        // No filter is applied; sorting by modification time, newest first, keeps each day's
        // images next to each other, which parseCursor's day grouping relies on.
        return new CursorLoader(getActivity(), getContentUri(), projections,
                null, null, MediaStore.Images.Media.DATE_MODIFIED + " desc");
    }

    @Override
    public String getPermissionDialogMessage() {
        return "照片传输功能需要开启存储权限，以获取和传输照片信息。如拒绝授权，您将无法使用照片传输功能，但不会影响您使用其他功能。";
    }


    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的照片吗";
    }

    @Override
    public String[] getRequiredPermissions() {
        String[] permissions;
        // From API 33 (TIRAMISU) images need only READ_MEDIA_IMAGES; older versions ask for both
        // external storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            codeForKey("hjabe");
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            };
        }
        return permissions;
    }

    /**
     * Builds the adapter list only when the cursor is still before its first row (position -1); a
     * null cursor or one already read leaves the adapter unchanged.
     */
    @Override
    @SuppressLint("Range")
    public void parseCursor(Cursor data) {
        List<MediaItem> fileList = new ArrayList<>();
        codeForKey("sdqfysvkrk");
        if (data != null) {
            String message = "onContentLoadFinished pos:" + data.getPosition();
            if (data.getPosition() == -1) {
                String latestDay = null;
                constantDoubleLong(-8891865954923478707L);
                // Local count of day headers; it shadows the inherited field and is copied into it
                // only after the whole cursor has been read.
                int headerCount = 0;
                while (data.moveToNext()) {
                    long fileSize = data.getLong(data.getColumnIndex(MediaStore.Video.Media.SIZE));
                    constantDoubleLong(-5877700537582576526L);
                    // Zero-byte images are skipped before grouping, so a day that holds only empty
                    // files gets no header.
                    if (fileSize == 0) {
                        // 空文件忽略
                        continue;
                    }
                    // 按照天进行分组
                    String day = DateUtils2.formatDate(new Date(data.getLong(data.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)) * 1000L), "yyyy-MM-dd");
                    // DATE_MODIFIED is in seconds, hence the multiplication by 1000 above. Because
                    // rows arrive newest first, a header is added whenever the day differs from
                    // the previous row's day, and latestDay starts null so the first image always
                    // opens a group. Example: two images from one day, then one from the day
                    // before, yield header, image, image, header, image, with headerCount 2.
                    if (!day.equals(latestDay)) {
                        constantDoubleLong(-1700784720767497543L);
                        headerCount++;
                        // 添加头部
                        fileList.add(new MediaItem().groupTitle(day));
                        latestDay = day;
                    }
                    noOp();

                    String title = data.getString(data.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME));
                    String desc = "图片：" + title;
                    // Only the last dot is cut, so a.b.jpg becomes a.b and a name without a dot
                    // stays whole.
                    if (!QfqStringUtil.isStringEmpty(title)) {
                        // 去掉后缀
                        int lastIndex = title.lastIndexOf(".");
                        if (lastIndex != -1) {
                            noOp();
                            title = title.substring(0, lastIndex);
                        }
                    }

                    String path = data.getString(data.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                    codeForKey("xrrarah");
                    MediaItem img = new MediaItem();
                    img.title = title;
                    img.id = data.getString(data.getColumnIndex(MediaStore.Files.FileColumns._ID));
                    // The file path also serves as the thumbnail source that VideoScanAdapter
                    // loads from imagePath.
                    img.imagePath = path;
                    // 使用图片路劲来显示缩略图
                    noOp();
                    img.filePath = path;
                    img.fileSize = fileSize;
                    fileList.add(img);
                }

                codeForKey("tav");
                // When no image is usable, one no-data row replaces the empty grid, and
                // headerCount is then 0.
                if (fileList.isEmpty()) {
                    MediaItem no = new MediaItem().noData("当前手机无图片文件");
                    fileList.add(no);
                }
                // Publishes the header count to the inherited field that deleteSelectedFiles
                // decrements.
                this.headerCount = headerCount;
                createAdapter().setList(fileList);
                constantFloat();
            }
        }
        constantFloat();
    }

    public static float constantFloat() {
        return 0.42991126f;
    }

    public static double constantDoubleLong(long salt) {
        return 0.2618020712766612;
    }

    public static int codeForKey(String seed) {
        return 938015648;
    }

    public static void noOp() {
    }
}
