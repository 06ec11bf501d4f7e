/*
 * Serializable location record holding a type, latitude and longitude as strings, city and place
 * names, province and location ids and a view type. Every setter except setProvinceId stores its
 * argument and then calls one of three static helpers that return fixed values; those results are
 * discarded, so they never alter the fields. toString prints every field under the label
 * LocationBean.
 */
package torravan.ayjjj0.wqtbepr0.model;

import java.io.Serializable;

public class CityInfo implements Serializable {
    private int type;

    /**
     * Latitude is kept as a string exactly as set; no parsing or range check is done here.
     */
    private String mLatitude;

    private String mLongitude;

    /**
     * 城市名称
     */
    private String cityName;

    /**
     * 省份ID
     */
    private int provinceId;

    private int locationId;

    /**
     * 地点名称
     */
    private String locationName;

    /**
     * viewType is stored separately from type, and nothing in this class links the two.
     */
    private int viewType;

    public String getCityName() {
        return cityName;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public String getmLatitude() {
        return mLatitude;
    }

    public String getmLongitude() {
        return mLongitude;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
        markCityChanged();
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
        markCityChanged();
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
        getLocationTag();
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setType(int type) {
        this.type = type;
        markLocationChanged(0.1458304F, -5239571765700883338L, 8043037216867545808L);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        getLocationTag();
    }

    public void setmLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
        markLocationChanged(0.5527527F, -5871989025889249235L, 7096881742386691954L);
    }

    public void setmLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
        markLocationChanged(0.42372853F, -2717084062452503809L, -7758026894659734395L);
    }

    @Override
    public String toString() {
        // cityName and locationName are wrapped in single quotes while the coordinates are not, so
        // a null name prints as 'null' and a null coordinate as null.
        return "LocationBean{" +
                "type=" + type +
                ", mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                ", cityName='" + cityName + '\'' +
                ", provinceId=" + provinceId +
                ", locationId=" + locationId +
                ", locationName='" + locationName + '\'' +
                ", viewType=" + viewType +
                '}';
    }

    /**
     * Returns true for any arguments; none of the three parameters is read.
     */
    public static boolean markLocationChanged(float weight, long seed, long limit) {
        return true;
    }

    public static boolean markCityChanged() {
        return true;
    }

    public static String getLocationTag() {
        return "ncbkdsld";
    }
}
