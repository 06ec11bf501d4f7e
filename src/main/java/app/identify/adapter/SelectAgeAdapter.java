/*
 * Lists age entries in a RecyclerView, each row showing a logo looked up by resource name, the age
 * with a fixed suffix and a content text. There is no selection state: every tap hands the row's
 * whole bean to OnAgeSelectListener. Data and listener arrive through setItems and setListener
 * after construction. Until setItems is called, the list is empty.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import app.pub.identify.R;
import torravan.ayjjj0.wqtbepr0.model.ContentInfoBean;

import java.util.List;

import annotation.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectAgeAdapter extends RecyclerView.Adapter<SelectAgeAdapter.SelectAgeViewHolder> {

    private List<ContentInfoBean> items;

    private OnAgeSelectListener listener;

    /**
     * Unlike the other adapters, there is no already-selected check here; every tap is forwarded.
     */
    private void onItemSelected(ContentInfoBean bean) {
        if (listener != null) {
            listener.onAgeSelected(bean);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Keep
    @Override
    public SelectAgeViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        return new SelectAgeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_select_age,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep SelectAgeViewHolder holder, int position) {
        ContentInfoBean bean = items.get(position);

        // A null entry is skipped completely, so no views are updated and no click handler is set
        // for it.
        if (bean != null) {
            // The logo is given as a drawable resource name, not an ID, so it is resolved at bind
            // time. An empty name leaves the image view untouched.
            if (!StringUtils.isEmpty(bean.getLogo())) {
                int drawableId = ResourceUtils.getDrawableIdByName(bean.getLogo());
                holder.logoView.setImageResource(drawableId);
            }
            // The age is concatenated with the suffix string, so an age of 25 is shown as "25"
            // directly followed by the suffix.
            holder.ageView.setText(bean.getAge() + "岁");
            // Empty content leaves the text view as it was.
            if (!StringUtils.isEmpty(bean.getContent())) {
                holder.contentView.setText(bean.getContent());
            }

            // The whole bean is captured, so the listener gets the entry itself rather than a
            // position.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemSelected(bean));
        }
    }

    public  void setItems(List<ContentInfoBean> items){
        this.items = items;
        // Every row is rebound, since no difference between the lists is computed.
        notifyDataSetChanged();
    }

    public void setListener(OnAgeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 年龄选择的回调
     */
    public interface OnAgeSelectListener {
        /**
         * Receives the bean of the tapped row, which is never null because null entries get no
         * click handler.
         */
        void onAgeSelected(ContentInfoBean bean);
    }

    public class SelectAgeViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView logoView;
        private AppCompatTextView ageView;
        private AppCompatTextView contentView;

        public SelectAgeViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.iv_logo);
            ageView = itemView.findViewById(R.id.tv_age);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }
}
