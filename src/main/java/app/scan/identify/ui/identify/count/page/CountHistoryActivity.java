/*
 * Lists saved counting-result history and keeps that list in step with deletions made elsewhere.
 * onActivityReady registers with the event bus and binds views. It then loads history on an IO
 * thread behind a loading dialog, and requests an interaction ad when the config service is
 * enabled. The loaded list is stored in historyList and given to the adapter; type-2
 * RecordChangeEvents edit that same list in place and give it to the adapter again. onDestroy
 * drops the bus registration.
 */
package app.scan.identify.ui.identify.count.page;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.ads.AdConfig2;
import ads.AdEvents;
import annotations.NullableAnnotation;
import app.ui.base.BaseActivity;
import app.scan.identify.AppResources;
import app.identify.adapter2.HistoryRecordAdapter;
import app.sdk.identify.feature.identify.ui.loading.LoadingDialog;
import app.core.base.ui.widget.decoration.OrientationSpacingDecoration;
import app.dao.ImageEntity;
import eventbus.EventBusManager;
import org.greenrobot.eventbus.Subscribe;
import app.lornenex.HistoryManager;
import app.model.HistoryItem;
import record.RecordChangeEvent;
import sdk.services.ServiceLocator;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 计数结果 历史记录界面
 */
public class CountHistoryActivity extends BaseActivity {
    private ImageView backButton;

    private RecyclerView recyclerView;
    private TextView emptyView;

    private HistoryRecordAdapter adapter;
    /**
     * Stays null when loading fails or returns nothing, and in that state
     * deleteHistoryMessageEvent ignores every event.
     */
    private List<HistoryItem> historyList;
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_count_history;
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        //状态栏字体颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M) and draws dark status-bar
            // icons over the white colour returned by getStatusBarColor.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The check stops the same subscriber from being registered twice.
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }
        initViews();
        setListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    private void initViews() {
        backButton = findViewById(AppResources.id.iv_back);
        recyclerView = findViewById(AppResources.id.rv_content);
        emptyView = findViewById(AppResources.id.tv_no_history_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryRecordAdapter(this);
        // Adds a 25 dp vertical gap between rows.
        recyclerView.addItemDecoration(new OrientationSpacingDecoration(SizeUtils.dp2px(25), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closePage);
    }

    /**
     * 关闭页面
     */
    private void closePage() {
        finish();
    }

    private void init() {
        // 加载历史数据
        loadHistory();

        //显示广告
        if (ServiceLocator.getConfigService() != null && ServiceLocator.getConfigService().isEnabled()) {
            showHistoryAd();
        }
    }

    /**
     * 展示广告
     */
    private void showHistoryAd() {
        if (ServiceLocator.getAdService() != null) {
            AdConfig2 adConfig = new AdConfig2(this);
            adConfig.setName("historyCount_interaction");
            // 其余回调使用接口的默认实现
            ServiceLocator.getAdService().loadInteractionAd(adConfig, new AdEvents.AdEventListener() {
                @Override
                public void onStateChanged(boolean muted) {

                }
            });
        }
    }

    /**
     * 加载历史记录数据
     */
    private void loadHistory() {
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<HistoryItem>>() {
            @Override
            public List<HistoryItem> doInBackground() throws Throwable {
                // Runs off the main thread; ThreadUtils delivers onSuccess and onFail back on the
                // main thread, where the views below are touched.
                return HistoryManager.getInstance().loadCountObjectHistory();
            }

            @Override
            public void onSuccess(List<HistoryItem> historyItems) {
                dismissLoadingDialog();
                // For a null or empty result only the empty view is shown: the adapter is left
                // untouched and historyList keeps its previous value.
                if (historyItems != null && historyItems.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    historyList = historyItems;
                    if (adapter != null) {
                        adapter.setItems(historyList);
                    }
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                // On failure only the dialog closes, so neither the list nor the empty view is
                // updated.
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 删除历史记录的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(RecordChangeEvent event) {
        if (event == null) return;
        if (StringUtils.isEmpty(event.getTitle())) return;
        if (event.getEntityId() == null) return;
        // The event is acted on only if it is of type 2 and carries both a title and an entity id.
        if (event.getType() != 2) return;

        if (historyList == null) return;
        for (Iterator<HistoryItem> iterator = historyList.iterator(); iterator.hasNext(); ) {
            HistoryItem item = iterator.next();
            if (item == null) continue;
            if (StringUtils.isEmpty(item.getName())) continue;
            // Example: an item named "Apples" has covers with ids 5 and 9. An event titled
            // "Apples" with id 9 leaves cover 5. A second event with id 5 empties the covers, and
            // the item is then removed below.
            if (item.getName().equals(event.getTitle())) {
                List<ImageEntity> images = item.getCovers();
                if (images == null) continue;
                for (Iterator<ImageEntity> it = images.iterator(); it.hasNext(); ) {
                    ImageEntity imageEntity = it.next();
                    if (imageEntity == null) continue;
                    if (imageEntity.getEntityId() == null) continue;
                    // Compares longValue() because == on two Long objects compares references, not
                    // values.
                    if (imageEntity.getEntityId().longValue() == event.getEntityId().longValue()) {
                        it.remove();
                    }
                }
                if (images.size() <= 0) {
                    // Removal goes through the outer iterator, so the list is not modified behind
                    // the running loop.
                    iterator.remove();
                }
            }
        }

        if (adapter != null) {
            adapter.setItems(historyList);
            // The empty view is only ever shown here, never hidden, because the list can only
            // shrink in this handler.
            if (historyList.size() <= 0) {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().unregister(this);
        }
    }

    /**
     * 显示加载的Dialog
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Skips showing the dialog once the fragment manager is destroyed, or if the dialog is
        // already added, so repeated loads don't add it twice.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * 关闭加载的Dialog
     */
    private void dismissLoadingDialog() {
        // The isAdded check means dismiss runs only for a dialog that is actually showing, whether
        // called from onSuccess or onFail.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }
}
