/*
 * Binds MenuItemBean rows into one fixed item layout for the daily tool list and ignores view
 * types. setItems stores the caller's list reference and rebinds everything. onBindViewHolder
 * copies background, icon and title from the bean, and a tap sends the bean's type through
 * OnItemClickListener. ToolListFragment relies on that type being the tool's 1-based number.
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

import app.pub.identify.R;
import torravan.ayjjj0.wqtbepr0.model.MenuItemBean;

import java.util.List;

import listener.OnItemClickListener;

import annotation.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyToolAdapter extends RecyclerView.Adapter<DailyToolAdapter.DailyToolViewHolder> {

    private List<MenuItemBean> items;
    private OnItemClickListener listener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Keep
    @Override
    public DailyToolViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        // The viewType argument is ignored. Every row uses this layout, which must provide
        // cl_content, iv_icon and tv_title.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_daily_tool, parent, false);
        return new DailyToolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep DailyToolViewHolder holder, int position) {
        MenuItemBean data = items.get(position);
        holder.contentLayout.setBackgroundResource(data.getBgColorResId());
        holder.iconView.setImageResource(data.getIconResId());
        holder.titleView.setText(data.getTitle());
        // The handler reports data.getType() rather than the adapter position, so the caller's
        // switch depends on the type values set when the beans were built.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(data));
    }

    public void setItems(List<MenuItemBean> items) {
        // The list is kept by reference, not copied. Later changes by the caller appear only after
        // another notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    private void onItemClicked(MenuItemBean data) {
        if (listener != null) {
            listener.onItemClick(data.getType());
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class DailyToolViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout contentLayout;
        private ImageView iconView;
        private TextView titleView;
        public DailyToolViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.cl_content);
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }
}
