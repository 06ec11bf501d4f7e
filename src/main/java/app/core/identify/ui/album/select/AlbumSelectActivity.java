/*
 * Lets the user pick images from the device's MediaStore in a three-column grid and hands the
 * picks back to the calling activity. start launches it with request code 9000, passing a limit, a
 * single-select flag and any previously chosen paths. onActivityReady reads these, raises the
 * limit by the number of preselected paths, then builds the views, listeners and grid and starts a
 * CursorLoader. When the query finishes, each row becomes a PathItem, rows matching preselected
 * paths are checked and numbered in the caller's order, and the loader is destroyed. Clicks toggle
 * selection, renumber the selection and refresh the counter, and import returns the selected list
 * with result code 9001.
 */
package app.core.identify.ui.album.select;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity;
import app.core.identify.AppResources;
import app.convert.bean.PathItem;
import app.ocr.adapter.AlbumAdapter;
import app.core.base.ui.widget.decoration.GridColumnSpacingDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.common.ToastHelper;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @Description 扫描本地磁盘图片（加载器）
 */
public class AlbumSelectActivity extends BaseActivity {

    private static final String TAG = AlbumSelectActivity.class.getSimpleName();
    private ImageView backButton;
    private RecyclerView albumList;
    private TextView importButton;
    private TextView numberText;
    private RelativeLayout bottomLayout;
    /**
     * Limit on the size of selectedItems; it is replaced by the extra and then raised by the
     * preselected count.
     */
    private int maxSelectCount = 10;   // 最多选择的张数
    private boolean isSingle = true; //是否单选
    private List<PathItem> items; // 所有的图片
    /**
     * Selected items in selection order; each item's 1-based position is its index here plus one.
     */
    private List<PathItem> selectedItems = new ArrayList<>();   // 选择的图片
    private AlbumAdapter adapter;
    private LoaderManager loaderManager;   //加载器管理者
    /**
     * onCreateLoader only builds a query when asked for this id.
     */
    private int loaderId = 12;   //加载器id
    /**
     * Paths the caller had already chosen, in the caller's order; null when none were passed.
     */
    private List<String> selectedPaths;

    public static void start(Activity activity,
                             int maxSelectCount,
                             boolean isSingle,
                             List<String> imgpaths) {
        // With no activity there is nothing to launch from, so the call does nothing.
        if (activity == null)
            return;
        Intent intent = new Intent(activity, AlbumSelectActivity.class);
        intent.putExtra("maxSelectCount", maxSelectCount);
        intent.putExtra("isSingle", isSingle);
        // The cast requires the runtime list to implement Serializable, as ArrayList does;
        // otherwise it throws ClassCastException.
        intent.putExtra("picPath", (Serializable) imgpaths);
        activity.startActivityForResult(intent, 9000);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_select_album;
    }

    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {

        if (getIntent() != null) {
            maxSelectCount = getIntent().getIntExtra("maxSelectCount", maxSelectCount);
            isSingle = getIntent().getBooleanExtra("isSingle", false);
            selectedPaths = (List<String>) getIntent().getSerializableExtra("picPath");
            if (selectedPaths != null) {
                // Preselected images are counted in selectedItems once loaded, so the limit is
                // raised to keep room for new picks: a limit of 10 with 3 preselected becomes 13,
                // and the counter starts at "3/13".
                maxSelectCount += selectedPaths.size();
            }
        }
        // Views must be looked up before listeners are attached and before init uses the list and
        // counter.
        initViews();
        initListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(AppResources.color.pub_identify_ffffffff);
    }

    private void initViews() {
        backButton = findViewById(AppResources.id.iv_back);
        albumList = findViewById(AppResources.id.rv_album);
        numberText = findViewById(AppResources.id.tv_number);
        importButton = findViewById(AppResources.id.tv_import);
        bottomLayout = findViewById(AppResources.id.rl_bottom);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(importButton, this::onImportClick);
    }

    private void init() {
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        albumList.setLayoutManager(manager);
        adapter = new AlbumAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        albumList.setAdapter(adapter);
        albumList.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(5), manager.getSpanCount(), false));

        items = new ArrayList<>();
        // The counter shows the preselected count straight away, before the query has run and
        // filled selectedItems.
        numberText.setText(selectedPaths == null ? "0/" + maxSelectCount : selectedPaths.size() + "/" + maxSelectCount);
        initLoader2();
    }

    private void onBackClick() {
        finish();
    }

    private void onItemClick(int position) {
        // items is the list later handed to the adapter, so a grid position indexes it directly.
        PathItem photoBean = items.get(position);

        if (photoBean.isCheck()) {
            photoBean.setCheck(false);
            selectedItems.remove(photoBean);
        } else {
            // Once the limit is reached, a new check is refused with a toast that formats the
            // limit into the message, e.g. a 14th pick when the limit is 13.
            if (selectedItems.size() >= maxSelectCount) {
                ToastHelper.showToast(String.format(getResources().getString(AppResources.string.pub_identify_select_max_tip), maxSelectCount));
                return;
            }
            photoBean.setCheck(true);
            selectedItems.add(photoBean);
        }
        numberText.setText(selectedItems.size() + "/" + maxSelectCount);
        // Renumbering follows every toggle because removing one item shifts the numbers of those
        // after it.
        updatePositions();
    }

    private void onImportClick() {
        if (adapter != null) {
            Intent intent = new Intent();
            intent.putExtra("selectAlbumData", (Serializable) selectedItems);
            // Result code 9001 rather than RESULT_OK, so the caller has to test for that value;
            // the list travels serialized in the intent.
            setResult(9001, intent);
            finish();
        }
    }

    /**
     * Gives each selected item its 1-based order: after deselecting the second of three, the
     * former third becomes 2.
     */
    private void updatePositions() {
        for (int i = 0; i < selectedItems.size(); i++) {
            PathItem photoBean = selectedItems.get(i);
            photoBean.setPosition(i + 1);
        }
        // A whole-grid refresh, since any number of cells may have changed their shown number.
        adapter.notifyDataSetChanged();
    }

    private void initLoader2() {
        //创建一个加载器管理者
        loaderManager = LoaderManager.getInstance(this);
        // The loader belongs to this activity's LoaderManager, which calls onCreateLoader and then
        // delivers the cursor to onLoadFinished.
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            /**
             * loader创建的方法：这个方法是由loaderManager自己调用的
             * @param id 创建添加器的唯一id
             * @param args 创建加载器的参数
             */
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                // Returns the query for loaderId and null for any other id.
                Loader<Cursor> cursorLoader = null;
                //判断是否是对应id的加载器，是 则创建
                if (id == loaderId) {
                    //loader可以帮助activity或Fragment，异步加载
                    cursorLoader = new CursorLoader(AlbumSelectActivity.this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, //查询的图片地址
                            new String[]{
                                    MediaStore.Images.Media.DATA,
                                    MediaStore.Images.Media.DATE_ADDED,
                                    MediaStore.Images.Media.DISPLAY_NAME}, null, null,
                            MediaStore.Images.Media.DATE_ADDED + " desc");         //倒序

                }
                return cursorLoader;
            }

            /**
             * 当loader加载完成的回调方法（在这个方法中可以拿到数据）
             */
            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
                if (data != null) {
                    //cursor数据转换实体类
                    //遍历
                    PathItem[] ordered = selectedPaths == null ? null : new PathItem[selectedPaths.size()];
                    while (data.moveToNext()) {
                        String[] strings = data.getColumnNames();
                        for (String column : strings
                        ) {
                            int system = data.getColumnIndex(column);
                            String value = data.getString(system);
                        }
                        //获取指定列的索引
                        String path = data.getString(data.getColumnIndex(MediaStore.Images.Media.DATA));
                        // 创建图片实体
                        PathItem photoBean = new PathItem(path);
                        if (selectedPaths != null) {
                            for (int i = 0; i < selectedPaths.size(); i++) {
                                String selectPath = selectedPaths.get(i);
                                // Empty paths never match, so an empty entry on either side is
                                // skipped.
                                if (StringUtils.isEmpty(path) || StringUtils.isEmpty(selectPath))
                                    continue;

                                // A match is checked and numbered from its place in the caller's
                                // list: for callers' [a, b], a gets 1 and b gets 2 even if b comes
                                // first in the cursor.
                                if (path.equals(selectPath)) {
                                    photoBean.setCheck(true);
                                    photoBean.setPosition(i + 1);
                                    ordered[i] = photoBean;
                                }
                            }
                        }
                        items.add(photoBean);
                    }
                    // Slots whose path was not found on the device stay null and are dropped, so
                    // selectedItems can be shorter than selectedPaths.
                    if (ordered != null) {
                        for (PathItem item : ordered) {
                            if (item != null)
                                selectedItems.add(item);
                        }
                    }
                    adapter.setAlbums(items);
                    data.close();
                    if (loaderManager != null) {
                        // Destroying the loader after the first result stops it from delivering
                        // again, so the grid is filled once per launch.
                        loaderManager.destroyLoader(loaderId);
                    }
                }
            }

            /**
             * 重置loader（重新更新数据）
             */
            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
    }
}
