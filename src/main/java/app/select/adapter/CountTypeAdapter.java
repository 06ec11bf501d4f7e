/*
 * Shows selectable count types in a RecyclerView, each row with an icon, a name and a highlighted
 * background when the item is in use. Clicking a row reports its adapter position to
 * OnCountTypeSelectListener and leaves the selection state to the caller. A caller that changes
 * which item is in use can notify the changed rows with UPDATE_PAYLOAD. Only the background is
 * then refreshed, instead of a full rebind.
 */
package app.select.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.identify.app.AppResources;
import app.select.model.ResourceItem;

import java.lang.ref.WeakReference;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountTypeAdapter extends RecyclerView.Adapter<CountTypeAdapter.SelectCountTypeViewHolder2> {

    private List<ResourceItem> items;
    private OnCountTypeSelectListener listener;
    /**
     * Held weakly so the adapter does not keep the Context alive; once it is cleared, binds leave
     * row backgrounds unchanged.
     */
    private WeakReference<Context> contextRef;

    public CountTypeAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    private void onTypeClicked(int adapterPosition) {
        if (listener != null) {
            listener.onTypeSelected(adapterPosition);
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
    public SelectCountTypeViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_count_type, parent, false);
        return new SelectCountTypeViewHolder2(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectCountTypeViewHolder2 holder, int position) {
        ResourceItem item = items.get(position);
        SelectCountTypeViewHolder2.getTypeView(holder).setText(item.getName());
        SelectCountTypeViewHolder2.getIcon(holder).setImageResource(item.getResId());
        // Only the background needs the Context; the name and icon are bound even when it is gone.
        // Passing a null background removes the highlight from a recycled row that was in use
        // before.
        if (contextRef != null && contextRef.get() != null) {
            Context context = contextRef.get();
            SelectCountTypeViewHolder2.getRoot(holder).setBackground(item.isInUse() ? context.getDrawable(AppResources.drawable.pub_identify_4_radius_10dp_ff4387ff_bg) : null);
        }
        // The position is captured at bind time, so the listener receives the index this row had
        // when it was last bound.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onTypeClicked(position));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectCountTypeViewHolder2 holder, int position, @NonNull List<Object> payloads) {
        // With no payloads, the base implementation forwards to the two-argument onBindViewHolder,
        // so the row gets a full bind.
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads);
        else {
            // Payloads that are not a String equal to UPDATE_PAYLOAD are skipped, and the row
            // keeps its current views. For a matching payload, only the background is recomputed
            // from isInUse.
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    String str = (String) payload;
                    if (str.equals(CountTypeAdapter.UPDATE_PAYLOAD)) {
                        ResourceItem item = items.get(position);
                        if (contextRef != null && contextRef.get() != null) {
                            Context context = contextRef.get();
                            SelectCountTypeViewHolder2.getRoot(holder).setBackground(item.isInUse() ? context.getDrawable(AppResources.drawable.pub_identify_4_radius_10dp_ff4387ff_bg) : null);
                        }
                    }
                }
            }
        }
    }

    /**
     * Matched with equals in the payload bind, so a caller must pass an equal string as the
     * notifyItemChanged payload to get the background-only refresh.
     */
    public static final String UPDATE_PAYLOAD = "更新选中状态";

    public void setListener(OnCountTypeSelectListener listener) {
        this.listener = listener;
    }

    public interface OnCountTypeSelectListener {
        void onTypeSelected(int position);
    }

    public class SelectCountTypeViewHolder2 extends RecyclerView.ViewHolder {
        private ConstraintLayout root;
        private ImageView icon;
        private TextView typeView;
        public SelectCountTypeViewHolder2(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(AppResources.id.cl_parent);
            icon = itemView.findViewById(AppResources.id.iv_cover);
            typeView = itemView.findViewById(AppResources.id.tv_type);
        }

        public static ImageView getIcon(SelectCountTypeViewHolder2 holder) {
            return holder.icon;
        }

        public static ConstraintLayout getRoot(SelectCountTypeViewHolder2 holder) {
            return holder.root;
        }

        public static TextView getTypeView(SelectCountTypeViewHolder2 holder) {
            return holder.typeView;
        }
    }
}
