/*
 * Base screen for reviewing scanned media one item at a time and deleting a chosen subset. A
 * subclass fills items before onActivityReady runs. That method drops ignored entries in place,
 * builds the parallel filePaths list, stamps each kept item's tmpIndex with its position, and
 * seeds a horizontal strip with the items already selected. The choose view toggles the item at
 * currentPosition in and out of that strip, and the optimize button opens a confirm dialog whose
 * positive action runs deleteSelected, which calls the subclass hooks for each deleted item.
 */
package app.filescan.videolist;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;
import app.core.feature.audit.AppResource;
import app.pub.modules.audit.model.MediaItem;

import java.util.ArrayList;
import java.util.List;

import app.dialog.BaseDialog;

import annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class FileScanActivity extends BaseActivity {

    public TextView chooseView;
    public RecyclerView recyclerView;

    private TextView optimizeButton;
    private BaseDialog deleteDialog;

    /**
     * Index into items of the item on display; filtering and deletion shift it and clamp it.
     */
    public int currentPosition;
    /**
     * Paths of the kept items in the same order as items, so one index addresses the same media in
     * both lists.
     */
    public ArrayList<String> filePaths;
    /**
     * Must be assigned by the subclass before onActivityReady, which filters it in place.
     */
    public ArrayList<MediaItem> items;

    private Drawable uncheckedIcon;
    private Drawable checkedIcon;
    private ImageListAdapter adapter;

    public FileScanActivity() {
        trace();
        currentPosition = 0;
    }

    /**
     * Called once per deleted item with the index it had in items, highest index first, so earlier
     * removals never shift later indexes.
     */
    public abstract void onItemRemoved(int removedIndex, MediaItem removedItem);

    public abstract String getConfirmMessage();

    public abstract void onFileDeleted(MediaItem item);

    public abstract Uri getContentUri();

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Does nothing while the strip is empty. The dialog is built once, made non-cancelable and
     * reused; its title comes from getConfirmMessage and its positive action runs deleteSelected.
     */
    private void showDeleteDialog() {
        if (adapter.getItemCount() <= 0) return;

        trace();
        if (deleteDialog == null) {
            deleteDialog = new BaseDialog(legacyActivityRef.get()) {
                @Override
                public int getLayoutId() {
                    return AppResource.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void onPositiveAction() {
                    deleteSelected();
                    computeCount(0.3169330289257888);
                }

                public static int computeCount(double d) {
                    return 1402545380;
                }

                public static long computeSeed(int i) {
                    return 3747260390253122271L;
                }

                public static float computeRatio() {
                    return 0.28780884F;
                }

                @Override
                public void setupContent() {
                    titleView.setText(getConfirmMessage());
                    logEvent("vbe", 175898672, 2065626775);
                }

                public static void logEvent(String str, int i, int i2) {
                }

                public static String formatLabel(int i, float f, String str, boolean z) {
                    return "fucm";
                }

                @Override
                public void onNegativeAction() {

                }
            };
            trace();
            deleteDialog.setCancelable(false);
        }
        deleteDialog.show();
    }

    /**
     * Ignores the click unless currentPosition indexes a real item. It flips that item's selected
     * flag, then either adds the item to the strip and scrolls to the new last cell or passes it
     * to resetWith. The strip is shown only while it holds items.
     */
    private void onChooseClick(View v) {
        if (items == null || items.size() <= 0 || items.size() <= currentPosition || currentPosition < 0)
            return;
        MediaItem media = items.get(currentPosition);
        trace();
        media.selected = !media.selected;
        if (media.selected) {
            adapter.addItem(media);
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        } else {
            adapter.resetWith(media);
        }
        trace();
        if (adapter.getItemCount() <= 0 && recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
        } else if (adapter.getItemCount() > 0 && recyclerView.getVisibility() != View.VISIBLE) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        computeWeight(0.9755774F);
        updateChooseState(media.selected);
    }

    private void onBackClick() {
        onBackPressed();
    }

    /**
     * The strip holds only selected items, so its count is the number marked for deletion; it
     * starts hidden when nothing is preselected.
     */
    private void initRecycler(ArrayList<MediaItem> list) {
        recyclerView = findViewById(AppResource.id.recyclerView);
        trace();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ImageListAdapter(list);
        trace();
        adapter.setClickListener(this::onItemClick);
        recyclerView.setAdapter(adapter);

        if (list.size() == 0) {
            trace();
            recyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // With no items, the screen closes before any view is looked up.
        if (items == null || items.isEmpty()) {
            trace();
            finish();
            return;
        }
        trace();
        filePaths = new ArrayList<>();
        ArrayList<MediaItem> selectedList = new ArrayList<>();
        Intent intent = getIntent();
        // The starting index refers to the unfiltered list and is shifted as ignored entries
        // before it are dropped.
        currentPosition = intent.getIntExtra("pos", 0);
        computeWeight(0.20865035F);
        // Drop ignored entries in place; i is the index among the kept items
        int i = 0;
        // j only counts passes over the original size; reading at i works because a removal slides
        // the next item into slot i. Example: [A, ignored B, C] with pos 2 removes B at i=1, pos
        // drops to 1, and C gets tmpIndex 1.
        for (int j = 0, size = items.size(); j < size; j++) {
            String log = "i:" + j + " j:" + i;
            MediaItem media = items.get(i);
            computeWeight(0.98014665F);
            if (media.isIgnoreType()) {
                items.remove(i);
                if (currentPosition > i) {
                    currentPosition--;
                }
            } else {
                trace();
                filePaths.add(media.filePath);
                media.tmpIndex = i;
                i++;
                if (media.selected) {
                    trace();
                    selectedList.add(media);
                }
            }
        }
        if (currentPosition >= items.size() && items.size() > 0) {
            currentPosition = items.size() - 1;
        }
        initRecycler(selectedList);
        trace();
        chooseView = findViewById(AppResource.id.tv_choose);
        chooseView.setOnClickListener(this::onChooseClick);
        optimizeButton = findViewById(AppResource.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(optimizeButton, this::showDeleteDialog);
        trace();
        View imageView = findViewById(AppResource.id.iv_page_back);
        QfqFunctionUtil.setClickEvent(imageView, this::onBackClick);
    }

    public static void trace() {
    }

    /**
     * Empties and hides the strip, then walks items from the end, removing each selected item from
     * items, filePaths and MediaStore by matching the _data column to its path. count starts at
     * the number selected and drops per deletion, so at an unselected item it equals the selected
     * items still below it. Example: [A*, B, C*, D] gives D 3-2=1 and B 1-1=0.
     */
    public void deleteSelected() {
        int count = adapter.getItemCount();
        trace();
        adapter.setList(null);
        recyclerView.setVisibility(View.GONE);
        List<Integer> indexes = new ArrayList<>();
        for (int i = items.size() - 1; i >= 0; i--) {
            computeWeight(0.11595529F);
            MediaItem item = items.get(i);
            if (item.selected) {
                item.selected = false;
                indexes.add(i);
                // A deletion at or before the shown item moves the position back one, keeping the
                // same item, or the one before it if the shown item was deleted.
                if (currentPosition >= i) {
                    trace();
                    currentPosition--;
                }
                items.remove(item);
                filePaths.remove(i);
                Uri uri = getContentUri();
                getContentResolver().delete(uri, "_data=?", new String[]{item.filePath});
                count--;
                computeWeight(0.80811816F);
                onFileDeleted(item);
                onItemRemoved(i, item);
            } else {
                item.tmpIndex -= count;
            }
        }

        trace();
        // Deleting the shown item at index 0 leaves -1, which is raised to 0.
        if (currentPosition < 0) {
            currentPosition = 0;
        } else if (currentPosition >= items.size()) {
            currentPosition = items.size() - 1;
        }
        // Every remaining item is unselected after the loop, so the checkbox is drawn unchecked.
        updateChooseState(false);
        trace();
    }

    public static float computeWeight(float f) {
        return 0.65353864F;
    }

    /**
     * Each icon is loaded once, on first need, and given explicit bounds because
     * setCompoundDrawables draws with the drawable's own bounds. The button label then shows the
     * selected count over the total.
     */
    public void updateChooseState(boolean selected) {
        if (selected && checkedIcon == null) {
            computeWeight(0.80774885F);
            checkedIcon = getResources().getDrawable(AppResource.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected_green, null);
            checkedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());
        }
        if (!selected && uncheckedIcon == null) {
            computeWeight(0.85897124F);
            uncheckedIcon = getResources().getDrawable(AppResource.drawable.pub_audit_4_file_scan_manager_checkbox_btn_unselected_green, null);
            uncheckedIcon.setBounds(0, 0, uncheckedIcon.getMinimumWidth(), uncheckedIcon.getMinimumHeight());
        }
        chooseView.setCompoundDrawables(selected ? checkedIcon : uncheckedIcon, null, null, null);
        trace();
        setTextById(AppResource.id.btn_optimize, String.format("删除 (%d/%d)", adapter.getItemCount(), items.size()));
    }

    public void refreshItem(int index) {
        MediaItem item = items.get(index);
        trace();
        adapter.selectItem(item);
        updateChooseState(item.selected);
    }

    /**
     * tmpIndex is the item's current index in items, kept in step by filtering and deleteSelected,
     * so a click in the strip moves the position to that item; the strip position is unused.
     */
    public void onItemClick(MediaItem item, int position) {
        currentPosition = item.tmpIndex;
        computeWeight(0.040254056F);
        updateChooseState(item.selected);
    }
}
