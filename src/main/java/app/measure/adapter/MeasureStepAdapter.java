/*
 * Draws a horizontal step indicator. Each row shows its step number in a circle, filled when the
 * MeasureStep is finished and outlined otherwise, and has a left and a right connector line. The
 * color of each connector depends on whether this step and its neighbours are finished, so a row's
 * look comes from the whole list and not just its own item. The first and last rows hide their
 * outer line through a ConstraintSet cloned once per holder. setStepItems replaces the list and
 * rebinds every row, which the neighbour-dependent colors need.
 */
package app.measure.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.identify.app.AppResources;
import app.bean.view.MeasureStep;

import java.util.List;

/**
 * 测量步骤适配器
 */
public class MeasureStepAdapter extends RecyclerView.Adapter<MeasureStepAdapter.MeasureStepViewHolder> {

    /**
     * Used only to resolve connector line colors; the circle drawables come from the number view's
     * own context.
     */
    private Context context;

    public MeasureStepAdapter(Context context) {
        this.context = context;
    }

    private List<MeasureStep> stepItems;

    /**
     * Treats a null step as unfinished, so neighbour lookups can pass null entries without a
     * separate check.
     */
    private static boolean isFinished(MeasureStep step) {
        return step != null && step.isFinish();
    }

    public void setStepItems(List<MeasureStep> stepItems) {
        this.stepItems = stepItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return stepItems == null ? 0 : stepItems.size();
    }

    @NonNull
    @Override
    public MeasureStepViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_layout_item_measure_step, parent, false);
        return new MeasureStepViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MeasureStepViewHolder holder, int position) {
        MeasureStep stepItem = stepItems.get(position);
        // The number comes from the position, not from the item, so position 0 shows "1".
        MeasureStepViewHolder.getNumberView(holder).setText((position + 1) + "");
        if (stepItem != null) {
            MeasureStepViewHolder.getNumberView(holder).setBackground(stepItem.isFinish() ? MeasureStepViewHolder.getNumberView(holder).getContext().getDrawable(AppResources.drawable.pub_identify_4_circle_ff248aff_bg) : MeasureStepViewHolder.getNumberView(holder).getContext().getDrawable(AppResources.drawable.pub_identify_4_circle_storke_1point5dp_ffffff_bg));
        }
        // Line colors are set only when there are three or more steps. Example with steps [done,
        // done, open, open]: position 0 gets a blue right line because step 1 is done. Position 1
        // gets a blue left line because it is done itself, and a white right line because step 2
        // is open. Position 2 gets both lines white. Position 3 is last and gets a white left
        // line.
        if (stepItems.size() > 2) {
            if (position == 0) {
                if (isFinished(stepItems.get(position + 1))) {
                    MeasureStepViewHolder.getRightLine(holder).setBackgroundColor(context.getColor(AppResources.color.pub_identify_ff248aff));
                } else {
                    MeasureStepViewHolder.getRightLine(holder).setBackgroundColor(context.getColor(AppResources.color.pub_identify_ffffffff));
                }
            } else if (position == stepItems.size() - 1) {
                // Unlike a middle row, whose left line depends only on itself, the last row's left
                // line turns blue only when both it and its predecessor are finished.
                if (isFinished(stepItems.get(position - 1)) && isFinished(stepItem)) {
                    MeasureStepViewHolder.getLeftLine(holder).setBackgroundColor(context.getColor(AppResources.color.pub_identify_ff248aff));
                } else {
                    MeasureStepViewHolder.getLeftLine(holder).setBackgroundColor(context.getColor(AppResources.color.pub_identify_ffffffff));
                }
            } else {
                if (isFinished(stepItem)) {
                    MeasureStepViewHolder.getLeftLine(holder).setBackgroundColor(context.getColor(AppResources.color.pub_identify_ff248aff));
                } else {
                    MeasureStepViewHolder.getLeftLine(holder).setBackgroundColor(context.getColor(AppResources.color.pub_identify_ffffffff));
                }
                if (isFinished(stepItems.get(position + 1))) {
                    MeasureStepViewHolder.getRightLine(holder).setBackgroundColor(context.getColor(AppResources.color.pub_identify_ff248aff));
                } else {
                    MeasureStepViewHolder.getRightLine(holder).setBackgroundColor(context.getColor(AppResources.color.pub_identify_ffffffff));
                }
            }
        }

        // Each bind rewrites the visibility of both lines, so a reused row loses the state of its
        // previous position. With a single step, the position 0 branch is taken, which leaves its
        // right line visible.
        if (position == 0) {
            MeasureStepViewHolder.getConstraints(holder).setVisibility(MeasureStepViewHolder.getLeftLine(holder).getId(), View.INVISIBLE);
            MeasureStepViewHolder.getConstraints(holder).setVisibility(MeasureStepViewHolder.getRightLine(holder).getId(), View.VISIBLE);
        } else if (position == stepItems.size() - 1) {
            MeasureStepViewHolder.getConstraints(holder).setVisibility(MeasureStepViewHolder.getLeftLine(holder).getId(), View.VISIBLE);
            MeasureStepViewHolder.getConstraints(holder).setVisibility(MeasureStepViewHolder.getRightLine(holder).getId(), View.INVISIBLE);
        } else {
            MeasureStepViewHolder.getConstraints(holder).setVisibility(MeasureStepViewHolder.getLeftLine(holder).getId(), View.VISIBLE);
            MeasureStepViewHolder.getConstraints(holder).setVisibility(MeasureStepViewHolder.getRightLine(holder).getId(), View.VISIBLE);
        }
        // The setVisibility calls above only change the ConstraintSet; applying it to the root is
        // what puts them on screen.
        MeasureStepViewHolder.getConstraints(holder).applyTo(MeasureStepViewHolder.getRoot(holder));
    }

    public class MeasureStepViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout root;
        private TextView numberView;
        private View leftLine;
        private View rightLine;
        private ConstraintSet constraints;
        public MeasureStepViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(AppResources.id.cl_parent);
            numberView = itemView.findViewById(AppResources.id.tv_content);
            leftLine = itemView.findViewById(AppResources.id.left_line);
            rightLine = itemView.findViewById(AppResources.id.right_line);
            // Cloned once from the inflated layout, so each later bind edits this copy and applies
            // it instead of reading constraints from the view again.
            constraints = new ConstraintSet();
            constraints.clone(root);
        }

        public static View getRightLine(MeasureStepViewHolder holder) {
            return holder.rightLine;
        }

        public static ConstraintSet getConstraints(MeasureStepViewHolder holder) {
            return holder.constraints;
        }

        public static View getLeftLine(MeasureStepViewHolder holder) {
            return holder.leftLine;
        }

        public static ConstraintLayout getRoot(MeasureStepViewHolder holder) {
            return holder.root;
        }

        public static TextView getNumberView(MeasureStepViewHolder holder) {
            return holder.numberView;
        }
    }
}
