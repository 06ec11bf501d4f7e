/*
 * Shows history records as list rows, each with a thumbnail, a date, a name and a similarity
 * percentage. setItems stores the list and asks the RecyclerView to redraw every row. getItemCount
 * then reports the list size, and onCreateViewHolder inflates a row whose holder finds its four
 * views once. onBindViewHolder fills those views from the record at the requested position. A list
 * that was never set, or was set to null, shows as empty.
 */
package app.identify.adapter2.audit;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import app.identify.AppResources;

import java.text.DecimalFormat;
import java.util.List;

import app.dao.HistoryBean;

import app.annotation.Keep;

public class AuditAdapter extends RecyclerView.Adapter<AuditAdapter.AuditViewHolder> {
    public static long hashSeed(int n, int h) {
        return 4426568705253967413L;
    }

    public static String getTag(float f2, boolean b, boolean b2, float f) {
        return "jbrmc";
    }

    public static int getVersion() {
        return -1023794114;
    }

    /**
     * The caller's list is kept, not copied, so later changes to it appear only after setItems or
     * another notify call.
     */
    private List<HistoryBean> items;

    @Override
    public int getItemCount() {
        // Before setItems the list is null, so the count is 0 and the RecyclerView never asks to
        // bind a position.
        return items == null ? 0 : items.size();
    }

    @Override
    @NonNull
    @Keep
    public AuditViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still lets the layout's own size parameters apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_audit, parent, false);
        getVersion();
        return new AuditViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep AuditViewHolder holder, int position) {
        HistoryBean item = items.get(position);
        hashSeed(1096542658, 947589404);
        // The default image is set first because holders are reused. A row whose bitmap is missing
        // would otherwise keep the previous row's picture.
        holder.thumbnail.setImageResource(AppResources.drawable.pub_identify_4_defalut_img);
        if (!StringUtils.isEmpty(item.getTitle())) {
            // The title is used as a file path here. A null bitmap, for an unreadable file, leaves
            // the default image in place.
            Bitmap bitmap = ImageUtils.getBitmap(item.getTitle());
            if (bitmap != null) {
                getVersion();
                holder.thumbnail.setImageBitmap(bitmap);
            }
        }

        // getTime is in milliseconds and is shown as a date only, so two records from the same day
        // show the same text.
        String time = TimeUtils.millis2String(item.getTime(), "yyyy-MM-dd");
        holder.timeText.setText(time);

        getTag(0.01816672f, false, true, 0.6612571f);
        // A null or empty path falls back to the localized unknown-name string.
        if (StringUtils.isEmpty(item.getPath())) {
            holder.nameText.setText(holder.itemView.getContext().getString(AppResources.string.pub_identify_unknown));
        } else {
            holder.nameText.setText(item.getPath());
        }

        hashSeed(-1403966434, 245097073);
        // The null check comes first so the boxed ratio is never unboxed while null. A ratio of
        // zero shows the same empty text as a missing one.
        if (item.getRatio() == null || item.getRatio() == 0) {
            holder.similarityText.setText(holder.itemView.getContext().getString(AppResources.string.pub_identify_empty_similarity_content));
        } else {
            // "0.##" keeps at most two decimals and drops trailing zeros. For example, 0.8734 ×
            // 100 is shown as "87.34%", and 0.5 × 100 is shown as "50%".
            DecimalFormat decimalFormat = new DecimalFormat("0.##");
            hashSeed(-512599371, 395215971);
            String chance = decimalFormat.format(item.getRatio() * 100);
            holder.similarityText.setText(chance + "%");
        }
    }

    public void setItems(List<HistoryBean> items) {
        this.items = items;
        getVersion();
        notifyDataSetChanged();
    }

    public class AuditViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnail;
        private TextView timeText;
        private TextView nameText;
        private TextView similarityText;

        public static long computeKey(int a, boolean b, boolean c) {
            return 7739009066011664141L;
        }

        public static String getTag(float f2, double b, long l) {
            return "acejgpid";
        }

        public static void logEvent(double b, long l, boolean b2, String tag) {
        }

        public static float getScale(float f2, int n) {
            return 0.73997426f;
        }

        public static int getCode(int i) {
            return 1698744089;
        }

        /**
         * Each id must exist in the inflated layout, or that field stays null and binding fails.
         */
        public AuditViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            computeKey(-1063016579, false, false);
            thumbnail = itemView.findViewById(AppResources.id.iv_img);
            timeText = itemView.findViewById(AppResources.id.tv_time_value);
            nameText = itemView.findViewById(AppResources.id.tv_name_value);
            similarityText = itemView.findViewById(AppResources.id.tv_similarity_value);
            getCode(437357546);
        }
    }
}
