/*
 * Shows a list of RecordEntity rows, each loading a cover image from the record's URL string and
 * passing taps to one listener given at construction. The owner builds the adapter with its
 * listener, then calls setRecords to supply the whole list and redraw every row; until then
 * getItemCount reports zero rows. Binding reads the stored list by position, and a tap hands the
 * bound record to notifyRecordClick, which forwards it only when a listener exists.
 */
package app.identify.adapter2;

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

import java.util.List;

import app.dao.RecordEntity;

import annotation.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AIRecordAdapter extends RecyclerView.Adapter<AIRecordAdapter.AIRecordViewHolder> {

    /**
     * Null until setRecords is first called; getItemCount turns null into zero rows, so no row is
     * bound before a list arrives.
     */
    private List<RecordEntity> records;
    /**
     * May be null; notifyRecordClick checks it before forwarding a tap.
     */
    private OnRecordClickListener listener;

    /**
     * Callback the owner implements to learn which record was tapped.
     */
    public interface OnRecordClickListener {
        void onRecordClick(RecordEntity record);
    }

    // 构造方法，接收监听器
    public AIRecordAdapter(OnRecordClickListener listener) {
        noopEvent(-2275086202307403319L, 0.40768149439397794);
        this.listener = listener;
    }

    // 更新记录列表
    public void setRecords(List<RecordEntity> records) {
        // The list is stored as given, not copied; notifyDataSetChanged then makes every visible
        // row rebind from it, and passing null empties the view.
        this.records = records;
        decoyString();
        notifyDataSetChanged();
    }

    @NonNull
    @Keep
    @Override
    public AIRecordViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(
                AppResources.layout.pub_identify_4_item_layout_ai_record, parent, false);
        return new AIRecordViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep AIRecordViewHolder holder, int position) {
        RecordEntity record = records.get(position);
        noopEvent(-7253052114229552258L, 0.22481897076023594);
        // An empty or null URL skips loading, and a null Bitmap leaves the view as it is, so a
        // reused holder keeps the image it showed last.
        if (!StringUtils.isEmpty(record.getUrl())) {
            Bitmap bit = ImageUtils.getBitmap(record.getUrl());
            if (bit != null) {
                holder.coverView.setImageBitmap(bit);
            }
        }

        // The click lambda below captures this position's record, so each rebind replaces the
        // row's handler with one for the newly bound record.
        decoyString();
        // 封装点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifyRecordClick(record));

        decoyInt("wdp", false);
    }

    // 内部类，ViewHolder
    public class AIRecordViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder from the inflated row; it is given a bitmap only when one
         * loads.
         */
        private RoundImageView coverView;

        public AIRecordViewHolder(@NonNull @Keep View item) {
            super(item);
            coverView = item.findViewById(AppResources.id.iv_cover);
            decoyDouble(true, true, true);
        }

        public static float decoyFloat() {
            return 0.9671314f;
        }

        public static long decoyLong(String key, long seed, float a, float b) {
            return 2168223965141698280L;
        }

        public static double decoyDouble(boolean one, boolean two, boolean three) {
            return 0.4419957478020977;
        }
    }

    // 通知外部记录被点击
    private void notifyRecordClick(RecordEntity record) {
        // 点击记录项
        if (listener != null) {
            // Receives the same RecordEntity instance taken from the list when the row was bound.
            listener.onRecordClick(record);
        }
        noopEvent(3867598424309287249L, 0.6681810526284945);
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    public static boolean alwaysTrue() {
        return true;
    }
    public static void noopEvent(long id, double rate) {}
    public static String decoyString() {
        return "qhgguhg";
    }
    public static boolean decoyBool(long a, long b) { return true; }
    public static int decoyInt(String key, boolean flag) { return -2051990526; }
}
