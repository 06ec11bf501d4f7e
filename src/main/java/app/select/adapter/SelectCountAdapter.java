/*
 * Lists ResourceItem entries as rows with a cover image, a name and a status button. The button's
 * text, color and background show whether the item is in use. Tapping the status button of an item
 * that is not in use hands that item to the EventListener given at construction, and tapping an
 * item already in use does nothing. Each bind sets all three views, so recycled rows keep nothing
 * from their previous item, and setItems swaps the list and redraws every row.
 */
package app.select.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import com.identify.app.AppResources;
import app.select.model.ResourceItem;

import java.lang.ref.WeakReference;
import java.util.List;

import app.utils.EventListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectCountAdapter extends RecyclerView.Adapter<SelectCountAdapter.SelectCountViewHolder> {

    private List<ResourceItem> items;
    private EventListener itemListener;
    /**
     * Weak reference to the Context; every bind reads the status text, color and background
     * through it.
     */
    private WeakReference<Context> contextRef;

    public SelectCountAdapter(Context context, EventListener itemListener) {
        contextRef = new WeakReference<>(context);
        this.itemListener = itemListener;
    }

    /**
     * Returning early for an item already in use stops a tap on the active entry from firing the
     * event again; the check reads the item's state at click time.
     */
    private void onItemClick(ResourceItem item) {
        if (item.isInUse()) return;
        if (itemListener != null) {
            itemListener.onEvent(item);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<ResourceItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SelectCountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_select_count_type, parent, false);
        return new SelectCountViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectCountViewHolder holder, int position) {
        ResourceItem resourceItem = items.get(position);
        // A zero resource id clears the cover, so a reused row never keeps the previous
        // image.
        if (resourceItem.getResId() != 0) {
            SelectCountViewHolder.getCoverView(holder).setImageResource(resourceItem.getResId());
        } else {
            SelectCountViewHolder.getCoverView(holder).setImageDrawable(null);
        }
        // A null or empty name is written as an empty string, so a reused row does not keep the
        // previous item's name.
        if (!StringUtils.isEmpty(resourceItem.getName())) {
            SelectCountViewHolder.getTypeNameView(holder).setText(resourceItem.getName());
        } else {
            SelectCountViewHolder.getTypeNameView(holder).setText("");
        }
        // Both branches set the text, text color and background together. If a branch changed only
        // some of them, a recycled row could mix the in-use and available styles.
        if (resourceItem.isInUse()) {
            SelectCountViewHolder.getUseStatusView(holder).setText(contextRef.get().getString(AppResources.string.pub_identify_in_use));
            SelectCountViewHolder.getUseStatusView(holder).setTextColor(contextRef.get().getColor(AppResources.color.pub_identify_ffadadad));
            SelectCountViewHolder.getUseStatusView(holder).setBackground(contextRef.get().getDrawable(AppResources.drawable.pub_identify_4_radius_6dp_ffe5e5e5_bg));
        } else {
            SelectCountViewHolder.getUseStatusView(holder).setText(contextRef.get().getString(AppResources.string.pub_identify_use));
            SelectCountViewHolder.getUseStatusView(holder).setTextColor(contextRef.get().getColor(AppResources.color.pub_identify_ffffffff));
            SelectCountViewHolder.getUseStatusView(holder).setBackground(contextRef.get().getDrawable(AppResources.drawable.pub_identify_4_radius_6dp_ff4389ff_to_ff3755ff_bg));
        }
        // Only the status view is clickable, not the whole row. Its handler is replaced on each
        // bind, so it refers to the item from the most recent bind.
        QfqFunctionUtil.setClickEvent(SelectCountViewHolder.getUseStatusView(holder), () -> onItemClick(resourceItem));
    }

    public class SelectCountViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverView;
        private TextView typeNameView;
        private TextView useStatusView;
        public SelectCountViewHolder(@NonNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(AppResources.id.iv_cover);
            typeNameView = itemView.findViewById(AppResources.id.tv_count_type_name);
            useStatusView = itemView.findViewById(AppResources.id.tv_use_status);
        }

        public static TextView getTypeNameView(SelectCountViewHolder holder) {
            return holder.typeNameView;
        }

        public static TextView getUseStatusView(SelectCountViewHolder holder) {
            return holder.useStatusView;
        }

        public static ImageView getCoverView(SelectCountViewHolder holder) {
            return holder.coverView;
        }
    }
}
