/*
 * Shows card entries as rows of an icon and a title, and passes the tapped card to the listener
 * given at construction. The data is absent until setContentList supplies it. Until then the item
 * count is zero, so nothing is bound. Setting a new list redraws every row because it triggers
 * notifyDataSetChanged.
 */
package app.identify.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.identify.core.AppResources;
import torravan.ayjjj0.wqtbepr0.model.CardItemBean;

import java.util.List;

import annotation.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LimitContentAdapter extends RecyclerView.Adapter<LimitContentAdapter.LimitContentViewHolder> {

    private List<CardItemBean> contentList;
    private Context context;
    private OnLimitContentClickListener listener;

    public LimitContentAdapter(Context context, OnLimitContentClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Keep
    @Override
    public LimitContentViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_common_type_v5, parent, false);
        return new LimitContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep LimitContentViewHolder holder, int position) {
        CardItemBean cardItem = contentList.get(position);
        // The title is set to an empty string rather than skipped, so a recycled row never keeps
        // the previous card's text.
        if (!StringUtils.isEmpty(cardItem.getTitle())) {
            holder.titleView.setText(cardItem.getTitle());
        } else {
            holder.titleView.setText("");
        }
        // An id of 0 means no icon (0 is never a valid resource id), so the icon is cleared.
        if (cardItem.getIconRes() != 0) {
            holder.iconView.setImageResource(cardItem.getIconRes());
        } else {
            holder.iconView.setImageDrawable(null);
        }
        // The card object itself is captured, so the listener gets the bound bean rather than a
        // position.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> handleClick(cardItem));
    }

    private void handleClick(CardItemBean cardItem) {
        // The listener may be null, in which case taps do nothing.
        if (listener != null) {
            listener.onClick(cardItem);
        }
    }

    @Override
    public int getItemCount() {
        return contentList == null ? 0 : contentList.size();
    }

    public void setContentList(List<CardItemBean> contentList) {
        // Only the reference is kept, so later changes to the same list need their own notify call
        // before they show up.
        this.contentList = contentList;
        notifyDataSetChanged();
    }

    public interface OnLimitContentClickListener {
        void onClick(CardItemBean cardItemBean);
    }

    public class LimitContentViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView titleView;

        public LimitContentViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            iconView = itemView.findViewById(AppResources.id.iv_icon);
            titleView = itemView.findViewById(AppResources.id.tv_title);
        }
    }
}
