/*
 * Shows one saved recognition record, handed over through an in-memory store, as a cover image in
 * a collapsible app bar above a swipeable page per result. onActivityReady reads the record under
 * "HISTORY_DETAIL_DATA" and closes the screen if it is absent. Otherwise it calls initViews,
 * bindListeners and init in that order, because init fills the adapter and indicator that
 * initViews creates. The app bar listener keeps appBarState current so the status icon can toggle
 * between expanded and collapsed. Deleting sets the record's status to 1 and saves it on an IO
 * thread; on success it posts change events so list screens can drop the entry, then closes.
 */
package app.modules.identify.ui.identify.result;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.ui.base.BaseActivity;
import app.modules.identify.AppResources;
import torravan.ayjjj0.wqtbepr0.model.IdentifyResult;
import app.core.identify.ui.widget.IndicatorView;
import com.app.identify.ui.widget.AppBarStateListener;
import app.identify.adapter2.FragmentListAdapter;
import app.identify.index.WordResultFragment;
import app.identify.index.IdentifyResultFragment;
import app.dao.FileRecord;
import app.dao.RecordEntity;
import event.MessageEvent;
import annotations.NullableAnnotation;
import com.bumptech.glide.request.RequestOptions;
import app.lornenex.HistoryManager;
import com.bumptech.glide.Glide;
import record.RecordChangeEvent;
import eventbus.EventBusManager;
import app.image.MemoryStore;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryDetailActivity extends BaseActivity {
    /**
     * Record shown by this screen, set only in onActivityReady from MemoryStore; when it stays
     * null the activity finishes before any view setup.
     */
    private RecordEntity historyRecord;

    /**
     * 封面图
     */
    private ImageView coverImage;
    /**
     * 返回按钮
     */
    private ImageView backButton;
    /**
     * 删除按钮
     */
    private TextView deleteButton;
    /**
     * app bar
     */
    private AppBarLayout appBarLayout;
    /**
     * ToolBar
     */
    private CollapsingToolbarLayout collapsingToolbar;
    /**
     * 屏幕模式
     */
    private TextView screenStatusText;
    /**
     * 扫描状态icon
     */
    private ImageView scanStatusIcon;

    private ViewPager2 viewPager;
    private FragmentListAdapter adapter;
    private IndicatorView indicatorView;

    /**
     * Last settled state reported by the app bar listener; it starts as EXPANDED, so the first tap
     * on the status icon collapses the bar.
     */
    private AppBarStateListener.State appBarState;

    public HistoryDetailActivity() {
        appBarState = AppBarStateListener.State.EXPANDED;
    }

    /**
     * Loads the cover and builds the result pages from historyRecord; it must run after initViews
     * because it uses coverImage, adapter and indicatorView.
     */
    private void init() {
        if (historyRecord != null) {
            if (!StringUtils.isEmpty(historyRecord.getUrl())) {
                try {
                    // The url is read as a local file path; a missing or undecodable file yields
                    // null and takes the default-cover branch, and any thrown exception goes the
                    // same way.
                    Bitmap bitmap = BitmapFactory.decodeFile(historyRecord.getUrl());
                    if (bitmap != null) {
                        // Only a non-null type other than 2 switches to CENTER_CROP; a null type
                        // or type 2 keeps whatever scale type the layout sets.
                        if (historyRecord.getType() != null && historyRecord.getType() != 2) {
                            // 设置适应
                            coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                        RequestOptions options = new RequestOptions();
                        // Glide loads the already decoded bitmap into coverImage, with the request
                        // tied to this activity's lifecycle.
                        Glide.with(HistoryDetailActivity.this).load(bitmap).apply(options).into(coverImage);
                    } else {
                        showDefaultCover();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showDefaultCover();
                }

            }
            // With a null type no page is added and the indicator is left as it was.
            if (historyRecord.getType() != null) {
                if (historyRecord.getType() == 2) {
                    // Type 2 gets exactly one page, built from the record's content text.
                    adapter.addFragment(WordResultFragment.newInstance(historyRecord.getContent()));
                } else {
                    try {
                        // Every other type gets one IdentifyResult page per FileRecord; a null or
                        // empty item list adds no page, so the indicator count becomes 0.
                        if (historyRecord.getItems() != null && historyRecord.getItems().size() > 0) {
                            for (FileRecord obj : historyRecord.getItems()) {
                                IdentifyResult result = new IdentifyResult();
                                // Fields are copied only when present: mimeType becomes the name,
                                // size the score, remark the year, and name, path and cachePath
                                // fill the image url, baike url and description; empty values
                                // leave the result's defaults.
                                if (!StringUtils.isEmpty(obj.getMimeType())) {
                                    result.setName(obj.getMimeType());
                                }
                                if (obj.getSize() != null) {
                                    result.setScore(obj.getSize());
                                }
                                if (!StringUtils.isEmpty(obj.getRemark())) {
                                    result.setYear(obj.getRemark());
                                }
                                IdentifyResult.BaikeInfoBean bean = new IdentifyResult.BaikeInfoBean();
                                if (!StringUtils.isEmpty(obj.getName())) {
                                    bean.setImage_url(obj.getName());
                                }
                                if (!StringUtils.isEmpty(obj.getPath())) {
                                    bean.setBaike_url(obj.getPath());
                                }
                                if (!StringUtils.isEmpty(obj.getCachePath())) {
                                    bean.setDescription(obj.getCachePath());
                                }
                                result.setBaike_info(bean);
                                // Each fragment also receives the record type and the item's
                                // checksum.
                                adapter.addFragment(IdentifyResultFragment.newInstance(historyRecord.getType(), result, obj.getChecksum()));
                            }
                        }
                    } catch (Exception e) {
                        // An exception stops further pages from being added, but the pages added
                        // before it stay and are still counted below.
                        e.printStackTrace();
                    }
                }
                // For example, a record with three items gives a count of 3, and the indicator
                // then decides its own visibility from that count.
                indicatorView.count = adapter.getItemCount();
                indicatorView.updateVisibility();
            }
        }
    }

    private void initViews() {
        coverImage = findViewById(AppResources.id.iv_cover);
        backButton = findViewById(AppResources.id.iv_back);
        deleteButton = findViewById(AppResources.id.tv_delete);
        appBarLayout = findViewById(AppResources.id.app_bar_layout);
        collapsingToolbar = findViewById(AppResources.id.collapsing_toolbar_layout);
        screenStatusText = findViewById(AppResources.id.tv_screen_status);
        scanStatusIcon = findViewById(AppResources.id.iv_scan_status);
        viewPager = findViewById(AppResources.id.vp2);
        indicatorView = findViewById(AppResources.id.indicator_view);

        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        // The back button sits below the transparent status bar: its top margin is the status bar
        // height plus 14dp, e.g. a 72px bar plus 42px (14dp at 3x density) gives 114px.
        backParams.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backButton.setLayoutParams(backParams);
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());

        adapter = new FragmentListAdapter(this);
        viewPager.setAdapter(adapter);
    }

    private void closeActivity() {
        finish();
    }

    private void bindListeners() {
        // Back closes the screen, delete soft-deletes the record, and the status icon toggles the
        // app bar.
        QfqFunctionUtil.setClickEvent(backButton, () -> closeActivity());
        QfqFunctionUtil.setClickEvent(deleteButton, () -> deleteRecord());
        QfqFunctionUtil.setClickEvent(scanStatusIcon, () -> toggleExpand());
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only EXPANDED and COLLAPSED update appBarState, the label and the icon;
                // intermediate states keep the last values, so toggleExpand acts on the last fully
                // settled state.
                if (state == State.EXPANDED) {
                    appBarState = state;
                    screenStatusText.setText(getResources().getString(AppResources.string.pub_identify_full_screen));
                    scanStatusIcon.setImageResource(AppResources.drawable.pub_identify_4_full_screen_icon);
                } else if (state == State.COLLAPSED) {
                    appBarState = state;
                    screenStatusText.setText(getResources().getString(AppResources.string.pub_identify_half_screen));
                    scanStatusIcon.setImageResource(AppResources.drawable.pub_identify_4_close_icon_2);
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int offset) {}
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator's highlighted position in step with the visible page;
                // invalidate redraws it with the new index.
                indicatorView.currentIndex = position;
                indicatorView.invalidate();
            }
        });

        QfqFunctionUtil.setClickEvent(coverImage, () -> openFullImage());
    }

    /**
     * 预览封面图
     */
    private void openFullImage() {
        // Opens PhotoViewActivity with the same file path under the extra "filePath"; nothing
        // happens when there is no url.
        if (historyRecord != null && !StringUtils.isEmpty(historyRecord.getUrl())) {
            Intent intent = new Intent(HistoryDetailActivity.this, PhotoViewActivity.class);
            intent.putExtra("filePath", historyRecord.getUrl());
            startActivity(intent);
        }
    }

    /**
     * 删除扫描记录
     */
    private void deleteRecord() {
        if (historyRecord != null) {
            // Deletion is a soft delete: status 1 is set on the in-memory record and the whole
            // record is written back through updateHistory.
            historyRecord.setStatus(1);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() {
                    // Runs on an IO thread; any exception is reported as FALSE, so onSuccess shows
                    // the failure toast and the screen stays open.
                    try {
                        HistoryManager.getInstance().updateHistory(historyRecord);
                        return Boolean.TRUE;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return Boolean.FALSE;
                    }
                }

                @Override
                public void onSuccess(Boolean result) {
                    if (result) {
                        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_delete_success));
                        // The event carries the title, entityId and type 1, which are the fields
                        // HistoryListActivity's subscriber checks before it removes the entry.
                        RecordChangeEvent event = new RecordChangeEvent();
                        event.setTitle(historyRecord.getTitle());
                        event.setEntityId(historyRecord.getEntityId());
                        event.setType(1);
                        EventBusManager.getInstance().post(event);
                        // 刷新历史数据
                        EventBusManager.getInstance().post(new MessageEvent("REFRESH_RECORD_DATA", null));
                        // Closes only after both events are posted, so listeners receive them even
                        // though this screen goes away.
                        finish();
                    } else {
                        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_delete_fail));
                    }
                }
            });
        }
    }

    /**
     * From EXPANDED it collapses the bar; from COLLAPSED it expands it.
     */
    private void toggleExpand() {
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_history_deatail_2;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // On API 23 and above the layout extends under the status bar with dark status icons;
        // together with the transparent status bar color and no padding, the cover reaches the top
        // edge.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // A missing value or an object of another type leaves historyRecord null, and the screen
        // closes at once.
        Object object = MemoryStore.getInstance().get("HISTORY_DETAIL_DATA");
        if (object instanceof RecordEntity) {
            historyRecord = (RecordEntity) object;
        }
        if (historyRecord == null) {
            finish();
            return;
        }
        // Order matters: bindListeners and init use views and the adapter created in initViews.
        initViews();
        bindListeners();
        init();
    }

    private void showDefaultCover() {
    }
}
