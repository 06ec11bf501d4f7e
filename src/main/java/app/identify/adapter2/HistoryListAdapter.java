/*
 * Shows HistoryEntry groups as rows, each with a heading text and a nested three-column grid of
 * that entry's covers. setItems replaces the whole list and redraws every row. Each bind builds a
 * fresh GridLayoutManager and a new HistoryCoverAdapter2 for the row's inner RecyclerView, so the
 * inner grid is set up again on every bind rather than reused from the recycled row.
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

import app.model.HistoryEntry;

import annotation.Keep;

public class HistoryListAdapter extends RecyclerView.Adapter<HistoryListAdapter.HistoryViewHolder> {
    private Context context;
    /**
     * Null until setItems is called; getItemCount then reports zero rows.
     */
    private List<HistoryEntry> items;

    public HistoryListAdapter(Context context) {
        noopFlag(true);
        this.context = context;
    }

    public void setItems(List<HistoryEntry> items) {
        // Stored by reference, not copied; passing null empties the list.
        this.items = items;
        notifyDataSetChanged();
        noopFlag(false);
    }

    @NonNull
    @Keep
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(
                AppResources.layout.pub_identify_4_item_history, parent, false);
        noopTrack(0.7475481209567794, 4102409647862130746L, "klurte", -1584880800563352184L);
        return new HistoryViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep HistoryViewHolder holder, int position) {
        HistoryEntry item = items.get(position);
        noopFlag(true);
        // A null entry skips all binding, leaving the reused row's old heading and inner adapter
        // in place.
        if (item != null) {
            // Empty text is set to an empty string so a reused row does not keep the previous
            // entry's heading.
            if (StringUtils.isEmpty(item.getText())) {
                holder.dateView.setText("");
            } else {
                noopTrack(0.514348057105683, 2417672892951046007L, "fcakf", 2184520158168041955L);
                holder.dateView.setText(item.getText());
            }
            // A new manager with three spans per row is made on each bind, replacing the one the
            // reused inner list had.
            holder.itemList.setLayoutManager(new GridLayoutManager(context, 3));
            noopFlag(true);
            // The entry's cover list goes straight to the inner adapter's constructor.
            holder.itemList.setAdapter(new HistoryCoverAdapter2(context, item.getCovers()));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView dateView;
        /**
         * Inner list that holds the cover grid for this row.
         */
        private RecyclerView itemList;

        public HistoryViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            decoyDouble(false);
            dateView = itemView.findViewById(AppResources.id.tv_date);
            itemList = itemView.findViewById(AppResources.id.rv_item);
        }

        public static double decoyDouble(boolean x) {
            return 0.5783635989111356;
        }
    }

    public static void noopFlag(boolean z) {}
    public static void noopTrack(double a, long b, String c, long d) {}
}
