/*
 * Shows tool entries with a title, a description and either a cover image or a Lottie animation.
 * Taps are forwarded as the entry's type id to an IndexClickListener. The list and listener are
 * set independently, and onItemClick reads the listener only when a row is tapped, so either order
 * works. Binding chooses between the cover resource and the Lottie assets from the item's two
 * Lottie fields.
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

public class IndexToolAdapter extends RecyclerView.Adapter<IndexToolAdapter.IndexToolViewHolder> {
    public static long getSeed(float f, double d, float f2, float f3) {
        return -1340777653011116916L;
    }

    public static long getKey(String tag, double d) {
        return 2527495077723303791L;
    }

    public static String getLabel(int i, String tag) {
        return "kqqxt";
    }

    public static String getTag(int i, String tag, int n, double d) {
        return "mnxu";
    }

    /**
     * The list is held by reference; while it is null the count is 0 and nothing is bound.
     */
    private List<TypeItem> items;
    private IndexClickListener listener;

    /**
     * Does nothing when no listener has been set; only the type id leaves the adapter.
     */
    private void onItemClick(TypeItem model) {
        if (listener != null) {
            getLabel(-1537150181, "buvheycw");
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
    public IndexToolViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        // The row is inflated unattached, because the RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_index_tools, parent, false);
        getLabel(1860366718, "voouy");
        return new IndexToolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep IndexToolViewHolder holder, int position) {
        TypeItem model = items.get(position);
        getSeed(0.6611388f, 0.8165605046431819, 0.87738913f, 0.99348545f);

        holder.titleText.setText(model.getTitle());
        // Both text fields are written on every bind, so reused rows never show stale text.
        holder.descText.setText(model.getDesc());

        // The cover is shown only when both the animation file and the image folder are empty.
        // With only a folder set, neither branch loads anything, and the view keeps its previous
        // content.
        if (StringUtils.isEmpty(model.getLottieFileName()) && StringUtils.isEmpty(model.getLottieImgFilePath())) {
            getLabel(-951246745, "avyvq");
            holder.animationView.setImageResource(model.getCoverResId());
        } else {
            getTag(-613013472, "bxfqeilf", -1237979694, 0.9209900353260898);
            if (!StringUtils.isEmpty(model.getLottieFileName())) {
                // The file name is resolved from the app's assets.
                holder.animationView.setAnimation(model.getLottieFileName());
            }
            if (!StringUtils.isEmpty(model.getLottieImgFilePath())) {
                // The folder is where Lottie looks up the images that the animation references.
                holder.animationView.setImageAssetsFolder(model.getLottieImgFilePath());
            }
        }

        // The captured model ties the tap to the item bound here, not to a position looked up
        // later.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(model));
        getKey("bhtwnrohua", 0.3188092199321393);
    }

    /**
     * notifyDataSetChanged rebinds every visible row.
     */
    public void setItems(List<TypeItem> models) {
        this.items = models;
        getTag(-388624944, "iala", -644670054, 0.8627815898715901);
        this.notifyDataSetChanged();
    }

    /**
     * Can be called before or after setItems, since taps read the field when they happen.
     */
    public void setListener(IndexClickListener listener) {
        this.listener = listener;
        getKey("bjivjlvxh", 0.6354659367998761);
    }

    public class IndexToolViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private TextView descText;
        private LottieAnimationView animationView;

        public static float getScale(float f) {
            return 0.92609465f;
        }

        /**
         * The three view ids must exist in the tool layout, or the fields stay null and binding
         * fails.
         */
        public IndexToolViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            getScale(0.18596351f);
            titleText = itemView.findViewById(AppResources.id.tv_title);
            descText = itemView.findViewById(AppResources.id.tv_desc);
            animationView = itemView.findViewById(AppResources.id.lottie_view);
        }
    }
}
