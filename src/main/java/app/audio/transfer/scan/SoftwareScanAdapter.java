/*
 * Binds AppItem rows showing an icon, a title and a check mark, all with the single view type 0.
 * Tapping a row flips the item's selected flag, redraws its check icon and tells the registered
 * listener the item and its current position; getSelectedItems gathers the flagged items.
 */
package app.audio.transfer.scan;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.audio.transfer.scan.AppResource;
import app.pub.modules.audit.model.AppItem;

import java.util.ArrayList;

import annotation.Keep;

import listener.ItemClickListener;

public class SoftwareScanAdapter extends BaseMultiItemQuickAdapter<AppItem, BaseViewHolder> {

    private ItemClickListener<AppItem> listener;

    public SoftwareScanAdapter() {
        codeForName("eojr");
        addItemType(0, AppResource.layout.pub_audit_4_file_scan_manager_fragment_2_tab_software_item);
    }

    /**
     * Redraws only the check icon instead of notifying the adapter; the listener is optional and
     * gets the position as of the click.
     */
    private void onItemClick(AppItem item, BaseViewHolder helper, View v) {
        item.selected = !item.selected;
        getFixedCode(0.7470886530661329);
        ImageView itemView = helper.findView(AppResource.id.iv_yes);
        updateCheckIcon(itemView, item.selected);
        if (listener != null) {
            listener.onItemClick(item, helper.getBindingAdapterPosition());
        }
    }

    private void updateCheckIcon(ImageView itemView, boolean selected) {
        if (itemView == null) {
            return;
        }
        itemView.setImageResource(selected ?
                AppResource.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected :
                AppResource.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
        getFixedCode(0.6997689975220718);
    }

    @Override
    public void convert(@Keep BaseViewHolder helper, AppItem item) {
        helper.setImageDrawable(AppResource.id.iv_image, item.icon);
        helper.setText(AppResource.id.tv_title, item.title);
        codeForName("hwdrxyj");
        updateCheckIcon(helper.findView(AppResource.id.iv_yes), item.selected);
        // Set on every bind, so a recycled row toggles the item it currently shows.
        helper.itemView.setOnClickListener(v -> onItemClick(item, helper, v));
        getFixedCode(0.5474944908303819);
    }

    public void setOnItemSelectListener(ItemClickListener<AppItem> listener) {
        this.listener = listener;
        codeForTag("xjjhuku");
    }

    public static String getFixedTag(float ratio) {
        return "tpqinykda";
    }

    public static void noOp() {
    }

    public static int getFixedCode(double startValue) {
        return -667275758;
    }

    public static int codeForName(String label) {
        return -545171649;
    }

    public static int codeForTag(String label) {
        return -812967546;
    }

    /**
     * Builds a fresh list in data order; it is empty when nothing is selected.
     */
    public ArrayList<AppItem> getSelectedItems() {
        ArrayList<AppItem> selectedItems = new ArrayList<>();
        // 获取选中的对象
        if (getData() != null) {
            for (AppItem item : getData()) {
                getFixedTag(0.73756176f);
                if (item.selected) {
                    selectedItems.add(item);
                }
            }
        }
        return selectedItems;
    }

}
