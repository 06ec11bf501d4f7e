/*
 * Wraps three server calls built with ApiRequest under the shared app id: a weather forecast for a
 * location, the list of hot-topic cities, and a fuzzy city lookup for the lucky draw. Each call
 * passes the caller's callback through unchanged, so parsing and error handling belong to
 * ApiRequest and that callback.
 */
package app.lornenex;

import app.common.ApiRequest;

import sdk.services.NetworkService;
import sdk.services.ServiceLocator;

public class WeatherApi {
    private static final String TAG = "jyett2";

    public static WeatherApi getInstance() {
        return WeatherApi.SingletonHolder.getInstance();
    }

    /**
     * 根据当地采样点id\当地采样点名称\区域\GPS参数查询天气
     * @param samplePointId   采样点id
     * @param samplePointName 采样点名称
     * @param area            区域
     * @param lat             纬度
     * @param lng             经度
     * @param callback        回调
     */
    public void fetchForecast(String samplePointId, String samplePointName, String area, String lat, String lng, NetworkService.ResponseCallback callback) {
        // The parameter keys use the server's names, including the dotted nested forms such as
        // "addressInput.area" and "gpsInput.lat". Latitude and longitude are sent as the strings
        // the caller gives.
        ApiRequest.ofSync(ServiceLocator.getShareService().getAppId(), "weather-forecast-contoller/index2")
                .addParam("locationId", samplePointId)
                .addParam("locationName", samplePointName)
                .addParam("addressInput.area", area)
                .addParam("gpsInput.lng", lng)
                .addParam("gpsInput.lat", lat)
                .send(callback);
    }

    /**
     * 获取热门推荐的城市
     */
    public void fetchHotTopicCities(NetworkService.ResponseCallback callback) {
        // Takes no parameters beyond what ApiRequest adds for the app id.
        ApiRequest.ofSync(ServiceLocator.getShareService().getAppId(), "weather-forecast-contoller/hot-topic-city")
                .send(callback);
    }

    /**
     * 按名称模糊查询抽奖城市
     * @param name     城市名称
     * @param callback 回调
     */
    public void searchLuckyDrawCity(String name, NetworkService.ResponseCallback callback) {
        // The key here is all lowercase, "locationname", unlike the forecast call's
        // "locationName", and must stay as the server expects it.
        ApiRequest.ofSync(ServiceLocator.getShareService().getAppId(), "lucky-draw/fuzzy-query")
                .addParam("locationname", name)
                .send(callback);
    }

    private WeatherApi() {
    }

    public static class SingletonHolder {
        private static WeatherApi INSTANCE = new WeatherApi();

        private SingletonHolder() {
        }

        public static WeatherApi getInstance() {
            return INSTANCE;
        }
    }
}
