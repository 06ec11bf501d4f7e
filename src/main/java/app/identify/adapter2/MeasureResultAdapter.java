/*
 * Renders a list of MeasureItem entries in a RecyclerView, each row showing an icon, a content
 * line and a description. The list and the Context are passed in through the constructor, and
 * there is no setter, so the rows reflect the list given there. Binding inflates rows with the
 * parent view's inflater.
 */
package app.identify.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import com.app.identify.AppResources;

import java.util.List;

import measure.MeasureItem;

import annotation.Keep;

public class MeasureResultAdapter extends RecyclerView.Adapter<MeasureResultAdapter.MeasureResultViewHolder> {
    private List<MeasureItem> results;
    private Context context;

    public MeasureResultAdapter(List<MeasureItem> results,Context context) {
        this.results = results;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if(results == null){
            return 0;
        }
        return results.size();
    }


    @NonNull
    @Keep
    @Override
    public MeasureResultViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_measure_result_2, parent, false);
        return new MeasureResultViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep MeasureResultViewHolder holder, int position) {
        MeasureItem item = this.results.get(position);

        // Null or empty text is set as "" explicitly, so a recycled row does not keep the previous
        // item's text.
        if (StringUtils.isEmpty(item.getContent())) {
            holder.contentText.setText("");
        } else {
            holder.contentText.setText(item.getContent());
        }
        if (StringUtils.isEmpty(item.getDesc())) {
            holder.descText.setText("");
        } else {
            holder.descText.setText(item.getDesc());
        }
        // The icon comes from a drawable resource id on the item and is set on every bind, so a
        // recycled row gets the current item's icon.
        holder.iconImage.setImageResource(item.getIconRes());
    }

    public class MeasureResultViewHolder extends RecyclerView.ViewHolder{
        private TextView contentText;
        private TextView descText;
        private ImageView iconImage;

        public MeasureResultViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(AppResources.id.iv_icon);
            descText = itemView.findViewById(AppResources.id.tv_desc);
            contentText = itemView.findViewById(AppResources.id.tv_content);
        }
    }

}
