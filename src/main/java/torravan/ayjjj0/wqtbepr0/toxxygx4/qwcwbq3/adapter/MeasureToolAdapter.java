/*
 * Binds MenuItemBean rows that show only an icon and a name, and reports taps by bean type to an
 * OnItemClickListener. getItemViewType exposes each bean's viewType, but onCreateViewHolder always
 * inflates the common measure-tool layout, so differing view types only separate the pools of
 * recycled holders. No background is set, and clicks use a plain View.OnClickListener instead of
 * QfqFunctionUtil.
 */
package torravan.ayjjj0.wqtbepr0.toxxygx4.qwcwbq3.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.pub.identify.R;
import torravan.ayjjj0.wqtbepr0.model.MenuItemBean;

import java.util.List;

import listener.OnItemClickListener;

import annotation.Keep;

public class MeasureToolAdapter extends RecyclerView.Adapter<MeasureToolAdapter.MeasureToolViewHolder> {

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
        // Reached only when items is null, and getItemCount is already 0 in that case.
        return super.getItemViewType(position);
    }

    @NonNull
    @Keep
    @Override
    public MeasureToolViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        // The layout must provide iv_icon and tv_name. The viewType argument has no effect on
        // which layout is inflated.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_measure_tool_common, parent, false);
        return new MeasureToolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep MeasureToolViewHolder holder, int position) {
        MenuItemBean data = items.get(position);
        holder.iconView.setImageResource(data.getIconResId());
        holder.titleView.setText(data.getTitle());
        // Each bind installs a new listener, so a recycled holder reports the bean it currently
        // shows.
        holder.itemView.setOnClickListener(v -> onItemClicked(data, v));
    }

    private void onItemClicked(MenuItemBean data, View v) {
        // Taps made before setListener is called are dropped.
        if (listener != null) {
            listener.onItemClick(data.getType());
        }
    }

    public class MeasureToolViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView titleView;

        public MeasureToolViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_name);
        }
    }

    public void setItems(List<MenuItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
