/*
 * Binds MenuItemBean rows for a staggered grid in which each item picks its own layout.
 * getItemViewType returns the bean's viewType, and onCreateViewHolder inflates that value directly
 * as a layout resource. Every such layout must therefore contain cl_content, iv_icon and
 * tv_type_name for the holder lookups. onBindViewHolder fills those views and makes the v2 layout
 * span all columns. A tap reports the bean's type, not its position, to the listener set with
 * setListener.
 */
package torravan.ayjjj0.wqtbepr0.toxxygx4.qwcwbq3.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.pub.identify.R;
import torravan.ayjjj0.wqtbepr0.model.MenuItemBean;

import java.util.List;

import listener.OnItemClickListener;

import annotation.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyTool3Adapter extends RecyclerView.Adapter<DailyTool3Adapter.DailyTool3ViewHolder>{

    private List<MenuItemBean> items;
    private OnItemClickListener listener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            return items.get(position).getViewType();
        }
        // When items is null, getItemCount returns 0, so this fallback is not reached during
        // normal layout.
        return super.getItemViewType(position);
    }

    public void setItems(List<MenuItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    // The view type is the item's layout resource id
    @NonNull
    @Keep
    @Override
    public DailyTool3ViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new DailyTool3ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep DailyTool3ViewHolder holder, int position) {
        MenuItemBean data = items.get(position);
        holder.contentLayout.setBackgroundResource(data.getBgColorResId());
        holder.iconView.setImageResource(data.getIconResId());
        holder.typeNameView.setText(data.getTitle());
        // The cast needs the RecyclerView to use a StaggeredGridLayoutManager. With any other
        // layout manager this line throws ClassCastException.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        // Only items whose view type is the v2 layout span the full width. Every other item
        // occupies a single column.
        if (data.getViewType() == R.layout.pub_identify_4_item_layout_daily_tool_3_v2) {
            params.setFullSpan(true);
        } else {
            params.setFullSpan(false);
        }
        // A click goes through QfqFunctionUtil.setClickEvent into onItemClicked with the bean
        // bound at this position.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(data));
    }

    private void onItemClicked(MenuItemBean data) {
        // Taps made before setListener is called are ignored.
        if (listener != null) {
            listener.onItemClick(data.getType());
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class DailyTool3ViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout contentLayout;
        private ImageView iconView;
        private TextView typeNameView;

        public DailyTool3ViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.cl_content);
            iconView = itemView.findViewById(R.id.iv_icon);
            typeNameView = itemView.findViewById(R.id.tv_type_name);
        }
    }
}
