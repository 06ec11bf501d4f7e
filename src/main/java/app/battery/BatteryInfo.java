/*
 * Holds one snapshot of battery readings in raw platform units and turns them into display
 * strings. Fields start at fixed defaults and change only through setters, which BatteryMonitor
 * uses when it parses and merges battery broadcasts.
 */
package app.battery;

import android.os.BatteryManager;

import java.util.Locale;

public class BatteryInfo {
    private int status;

    /**
     * Custom status codes for plug and unplug events; they do not overlap the platform
     * BATTERY_STATUS values 1 to 5, so the two kinds of status can be told apart.
     */
    public static int STATUS_CHARGING = 6;

    public static int STATUS_DISCHARGING = 7;
    private int health;

    /**
     * Tenths of a degree Celsius, as read from EXTRA_TEMPERATURE; formatTemperature divides by 10.
     */
    private int temperature;

    /**
     * Millivolts; formatVoltage divides by 1000.
     */
    private int voltage;

    /**
     * BatteryMonitor.parseIntent sets this as level / scale * 100.
     */
    private float level;
    private String technology;
    private int capacity;

    /**
     * Stays 0.0 until setCurrent is called.
     */
    private double current;

    private int chargeCounter;

    /**
     * Defaults describe a healthy Li-ion battery at 27.5℃ and 4.236 V, with unknown status and
     * capacity -1. BatteryMonitor keeps these values for plug events, which set only the status.
     */
    public BatteryInfo() {
        health = BatteryManager.BATTERY_HEALTH_GOOD;
        temperature = 275;
        voltage = 4236;
        status = BatteryManager.BATTERY_STATUS_UNKNOWN;
        technology = "Li-ion";
        level = 1.0f;
        capacity = -1;
    }

    public void setLevel(float level) {
        this.level = level;
    }

    public void setHealth(int health) {
        this.health = health;
    }

    public int getHealth() {
        return health;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public int getTemperature() {
        return temperature;
    }

    public int getVoltage() {
        return voltage;
    }

    public float getLevel() {
        return level;
    }

    /**
     * 获取电池容量（单位 mAh）。当电池容量为 -1 时，电池容量没有意义。
     *
     * @return 电池容量数值
     */
    public int getCapacity() {
        return capacity;
    }

    /**
     * 设置电池容量
     *
     * @param capacity 电池容量数值
     */
    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    /**
     * @return 电池当前电流，单位为 mA（毫安）。
     */
    public double getCurrent() {
        return current;
    }

    /**
     * 设置电池当前电流值
     *
     * @param current 电池当前电流
     */
    public void setCurrent(double current) {
        this.current = current;
    }

    /**
     * 返回电池温度（摄氏度）的易读字符串，单位默认为 ℃。
     */
    public String formatTemperature() {
        // For example, 275 gives 27.5 and the string "27.5℃". The default locale can change the
        // decimal separator, giving "27,5℃".
        float tempF = temperature / 10.0f;
        return String.format(Locale.getDefault(), "%.1f℃", tempF);
    }

    /**
     * 返回电池电压（伏特）的易读字符串，单位默认为伏（V）。
     */
    public String formatVoltage() {
        // For example, 4236 mV gives 4.236 V, which prints as "4.24v".
        float voltageV = voltage / 1000.0f;
        return String.format(Locale.getDefault(), "%.2fv", voltageV);
    }

    /**
     * 返回电池容量（mAh）的易读字符串，单位默认为 mAh。
     */
    public String formatCapacity() {
        // The -1 default prints as "-1mAh".
        return String.format(Locale.getDefault(), "%dmAh", capacity);
    }

    /**
     * 返回电池电流（mA）的易读字符串，单位默认为 mA，保留一位小数。
     */
    public String formatCurrent() {
        // For example, 204.0 prints as "204.0mA".
        return String.format(Locale.getDefault(), "%.1fmA", current);
    }

    /**
     * 获取电池健康状态的描述
     *
     * @return 健康状态描述字符串
     */
    public String getHealthDescription() {
        // Only five health codes get their own text; BATTERY_HEALTH_GOOD, BATTERY_HEALTH_UNKNOWN
        // and any other value fall through to the healthy text.
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return "过热";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "没电";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return "电压过高";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return "未知错误";
            case BatteryManager.BATTERY_HEALTH_COLD:
                return "温度过低";
            default:
                return "健康";
        }
    }

    /**
     * 设置电池使用的技术类型
     *
     * @param technology 电池技术名称
     */
    public void setTechnology(String technology) {
        this.technology = technology;
    }

    /**
     * 获取电池使用的技术类型
     *
     * @return 电池技术名称
     */
    public String getTechnology() {
        return technology;
    }

    /**
     * 设置电池的电量计数值
     *
     * @param counter 电量计数值，单位：微安时（uA·h）
     */
    public void setChargeCounter(int counter) {
        this.chargeCounter = counter;
    }

    /**
     * 获取电池的电量计数值
     *
     * @return 电量计数值，单位：微安时（uA·h）
     */
    public int getChargeCounter() {
        return chargeCounter;
    }
}
