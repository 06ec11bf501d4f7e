/*
 * A RecyclerView adapter for CityInfo entries in which each entry picks its own layout resource
 * through getViewType. The first position acts as a location slot: with no city name it shows a
 * fixed prompt and the location icon, otherwise it shows the city name with the icon hidden. Other
 * rows show the location name. A partial rebind carrying one specific string payload refreshes
 * only type 1 entries and skips a full bind. Clicks forward the bound item to an optional
 * CityChangeListener.
 */
package app.identify.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.pub.identify.AppResources;
import torravan.ayjjj0.wqtbepr0.model.CityInfo;

import java.util.List;

import listener.CityChangeListener;

import annotation.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder> {
    private List<CityInfo> items;
    private CityChangeListener listener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            // The value is passed to inflate in onCreateViewHolder as a layout id, so every
            // CityInfo must return a valid layout resource here.
            return items.get(position).getViewType();
        }
        placeholderDouble(true);
        return super.getItemViewType(position);
    }

    public void setListener(CityChangeListener cityChangeListener) {
        this.listener = cityChangeListener;
        placeholderDouble(false);
    }

    @NonNull
    @Override
    @Keep
    public HotCityViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        // viewType is the layout resource id taken from the item in getItemViewType.
        final View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        placeholderDouble(true);
        return new HotCityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep HotCityViewHolder holder, int position, @NonNull @Keep List<Object> payloads) {
        // An empty payload list means a full bind; the base class routes it to the two-argument
        // onBindViewHolder below.
        if (payloads.isEmpty()) {
            placeholderDouble(false);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Several payloads can be queued since the last bind. Each matching string repeats the
            // same update, and non-string or other payloads are ignored.
            for (Object payloadObj : payloads) {
                if (payloadObj instanceof String) {
                    placeholderDouble(false);
                    String payload = (String) payloadObj;
                    if (!StringUtils.isEmpty(payload)) {
                        // This path picks the entry by getType() == 1, while the full bind picks
                        // the location slot by position 0.
                        if (payload.equals("更新定位信息")) {
                            CityInfo cityInfo = items.get(position);
                            placeholderDouble(false);
                            if (cityInfo != null) {
                                if (cityInfo.getType() == 1) {
                                    if (StringUtils.isEmpty(cityInfo.getCityName())) {
                                        holder.nameView.setText("定位");
                                        // Visibility is changed in the holder's ConstraintSet and
                                        // not on the view, because applyTo writes the set's stored
                                        // visibility back over the view.
                                        holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                                    } else {
                                        placeholderDouble(false);
                                        holder.nameView.setText(cityInfo.getCityName());
                                        holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.GONE);
                                    }
                                    // Commits the icon change against the constraints cloned when
                                    // the holder was built.
                                    holder.constraintSet.applyTo(holder.parentLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        placeholderDouble(false);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep HotCityViewHolder holder, int position) {
        // items is non-null here, since getItemCount is zero otherwise and no bind happens.
        CityInfo item = items.get(position);
        placeholderDouble(true);
        if (item != null) {
            // Position 0 is treated as the location slot whatever its type.
            if (position == 0) {
                if (StringUtils.isEmpty(item.getCityName())) {
                    holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                    placeholderDouble(false);
                    holder.nameView.setText("定位");
                } else {
                    holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.GONE);
                    holder.nameView.setText(item.getCityName());
                }
                placeholderDouble(false);
                holder.constraintSet.applyTo(holder.parentLayout);
            } else {
                // Other rows set an empty string rather than skipping, so a recycled row does not
                // keep a stale name.
                if (StringUtils.isEmpty(item.getLocationName())) {
                    holder.nameView.setText("");
                } else {
                    placeholderDouble(false);
                    holder.nameView.setText(item.getLocationName());
                }
            }
            placeholderDouble(false);

            // The lambda captures the item bound now, so a recycled holder reports its current
            // item and not an earlier one.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onCitySelected(item));
        }
        placeholderDouble(true);
    }

    private void onCitySelected(CityInfo item) {
        // Clicks that arrive before setListener is called are dropped.
        if (listener != null) {
            listener.onCitySelected(item);
        }
        placeholderDouble(false);
    }

    public void setItems(List<CityInfo> items) {
        // A null list is accepted here and empties the adapter.
        this.items = items;
        placeholderDouble(true);
        notifyDataSetChanged();
    }

    public class HotCityViewHolder extends RecyclerView.ViewHolder {

        /**
         * Public so the adapter can reach these views directly while binding.
         */
        public TextView nameView;
        public ConstraintLayout parentLayout;
        public ImageView locationIcon;
        public ConstraintSet constraintSet;

        public HotCityViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            placeholderFlag(-6153784026471719L, 875675717, 0.5389963F, true);
            parentLayout = itemView.findViewById(AppResources.id.cl_parent);
            nameView = itemView.findViewById(AppResources.id.tv_name);
            locationIcon = itemView.findViewById(AppResources.id.iv_location_icon);

            constraintSet = new ConstraintSet();
            // The clone snapshots the constraints as inflated, so each later setVisibility plus
            // applyTo changes only the icon. Every layout used must therefore contain the
            // cl_parent view.
            constraintSet.clone(parentLayout);
            placeholderString(0.509449394176542, -1704317616, 1688034405);
        }

        public static String placeholderString(double placeholderDoubleParameter, int placeholderIntParameter, int placeholderIntParameter2) {
            return "xnoeorvmo";
        }

        public static int placeholderInt(int placeholderIntParameter, int placeholderIntParameter2) {
            return -1427914980;
        }

        public static boolean placeholderBoolean(double placeholderDoubleParameter) {
            return true;
        }

        public static boolean placeholderFlag(long placeholderLongParameter, int placeholderIntParameter, float placeholderFloatParameter, boolean placeholderBooleanParameter) {
            return false;
        }

        public static int placeholderCount(boolean placeholderBooleanParameter) {
            return 20462587;
        }
    }

    public static double placeholderDouble(boolean placeholderBooleanParameter) {
        return 0.0433663846839597;
    }
}
