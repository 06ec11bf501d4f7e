/*
 * Lists image-type choices, each shown as an icon, a name and a framed background that marks
 * whether it is selected. Each item's isSelected flag holds the selection state. The adapter only
 * reads that flag and forwards taps by position through OnTypeSelectListener, and nothing here
 * changes the flags. After the flags change, the string payload checked in the three-argument
 * onBindViewHolder repaints just the frames, without rebinding the icon and name.
 */
package app.identify.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.identify.core.AppResources;
import torravan.ayjjj0.wqtbepr0.model.IdentifyImgTypeItem;

import java.util.List;

import annotation.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyImgTypeAdapter extends RecyclerView.Adapter<IdentifyImgTypeAdapter.IdentifyImgTypeViewHolder> {

    private List<IdentifyImgTypeItem> typeList;
    private OnTypeSelectListener listener;

    public IdentifyImgTypeAdapter(List<IdentifyImgTypeItem> typeList) {
        this.typeList = typeList;
    }

    @NonNull
    @Keep
    @Override
    public IdentifyImgTypeViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_identify_img, parent, false);
        return new IdentifyImgTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep IdentifyImgTypeViewHolder holder, int position) {
        IdentifyImgTypeItem typeItem = typeList.get(position);
        // These two background drawables must match those in the payload branch below, or a
        // partial refresh would paint a different frame from a full bind.
        if (typeItem.isSelected()) {
            holder.itemLayout.setBackgroundResource(AppResources.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg);
        } else {
            holder.itemLayout.setBackgroundResource(AppResources.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg);
        }
        holder.typeIcon.setImageResource(typeItem.getTypeIconResId());
        holder.typeName.setText(typeItem.getTypeName());
        // The listener receives the position as it was when this row was bound, not a position
        // looked up at tap time.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifySelect(position));
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep IdentifyImgTypeViewHolder holder, int position, @NonNull @Keep List<Object> payloads) {
        // Payloads that are not strings or do not match the expected text are ignored, so a list
        // made only of such payloads leaves the row untouched. Repeated matching payloads just
        // repaint the same frame.
        if (payloads != null && !payloads.isEmpty()) {
            // Partial rebind: only the selection background is refreshed
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    String payloadStr = (String) payload;
                    if (payloadStr.equals("更新背景")) {
                        IdentifyImgTypeItem typeItem = typeList.get(position);
                        if (typeItem.isSelected()) {
                            holder.itemLayout.setBackgroundResource(AppResources.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg);
                        } else {
                            holder.itemLayout.setBackgroundResource(AppResources.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg);
                        }
                    }
                }
            }
        } else {
            // With no payloads the base class falls back to the two-argument onBindViewHolder,
            // which redraws the whole row, including its icon, name and click handler.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    private void notifySelect(int position) {
        // With no listener set, taps are dropped.
        if (listener != null) {
            listener.onSelect(position);
        }
    }

    @Override
    public int getItemCount() {
        return typeList == null ? 0 : typeList.size();
    }

    /**
     * notifySelect reads this field when a tap happens, so a listener set or replaced after rows
     * are bound still receives taps on those rows.
     */
    public void setOnTypeSelectListener(OnTypeSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTypeSelectListener {
        void onSelect(int position);
    }

    public class IdentifyImgTypeViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout itemLayout;
        private ImageView typeIcon;
        private TextView typeName;

        public IdentifyImgTypeViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(AppResources.id.cl_item);
            typeIcon = itemView.findViewById(AppResources.id.iv_type_icon);
            typeName = itemView.findViewById(AppResources.id.tv_type_name);
        }
    }
}
