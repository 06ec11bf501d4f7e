/*
 * Listens for power-connected, power-disconnected and battery-changed broadcasts, and keeps one
 * BatteryInfo that it updates and hands to registered listeners. register looks up BatteryManager,
 * tries to build the internal PowerProfile by reflection, then registers a receiver and feeds the
 * sticky intent straight into onBatteryIntent. Each intent goes through parseIntent, then
 * mergeInfo, which folds changes into the stored info and returns null when nothing changed, then
 * fillEstimates, which fills capacity and a current estimate from PowerProfile averages. Every
 * PowerProfile read falls back to 0, so register must run first for any estimate to be non-zero.
 */
package app.battery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import qlib.core.system.battery.QfqBatteryReceiver;

public class BatteryMonitor {
    private static final String TAG = "QfqBatteryManager";

    private BatteryManager mBatteryManager;

    private final IntentFilter mIntentFilter;
    private BatteryInfo mBatteryInfo;

    /**
     * Both fields stay null when reflection fails in register, and queryPower and
     * readBatteryCapacity then return 0.
     */
    private Method mPpGetAveragePowerMethod;
    private Object mPowerProfile;
    /**
     * Listeners are notified while this list's lock is held, so code that adds or removes entries
     * should synchronize on the same list to avoid changing it mid-iteration.
     */
    public final List<BatteryListener> mQHBatteryListeners = new ArrayList<>();

    /**
     * Created on the first register call and reused by later calls.
     */
    private QfqBatteryReceiver mQHBatteryIntentReceiver;

    public BatteryMonitor() {
        mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        mIntentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        mIntentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
    }

    public void register(Context ctx) {
        // With a null context the monitor gets no BatteryManager and no PowerProfile.
        if (ctx == null) {
            return;
        }
        mBatteryManager = (BatteryManager) ctx.getSystemService(Context.BATTERY_SERVICE);
        //这部分有些经过计算得出的电池数据是Android系统没有提供的。我们要取得这些东西就要访问com.Android.internal.os.PowerProfile类。
        try {
            @SuppressLint("PrivateApi") Class<?> mCpCls = Class.forName("com.android.internal.os.PowerProfile");

            Constructor<?> mCpConstructor = mCpCls.getConstructor(Context.class);
            mPowerProfile = mCpConstructor.newInstance(ctx.getApplicationContext());

            mPpGetAveragePowerMethod = mCpCls.getMethod("getAveragePower", String.class);

        } catch (Exception e) {
            // PowerProfile 不可用时忽略
        }

        if (mQHBatteryIntentReceiver == null) {
            mQHBatteryIntentReceiver = new QfqBatteryReceiver();
        }

        try {
            // The registerReceiver overload that takes flags exists only from API 33; older
            // releases use the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // registerReceiver returns the current sticky ACTION_BATTERY_CHANGED intent, or
                // null. Passing it to onBatteryIntent fills mBatteryInfo without waiting for the
                // next broadcast.
                onBatteryIntent(ctx.getApplicationContext().registerReceiver(mQHBatteryIntentReceiver, mIntentFilter, Context.RECEIVER_NOT_EXPORTED));
            } else {
                onBatteryIntent(ctx.getApplicationContext().registerReceiver(mQHBatteryIntentReceiver, mIntentFilter));
            }
        } catch (Exception e) {
            // 注册电池广播失败时忽略
        }
    }

    public BatteryInfo getBatteryInfo() {
        // Null until the first non-null intent is processed; after that the same instance is
        // returned, and mergeInfo updates it in place.
        return mBatteryInfo;
    }

    //此方法用于获得 CPU 活动时的平均电流值。
    private double getCpuActivePower() {
        // A 0 here means either no PowerProfile or no exact cpu.active entry, so the map scan
        // below serves as the fallback.
        double value = queryPower("cpu.active");
        if (value != 0) {
            return value;
        }
        if (mPowerProfile == null) {
            return 0;
        }
        // 如果 cpu.active 没有数值，则在功率表中查找以 cpu.active 开头的键
        Class<?> cpPowerProfileClass = mPowerProfile.getClass();
        Map<String, Double[]> map = readPowerMap(mPowerProfile, cpPowerProfileClass);
        if (map == null) {
            return 0;
        }
        String activeName = null;
        // The first matching key in the map's iteration order is used; with several matching keys,
        // the map decides which one wins.
        for (String key : map.keySet()) {
            if (key.startsWith("cpu.active")) {
                activeName = key;
                break;
            }
        }
        if (TextUtils.isEmpty(activeName)) {
            return 0;
        }
        Double[] temp = map.get(activeName);
        // Only the first element of the stored array is returned.
        return temp == null ? 0 : temp[0];
    }

    //通过反射读取 PowerProfile 中的 sPowerMap 或 sPowerArrayMap
    private Map<String, Double[]> readPowerMap(Object powerProfileObj, Class<?> powerProfileCls) {
        Field field = null;
        try {
            // The map is looked up under sPowerMap first and sPowerArrayMap second; a missing
            // field only prints a stack trace.
            field = powerProfileCls.getDeclaredField("sPowerMap");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        if (field == null) {
            try {
                field = powerProfileCls.getDeclaredField("sPowerArrayMap");
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        if (field == null) {
            return null;
        }
        // setAccessible lets field.get read the field whatever its declared access.
        field.setAccessible(true);
        try {
            return (Map<String, Double[]>) field.get(powerProfileObj);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    //此方法用于通过 PowerProfile 获得电池的容量。
    private int readBatteryCapacity() {
        // Returns 0 when there is no profile or the call fails. The double result is truncated, so
        // 3000.9 becomes 3000.
        if (mPowerProfile == null) {
            return 0;
        }
        double capacity;
        try {
            Class<?> mppClass = mPowerProfile.getClass();
            Method method = mppClass.getMethod("getBatteryCapacity");
            capacity = (Double) method.invoke(mPowerProfile);
        } catch (Exception e) {
            return 0;
        }
        return (int) capacity;
    }

    //此方法是用来调用PowerProfile.java中的getAveragePower()方法。
    private double queryPower(String powerId) {
        // 确保 PowerProfile 以及方法有效
        if (mPowerProfile == null || mPpGetAveragePowerMethod == null) {
            return 0;
        }
        // A 0 result covers both an unavailable profile and a failed call, so callers treat 0 as
        // no value.
        try {
            return (Double) mPpGetAveragePowerMethod.invoke(mPowerProfile, powerId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void onBatteryIntent(Intent intent) {
        // parseIntent returns null only for a null intent, and mergeInfo returns null when no
        // tracked field changed, so listeners are called only for real changes.
        BatteryInfo info = mergeInfo(parseIntent(intent), mBatteryInfo);
        if (info == null) {
            return;
        }
        // On the first accepted intent this stores the freshly parsed object; after that it is the
        // same object that mergeInfo updated.
        mBatteryInfo = info;
        fillEstimates(mBatteryInfo);
        // Listeners run on the caller's thread while the list lock is held, and all of them
        // receive the one shared instance that later intents modify.
        synchronized (mQHBatteryListeners) {
            for (BatteryListener listener : mQHBatteryListeners) {
                listener.onBatteryChanged(mBatteryInfo);
            }
        }
    }

    private BatteryInfo parseIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        BatteryInfo info = new BatteryInfo();
        String action = intent.getAction();
        // Plug events carry no battery extras, so only the custom status is set and every other
        // field keeps its constructor default.
        if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            info.setStatus(BatteryInfo.STATUS_CHARGING);
            return info;
        }
        if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            info.setStatus(BatteryInfo.STATUS_DISCHARGING);
            return info;
        }
        // Missing extras fall back to -1, except health, which falls back to 1,
        // BATTERY_HEALTH_UNKNOWN.
        info.setStatus(intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1));
        info.setHealth(intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 1));
        info.setTemperature(intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1));
        info.setVoltage(intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1));
        // 计算电量百分比
        float level = (float) intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1) * 100;
        // The division is done in float: level 45 with scale 100 gives 0.45 * 100 = 45.0, and with
        // both extras missing, -1 / -1 * 100 gives 100.
        info.setLevel(level);
        // getStringExtra gives null when the extra is absent, and mergeInfo skips empty technology
        // values.
        info.setTechnology(intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));
        return info;
    }

    private BatteryInfo mergeInfo(BatteryInfo info, BatteryInfo oldInfo) {
        if (info == null) {
            return null;
        }
        // With no stored info yet, the parsed object is adopted whole and counts as a change.
        if (oldInfo == null) {
            return info;
        }
        boolean fresh = false;
        // Status is merged for every kind of intent.
        if (oldInfo.getStatus() != info.getStatus()) {
            oldInfo.setStatus(info.getStatus());
            fresh = true;
        }

        // Only full ACTION_BATTERY_CHANGED intents reach this block; plug events, marked with the
        // custom codes 6 and 7, update the status alone.
        if (info.getStatus() != BatteryInfo.STATUS_CHARGING && info.getStatus() != BatteryInfo.STATUS_DISCHARGING) {
            if (mBatteryManager != null) {
                // The charge counter, in microampere-hours, is read from BatteryManager at merge
                // time, since parseIntent does not set it.
                info.setChargeCounter(mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER));
            }
            if (oldInfo.getHealth() != info.getHealth()) {
                oldInfo.setHealth(info.getHealth());
                fresh = true;
            }
            if (oldInfo.getTemperature() != info.getTemperature()) {
                oldInfo.setTemperature(info.getTemperature());
                fresh = true;
            }
            if (oldInfo.getVoltage() != info.getVoltage()) {
                oldInfo.setVoltage(info.getVoltage());
                fresh = true;
            }
            String technology = info.getTechnology();
            if (!TextUtils.isEmpty(technology) && !technology.equals(oldInfo.getTechnology())) {
                oldInfo.setTechnology(technology);
                fresh = true;
            }
            if (oldInfo.getLevel() != info.getLevel()) {
                oldInfo.setLevel(info.getLevel());
                fresh = true;
            }
            if (info.getChargeCounter() != oldInfo.getChargeCounter()) {
                oldInfo.setChargeCounter(info.getChargeCounter());
                fresh = true;
            }

            double oldCurrent = oldInfo.getCurrent();
            // A positive new current replaces the stored one only outside a ±10% band. With 200
            // stored, it must fall below 180 or rise above 220, so small jitters do not cause
            // notifications.
            if (info.getCurrent() > 0 && (info.getStatus() != oldInfo.getStatus() || info.getCurrent() < oldCurrent * 0.9 || info.getCurrent() > oldCurrent * 1.1)) {
                oldInfo.setCurrent(info.getCurrent());
                fresh = true;
            }
        }
        // Null means nothing changed and tells onBatteryIntent to skip notifying.
        return fresh ? oldInfo : null;
    }

    private void fillEstimates(BatteryInfo info) {
        if (info == null) {
            return;
        }
        // A new info starts with capacity -1 and current 0, so this block always runs for it. When
        // PowerProfile is unavailable, both values end up 0 and the estimate is retried on every
        // accepted intent.
        if (info.getCapacity() <= 0 || info.getCurrent() <= 0) {
            // Capacity is overwritten here even when only the current was missing.
            int batteryCapacity = readBatteryCapacity();
            info.setCapacity(batteryCapacity);

            double current = 0;
            current += getCpuActivePower();
            current += queryPower("screen.on");
            current += queryPower("wifi.on");
            current += queryPower("bluetooth.on");
            // The sum of the four averages is truncated, so 120.5 + 80 + 3.2 + 0.4 = 204.1 is
            // stored as 204.
            info.setCurrent((int) current);
        }
    }
}
