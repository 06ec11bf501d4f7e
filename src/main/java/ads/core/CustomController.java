/*
 * Hooks that a subclass extends to decide what may be collected: location, phone state, storage,
 * ANDROID_ID, app list, advertising id and network state. Each permission method defaults to true.
 * getLocation and getDeviceId default to null, so a subclass must override them to supply values.
 */
package ads.core;

public abstract class CustomController {
    /**是否允许app收集地址*/
    public boolean isLocationAllowed(){
        return true;
    }
    /**获取地址*/
    public LatLng getLocation() {
        return null;
    }

    /**是否允许app获取手机的状态*/
    public boolean isPhoneStateAllowed() {
        return true;
    }

    /**是否允许app读取外部存储*/
    public boolean isStorageAllowed() {
        return true;
    }

    /**是否允许获取ANDROID_ID*/
    public boolean isAndroidIdAllowed() {
        return true;
    }
    /**获取imei*/
    public String getDeviceId() {
        return null;
    }
    /**是否允许app获取app列表*/
    public boolean isAppListAllowed() {
        return true;
    }
    /**是否允许app获取adID*/
    public boolean isOaidAllowed() {
        return true;
    }
    /**是否允许app获取网络状态*/
    public boolean isNetworkStateAllowed() {
        return true;
    }
}
