/*
 * Shows selectable QR-code logos as circular icons, with a thicker coloured ring around the
 * selected one. Selection lives in each IconSelectBean's isSelect flag. The adapter reads that
 * flag, ignores taps on the logo already chosen and reports other taps by position to
 * OnLogoSelectListener. Nothing here changes the flags. After they change, the string payload
 * handled in the three-argument onBindViewHolder swaps only the ring background.
 */
package app.identify.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.identify.core.AppResources;
import torravan.ayjjj0.wqtbepr0.model.IconSelectBean;

import java.util.List;

import annotation.Keep;

public class QrCodeLogoAdapter extends RecyclerView.Adapter<QrCodeLogoAdapter.QrCodeLogoViewHolder> {

    private List<IconSelectBean> items;
    private Context context;
    private OnLogoSelectListener listener;

    public QrCodeLogoAdapter(List<IconSelectBean> items, Context context, OnLogoSelectListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Keep
    @Override
    public QrCodeLogoViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_select_qr_code_logo, parent, false);
        return new QrCodeLogoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep QrCodeLogoViewHolder holder, int position) {
        IconSelectBean item = items.get(position);
        // A null entry binds nothing.
        if (item != null) {
            holder.logoView.setImageResource(item.getIconResId());
            if (item.isSelect()) {
                // These two ring drawables are repeated in the payload branch below and must stay
                // in step with it.
                holder.logoView.setBackground(context.getResources().getDrawable(AppResources.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
            } else {
                holder.logoView.setBackground(context.getResources().getDrawable(AppResources.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
            }
            // The position is fixed when the row is bound and is what the listener later receives.
            holder.itemView.setOnClickListener(v -> onItemClick(item, position, v));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep QrCodeLogoViewHolder holder, int position, @NonNull @Keep List<Object> payloads) {
        // An empty payload list makes the base class call the two-argument onBindViewHolder, so
        // the whole row is rebound, including its image and click handler.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Partial rebind: only the selection background is refreshed
            for (int i = 0; i < payloads.size(); i++) {
                Object obj = payloads.get(i);
                // Anything other than the matching string is ignored, so a rebind that carries
                // only other payloads changes nothing.
                if (obj instanceof String) {
                    String payloadText = (String) obj;
                    if (payloadText.equals("更新背景")) {
                        IconSelectBean iconSelectBean = items.get(position);
                        if (iconSelectBean != null) {
                            if (iconSelectBean.isSelect()) {
                                holder.logoView.setBackground(context.getResources().getDrawable(AppResources.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
                            } else {
                                holder.logoView.setBackground(context.getResources().getDrawable(AppResources.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
                            }
                        }
                    }
                }
            }
        }
    }

    private void onItemClick(IconSelectBean item, int position, View view) {
        // Tapping the logo that is already selected returns early, so the listener only hears
        // about changes of selection.
        if (item.isSelect()) {
            return;
        }
        // Without a listener, a tap on an unselected logo is dropped.
        if (listener != null) {
            listener.onSelect(position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface OnLogoSelectListener {
        void onSelect(int position);
    }

    public class QrCodeLogoViewHolder extends RecyclerView.ViewHolder {

        private ImageView logoView;

        public QrCodeLogoViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            logoView = itemView.findViewById(AppResources.id.iv_logo);
        }
    }
}
