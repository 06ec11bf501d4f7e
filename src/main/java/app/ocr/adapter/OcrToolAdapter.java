/*
 * Shows OcrTool entries as rows with an icon, a title and a badge, and reports a tapped row as its
 * tool's type through OnToolClickListener. Each holder clones its layout's constraints once when
 * it is created. On each bind the badge visibility is set in that ConstraintSet and applied back
 * to the layout.
 */
package app.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.identify.main.R;

import java.util.List;

import annotations.Keep;

import tools.OcrTool;

import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrToolAdapter extends RecyclerView.Adapter<OcrToolAdapter.OCRToolViewHolder> {

    private List<OcrTool> tools;
    private OnToolClickListener listener;

    /**
     * The listener may be null, and taps then have no effect.
     */
    public OcrToolAdapter(OnToolClickListener listener) {
        this.listener = listener;
    }

    public interface OnToolClickListener {
        void onToolSelected(int type);
    }

    public void setTools(List<OcrTool> tools) {
        this.tools = tools;
        notifyDataSetChanged();
    }

    @Keep
    @NonNull
    @Override
    public OCRToolViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.pub_identify_4_item_layout_ocr_tool, parent, false);
        return new OCRToolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep OCRToolViewHolder holder, int position) {
        OcrTool currTool = tools.get(position);
        holder.iconView.setImageResource(currTool.getIconRes());
        holder.nameView.setText(currTool.getTitle());

        // Only the tool of type 5 shows the "new" label
        if (currTool.getType() == 5) {
            holder.constraints.setVisibility(holder.badgeView.getId(), View.VISIBLE);
        } else {
            // INVISIBLE still reserves the badge's space, so the row layout stays the same whether
            // or not the badge shows.
            holder.constraints.setVisibility(holder.badgeView.getId(), View.INVISIBLE);
        }

        // A visibility set on the ConstraintSet takes effect only when it is applied, and applyTo
        // resets the layout's children to the cloned constraints.
        holder.constraints.applyTo(holder.itemLayout);

        // The lambda captures this bind's tool, so a recycled row reports the tool it is currently
        // showing.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onToolClicked(currTool));
    }

    private void onToolClicked(OcrTool currTool) {
        if (listener != null) {
            listener.onToolSelected(currTool.getType());
        }
    }

    @Override
    public int getItemCount() {
        return tools == null ? 0 : tools.size();
    }

    public class OCRToolViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout itemLayout;
        private ImageView iconView;
        private TextView nameView;
        private TextView badgeView;
        private ConstraintSet constraints;

        public OCRToolViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.cl_item);
            iconView = itemView.findViewById(R.id.iv_tool_icon);
            nameView = itemView.findViewById(R.id.tv_tool_name);
            badgeView = itemView.findViewById(R.id.tv_new_label);

            // The ConstraintSet is cloned once from the freshly inflated layout and reused by
            // every later bind of this holder.
            constraints = new ConstraintSet();
            constraints.clone(itemLayout);
        }
    }

}
