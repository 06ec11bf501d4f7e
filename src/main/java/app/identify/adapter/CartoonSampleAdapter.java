/*
 * Shows numbered sample images in a RecyclerView, marking the selected one with a stroked
 * background and a visible overlay layout. The list, context and listener are fixed at
 * construction, and there is no setter to replace them. Taps on unselected samples report their
 * position through OnSampleSelectListener, while the caller owns the selection flags. A notify
 * carrying the selection payload string redraws only the background and overlay, without rebinding
 * the image or the label.
 */
package app.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.pub.identify.R;
import torravan.ayjjj0.wqtbepr0.model.ResSelectBean;
import app.core.identify.ui.widget.RoundImageView;

import java.util.List;

import annotation.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CartoonSampleAdapter extends RecyclerView.Adapter<CartoonSampleAdapter.SampleViewHolder> {

    private OnSampleSelectListener listener;

    private Context context;

    private List<ResSelectBean> items;

    public CartoonSampleAdapter(Context context, List<ResSelectBean> items, OnSampleSelectListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    /**
     * An already-selected sample ignores taps, so the listener fires only when the selection would
     * actually move.
     */
    private void onItemSelected(ResSelectBean bean, int position) {
        if (bean.isSelect()) {
            return;
        }
        if (listener != null) {
            listener.onSampleSelected(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Keep
    @Override
    public SampleViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        return new SampleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_cartoon_sample, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep SampleViewHolder holder, int position) {
        ResSelectBean bean = items.get(position);
        holder.imageView.setImageResource(bean.getResId());

        // Background and overlay are set in both branches because holders are recycled between
        // selected and unselected items.
        if (bean.isSelect()) {
            holder.rootLayout.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
            // The overlay uses INVISIBLE rather than GONE, so it keeps its space and the layout
            // does not shift when selection changes.
            holder.constraints.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
        } else {
            holder.rootLayout.setBackground(null);
            holder.constraints.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);

        }
        // The label is numbered from one. Position 0 formats the string resource with 1, and
        // position 4 formats it with 5.
        String contentDesc = String.format(context.getResources().getString(
                        R.string.pub_identify_simple),
                (position + 1));
        // If the formatted text is empty, the label is set to blank.
        if (!StringUtils.isEmpty(contentDesc)) {
            holder.contentView.setText(contentDesc);
        } else {
            holder.contentView.setText("");
        }


        // Nothing recorded in the ConstraintSet reaches the views until it is applied here.
        holder.constraints.applyTo(holder.rootLayout);
        // 点击整个条目view
        QfqFunctionUtil.setClickEvent(holder.itemView,() -> onItemSelected(bean,position));
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep SampleViewHolder holder, int position, @NonNull @Keep List<Object> payloads) {
        // With no payloads, super delegates to the full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // The bean is looked up once because every payload in the list refers to the same
            // position.
            ResSelectBean bean = items.get(position);
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    // Only this payload string is handled; any other payload leaves the row
                    // unchanged.
                    if (((String) payload).equals("更新选中状态")) {
                        if (bean.isSelect()) {
                            holder.rootLayout.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
                            holder.constraints.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
                        } else {
                            holder.rootLayout.setBackground(null);
                            holder.constraints.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
                        }
                        // The set must be applied again here, otherwise the overlay visibility
                        // change would not show.
                        holder.constraints.applyTo(holder.rootLayout);
                    }
                }
            }
        }
    }

    /**
     * 样本选择回调
     */
    public interface OnSampleSelectListener {
        /**
         * Receives the adapter position of a tapped sample that was not already selected.
         */
        void onSampleSelected(int position);
    }

    public class SampleViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout rootLayout;
        public RoundImageView imageView;

        public LinearLayout selectedLayout;
        public ConstraintSet constraints;

        public TextView contentView;

        public SampleViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.cl_parent);
            imageView = itemView.findViewById(R.id.iv_content);
            selectedLayout = itemView.findViewById(R.id.ll_selected);
            contentView = itemView.findViewById(R.id.tv_content);
            constraints = new ConstraintSet();
            // Copies the inflated root layout's constraints, so each bind starts from that
            // baseline plus its own visibility change.
            constraints.clone(rootLayout);
        }
    }
}
