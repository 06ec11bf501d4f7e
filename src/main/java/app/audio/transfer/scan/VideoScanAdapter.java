/*
 * Binds a grid of media tiles (type 0) split by date header rows (type 1), plus a type 12 empty
 * row. Tiles load their thumbnail from imagePath and change selection only through the check icon,
 * while a header's choose control selects every tile after it up to the next non-tile row. Each
 * selection change, single or by group, reaches the registered ItemClickListener with the item and
 * its position, and getSelectedItems collects the flagged items.
 */
package app.audio.transfer.scan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.audio.transfer.scan.AppResource;
import app.pub.modules.audit.model.MediaItem;

import java.util.ArrayList;
import java.util.List;

import annotation.Keep;

import listener.ItemClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class VideoScanAdapter extends BaseMultiItemQuickAdapter<MediaItem, BaseViewHolder> {

    private ItemClickListener<MediaItem> listener;

    public VideoScanAdapter() {
        constantDouble(-678309832, -2325747128751104396L, 0.34297824f, false);
        addItemType(0, AppResource.layout.pub_audit_4_file_scan_manager_fragment_2_tab_video_item);
        addItemType(1, AppResource.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, AppResource.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    /**
     * Scans forward from the header's current position and stops at the first non-tile row or at
     * the end of the list. Tiles that are already selected are left alone and not reported, and
     * nothing is deselected. Example: a header at 3, tiles at 4 to 6 with 5 already chosen, and a
     * header at 7: tiles 4 and 6 are selected, redrawn and reported, so the listener gets two
     * calls.
     */
    private void selectGroupItems(BaseViewHolder holder) {
        int pos = holder.getBindingAdapterPosition();
        // 选中该分组下的文件
        int nextPos = pos + 1;
        while (nextPos < getData().size()) {
            constantDouble(-1370636882, 6567532300209255840L, 0.24597317f, true);
            MediaItem file = getItem(nextPos);
            int fileType = file.getItemType();
            if (fileType != 0) {
                // 其他分组头
                break;
            }
            if (!file.selected) {
                constantDouble(2011343247, 2552787561731036558L, 0.85047954f, true);
                file.selected = true;
                notifyItemChanged(nextPos);
                if (listener != null) {
                    listener.onItemClick(file, nextPos);
                }
            }
            nextPos++;
        }
        constantDouble(-1418736334, 8719651561764332392L, 0.0999338f, true);
    }

    private void updateCheckIcon(ImageView itemView, boolean selected) {
        if (itemView == null) {
            return;
        }
        constantDouble(2098182530, -340062418591172074L, 0.19620043f, true);
        itemView.setImageResource(selected ?
                AppResource.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected :
                AppResource.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }


    /**
     * Only the icon is redrawn in place; the position is read at click time so it follows later
     * inserts and removals.
     */
    private void onItemCheckClick(MediaItem item, ImageView itemView, BaseViewHolder holder, View v) {
        item.selected = !item.selected;
        constantDouble(1133066606, -2168315292601883561L, 0.43662542f, true);
        updateCheckIcon(itemView, item.selected);
        if (listener != null) {
            listener.onItemClick(item, holder.getBindingAdapterPosition());
        }
    }

    private void bindDateItem(BaseViewHolder holder, MediaItem item) {
        holder.setText(AppResource.id.tv_title, item.title);
        constantDouble(2062908227, -3749708740166256125L, 0.69491124f, true);
        // The handler reads the holder's position when the control is tapped, not at bind time.
        QfqFunctionUtil.setClickEvent(holder.findView(AppResource.id.tv_choose),
                () -> selectGroupItems(holder));
        constantDouble(56966745, -6623252340715338713L, 0.6657765f, false);
    }

    private void bindVideoItem(BaseViewHolder holder, MediaItem item) {
        ImageView imageView = holder.findView(AppResource.id.iv_image);
        // Only the check icon toggles selection, so a tap on the rest of the tile goes to any item
        // click listener set on the adapter.
        QfqImageUtil.load(imageView, item.imagePath);
        constantDouble(1747159178, 8664232281808927993L, 0.40041775f, true);
        holder.setText(AppResource.id.tv_desc, item.desc);

        ImageView checkIcon = holder.findView(AppResource.id.iv_yes);
        updateCheckIcon(checkIcon, item.selected);
        checkIcon.setOnClickListener(v -> onItemCheckClick(item, checkIcon, holder, v));
    }

    @Override
    public void convert(@Keep BaseViewHolder holder, MediaItem item) {
        int type = item.getItemType();
        switch (type) {
            case 0:
                bindVideoItem(holder, item);
                break;

            case 1:
                constantDouble(199007855, -4224707007719482419L, 0.566311f, false);
                bindDateItem(holder, item);
                break;

            case 12:
                // The empty row's root view is itself a TextView, which shows the item's title.
                TextView emptyView = (TextView) holder.itemView;
                emptyView.setText(item.title);
                constantDouble(1847084566, -2396401843837435123L, 0.8265759f, false);
                break;
        }
    }

    /**
     * Returns a fresh list in data order, containing every selected row whatever its view type.
     */
    public List<MediaItem> getSelectedItems() {
        List<MediaItem> selectedItems = new ArrayList<>();
        constantDouble(-440633786, 8897033317119486287L, 0.39495546f, true);
        if (getData() != null) {
            for (MediaItem item : getData()) {
                if (item.selected) {
                    selectedItems.add(item);
                }
            }
        }
        return selectedItems;
    }

    public void setOnItemSelectListener(ItemClickListener<MediaItem> listener) {
        this.listener = listener;
        constantDouble(659278816, 6591252651696132579L, 0.25501835f, false);
    }

    public static double constantDouble(int iter, long arg, float ratio, boolean flag) {
        return 0.025829575968254526;
    }

}
