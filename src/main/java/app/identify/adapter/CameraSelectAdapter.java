/*
 * Shows cover cards in a RecyclerView, each with an image, an optional description and a highlight
 * foreground while its bean reports it is selected. A tap on a card that is not selected is passed
 * to the listener as its position. The adapter never changes selection itself: the caller updates
 * the beans and then either rebinds fully or notifies with the state payload string, which redraws
 * only the highlight. The context is held weakly, and setItems swaps the whole list and redraws
 * every row.
 */
package app.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.pub.identify.R;
import torravan.ayjjj0.wqtbepr0.model.CoverCardBean;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.Keep;

import callback.CameraSelectListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraSelectAdapter extends RecyclerView.Adapter<CameraSelectAdapter.TransformCameraSelectViewHolder> {

    public CameraSelectAdapter(Context context) {
        // Holding the context weakly keeps the adapter from pinning it in memory; once it is
        // collected, selected rows simply get no highlight drawable.
        contextRef = new WeakReference<>(context);
    }

    private WeakReference<Context> contextRef;

    /**
     * Stored as the caller's list reference, so later changes to it are seen by the adapter only
     * after a notify call.
     */
    private List<CoverCardBean> items;

    private CameraSelectListener listener;

    private void onSelectItem(CoverCardBean bean, int position) {
        // Tapping the card that is already selected does nothing, so the listener only hears about
        // real changes.
        if (bean.isSelect()) {
            return;
        }
        if (listener != null) {
            listener.onSelect(position);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setItems is called.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Keep
    @Override
    public TransformCameraSelectViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        return new TransformCameraSelectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_transform_face, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep TransformCameraSelectViewHolder holder, int position) {
        CoverCardBean bean = items.get(position);
        holder.coverView.setImageResource(bean.getCoverResId());
        holder.descView.setText(bean.getDesc());

        // Visibility goes through the ConstraintSet rather than the view, so it only takes effect
        // at applyTo. Both branches are set because the set is reused by recycled holders.
        if (StringUtils.isEmpty(bean.getDesc())) {
            holder.constraints.setVisibility(holder.descView.getId(), View.INVISIBLE);
        } else {
            holder.constraints.setVisibility(holder.descView.getId(), View.VISIBLE);
        }

        // Both branches set the foreground, so a recycled holder never keeps the previous item's
        // highlight.
        if (bean.isSelect()) {
            if (contextRef != null && contextRef.get() != null) {
                holder.itemLayout.setForeground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_5dp_storke_2dp_ff4387ff_bg));
            }
        } else {
            holder.itemLayout.setForeground(null);
        }
        holder.constraints.applyTo(holder.itemLayout);
        // The click handler captures this bean and its position as they were when the row was
        // bound.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onSelectItem(bean, position));
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep TransformCameraSelectViewHolder holder, int position, @NonNull @Keep List<Object> payloads) {
        // An empty payload list means a full rebind; super routes it to the two-argument
        // onBindViewHolder above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                // Only this exact string payload is handled, and only the foreground changes.
                // Text, image and the click handler from the last full bind stay as they were.
                if (payload instanceof String && "更新状态".equals(payload)) {
                    CoverCardBean bean = items.get(position);
                    if (bean.isSelect()) {
                        if (contextRef != null && contextRef.get() != null) {
                            holder.itemLayout.setForeground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_5dp_storke_2dp_ff4387ff_bg));
                        }
                    } else {
                        holder.itemLayout.setForeground(null);
                    }
                }
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible row, because the old and new lists are not
     * compared.
     */
    public void setItems(List<CoverCardBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(CameraSelectListener listener) {
        this.listener = listener;
    }

    public class TransformCameraSelectViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverView;
        private TextView descView;
        private ConstraintLayout itemLayout;
        private ConstraintSet constraints;

        public TransformCameraSelectViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.cl_item);
            coverView = itemView.findViewById(R.id.iv_cover);
            descView = itemView.findViewById(R.id.tv_desc);
            // Snapshots the constraints of the inflated layout once. Every bind then edits and
            // re-applies this same set.
            constraints = new ConstraintSet();
            constraints.clone(itemLayout);
        }
    }
}
