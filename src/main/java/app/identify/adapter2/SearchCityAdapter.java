/*
 * Shows city search results by location name and reports a tapped city to a CityChangeListener.
 * setCities replaces the list by reference and redraws. clear empties that same list in place, so
 * it also empties the list the caller passed in.
 */
package app.identify.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import com.app.identify.AppResources;
import torravan.ayjjj0.wqtbepr0.model.CityInfo;

import java.util.List;

import listener.CityChangeListener;

import annotation.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SearchCityAdapter extends RecyclerView.Adapter<SearchCityAdapter.SearchCityViewHolder> {
    private List<CityInfo> cities;
    private CityChangeListener selectListener;

    public SearchCityAdapter() {
    }

    @NonNull
    @Keep
    @Override
    public SearchCityViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_search_city, parent, false);
        return new SearchCityViewHolder(itemView);
    }



    @Override
    public void onBindViewHolder(@NonNull @Keep SearchCityViewHolder holder, int position) {
        CityInfo city = cities.get(position);
        // A null entry still counts as a row, but nothing is bound to it.
        if(city != null) {
            // An empty name becomes "", so a recycled row does not show the previous city.
            if (StringUtils.isEmpty(city.getLocationName())) {
                holder.cityNameText.setText("");
            } else {
                holder.cityNameText.setText(city.getLocationName());
            }
            // The lambda captures this row's CityInfo, so the listener gets the object from the
            // list, not its position.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onCityClick(city));
        }
    }

    @Override
    public int getItemCount() {
        if (cities == null) {
            return 0;
        }
        return cities.size();
    }

    /**
     * Without a listener, the tap is dropped.
     */
    private void onCityClick(CityInfo city) {
        if (this.selectListener != null) {
            selectListener.onCitySelected(city);
        }
    }

    public class SearchCityViewHolder extends RecyclerView.ViewHolder {
        private TextView cityNameText;

        public SearchCityViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            cityNameText = itemView.findViewById(AppResources.id.tv_city_name);
        }
    }

    public void clear(){
        // With no list set, clear does nothing and no redraw happens.
        if(cities != null){
            cities.clear();
            notifyDataSetChanged();
        }
    }

    public void setSelectListener(CityChangeListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setCities(List<CityInfo> cities) {
        // Passing null shows zero rows, since getItemCount treats null as empty.
        this.cities = cities;
        notifyDataSetChanged();
    }
}
