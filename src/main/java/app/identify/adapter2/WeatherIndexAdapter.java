/*
 * Shows weather index entries, one title and one description per row, bound into the views of
 * WeatherViewHolder. The list comes only through setIndexList, which keeps the reference and
 * redraws all rows. Before that call the count is zero.
 */
package app.identify.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.identify.core.AppResources;
import torravan.ayjjj0.wqtbepr0.model.WeatherIndexItem;

import java.util.List;

import annotation.Keep;

public class WeatherIndexAdapter extends RecyclerView.Adapter<WeatherViewHolder> {

    private List<WeatherIndexItem> indexList;

    public void setIndexList(List<WeatherIndexItem> indexList) {
        this.indexList = indexList;
        notifyDataSetChanged();
    }

    @NonNull
    @Keep
    @Override
    public WeatherViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_layout_item_weather_index, parent, false);
        return new WeatherViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep WeatherViewHolder holder, int position) {
        WeatherIndexItem indexItem = indexList.get(position);
        // A null entry in the list binds nothing.
        if (indexItem != null) {
            // Empty or null text is written as an empty string, so a recycled row does not keep
            // the previous entry's title or description.
            if (StringUtils.isEmpty(indexItem.getTitle())) {
                holder.titleView.setText("");
            } else {
                holder.titleView.setText(indexItem.getTitle());
            }
            if (StringUtils.isEmpty(indexItem.getDesc())) {
                holder.descView.setText("");
            } else {
                holder.descView.setText(indexItem.getDesc());
            }
        }
    }

    @Override
    public int getItemCount() {
        return indexList == null ? 0 : indexList.size();
    }
}
