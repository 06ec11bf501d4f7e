package listener;

import torravan.ayjjj0.wqtbepr0.model.CityInfo;

/**
 * Reports the city tapped in a city list.
 */
public interface CityChangeListener {
    void onCitySelected(CityInfo cityInfo);
}
