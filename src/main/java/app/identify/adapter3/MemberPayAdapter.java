/*
 * Lists payment channels with an icon, a label and a selection mark, in one of two visual styles
 * fixed by the constructor flag. That flag picks the item layout in onCreateViewHolder and the
 * icon variants in both bind methods. A full bind maps the channel key to an icon and label and
 * sets the mark, while the payload bind refreshes only the mark. Row taps are passed as positions
 * to the listener set through setListener, and the adapter changes no selection itself.
 */
package app.identify.adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import com.app.identify.AppResources;
import shop.model.PayChannelItem;

import java.util.List;

import annotation.Keep;

import callback.CameraSelectListener;

import pay.PaymentHandler;

public class MemberPayAdapter extends RecyclerView.Adapter<MemberPayAdapter.MemberPayViewHolder> {

    /**
     * Set only in the constructor, so every layout and icon choice in this adapter uses the same
     * style.
     */
    private boolean isMemberPay;

    /**
     * May stay null, and taps are then ignored. The null check runs at click time, so setting the
     * listener after binding still works.
     */
    private CameraSelectListener cameraSelectListener;

    private List<PayChannelItem> payItems;

    public MemberPayAdapter(boolean isMemberPay) {
        this.isMemberPay = isMemberPay;
    }
    @Override
    public int getItemCount() {
        return payItems == null ? 0 : payItems.size();
    }

    @NonNull
    @Keep
    @Override
    public MemberPayViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view;
        if(isMemberPay) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(
                            AppResources.layout.pub_identify_4_item_layout_member_pay_2,
                            parent,
                            false
                    );
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(
                            AppResources.layout.pub_identify_4_item_layout_member_pay,
                            parent,
                            false
                    );
        }

        return new MemberPayViewHolder(view);
    }

    public class MemberPayViewHolder extends RecyclerView.ViewHolder {
        private TextView payText;
        private ImageView payIcon;
        private ImageView statusIcon;
        public MemberPayViewHolder(@NonNull @Keep View itemView) {
            super(itemView);

            payText = itemView.findViewById(AppResources.id.tv_pay);
            payIcon = itemView.findViewById(AppResources.id.iv_pay_icon);
            statusIcon = itemView.findViewById(AppResources.id.iv_status);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep MemberPayViewHolder holder, int position) {
        PayChannelItem payChannel = payItems.get(position);
        // A null item is skipped entirely, and the recycled view keeps its previous icon, text,
        // mark and click listener.
        if(payChannel != null) {
            String key = payChannel.getPayChannel();
            // A key that is null, empty or matches neither constant below leaves the icon and
            // label untouched. The selection mark and click listener are still set.
            if(!StringUtils.isEmpty(key)) {
                // Each known key picks a styled icon by isMemberPay and uses one label string per
                // channel.
                if(key.equals(PaymentHandler.Keys.FIRST_KEY)) {
                    if(isMemberPay) {
                        holder.payIcon.setImageResource(
                                AppResources.drawable.pub_identify_4_wechat_pay_icon_2
                        );
                    } else {
                        holder.payIcon.setImageResource(
                                AppResources.drawable.pub_identify_4_wechat_pay_icon
                        );
                    }
                    holder.payText.setText(
                            holder.itemView.getContext().getString(
                                    AppResources.string.pub_identify_wechat_pay
                            )
                    );
                } else if(key.equals(PaymentHandler.Keys.SECOND_KEY)) {
                    if(isMemberPay) {
                        holder.payIcon.setImageResource(
                                AppResources.drawable.pub_identify_4_alipay_icon_3
                        );
                    } else {
                        holder.payIcon.setImageResource(
                                AppResources.drawable.pub_identify_4_alipay_icon_2
                        );
                    }
                    holder.payText.setText(
                            holder.itemView.getContext().getString(
                                    AppResources.string.pub_identify_alipay
                            )
                    );
                }
            }
            // The unselected icon is the same in both styles; only the selected icon differs.
            if(payChannel.isSelect()) {
                if(isMemberPay) {
                    holder.statusIcon.setImageResource(
                            AppResources.drawable.pub_identify_4_select_status
                    );
                } else {
                    holder.statusIcon.setImageResource(
                            AppResources.drawable.pub_identify_4_pay_select_status
                    );
                }
            } else {
                holder.statusIcon.setImageResource(
                        AppResources.drawable.pub_identify_4_unselect_status
                );
            }

            // The listener keeps the position given to this bind. After the list changes, a rebind
            // is needed before taps report the new index, and setPayItems does that through
            // notifyDataSetChanged.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(cameraSelectListener != null) {
                        cameraSelectListener.onSelect(position);
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep MemberPayViewHolder holder, int position, @NonNull @Keep List<Object> payloads) {
        // With no payloads, the library's default runs the full two-argument bind above.
        if(payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Partial rebind: only the selection icon is refreshed
            for(Object object : payloads) {
                // Only a String payload equal to this literal is acted on and other payloads are
                // ignored. Because the payload list is non-empty, no full bind runs, so nothing
                // else on the row changes.
                if(object instanceof String) {
                    String selectStr = (String) object;
                    // This follows the full bind's mark logic: a styled selected icon chosen by
                    // isMemberPay, a shared unselected icon, and a null item skipped.
                    if("更新选中".equals(selectStr) && payItems.get(position) != null) {
                        if (payItems.get(position).isSelect()) {
                            if(isMemberPay) {
                                holder.statusIcon.setImageResource(
                                        AppResources.drawable.pub_identify_4_select_status
                                );
                            } else {
                                holder.statusIcon.setImageResource(
                                        AppResources.drawable.pub_identify_4_pay_select_status
                                );
                            }
                        } else {
                            holder.statusIcon.setImageResource(
                                    AppResources.drawable.pub_identify_4_unselect_status
                            );
                        }
                    }
                }
            }
        }

    }

    public void setPayItems(List<PayChannelItem> payItems) {
        this.payItems = payItems;
        // Stores the list by reference and rebinds all rows; until this is called the adapter
        // shows no rows.
        notifyDataSetChanged();
    }

    public void setListener(CameraSelectListener listener) {
        this.cameraSelectListener = listener;
    }
}
