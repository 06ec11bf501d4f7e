/*
 * Shows identification results in a RecyclerView, each row with a cover image, a name and a
 * similarity percentage. setItems swaps in the list and redraws. onBindViewHolder fills a row and
 * wires two click actions that pass the item's image URL, or its name and description, to a
 * listener set with setListener. The Context is held weakly and read only to fetch the similarity
 * label.
 */
package app.identify.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import com.app.identify.AppResources;
import torravan.ayjjj0.wqtbepr0.model.IdentifyResult;
import app.core.identify.ui.widget.RoundImageView;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.List;

import annotation.Keep;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyImgSimilarAdapter extends RecyclerView.Adapter<IdentifyImgSimilarAdapter.IdentifyImgSimilarViewHolder> {
    private List<IdentifyResult> items;
    private IdentifyItemListener listener;
    /**
     * Weak so the adapter does not keep the Context alive; once it has been cleared, the label
     * prefix is simply left out of the similarity text.
     */
    private WeakReference<Context> contextRef;

    public IdentifyImgSimilarAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @NonNull
    @Keep
    @Override
    public IdentifyImgSimilarViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_identify_img_similar, parent, false);
        return new IdentifyImgSimilarViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep IdentifyImgSimilarViewHolder holder, int position) {
        IdentifyResult item = items.get(position);
        // The default cover is the placeholder while loading, and it is also the image loaded when
        // there is no baike info or its image URL is empty.
        RequestOptions options = new RequestOptions().placeholder(AppResources.drawable.pub_identify_4_img_default_cover_2)
                .centerCrop();
        if (item.getBaike_info() == null || StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
            Glide.with(holder.coverImage.getContext())
                    .applyDefaultRequestOptions(options)
                    .load(AppResources.drawable.pub_identify_4_img_default_cover_2)
                    .into(holder.coverImage);
        } else {
            Glide.with(holder.coverImage.getContext())
                    .applyDefaultRequestOptions(options)
                    .load(item.getBaike_info().getImage_url())
                    .into(holder.coverImage);
        }
        holder.nameText.setText(item.getName());


        String similarityStart = null;

        if (contextRef != null && contextRef.get() != null) {
            similarityStart =  contextRef.get().getString(AppResources.string.pub_identify_similarity);
        }

        String similarityText = formatScore(item.getScore());

        StringBuilder builder = new StringBuilder();
        // Each part is appended only when non-empty, so a missing label yields just the
        // percentage.
        if(!StringUtils.isEmpty(similarityStart)){
            builder.append(similarityStart);
        }
        if(!StringUtils.isEmpty(similarityText)){
            builder.append(similarityText);
        }
        holder.similarityText.setText(builder);

        // Tapping the cover and tapping elsewhere on the row go to different callbacks; both are
        // ignored when the item has no baike info.
        QfqFunctionUtil.setClickEvent(holder.coverImage,()->onImageClick(item));
        QfqFunctionUtil.setClickEvent(holder.itemView,()->onNameClick(item));
    }

    /**
     * Passes the image URL, which may still be empty; returns early when baike info is missing, so
     * nothing reaches the listener.
     */
    private void onImageClick(IdentifyResult item) {
        if (item.getBaike_info() == null) {
            return;
        }
        if(this.listener != null){
            this.listener.onImageClick(item.getBaike_info().getImage_url());
        }
    }

    private void onNameClick(IdentifyResult item)  {
        if (item.getBaike_info() == null) {
            return;
        }
        if(this.listener != null){
            // The baike description is what arrives as the info argument.
            this.listener.onNameClick(item.getName(),item.getBaike_info().getDescription());
        }
    }

    @Override
    public int getItemCount() {
        if(items == null){
            return 0;
        }
        return items.size();
    }

    private String formatScore(double score) {
        // 格式化百分比
        DecimalFormat percentFormat = new DecimalFormat("0.##");
        // With score 0.5 this gives 50%, and with 0.125 it gives 12.5%; the pattern 0.## keeps at
        // most two decimals and drops trailing zeros.
        return percentFormat.format(score * 100) + "%";
    }

    /**
     * Keeps the caller's list reference and redraws every row; later edits to that list show only
     * after another notify.
     */
    public void setItems(List<IdentifyResult> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(IdentifyItemListener listener) {
        this.listener = listener;
    }

    public class IdentifyImgSimilarViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView coverImage;
        public TextView nameText;
        public TextView similarityText;

        public IdentifyImgSimilarViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(AppResources.id.iv_cover);
            nameText = itemView.findViewById(AppResources.id.tv_name);
            similarityText = itemView.findViewById(AppResources.id.tv_similarity);
        }
    }

    /**
     * Callbacks for the two row actions: url comes from onImageClick, and name and info come from
     * onNameClick.
     */
    public interface IdentifyItemListener{
        void onImageClick(String url);
        void onNameClick(String name,String info);
    }
}
