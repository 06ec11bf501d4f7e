/*
 * Renders a privilege table: a head row with three column titles, then one row per function.
 * Colors and strings come from a Context held weakly, so a bind does nothing once that Context is
 * gone. Each holder clones its layout into a ConstraintSet, so a bind can swap which of the
 * normal-user text and the icon is visible and then reapply the set. Rows also alternate between
 * two background colors by position.
 */
package app.identify.adapter3;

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

import com.app.identify.AppResources;
import shop.model.FunctionItem;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.Keep;

public class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.FunctionContentViewHolder> {

    /**
     * Weak so the adapter does not keep the Context alive. onBindViewHolder reads it on every bind
     * and skips the row when it is null, which leaves the recycled view's old content.
     */
    private WeakReference<Context> contextRef;

    private List<FunctionItem> functions;

    @Override
    public int getItemCount() {
        // Zero rows until setFunctions supplies a list.
        return functions == null ? 0 : functions.size();
    }

    public FunctionAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @NonNull
    @Keep
    @Override
    public FunctionContentViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(
                        AppResources.layout.pub_identify_4_item_layout_member_function,
                        parent,
                        false
                );

        return new FunctionContentViewHolder(view);
    }

    public class FunctionContentViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout rootLayout;
        private TextView functionText;
        private TextView memberText;
        private TextView normalText;
        private ImageView notIcon;
        private ConstraintSet constraints;

        public FunctionContentViewHolder(@NonNull @Keep View itemView) {
            super(itemView);

            rootLayout = itemView.findViewById(AppResources.id.cl_parent);
            functionText = itemView.findViewById(AppResources.id.tv_function);
            memberText = itemView.findViewById(AppResources.id.tv_member);
            normalText = itemView.findViewById(AppResources.id.tv_normal);
            notIcon = itemView.findViewById(AppResources.id.iv_not);

            constraints = new ConstraintSet();
            constraints.clone(rootLayout);
        }
    }

    @Override
    public void onBindViewHolder(
            @NonNull @Keep FunctionContentViewHolder holder,
            int position
    ) {
        FunctionItem function = functions.get(position);
        Context context = contextRef.get();
        if(context != null) {
            // A head row writes all three column titles and shows the normal-user text. The icon
            // is only INVISIBLE, so it still holds its space and the columns line up with the
            // other rows.
            if(function.isHead()) {
                holder.memberText.setTextColor(
                        context.getColor(AppResources.color.pub_identify_ff666666)
                );
                holder.functionText.setText(
                        context.getString(AppResources.string.pub_identify_function_privilege)
                );
                holder.memberText.setText(
                        context.getString(AppResources.string.pub_identify_member_user)
                );
                holder.normalText.setText(
                        context.getString(AppResources.string.pub_identify_normal_user)
                );

                holder.constraints.setVisibility(holder.normalText.getId(), View.VISIBLE);
                holder.constraints.setVisibility(holder.notIcon.getId(), View.INVISIBLE);
            } else {
                holder.memberText.setTextColor(context.getColor(
                        AppResources.color.pub_identify_ff0fc859)
                );
                // Every non-head row shows the same member-column string, and only the function
                // text comes from the item. normalText is not rewritten because it is hidden just
                // below.
                holder.memberText.setText(
                        context.getString(AppResources.string.pub_identify_un_limit_ad)
                );
                holder.functionText.setText(function.getFunctionDesc());

                holder.constraints.setVisibility(holder.normalText.getId(), View.INVISIBLE);
                holder.constraints.setVisibility(holder.notIcon.getId(), View.VISIBLE);
            }
            // Applies every constraint captured at clone time plus the two visibility edits above,
            // so both branches must set both views.
            holder.constraints.applyTo(holder.rootLayout);

            // Alternating row backgrounds
            if(position % 2 == 0) {
                holder.rootLayout.setBackgroundColor(
                        context.getColor(AppResources.color.pub_identify_fff5f5f5)
                );
            } else {
                holder.rootLayout.setBackgroundColor(
                        context.getColor(AppResources.color.pub_identify_fffafafa)
                );
            }
        }
    }

    public void setFunctions(List<FunctionItem> functions) {
        this.functions = functions;
        notifyDataSetChanged();
    }
}
