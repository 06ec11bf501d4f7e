/*
 * Shows current weather for a place in three switchable fragments (temperature, air pressure,
 * humidity) and a banner of weather index cards. init picks where the coordinates come from. If
 * fine location permission is granted and GPS is enabled, it waits for one fix and
 * reverse-geocodes it on an IO thread before asking for the forecast. Otherwise, or after a 10 s
 * timeout, it asks for the forecast at the default coordinates. Every forecast reply goes through
 * requestWeatherData, which stores the WeatherBean, calls updateWeatherViews and dismisses the
 * loading dialog shown in init. A city picked in SearchCityActivity comes back through
 * onActivityResult, which uses the shared fields latitude, longitude, currentLocationCityName,
 * locationId and cityChanged to decide whether to request again.
 */
package app.module.identify.ui.identify.city.search;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.youth.banner.Banner;

import app.lornenex.WeatherApi;
import app.ui.base.BaseActivity;
import app.tools.identify.R;
import torravan.ayjjj0.wqtbepr0.model.WeatherBean;
import torravan.ayjjj0.wqtbepr0.model.WeatherIndexItem;
import app.identify.adapter2.WeatherBannerAdapter;
import app.identify.index.AirPressureFragment;
import app.identify.index.HumidityFragment;
import app.identify.index.TemperatureFragment;
import app.ui.dialog.WeatherIndexDialog;
import app.home.MainActivity;
import app.sdk.identify.feature.identify.ui.loading.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import sdk.services.NetworkService;

import app.common.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 描述：测温结果界面
 */
public class TemperatureResultActivity extends BaseActivity {
    private static final String TAG = "TemperatureResult";

    // 视图组件
    private ImageView backButton;
    private TextView areaText;
    private TextView changeText;
    private TextView remeasureText;
    private RadioGroup tabGroup;
    private RadioButton thermometerRadio;
    private RadioButton airPressureRadio;
    private RadioButton humidityRadio;
    private FrameLayout fragmentContainer;
    private Banner indexBanner;

    // Fragments
    private List<Fragment> fragments;
    /**
     * These are kept in fields as well as in the fragments list so updateWeatherViews can push
     * values into each one. The list order is 0 temperature, 1 pressure, 2 humidity, which are the
     * indexes the tab listener passes to FragmentUtils.showHide.
     */
    private TemperatureFragment temperatureFragment;
    private AirPressureFragment airPressureFragment;
    private HumidityFragment humidityFragment;

    // 天气指数Banner适配器
    private WeatherBannerAdapter weatherIndexAdapter;
    /**
     * Holds the first three index entries shown in the banner. It stays null until a forecast with
     * an index map arrives.
     */
    private List<WeatherIndexItem> weatherIndexItems;
    // 指数弹窗显示的前7个指数
    private List<WeatherIndexItem> shortIndexItems;

    private LocationManager locationManager;
    private LocationListener locationListener;

    // 天气数据
    private WeatherBean weatherResponse;
    /**
     * Overwritten by every forecast response and by each type 2 or 3 city pick. onActivityResult
     * compares a picked id against it to skip a city that is already shown.
     */
    private String locationId;
    // 默认经纬度
    private String latitude = "22.99657";
    /**
     * Kept as strings because they go straight into the forecast request and the city-search
     * intent. A successful geocode or a type 1 city pick overwrites both values.
     */
    private String longitude = "113.32713";
    /**
     * Filled from the geocoded locality, or from the first type 1 pick when it is still empty. It
     * is passed to SearchCityActivity.
     */
    private String currentLocationCityName;
    /**
     * Set true whenever an id-based city is requested. A later type 1 pick whose name equals
     * currentLocationCityName then still triggers a coordinate request, so the view can return to
     * that place.
     */
    private boolean cityChanged = false;

    private LoadingDialog loadingDialog;
    /**
     * Bound to the main looper so the timeout runs on the UI thread. The listener and onDestroy
     * can cancel it through this same handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * With no fix within 10 s (indoors, say) the default place's weather is asked for, as without
     * permission, so the loading dialog still gets dismissed.
     */
    private final Runnable locationTimeout = () -> {
        // Updates are removed before the default request so a late fix cannot start a second
        // geocode and forecast.
        locationManager.removeUpdates(locationListener);
        requestWeatherData(null, null, null, latitude, longitude);
    };

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_temperature_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        // bindViews must run first because initListeners and init both use the bound views.
        bindViews();
        initListeners();
        init();
    }

    private void init() {
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // 初始化天气指数Banner
        weatherIndexAdapter = new WeatherBannerAdapter(weatherIndexItems);
        indexBanner.setAdapter(weatherIndexAdapter);
        // Tapping a card opens the dialog with shortIndexItems rather than the three-item banner
        // list.
        weatherIndexAdapter.setOnCardClickListener(this::showWeatherIndexDialog);

        // 统计测温结果页显示
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "resultPge")
                .send();

        // 初始化Fragments
        if (temperatureFragment == null) {
            temperatureFragment = new TemperatureFragment();
        }
        if (airPressureFragment == null) {
            airPressureFragment = new AirPressureFragment();
        }
        if (humidityFragment == null) {
            humidityFragment = new HumidityFragment();
        }
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // The list is cleared and refilled so it holds the three fragments in tab order.
        fragments.clear();
        fragments.add(temperatureFragment);
        fragments.add(airPressureFragment);
        fragments.add(humidityFragment);
        // Adds all three fragments to the container and shows index 0, so temperature is visible
        // first.
        FragmentUtils.add(getSupportFragmentManager(), fragments, fragmentContainer.getId(), 0);

        // The dialog is shown before either branch because both the location path and the default
        // path end in the forecast callbacks, which dismiss it.
        showLoadingDialog();

        // 获取天气数据
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // The gate checks only the GPS provider, but startLocationUpdates itself prefers the
            // network provider when it is enabled.
            startLocationUpdates();
            QfqStatistics.create("measureTemper_function")
                    .params("measureTemper_function_desc", "location_permission_granted")
                    .send();
        } else {
            // 使用默认地址
            requestWeatherData(null, null, null, latitude, longitude);
        }
    }

    /**
     * Called from init only after the fine location permission check. It registers a listener that
     * acts on the first fix, then arms the 10 s fallback.
     */
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        // 获取所有可用的位置提供者
        List<String> providers = null;
        String locationProvider = "";
        try {
            // getProviders(true) lists only enabled providers. Network is checked first, so GPS is
            // used only when network is not listed. If neither is listed, locationProvider stays
            // the empty string.
            providers = locationManager.getProviders(true);
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                //优先使用NETWORK_PROVIDER获取位置信息
                locationProvider = LocationManager.NETWORK_PROVIDER;
            } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                //NETWORK_PROVIDER不可用时，使用GPS得到位置信息
                locationProvider = LocationManager.GPS_PROVIDER;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The listener's local latitude and longitude shadow the fields, so the fields change only
        // when the geocode succeeds.
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                //传递的是一个location对象，因此来获得用户可能得位置
                if (location != null) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();

                    String ack = "latitude--->" + latitude;
                    String string = "longitude--->" + longitude;
                    geocodeLocation(location);
                }

                // After the first fix the listener unregisters itself and cancels the timeout, so
                // the default-coordinate request does not also fire.
                locationManager.removeUpdates(locationListener);
                handler.removeCallbacks(locationTimeout);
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

        // A minimum time of 0 and distance of 0 ask for a fix as soon as one is available. The
        // listener stops updates after it receives the first.
        locationManager.requestLocationUpdates(locationProvider, 0L, 0f, locationListener);
        // 10000 ms is how long the activity waits for a fix before locationTimeout falls back to
        // the default coordinates.
        handler.postDelayed(locationTimeout, 10000L);
    }

    private void geocodeLocation(Location location) {
        if (location == null) return;
        // Geocoder lookups block, so this runs on an IO thread. Both onSuccess and onFail end in
        // requestWeatherData, so the loading dialog is dismissed even when geocoding throws.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {

            @Override
            public List<Address> doInBackground() throws Throwable {
                Geocoder geocoder = new Geocoder(TemperatureResultActivity.this, Locale.getDefault());
                // Only one result is requested, and only the first address is read.
                return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            }

            @Override
            public void onSuccess(List<Address> addresses) {
                if (addresses != null && addresses.size() > 0) {
                    Address address = addresses.get(0);
                    if (address != null) {
                        // The locality replaces the label and city name only when it is non-empty.
                        if (!StringUtils.isEmpty(address.getLocality())) {
                            currentLocationCityName = address.getLocality();
                            areaText.setText(address.getLocality());
                        }
                        // The fields take the address's coordinates rather than the raw fix, so
                        // later requests and the city-search intent use the geocoded point.
                        latitude = String.valueOf(address.getLatitude());
                        longitude = String.valueOf(address.getLongitude());
                        String ack = "address--->" + address.toString();

                        QfqStatistics.create("measureTemper_function")
                                .params("measureTemper_function_desc", "showDate_success")
                                .send();

                    }
                }

                // The request is made even when no address came back. In that case the field
                // coordinates are unchanged, meaning the defaults unless an earlier geocode set
                // them.
                requestWeatherData(null, null, null, latitude, longitude);
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                // On failure the fields were never touched by this fix, so the forecast is
                // requested for whatever coordinates were already stored.
                requestWeatherData(null, null, null, latitude, longitude);
            }
        });
    }

    /**
     * 请求天气数据
     *
     * @param cityCode 地点id（可选）
     * @param locName  地点名称（可选）
     * @param areaCode 可选
     * @param lat      纬度（可选）
     * @param lng      经度（可选）
     */
    private void requestWeatherData(String cityCode, String locName, String areaCode, String lat, String lng) {
        // Callers pass either coordinates (the location, timeout and type 1 paths) or a city id
        // with a name (types 2 and 3), leaving the other arguments null.
        WeatherApi weatherApi = WeatherApi.getInstance();
        weatherApi.fetchForecast(cityCode, locName, areaCode, lat, lng, new NetworkService.ResponseCallback<WeatherBean>() {
            @Override
            public Class<WeatherBean> getClazz() {
                return WeatherBean.class;
            }

            @Override
            public void onSuccess(WeatherBean response) {
                // A null response keeps the previous weatherResponse and views, but the dialog is
                // still dismissed.
                if (response != null) {
                    weatherResponse = response;
                    updateWeatherViews();
                }
                dismissLoadingDialog();

            }

            @Override
            public void onError(String message) {
                // The error path dismisses the dialog too. An empty message shows no toast.
                dismissLoadingDialog();

                if (!StringUtils.isEmpty(message)) {
                    ToastHelper.showToast(message);
                }
            }
        });
    }

    /**
     * 更新UI：位置、温度信息、指数
     */
    private void updateWeatherViews() {
        if (weatherResponse != null) {
            // The area label prefers the result's city, then the location name, and is otherwise
            // cleared. This overwrites the locality written by the geocoder.
            locationId = weatherResponse.getLocationId();
            //位置
            if (weatherResponse.getResult() != null) {
                if (!StringUtils.isEmpty(weatherResponse.getResult().getCity())) {
                    areaText.setText(weatherResponse.getResult().getCity());
                } else if (!StringUtils.isEmpty(weatherResponse.getLocationName())) {
                    areaText.setText(weatherResponse.getLocationName());
                } else {
                    areaText.setText("");
                }

                // Each isAdded check means a value reaches a fragment only once it is attached.
                if (temperatureFragment != null && temperatureFragment.isAdded()) {
                    temperatureFragment.setTemperature(weatherResponse.getResult().getTemperature());
                }
                //气压
                if (airPressureFragment != null && airPressureFragment.isAdded()) {
                    airPressureFragment.updatePressure(weatherResponse.getResult().getAir_press());
                }
                //湿度
                if (humidityFragment != null && humidityFragment.isAdded()) {
                    humidityFragment.updateHumidity(weatherResponse.getResult().getHumidity());
                }
            }
            //体感温度
            if (weatherResponse.getWeatherFacts() != null
                    && weatherResponse.getWeatherFacts().getData() != null
                    && weatherResponse.getWeatherFacts().getData().getCondition() != null) {
                // The real-feel value is passed only when the whole facts, data and condition
                // chain is present.
                if (temperatureFragment != null && temperatureFragment.isAdded()) {
                    temperatureFragment.setFeelingText(weatherResponse.getWeatherFacts().getData().getCondition().getRealFeel());
                }
            } else {
                temperatureFragment.setFeelingText(null);
            }
        }

        //更新指数
        if (weatherResponse != null
                && weatherResponse.getResult() != null
                && weatherResponse.getResult().getIndex() != null) {
            // Items keep the iteration order of the map that getIndex returns, so which entries
            // count as "first" depends on that map. Each item gets its map key through setKey.
            // Null items are still added and take a slot.
            List list = new ArrayList<>();
            Set<Map.Entry<String, WeatherIndexItem>> set = weatherResponse.getResult().getIndex().entrySet();
            for (Map.Entry<String, WeatherIndexItem> entry : set) {
                WeatherIndexItem item = entry.getValue();
                if (item != null) {
                    item.setKey(entry.getKey());
                }
                list.add(item);
            }

            if (weatherIndexItems == null) {
                weatherIndexItems = new ArrayList<>();
            }
            weatherIndexItems.clear();

            if (shortIndexItems == null) {
                shortIndexItems = new ArrayList<>();
            }
            shortIndexItems.clear();

            // With 10 entries, indexes 0 to 2 go into both lists, 3 to 6 go only into
            // shortIndexItems, and the loop breaks at 7, leaving 3 and 7 items. With 2 entries,
            // both lists hold 2.
            for (int i = 0; i < list.size(); i++) {
                //取前3个指数
                if (i < 3) {
                    weatherIndexItems.add((WeatherIndexItem) list.get(i));
                }
                //取前7个指数
                if (i < 7) {
                    shortIndexItems.add((WeatherIndexItem) list.get(i));
                } else {
                    break;
                }
            }
            if (weatherIndexAdapter != null) {
                // The banner shows only the three-item list. The dialog reads shortIndexItems
                // directly when it opens.
                weatherIndexAdapter.setDatas(weatherIndexItems);
                weatherIndexAdapter.notifyDataSetChanged();
            }
        }

    }

    private void bindViews() {
        // Every id must exist in the layout returned by getLayoutResId, since the listeners and
        // init use these views without null checks.
        backButton = findViewById(R.id.iv_back);
        areaText = findViewById(R.id.tv_area);
        changeText = findViewById(R.id.tv_change);
        tabGroup = findViewById(R.id.rg_group);
        thermometerRadio = findViewById(R.id.rb_thermometer);
        airPressureRadio = findViewById(R.id.rb_air_pressure);
        humidityRadio = findViewById(R.id.rb_humidity);
        fragmentContainer = findViewById(R.id.fl_container);
        indexBanner = findViewById(R.id.weather_index_banner);
        remeasureText = findViewById(R.id.tv_remeasure);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(changeText, this::onCityClick);
        QfqFunctionUtil.setClickEvent(areaText, this::onAreaClick);

        // TabGroup选择监听器
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 处理按钮选中状态
                if (group != null) {
                    // The checked button is enlarged to 18 sp and the others are set to 16 sp.
                    for (int i = 0; i < group.getChildCount(); i++) {
                        View child = group.getChildAt(i);
                        if (child instanceof RadioButton) {
                            RadioButton rb = (RadioButton) child;
                            if (rb.getId() == checkedId) {
                                rb.setTextSize(18f);
                            } else {
                                rb.setTextSize(16f);
                            }
                        }
                    }
                }

                // 根据选中的按钮切换fragment
                int index = -1;
                // Maps the button id to a fragment index. An unknown id leaves -1 and switches
                // nothing, but the click statistic is still sent.
                if (checkedId == R.id.rb_thermometer) {
                    index = 0; // 温度fragment索引
                } else if (checkedId == R.id.rb_air_pressure) {
                    index = 1; // 气压fragment索引
                } else if (checkedId == R.id.rb_humidity) {
                    index = 2; // 湿度fragment索引
                }

                if (index != -1 && fragments != null && index < fragments.size()) {
                    // Shows the fragment at this index and hides the other two.
                    FragmentUtils.showHide(index, fragments);
                }
                QfqStatistics.create("measureTemper_function")
                        .params("measureTemper_function_desc", "clickTab")
                        .send();
            }
        });

        QfqFunctionUtil.setClickEvent(remeasureText, this::onRemeasureClick);
    }

    /**
     * 返回点击事件
     */
    private void onBackClick() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "clickback")
                .send();
        goToHome();
    }

    /**
     * 点击城市切换
     */
    private void onCityClick() {
        // The change label and the area label both lead to the same city picker.
        openCitySelect();
    }

    /**
     * 点击城市区域切换
     */
    private void onAreaClick() {
        openCitySelect();
    }

    private void openCitySelect() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "changeCity")
                .send();

        Intent intent = new Intent(this, SearchCityActivity.class);
        intent.putExtra("loadInterAd", true);
        intent.putExtra("currentLocationCityName", currentLocationCityName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        // The current city name and coordinates are passed so the picker starts from them. The
        // result is matched by request code 5000 in onActivityResult.
        startActivityForResult(intent, 5000);
    }


    /**
     * 重新测温点击
     */
    private void onRemeasureClick() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "remeasureTemper")
                .send();
        goToHome();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 5000 with result code 5001 is handled. Any other result leaves the
        // screen as it is.
        if (requestCode == 5000 && resultCode == 5001) {

            if (data != null) {
                // Missing extras default to -1, so a result without a type or id changes nothing.
                // Type 1 carries coordinates, and types 2 and 3 carry a location id.
                int locationType = data.getIntExtra("type", -1);
                int locatoinID = data.getIntExtra("locationId", -1);
                String locationName = data.getStringExtra("locationName");

                String latItem = data.getStringExtra("latitude");

                String lngItem = data.getStringExtra("longitude");

                // Example: the shown city is "A" and cityChanged is false. Picking "A" stores the
                // coordinates but requests nothing. If an id city was shown before, cityChanged is
                // true, so the request is made and the flag reset. An empty picked name also
                // requests nothing.
                if (locationType == 1) {
                    if (!StringUtils.isEmpty(latItem) && !StringUtils.isEmpty(lngItem)) {
                        latitude = latItem;
                        longitude = lngItem;

                        if (StringUtils.isEmpty(currentLocationCityName)) {
                            currentLocationCityName = locationName;
                            requestWeatherData(null, null, null, latitude, longitude);
                        } else {
                            if (!StringUtils.isEmpty(locationName)) {
                                if (!currentLocationCityName.equals(locationName) || cityChanged) {
                                    cityChanged = false;
                                    requestWeatherData(null, null, null, latitude, longitude);

                                }
                            }
                        }

                    }
                } else if (locationType == 2 || locationType == 3) {
                    // Ids are compared as strings. Example: while 101 is shown, picking 101
                    // returns early. Picking 202 stores "202", sets cityChanged and requests by id
                    // and name.
                    if (locatoinID != -1) {
                        if (StringUtils.isEmpty(locationId)) {
                            locationId = locatoinID + "";
                            cityChanged = true;
                            requestWeatherData(locationId, locationName, null, null, null);
                        } else {
                            if (locationId.equals(locatoinID + "")) {
                                return;
                            }
                            locationId = locatoinID + "";
                        }

                        cityChanged = true;
                        requestWeatherData(locationId, locationName, null, null, null);
                    }
                }
            }
        }
    }

    /**
     * 返回首页
     */
    private void goToHome() {
        // Back and remeasure both start MainActivity with loadInterAd and finish this activity, so
        // it leaves the back stack.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("loadInterAd", true);
        startActivity(intent);
        finish();
    }

    /**
     * 显示天气指数Dialog
     */
    private void showWeatherIndexDialog() {
        // One dialog instance is reused. The isAdded check keeps a quick second tap from adding it
        // twice.
        if (weatherIndexDialog == null) {
            weatherIndexDialog = new WeatherIndexDialog();
        }
        // 检查FragmentManager的状态
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        // 使用安全的方式显示dialog，避免重复添加
        if (!weatherIndexDialog.isAdded()) {
            // Passes shortIndexItems, the list of up to seven items filled by updateWeatherViews.
            weatherIndexDialog.showWithData(getSupportFragmentManager(), "weatherIndexDialog", shortIndexItems);
        }
    }

    /**
     * Declared here but created lazily by showWeatherIndexDialog.
     */
    private WeatherIndexDialog weatherIndexDialog;

    /**
     * 显示加载对话框
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // 检查FragmentManager的状态
        if (getSupportFragmentManager().isDestroyed()) {
            // Once the FragmentManager is destroyed, the method returns without showing anything.
            return;
        }
        // 使用安全的方式显示dialog，避免重复添加
        if (!loadingDialog.isAdded()) {
            // Shown under the tag "loading". The isAdded check means a second call while it is
            // visible does nothing.
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * 隐藏加载对话框
     */
    private void dismissLoadingDialog() {
        // Dismisses only an added dialog, so a callback arriving after the dialog is gone does
        // nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending timeout and any location updates, so neither one requests weather
        // after the activity is destroyed.
        handler.removeCallbacks(locationTimeout);
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

}
