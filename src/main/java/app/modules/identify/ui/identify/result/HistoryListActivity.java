/*
 * Lists saved recognition records grouped by date, loading them on an IO thread and showing an
 * empty message when there are none. The activity registers with the event bus in onCreate and
 * unregisters in onDestroy. In between, a RecordChangeEvent from the detail screen removes the
 * deleted record from the cached historyList and pushes the list back to the adapter.
 * onActivityReady creates views, then listeners, then starts the load, so the adapter exists
 * before results arrive.
 */
package app.modules.identify.ui.identify.result;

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

import app.ui.base.BaseActivity;
import app.modules.identify.AppResources;
import app.core.base.ui.widget.decoration.OrientationSpacingDecoration;
import app.identify.adapter2.HistoryListAdapter;
import app.dao.RecordEntity;
import app.model.HistoryEntry;
import record.RecordChangeEvent;

import annotations.NullableAnnotation;

import org.greenrobot.eventbus.Subscribe;
import eventbus.EventBusManager;

import app.lornenex.HistoryManager;
import app.lornenex.IdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 扫描记录页
 */
public class HistoryListActivity extends BaseActivity {

    private ImageView backButton;
    private RecyclerView recyclerView;

    private HistoryListAdapter adapter;

    private TextView emptyView;

    /**
     * Cached copy of the last loaded groups, which the delete handler edits in place; it stays
     * null until a non-empty load succeeds, and deletions before that are ignored.
     */
    private List<HistoryEntry> historyList;

    private void init() {
        loadHistory();
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> closeActivity());
    }

    private void closeActivity() {
        finish();
    }

    private void initViews() {
        backButton = findViewById(AppResources.id.iv_back);
        recyclerView = findViewById(AppResources.id.rv_content);
        emptyView = findViewById(AppResources.id.tv_no_scan_record);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryListAdapter(this);
        // Adds 25dp of vertical spacing between list items.
        recyclerView.addItemDecoration(new OrientationSpacingDecoration(SizeUtils.dp2px(25), OrientationSpacingDecoration.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 加载扫描历史
     */
    private void loadHistory() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<HistoryEntry>>() {
            @Override
            public List<HistoryEntry> doInBackground() {
                // Runs off the main thread; the result arrives in onSuccess on the main thread,
                // where views may be touched.
                return HistoryManager.getInstance().loadHistoryGroupedByDate();
            }

            @Override
            public void onSuccess(List<HistoryEntry> result) {
                // A null or empty result only shows the empty message and leaves historyList and
                // the adapter unchanged.
                if (result != null && result.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    // 暂存历史数据
                    historyList = result;
                    if (adapter != null) {
                        adapter.setItems(historyList);
                    }
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(RecordChangeEvent event) {
        if (event != null) {
            // Handles only events with a non-empty title, a non-null id and type 1, which is what
            // HistoryDetailActivity.deleteRecord posts.
            if (!StringUtils.isEmpty(event.getTitle()) && event.getEntityId() != null && event.getType() == 1) {
                // 执行更新操作
                if (historyList != null) {
                    Iterator<HistoryEntry> iterator = historyList.iterator();
                    while (iterator.hasNext()) {
                        //注意在 for-each 循环中移除元素会抛出 ConcurrentModificationException 异常。
                        HistoryEntry obj = iterator.next();
                        if (obj != null) {
                            // A group matches when its text equals the event title; inside it,
                            // records are compared by entityId as long values, so separate Long
                            // objects with the same number match.
                            if (!StringUtils.isEmpty(obj.getText()) && obj.getText().equals(event.getTitle())) {
                                List<RecordEntity> records = obj.getCovers();
                                if (records != null) {
                                    Iterator<RecordEntity> childIterator = records.iterator();
                                    while (childIterator.hasNext()) {
                                        RecordEntity child = childIterator.next();
                                        if (child != null && child.getEntityId() != null
                                                && child.getEntityId().longValue() == event.getEntityId().longValue()) {
                                            childIterator.remove();
                                        }
                                    }
                                    // A group left with no records is removed as well: deleting
                                    // the only record of a date drops that date, and if it was the
                                    // last group the empty message appears.
                                    if (records.size() <= 0) {
                                        iterator.remove();
                                    }
                                }
                            }
                        }
                    }
                    // 刷新
                    if (adapter != null) {
                        // The adapter gets the same list object again after the in-place edits.
                        adapter.setItems(historyList);
                        if (historyList.size() <= 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checks first so a repeated onCreate does not register this activity twice.
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IdentifyManager.getInstance().isLoading.setValue(true);
        if (EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().unregister(this);
        }
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_history;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Views come first so the adapter exists before loadHistory's result is delivered.
        initViews();
        initListeners();
        init();
    }

}
