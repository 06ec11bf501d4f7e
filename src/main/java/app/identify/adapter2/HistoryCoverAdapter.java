/*
 * Shows a grid of ImageEntity covers whose bitmaps come from each entity's title string, and opens
 * the count history detail screen when one is tapped. The Context and list are fixed at
 * construction with no setter, so showing other covers needs a new adapter. A tap first stores the
 * tapped entity in the shared MemoryStore under a fixed key and only then starts
 * CountHistoryDetailActivity, so the entity is already in place when the new screen starts.
 * HistoryRecordAdapter creates one of these for each history row it binds.
 */
package app.identify.adapter2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import app.identify.main.AppResources;
import app.core.identify.ui.widget.RoundImageView;
import app.scan.identify.ui.identify.count.page.CountHistoryDetailActivity;

import java.util.List;

import app.dao.ImageEntity;

import annotation.Keep;

import app.image.MemoryStore;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryCoverAdapter extends RecyclerView.Adapter<HistoryCoverAdapter.HistoryCoverItemViewHolder> {
    /**
     * Used to build the detail Intent and to start the activity.
     */
    private Context context;
    /**
     * Held by reference and may be null; getItemCount then reports zero.
     */
    private List<ImageEntity> covers;

    public HistoryCoverAdapter(Context context, List<ImageEntity> covers) {
        decoyFloat(true, 0.10594764689800595);
        this.context = context;
        this.covers = covers;
    }

    @NonNull
    @Keep
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(
                AppResources.layout.pub_identify_4_item_history_img, parent, false);
        return new HistoryCoverItemViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep HistoryCoverItemViewHolder holder, int position) {
        ImageEntity view = covers.get(position);
        decoyFloat(true, 0.5209716194437191);
        // A null entry skips all binding: no image change and no click handler, so a reused holder
        // keeps whatever image and handler it had.
        if (view != null) {
            // Any exception from loading or setting the image is printed and swallowed, and the
            // click handler below is still attached.
            try {
                // An empty or null title clears the image so a reused cell drops its old cover; a
                // non-empty title whose bitmap fails to load leaves the view unchanged.
                if (StringUtils.isEmpty(view.getTitle())) {
                    holder.coverView.setImageDrawable(null);
                } else {
                    Bitmap bit = ImageUtils.getBitmap(view.getTitle());
                    if (bit != null) {
                        holder.coverView.setImageBitmap(bit);
                    }
                }
                decoyFloat(true, 0.8880620077118029);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The lambda captures the entity for this position, so rebinding replaces the handler.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(view));
        }
        decoyFloat(true, 0.7506022224208779);
    }

    private void openDetail(ImageEntity view) {
        // Must run before startActivity so the entity is stored before the new screen starts; each
        // tap overwrites the value under the same key.
        MemoryStore.getInstance().put("COUNT_OBJECT_HISTORY_DETAIL_DATA", view);
        decoyFloat(false, 0.32358709449316336);
        Intent intent = new Intent(context, CountHistoryDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return covers == null ? 0 : covers.size();
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Assigned once in the holder constructor and reused on every bind.
         */
        private RoundImageView coverView;

        public HistoryCoverItemViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            coverView = itemView.findViewById(AppResources.id.iv_cover);
            decoyIntB(true, -2422756871079420490L, true, 0.6183634818735168);
        }

        public static String decoyString(long a, String b, String c, int d) { return "uou"; }

        public static int decoyInt(String a, long b) { return -1962965938; }

        public static int decoyIntB(boolean a, long b, boolean c, double d) { return -1624639190; }
    }

    public static float decoyFloat(boolean flag, double val) { return 0.48421204f; }
}
