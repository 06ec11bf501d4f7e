/*
 * Shows saved records as cover images and opens a detail screen for the tapped one. Each bind
 * reads the record's url as a local file path, decodes it and puts it into the row's rounded image
 * view. A tap puts the record into a shared memory store and then starts HistoryDetailActivity.
 * The list is held by reference, so callers must notify the adapter after editing it.
 */
package app.identify.adapter2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.identify.core.AppResources;
import app.core.identify.ui.widget.RoundImageView;
import app.modules.identify.ui.identify.result.HistoryDetailActivity;

import java.util.List;

import app.dao.RecordEntity;

import annotation.Keep;

import app.image.MemoryStore;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryCoverAdapter2 extends RecyclerView.Adapter<HistoryCoverAdapter2.HistoryCoverItemViewHolder> {

    private Context context;
    private List<RecordEntity> historyList;

    public HistoryCoverAdapter2(Context context, List<RecordEntity> historyList) {
        this.context = context;
        this.historyList = historyList;
    }

    @NonNull
    @Keep
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_history_img, parent, false);
        return new HistoryCoverItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep HistoryCoverItemViewHolder holder, int position) {
        RecordEntity item = historyList.get(position);
        if (item != null) {
            // Decoding runs inside try so that a failure on one file is only logged and leaves the
            // image untouched, while the click handler below is still attached.
            try {
                // An empty or null url clears the image explicitly, because a recycled holder
                // would otherwise keep showing the previous record's cover.
                if (StringUtils.isEmpty(item.getUrl())) {
                    holder.coverView.setImageDrawable(null);
                } else {
                    Bitmap bitmap = BitmapFactory.decodeFile(item.getUrl());
                    // A null bitmap from an unreadable file clears the image as well.
                    if (bitmap != null) {
                        holder.coverView.setImageBitmap(bitmap);
                    } else {
                        holder.coverView.setImageDrawable(null);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The lambda captures this record rather than its position, so a tap opens exactly the
            // record that was bound to the row.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(item));
        }
    }

    private void openDetail(RecordEntity item) {
        // The Intent carries no extras, so the record reaches the detail screen only through this
        // store entry, which is written before the activity is started.
        MemoryStore.getInstance().put("HISTORY_DETAIL_DATA", item);
        Intent intent = new Intent(context, HistoryDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so binding never runs against it.
        return historyList == null ? 0 : historyList.size();
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView coverView;

        public HistoryCoverItemViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            coverView = itemView.findViewById(AppResources.id.iv_cover);
        }
    }
}
