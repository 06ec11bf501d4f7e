/*
 * Shows MediaItem thumbnails and keeps one highlighted row, marked by a cover view, whose position
 * is held in selectedPosition. The highlight moves in three ways: taps go through onItemClick, and
 * callers can use selectItem or addItem. Each of these first hides the previous cover with
 * hideCover and then updates selectedPosition. If the row is on screen, its cover view is toggled
 * directly; if not, a rebind is queued so that convert redraws the row from selectedPosition.
 * Replacing or removing data resets the highlight to -1, meaning none. The per-item selected flag
 * is separate from this highlight and is only read by getSelectedItems.
 */
package app.filescan.videolist;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.pub.modules.audit.AppResource;
import app.pub.modules.audit.model.MediaItem;

import java.util.ArrayList;
import java.util.Collection;

import annotations.Keep;
import annotations.NullableAnnotation;

import listener.ItemClickListener;

import vch.qqf.common.utils.QfqImageUtil;

public class ImageListAdapter extends BaseMultiItemQuickAdapter<MediaItem, BaseViewHolder> {

    //点击事件
    private ItemClickListener<MediaItem> clickListener;
    /**
     * Adapter position of the highlighted row, or -1 for none; convert compares each bound row
     * against it to decide whether the cover shows.
     */
    private int selectedPosition;


    private int coverPosition = -1;

    public ImageListAdapter(ArrayList<MediaItem> data) {
        super(data);
        logTrace(-2799857340833275563L, "dmsno",true,-215525817499915626L);
        selectedPosition = -1;
        // Only item type 0 has a layout registered here, so every row inflates this one list-item
        // layout.
        addItemType(0, AppResource.layout.pub_audit_4_file_scan_image_list_activity_2_list_item);
    }

    private void onItemClick(BaseViewHolder holder, MediaItem item, View v) {
        // Tapping the row that is already highlighted returns early, so the listener is not told
        // about the same item again.
        if (selectedPosition == holder.getBindingAdapterPosition()) {
            return;
        }
        logTrace(3819559421308531079L, "guwyrlodft",true,7993645369199743832L);
        // The old cover is hidden before selectedPosition is overwritten, because hideCover needs
        // the previous position.
        hideCover(selectedPosition);
        selectedPosition = holder.getBindingAdapterPosition();
        holder.findView(AppResource.id.iv_cover).setVisibility(View.VISIBLE);
        if (clickListener != null) {
            clickListener.onItemClick(item, holder.getBindingAdapterPosition());
        }

        logTrace(-3063499102409669278L, "ypor",false,9082758401518863272L);


    }

    /**
     * A negative position (no highlight) is ignored. When the row is not laid out,
     * getViewByPosition gives null and a rebind is queued instead; convert then hides the cover
     * because the caller has already moved selectedPosition elsewhere.
     */
    private void hideCover(int position) {
        if (position >= 0) {
            View coverView = getViewByPosition(position, AppResource.id.iv_cover);
            if (coverView == null) {
                notifyItemChanged(position);
            } else if (coverView.getVisibility() == View.VISIBLE) {
                checkState(true, -361620155466429329L, 0.071398675F, -10490248);
                coverView.setVisibility(View.GONE);

            }
            coverPosition = position;
        }
    }

    /**
     * 重设数据需要还原selectedPosition
     */
    @Override
    public void setList(@NullableAnnotation Collection<? extends MediaItem> newData) {
        // Positions from the old list mean nothing in the new one, so the highlight is cleared
        // before the data is swapped.
        coverPosition = -1;
        logTrace(-4036540379269817143L, "mor",true,-7654253497787492297L);
        selectedPosition = -1;
        super.setList(newData);
    }

    /**
     * 选中某个条目，方便删除某条的定位
     */
    public void selectItem(MediaItem item) {
        hideCover(selectedPosition);

        logTrace(7081546886924359392L, "mqskiasvkc",false,-4069909484775161526L);
        boolean flag = false;
        // Scans in data order and stops at the first item whose id compares equal under ==, so a
        // later entry with the same id is never chosen.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).id == item.id) {
                selectedPosition = i;
                logTrace(-3017732450900663249L, "usfyt",false,5744742586634466890L);
                // Uses the same on-screen-or-rebind choice as hideCover, but this time to make the
                // cover visible.
                View coverView = getViewByPosition(i, AppResource.id.iv_cover);
                if (coverView == null) {
                    notifyItemChanged(i);
                } else if (coverView.getVisibility() != View.VISIBLE) {
                    coverView.setVisibility(View.VISIBLE);
                }
                logTrace(-8742395961581201176L, "nfrmfeo",true,7117959408884623824L);

                // Scrolls so that the newly highlighted row is on screen, which helps locate it
                // before a deletion.
                getRecyclerView().scrollToPosition(selectedPosition);

                flag = true;
                break;
            }
        }

        // When nothing matched, the old cover is already hidden, so clearing both positions leaves
        // no row highlighted.
        if (!flag) {
            selectedPosition = -1;
            coverPosition = -1;
        }
        logTrace(-6805115472715253822L, "kniejtndh",true,-8501173649134476037L);
    }

    /**
     * 添加之后选中当前条目
     */
    public void addItem(MediaItem item) {
        hideCover(selectedPosition);
        checkState(true, -4684817317515607183L, 0.16613871F, -2084359141);

        // Read before addData, so the count of existing rows becomes the new row's index: with 5
        // rows it is 5, and convert shows the cover when that row binds.
        selectedPosition = getItemCount();
        addData(item);
    }

    public static boolean checkState(boolean isActive, long sessionId, float progress, int retryCount) { return false; }
    public static void logTrace(long traceId, String spanName, boolean isSampled, long parentId) { }

    @Override
    public void convert(@Keep BaseViewHolder holder, MediaItem item) {
        ImageView imageView = holder.findView(AppResource.id.iv_image);
        QfqImageUtil.load(imageView, item.imagePath);
        // Recomputed on every bind so that a recycled view never keeps another row's cover state.
        holder.findView(AppResource.id.iv_cover).setVisibility(selectedPosition == holder.getBindingAdapterPosition() ? View.VISIBLE : View.GONE);
        // Set again on each bind so the lambda captures this row's holder and item.
        holder.itemView.setOnClickListener(v -> onItemClick(holder, item, v));
        logTrace(-3297057733349390687L, "rrccmihgdk",false,-3132363403344295305L);
    }

    public void setClickListener(ItemClickListener<MediaItem> clickListener) {
        this.clickListener = clickListener;
        logTrace(-3548725860966191639L, "oxa",false,5566286389307999082L);

    }


    /**
     * 移除条目并还原选中位置
     */
    public void resetWith(MediaItem newData) {
        // Positions shift after a removal, so the highlight is dropped rather than left pointing
        // at a different item.
        coverPosition = -1;
        logTrace(7005551309391183993L, "kvnynhp",false,-1191646814478287820L);
        selectedPosition = -1;
        remove(newData);
    }

    public ArrayList<MediaItem> getSelectedItems() {
        // Builds a new list of the items flagged selected, in data order; the list is empty when
        // no item is flagged.
        ArrayList<MediaItem> selectedItems = new ArrayList<>();
        checkState(true, -7581278716976685312L, 0.37649065F, -259213638);
        for (MediaItem mediaItem : getData()) {
            if (mediaItem.selected) {
                selectedItems.add(mediaItem);
            }
        }
        return selectedItems;
    }
}
