/*
 * A RecyclerView adapter that shows CertificateItem entries, each as a description line and a
 * content line in one fixed item layout. setItems stores the list and refreshes every row. Until a
 * non-null list arrives, getItemCount reports zero, so no row is bound before then. An empty
 * description is shown blank, while empty content falls back to a fixed text.
 */
package app.identify.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.pub.identify.AppResources;
import torravan.ayjjj0.wqtbepr0.model.CertificateItem;

import java.util.List;

import annotation.Keep;

public class CertificateResultAdapter extends RecyclerView.Adapter<CertificateResultAdapter.CertificateResultViewHolder> {
    /**
     * Null until setItems receives a non-null list. The list is held by reference, so edits made
     * to it elsewhere show up only after a notify call.
     */
    private List<CertificateItem> items;

    @Override
    public int getItemCount() {
        // A null list yields zero rows, which keeps RecyclerView from calling onBindViewHolder,
        // and so items.get, before setItems.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    @Keep
    public CertificateResultViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params can be resolved.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_certificate_scan, parent, false);
        CertificateResultViewHolder certificateResultViewHolder = new CertificateResultViewHolder(view);
        placeholderString();
        return certificateResultViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep CertificateResultViewHolder holder, int position) {
        CertificateItem item = items.get(position);
        placeholderLong(true, -3739778292016587408L);
        // For a null item no setText runs, so a recycled holder keeps the text from its previous
        // binding.
        if (item != null) {
            if (!StringUtils.isEmpty(item.getDesc())) {
                holder.descView.setText(item.getDesc());
            } else {
                placeholderString();
                // Cleared explicitly so a recycled holder does not keep the previous row's
                // description.
                holder.descView.setText("");
            }
            if (!StringUtils.isEmpty(item.getContent())) {
                holder.contentView.setText(item.getContent());
            } else {
                placeholderString();
                // Empty content shows this fixed text instead of a blank line.
                holder.contentView.setText("未知");
            }
        }
    }

    public void setItems(List<CertificateItem> items) {
        // A null list is ignored and the previous list stays in place; otherwise every row is
        // rebound.
        if (items != null) {
            this.items = items;
            notifyDataSetChanged();
        }
        placeholderString();
    }

    public static long placeholderLong(boolean placeholderBooleanParameter, long placeholderLongParameter) {
        return -6890573974212823304L;
    }

    public static String placeholderString() {
        return "ratclpe";
    }

    /**
     * Looks up the two text views once per holder so that binding only sets their text.
     */
    public class CertificateResultViewHolder extends RecyclerView.ViewHolder {
        private TextView descView;
        private TextView contentView;

        public CertificateResultViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            placeholderFloat(0.16657458777883483, "cqnupprgi", true);
            descView = itemView.findViewById(AppResources.id.tv_desc);
            contentView = itemView.findViewById(AppResources.id.tv_content);
        }

        public static float placeholderFloat(double placeholderDoubleParameter, String placeholderStringParameter, boolean placeholderBooleanParameter) {
            return 0.50841707F;
        }
    }
}
