/*
 * Shows comment rows, each with a user icon found by drawable name, a name, the text, a formatted
 * publish time, a nested row of stars and a divider. setComments swaps the list and rebinds
 * everything, and each bind builds a fresh StarAdapter for the nested list. Each holder clones its
 * layout into a ConstraintSet once, and binds edit only the divider visibility in it before
 * applying it back.
 */
package app.identify.adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;

import com.app.identify.AppResources;
import shop.model.PostInfo;

import java.text.SimpleDateFormat;
import java.util.List;

import annotation.Keep;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    /**
     * Held by reference and null until setComments is called, which gives zero rows.
     */
    private List<PostInfo> comments;

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    @NonNull
    @Keep
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_comment, parent, false);

        return new CommentViewHolder(view);
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout itemLayout;
        private ImageView userIcon;
        private TextView nameText;
        private TextView contentText;
        private RecyclerView starList;
        private TextView timeText;
        private View divider;
        /**
         * Snapshot of the item layout's constraints, taken once in the constructor and reapplied
         * on every bind.
         */
        private ConstraintSet constraints;

        public CommentViewHolder(@NonNull @Keep View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(AppResources.id.cl_item);

            userIcon = itemView.findViewById(AppResources.id.iv_user_icon);
            nameText = itemView.findViewById(AppResources.id.tv_name);
            starList = itemView.findViewById(AppResources.id.rv_star);
            contentText = itemView.findViewById(AppResources.id.tv_comment);
            timeText = itemView.findViewById(AppResources.id.tv_time);
            divider = itemView.findViewById(AppResources.id.divider);

            constraints = new ConstraintSet();
            constraints.clone(itemLayout);
        }
    }

    public void setComments(List<PostInfo> comments) {
        this.comments = comments;
        // Rebinding every row also moves the hidden divider when the list grows or shrinks.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep CommentViewHolder holder, int position) {
        PostInfo comment = comments.get(position);

        try {
            // getUserIcon holds a drawable resource name; if the lookup throws, the failure is
            // only printed and the view keeps its previous image.
            int drawableId = ResourceUtils.getDrawableIdByName(comment.getUserIcon());
            holder.userIcon.setImageResource(drawableId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.nameText.setText(comment.getName());
        holder.contentText.setText(comment.getContent());
        // The pattern is year-month-day hour:minute, and SimpleDateFormat uses the default time
        // zone and locale here.
        holder.timeText.setText(
                TimeUtils.millis2String(
                        comment.getPublishTime(),
                        new SimpleDateFormat("yyyy-MM-dd HH:mm")
                )
        );
        // A new adapter per bind gives the nested list exactly getStarCount() star rows.
        StarAdapter starAdapter = new StarAdapter(comment.getStarCount());
        holder.starList.setAdapter(starAdapter);

        // The last item has no divider below it
        if(position == comments.size() - 1) {
            // Both branches are needed because holders are recycled: with 3 comments only position
            // 2 is GONE, and a holder reused at position 0 must turn its divider back on.
            holder.constraints.setVisibility(holder.divider.getId(), View.GONE);
        } else {
            holder.constraints.setVisibility(holder.divider.getId(), View.VISIBLE);
        }
        holder.constraints.applyTo(holder.itemLayout);
    }
}
