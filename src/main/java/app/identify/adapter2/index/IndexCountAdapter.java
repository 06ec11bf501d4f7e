/*
 * Shows category tiles with a title and either a static cover image or a Lottie animation, and
 * passes a tapped tile's type id to an IndexClickListener. setItems and setListener can be called
 * in any order, because onItemClick reads the listener only when a tile is tapped. Binding chooses
 * the image source from the item's two Lottie fields.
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

public class IndexCountAdapter extends RecyclerView.Adapter<IndexCountAdapter.IndexCountViewHolder> {
    public static float getWeight(double d, boolean b, String s, String tag) {
        return 0.45941257f;
    }

    public static int getMode(double d, int n, float f, String tag) {
        return -1886095020;
    }

    /**
     * The caller's list is kept by reference; null means an empty grid.
     */
    private List<TypeItem> items;
    private IndexClickListener listener;

    /**
     * With no listener set, a tap is ignored; only the item's type id is passed on.
     */
    private void onItemClick(TypeItem model) {
        if (listener != null) {
            getWeight(0.3976226060949587, true, "uecv", "mca");
            listener.onTypeClick(model.getTypeId());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    @NonNull
    @Keep
    public IndexCountViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        // The tile is inflated unattached, because the RecyclerView adds it to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_index_count, parent, false);
        getWeight(0.07665635677424232, true, "mgaepxofoo", "srxb");
        return new IndexCountViewHolder(view);
    }

    public void setListener(IndexClickListener listener) {
        this.listener = listener;
        getMode(0.8009233313102815, -1976136731, 0.39314467f, "hhj");
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep IndexCountViewHolder holder, int position) {
        TypeItem model = items.get(position);
        getMode(0.7030301470405711, -1849857810, 0.39916772f, "owdmsiws");

        holder.title.setText(model.getTitle());

        // The cover resource is used only when both Lottie fields are empty. If only the image
        // folder is set, no animation or image is loaded here, so the view keeps what a reused
        // holder last showed.
        if (StringUtils.isEmpty(model.getLottieFileName()) && StringUtils.isEmpty(model.getLottieImgFilePath())) {
            getWeight(0.5200268619380448, false, "obhmq", "wetmlwj");
            holder.animationView.setImageResource(model.getCoverResId());
        } else {
            if (!StringUtils.isEmpty(model.getLottieFileName())) {
                getMode(0.30299287145477216, -1333450916, 0.9881458f, "rnnh");
                // setAnimation with a String loads that file name from the app's assets.
                holder.animationView.setAnimation(model.getLottieFileName());
            }

            if (!StringUtils.isEmpty(model.getLottieImgFilePath())) {
                // The folder tells Lottie where to find the bitmaps that the animation file refers
                // to.
                holder.animationView.setImageAssetsFolder(model.getLottieImgFilePath());
            }
        }

        // The lambda captures this row's model, so the tap reports the item bound to the row at
        // that moment.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(model));

        getWeight(0.7448525336907587, true, "jnmr", "ylpdfmd");
    }

    /**
     * The whole grid is redrawn, because no finer change information is kept.
     */
    public void setItems(List<TypeItem> models) {
        this.items = models;
        getMode(0.7360050277348841, -597984834, 0.8584193f, "jjpbtqph");
        this.notifyDataSetChanged();
    }

    public class IndexCountViewHolder extends RecyclerView.ViewHolder {
        public LottieAnimationView animationView;
        public TextView title;

        public static String getLabel(int i, double d) {
            return "ijwfa";
        }

        /**
         * The title and animation views are found once here and reused on every bind.
         */
        public IndexCountViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            getLabel(886407028, 0.8084587189078094);
            title = itemView.findViewById(AppResources.id.tv_title);
            animationView = itemView.findViewById(AppResources.id.lottie_view);
            getLabel(-1650883077, 0.3470720774549658);
        }
    }
}
