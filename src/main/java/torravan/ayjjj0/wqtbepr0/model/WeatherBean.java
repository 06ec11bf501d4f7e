/*
 * Serializable weather record for one location: a numeric city id, a string location id and name,
 * a WeatherResult with the current readings, and a chain of WeatherFactsBean, DataBean and
 * ConditionBean that leads to a real-feel value. Nested beans get data only through their setters.
 * Every nested type is a static class implementing Serializable, so the whole graph can be written
 * with Java serialization as long as its field values are serializable too. Many setters also call
 * static mark or label helpers that return fixed values or do nothing, so they never alter what is
 * stored.
 */
package torravan.ayjjj0.wqtbepr0.model;

import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;

public class WeatherBean implements Serializable {

    /**
     * cityId is an int and locationId a String; they are separate fields with separate setters.
     */
    private int cityId;
    private String locationId;
    private String locationName; //城市名
    private WeatherResult result; //天气json
    private WeatherFactsBean weatherFacts;

    public int getCityId() {
        return cityId;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public WeatherResult getResult() {
        return result;
    }

    /**
     * Whatever the parameter is called, the argument is stored in cityId. setLocationId likewise
     * stores its argument in locationId.
     */
    public void setCityId(int locationId_int) {
        this.cityId = locationId_int;
        markCityChanged(-2143831245);
    }

    public void setLocationId(String cityId_) {
        this.locationId = cityId_;
        markLocation(8506872925237760768L, "vtlmmkl");
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
        markNameChanged();
    }

    public void setResult(WeatherResult result) {
        this.result = result;
    }

    public static String formatLabel(float limit, long default_locationId_str_value, float threshold) {
        return "eitrwufloh";
    }

    public static void markLocation(long weatherResultCode, String str) {
    }

    public static long markNameChanged() {
        return -8296143848476999982L;
    }

    /**
     * Null until setWeatherFacts runs. Reaching the real-feel value means walking getWeatherFacts,
     * getData, getCondition and getRealFeel. Any of these can return null, because no constructor
     * creates the inner beans.
     */
    public WeatherBean.WeatherFactsBean getWeatherFacts() {
        return this.weatherFacts;
    }

    public void setWeatherFacts(WeatherBean.WeatherFactsBean weatherFacts) {
        this.weatherFacts = weatherFacts;
        markNameChanged();
    }

    public static float scoreFactor(double weight, String hex, int factor) {
        return 0.47323686F;
    }

    public static int markCityChanged(int code) {
        return -274726731;
    }


    public static class WeatherFactsBean implements Serializable {
        /**
         * Null until setData is called. DataBean must stay Serializable, or serializing a
         * WeatherBean that holds it fails with NotSerializableException.
         */
        private WeatherFactsBean.DataBean data;

        public WeatherFactsBean.DataBean getData() {
            return this.data;
        }

        public void setData(WeatherFactsBean.DataBean data) {
            this.data = data;
            markDataChanged();
        }

        public static double factsWeight(String label, long delivered, long contentType, float total) {
            return 0.42345575048615935;
        }

        public static long markDataChanged() {
            return -4599636439356135661L;
        }

        public static class DataBean implements Serializable {
            private DataBean.ConditionBean condition;

            public DataBean.ConditionBean getCondition() {
                return this.condition;
            }

            public void setCondition(DataBean.ConditionBean condition) {
                this.condition = condition;
            }

            public static boolean conditionFlag(float amount, long limit) {
                return false;
            }

            public static class ConditionBean implements Serializable {
                /**
                 * Held as a String, so any numeric reading stays text and no unit conversion
                 * happens here.
                 */
                private String realFeel;

                public String getRealFeel() {
                    return this.realFeel;
                }

                public void setRealFeel(String realFeel) {
                    this.realFeel = realFeel;
                }

                public static float realFeelWeight(boolean max, float value, double replacement) {
                    return 0.6638828F;
                }
            }
        }
    }

    /**
     * Every reading is a String stored as given, with no parsing or validation. An unset value is
     * null, and an empty one stays "".
     */
    public static class WeatherResult implements Serializable {
        private String city; //城市
        private String area; //地区
        private String day_air_temperature; //白天温度
        private String weather; //天气
        private String wind_power; //风力
        private String humidity; //湿度

        private String temperature; //温度
        private String air_press; //气压
        /**
         * Gson's LinkedTreeMap iterates in insertion order, so walking index returns entries in
         * the order they were added.
         */
        private LinkedTreeMap<String, WeatherIndexItem> index;

        public String getAir_press() {
            return air_press;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getDay_air_temperature() {
            return day_air_temperature;
        }

        public String getHumidity() {
            return humidity;
        }

        public LinkedTreeMap<String, WeatherIndexItem> getIndex() {
            return index;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getWeather() {
            return weather;
        }

        public String getWind_power() {
            return wind_power;
        }

        public void setAir_press(String air_press) {
            this.air_press = air_press;
            indexLabel(0.7811421259522121);
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCity(String city) {
            this.city = city;
            indexLabel(0.11341941319660864);
        }

        public void setDay_air_temperature(String day_air_temperature) {
            this.day_air_temperature = day_air_temperature;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }

        /**
         * The map reference is stored as is, so later changes to the caller's map show through
         * getIndex.
         */
        public void setIndex(LinkedTreeMap<String, WeatherIndexItem> index) {
            this.index = index;
            indexLabel(0.8871111470966273);
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public void setWeather(String weather) {
            this.weather = weather;
            indexLabel(0.8347254292354435);
        }

        public void setWind_power(String wind_power) {
            this.wind_power = wind_power;
            indexLabel(0.515597575143035);
        }

        public static String indexLabel(double weight) {
            return "tsliv";
        }
    }
}
