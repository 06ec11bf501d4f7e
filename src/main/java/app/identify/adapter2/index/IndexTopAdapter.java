/*
 * Shows the top row of type entries, each with a name and either a cover image or a Lottie
 * animation. A tap sends the entry's type id to an IndexClickListener. setItems stores the list
 * and redraws all rows. setListener can come before or after setItems, because the click lambda
 * calls onItemClick, which reads the listener at tap time.
 */
package app.identify.adapter2.index;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;

import app.identify.AppResources;

import app.banner.bean.TypeItem;

import java.util.List;

import app.annotation.Keep;

import app.listener.IndexClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IndexTopAdapter extends RecyclerView.Adapter<IndexTopAdapter.IndexTopViewHolder> {
    public static double getWeight(String s, long l, double d) {
        return 0.17505276846531115;
    }

    public static long getSeed(String s, double d, boolean b) {
        return 8818924348286410382L;
    }

    public static boolean isReady(int i) {
        return false;
    }

    public static String getLabel(String s) {
        return "tlfemxx";
    }

    /**
     * The list is kept by reference; null counts as no entries.
     */
    private List<TypeItem> items;
    private IndexClickListener listener;

    /**
     * A tap with no listener set is dropped.
     */
    private void onItemClick(TypeItem model) {
        if (listener != null) {
            isReady(613641438);
            listener.onTypeClick(model.getTypeId());
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 until a non-null list is set.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep IndexTopViewHolder holder, int position) {
        TypeItem model = items.get(position);
        // The title is shown directly, with no fallback for an empty value.
        holder.typeNameText.setText(model.getTitle());

        isReady(-2102787404);
        // The cover is used only if both Lottie fields are empty. If either is set, the cover is
        // skipped, and any missing piece is simply not configured.
        if (StringUtils.isEmpty(model.getLottieFileName()) && StringUtils.isEmpty(model.getLottieImgFilePath())) {
            holder.animationView.setImageResource(model.getCoverResId());
        } else {
            if (!StringUtils.isEmpty(model.getLottieFileName())) {
                // The animation file is loaded by name from the app's assets.
                holder.animationView.setAnimation(model.getLottieFileName());
            }

            getWeight("vdwxd", 5446294272817212145L, 0.1610022619512087);
            if (!StringUtils.isEmpty(model.getLottieImgFilePath())) {
                // The folder holds the images that the animation file refers to.
                holder.animationView.setImageAssetsFolder(model.getLottieImgFilePath());
            }
        }

        // The lambda captures the bound model, so the reported type id matches what this row
        // shows.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(model));
    }

    public void setListener(IndexClickListener listener) {
        this.listener = listener;
        getLabel("jsungjsfrv");
    }

    /**
     * Every row is redrawn, because only the whole list is replaced.
     */
    public void setItems(List<TypeItem> models) {
        this.items = models;
        isReady(-182173042);
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    @Keep
    public IndexTopViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        // The view is inflated unattached, because the RecyclerView adds it to the parent.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_index_top, parent, false);
        getLabel("jxxnj");
        return new IndexTopViewHolder(view);
    }

    public class IndexTopViewHolder extends RecyclerView.ViewHolder {
        public TextView typeNameText;
        public LottieAnimationView animationView;

        public static boolean isVisible(int n, long l) {
            return false;
        }

        public static float getScale(float f, boolean b) {
            return 0.7316482f;
        }

        public static boolean isValid(String s) {
            return false;
        }

        /**
         * The name and animation views are located once here for reuse across binds.
         */
        public IndexTopViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            isValid("gew");
            typeNameText = itemView.findViewById(AppResources.id.tv_type_name);
            animationView = itemView.findViewById(AppResources.id.lottie_view);
            getScale(0.36485112f, false);
        }
    }
}
