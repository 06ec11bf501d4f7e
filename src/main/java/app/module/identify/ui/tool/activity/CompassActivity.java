/*
 * Drives a compass screen and a one-time location label. onActivityReady binds the views and runs
 * init, which fetches the sensor and location services and then either requests location directly
 * or asks for permission first; a positive dialog result also calls requestLocation. onResume
 * registers this class for accelerometer and magnetic-field events and onPause unregisters it.
 * Each event stores a copy of its values and queues updateCompass on the UI thread, which turns
 * the latest pair into an azimuth, rotates the needle and prints the degree and direction. The
 * first location fix is reverse-geocoded off the main thread into province and city text, and
 * onDestroy drops any pending location listener.
 */
package app.module.identify.ui.tool.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.identify.core.AppResources;
import app.identify.dialog.LocationPermissionDialog;
import app.identify.dialog.BasePermissionDialog;

import java.util.List;
import java.util.Locale;

import annotations.NullableAnnotation;

/**
 * @Description 指南针
 */
public class CompassActivity extends BaseFragment implements SensorEventListener{


    private SensorManager sensorManager;
    private LocationManager mLocationManager;
    private LocationListener mLocationListener;
    /**
     * Both arrays stay null until the first event of their sensor arrives; updateCompass does
     * nothing until both are set.
     */
    private float[] accelerometerValues = null;
    private float[] magnetometerValues = null;

    private LocationPermissionDialog mPermissionDialog;

    /**
     * 旋转矩阵
     */
    public  float[] rotationMatrix = new float[9];
    /**
     * 方位角
     */
    public  float[] orientationValues = new float[3];
    private ImageView mCompassNeedle;
    private TextView mDataText;
    /**
     * Azimuth in degrees that the display last showed. It starts at 0, so an opening reading
     * within 2 degrees of north leaves the text blank until the device turns further.
     */
    private double lastAzimuth;
    private TextView   mLocationText;
    @Override
    public String getTitleText() {
        return getString(AppResources.string.pub_identify_compass);
    }

    @Override
    public String getInstructionText() {
        return getString(AppResources.string.pub_identify_compass_instruction_content);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_compass;
    }

    private void bindViews() {
        mCompassNeedle = findViewById(AppResources.id.iv_compass_needle);
        mDataText = findViewById(AppResources.id.tv_data);
        mLocationText = findViewById(AppResources.id.tv_location);
    }

    private void prepareViews() {

    }

    private void init() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mLocationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // Location is requested only when fine location is granted and GPS is enabled; otherwise
        // the permission dialog decides whether requestLocation runs.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            requestLocation();
        } else {
            showPermissionDialog();
        }
    }

    /**
     * 请求定位
     */
    @SuppressLint("MissingPermission")
    private void requestLocation() {
        // getProviders(true) returns only enabled providers. Network is checked second, so it wins
        // when both GPS and network are enabled.
        List<String> providers = mLocationManager.getProviders(true);
        String locationProvider = "";
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        }
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
        }
        // An empty name means neither provider is enabled, so no listener is created and the
        // location text stays unchanged.
        if (locationProvider.isEmpty()) {
            return;
        }
        mLocationListener = new LocationListener() {

            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (location != null) {
                    String latitude = "latitude--->" + location.getLatitude();
                    String longitude = "longitude--->" + location.getLongitude();
                    reverseGeocode(location);
                }
                //只获取一次定位信息,获取到后移除监听
                mLocationManager.removeUpdates(mLocationListener);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }
        };
        // Zero minimum time and zero minimum distance ask for updates as soon as the provider has
        // any.
        mLocationManager.requestLocationUpdates(locationProvider, 0, 0, mLocationListener);
    }

    private void reverseGeocode(Location location) {
        if (location == null) return;
        // Geocoder.getFromLocation blocks on a lookup, so it runs on an IO thread and asks for at
        // most one address.
        ThreadUtils.executeByIo(
                new ThreadUtils.SimpleTask<List<Address>>() {
                    @Override
                    public List<Address> doInBackground() throws Throwable {
                        Geocoder geocoder = new Geocoder(CompassActivity.this, Locale.getDefault());
                        return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    }

                    @Override
                    public void onSuccess(List<Address> result) {
                        if (result != null && result.size() > 0) {
                            Address address = result.get(0);
                            if (address != null) {
                                String addressss = "address--->" + address.toString();
                                String provinceName = address.getAdminArea(); // 省或直辖市
                                String cityName = address.getLocality();       // 市
                                // Both names present gives province followed by city with no
                                // separator. If the province is empty, the city is shown even when
                                // it is empty too. In every branch the method returns without a
                                // toast.
                                if (!StringUtils.isEmpty(provinceName) && !StringUtils.isEmpty(cityName)) {
                                    mLocationText.setText(new StringBuilder().append(provinceName).append(cityName));
                                } else if (StringUtils.isEmpty(provinceName)) {
                                    mLocationText.setText(cityName);
                                } else if (StringUtils.isEmpty(cityName)) {
                                    mLocationText.setText(provinceName);

                                }
                                return;
                            }
                        }
                        // Reached only when the lookup returned no address or a null first entry.
                        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_get_location_fail));

                    }

                    @Override
                    public void onFail(Throwable t) {
                        super.onFail(t);
                        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_get_location_fail));
                    }
                }
        );
    }

    private void showPermissionDialog() {
        // The dialog is created once and reused, but its callback is replaced on every call.
        if (mPermissionDialog == null) {
            mPermissionDialog = new LocationPermissionDialog();
        }
        mPermissionDialog.setResultCallback(new BasePermissionDialog.ResultCallback() {
            @Override
            public void onResult(boolean result) {
                if (result) {
                    requestLocation();
                }
            }
        });
        // Skips showing when the fragment manager is destroyed or the dialog is already added,
        // which avoids a duplicate add or a transaction on a dead manager.
        if (!getSupportFragmentManager().isDestroyed()
                && !mPermissionDialog.isAdded()) {
            mPermissionDialog.showDialog(getSupportFragmentManager());
        }
    }

    private void updateCompass() {
        if (accelerometerValues != null && magnetometerValues != null) {
            // getRotationMatrix returns false for unusable readings, such as free fall, and then
            // the display is left as it was.
            if (SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magnetometerValues)) {
                SensorManager.getOrientation(rotationMatrix, orientationValues);
                //弧度转角度
                float azimuth = (float) Math.toDegrees(orientationValues[0]);
                double offSet = Math.abs(lastAzimuth - azimuth);
                // Changes under 2 degrees are ignored to reduce jitter. For example, with
                // lastAzimuth 10 a new 11.5 is skipped but 12.3 updates. Going from 179 to -179
                // gives an offset of 358, so it updates.
                if (offSet >= 2) {
                    //有了偏移，则更新指南针
                    lastAzimuth = azimuth;
                    // Azimuth lies in -180..180. The cast applies before the modulo, so -90.7
                    // becomes 269.3, then 269, then 269; and 45.2 becomes 405.2, then 405, then
                    // 45.
                    int degree = (int) ((double) azimuth + 360) % 360;
                    String directionName = getDirectionName(degree);
                    mDataText.setText(new StringBuilder().append(degree).append(getString(AppResources.string.pub_identify_angle)).append(directionName));
                    // The needle uses the signed azimuth rather than the normalized degree; View
                    // rotation accepts negative values.
                    mCompassNeedle.setRotation(azimuth);
                }
            }
        }
    }

    private void postCompassUpdate() {
        // updateCompass writes to views, so each sensor event routes it through the UI thread.
        ThreadUtils.runOnUiThread(this::updateCompass);
    }

    /**
     * Splits the circle into eight sectors of about 45 degrees. For example, 21 maps to 北, 22 to
     * 东北 and 337 back to 北.
     */
    private String getDirectionName(int degree) {
        String direction;
        if (degree >= 337 || degree < 22) {
            direction = "北";
        } else if (degree >= 22 && degree < 68) {
            direction = "东北";
        } else if (degree >= 68 && degree < 113) {
            direction = "东";
        } else if (degree >= 113 && degree < 158) {
            direction = "东南";
        } else if (degree >= 158 && degree < 203) {
            direction = "南";
        } else if (degree >= 203 && degree < 248) {
            direction = "西南";
        } else if (degree >= 248 && degree < 292) {
            direction = "西";
        } else if (degree >= 292 && degree < 337) {
            direction = "西北";
        } else {
            direction = "北";
        }
        return direction;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null) {
            // One call removes this listener from both sensors registered in onResume.
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        // sensorManager is dereferenced without a check, so init must already have set it when
        // onResume runs.
        super.onResume();

        // 1.定义重力感应器
        Sensor gravityAccelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // 2.注册监听器
        sensorManager.registerListener(this, gravityAccelerometer, SensorManager.SENSOR_DELAY_GAME);

        // 3.定义磁力感应器
        Sensor magneticAccelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // 4.注册监听器
        sensorManager.registerListener(this, magneticAccelerometer, SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        switch (sensorEvent.sensor.getType()) {
            // 接收地磁强度
            case Sensor.TYPE_MAGNETIC_FIELD: {
                // The values are cloned because the framework may reuse the event's array after
                // this callback returns.
                magnetometerValues = sensorEvent.values.clone();
                postCompassUpdate();
                break;
            }
            // 接收重力强度
            case Sensor.TYPE_ACCELEROMETER: {
                accelerometerValues = sensorEvent.values.clone();
                postCompassUpdate();
                break;
            }
        }


    }

    @Override
    public void onDestroy() {
        // Covers the case where the screen closes before the first fix, when the listener is still
        // registered.
        if (mLocationManager != null && mLocationListener != null) {
            mLocationManager.removeUpdates(mLocationListener);
        }
        super.onDestroy();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Views are bound before init because location and compass callbacks write to
        // mLocationText, mDataText and mCompassNeedle.
        bindViews();
        prepareViews();
        init();
    }
}
