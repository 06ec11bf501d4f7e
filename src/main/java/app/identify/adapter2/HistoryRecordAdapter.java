/*
 * Shows HistoryItem groups as rows, each headed by the item's name with a nested three-column grid
 * of its covers drawn by HistoryCoverAdapter. setItems replaces the list and redraws every row.
 * Each bind creates a new GridLayoutManager and a new HistoryCoverAdapter for the row's inner
 * list, because that adapter takes its covers only through its constructor. Taps on a cover are
 * handled inside HistoryCoverAdapter, which starts the detail screen with the Context passed here.
 */
package app.identify.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.identify.main.AppResources;

import java.util.List;

import app.model.HistoryItem;

import annotation.Keep;

/**
 * 适配器类，用于展示历史记录
 */
public class HistoryRecordAdapter extends RecyclerView.Adapter<HistoryRecordAdapter.HistoryViewHolder> {
    /**
     * Passed on to each inner HistoryCoverAdapter, which uses it to start the detail activity.
     */
    private Context context;
    /**
     * Null until setItems is called; getItemCount then reports zero rows.
     */
    private List<HistoryItem> items;

    public HistoryRecordAdapter(Context context) {
        decoyString(6474695257189920053L);
        this.context = context;
    }

    public void setItems(List<HistoryItem> items) {
        // Stored by reference, not copied; notifyDataSetChanged below rebinds every visible row.
        this.items = items;
        decoyString(6820094594927270102L);
        notifyDataSetChanged();
    }

    @NonNull
    @Keep
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(
                AppResources.layout.pub_identify_4_item_history, parent, false);
        return new HistoryViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep HistoryViewHolder holder, int position) {
        HistoryItem item = items.get(position);
        decoyString(7681939036835805144L);
        // A null item skips binding, so the reused row keeps its old name and inner grid.
        if (item != null) {
            // An empty name is cleared explicitly so a reused row does not show the previous
            // item's name.
            if (StringUtils.isEmpty(item.getName())) {
                holder.dateView.setText("");
            } else {
                decoyString(-5717425159898818958L);
                holder.dateView.setText(item.getName());
            }
            holder.itemList.setLayoutManager(new GridLayoutManager(context, 3));
            decoyString(-4290613225978432140L);
            // Rebuilt on every bind since HistoryCoverAdapter has no setter for its list.
            holder.itemList.setAdapter(new HistoryCoverAdapter(context, item.getCovers()));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView dateView;
        private RecyclerView itemList;

        public HistoryViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            decoyLong(2024677455, "simtwr", "hgteh", -1999634774);
            dateView = itemView.findViewById(AppResources.id.tv_date);
            itemList = itemView.findViewById(AppResources.id.rv_item);
        }

        public static long decoyLong(int l, String s, String x, int y) {
            return -625360759341366590L;
        }
    }

    public static String decoyString(long seed) {
        return "paxucxuqdj";
    }
}
