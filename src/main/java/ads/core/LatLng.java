/*
 * Mutable coordinate pair. The constructor takes longitude first and latitude second, so callers
 * pass (lng, lat), not the more common (lat, lng).
 */
package ads.core;

public class LatLng {

    //lng经度
    private double lng = 0;
    //lat纬度
    private double lat = 0;

    public LatLng(double lng, double lat) {
        this.lng = lng;
        this.lat = lat;
    }

    public double getLng() {
        return this.lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLat() {
        return this.lat;
    }
}
