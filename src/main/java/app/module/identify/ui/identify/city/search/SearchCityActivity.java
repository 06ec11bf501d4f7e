/*
 * Lets the user pick a city and hands the choice back to the caller through the result intent.
 * Launch extras supply the current city name and coordinates. The view is then built, and the hot
 * cities are loaded from the weather API into a three-column grid whose first item is always a
 * location entry. A search swaps the hot-city panel for a result list using one shared
 * ConstraintSet, and cancel swaps it back or closes the page. Tapping the location entry with no
 * known city requests a device fix, reverse-geocodes it on an IO thread and refreshes that first
 * grid item.
 */
package app.module.identify.ui.identify.city.search;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseActivity;
import app.module.identify.AppResources;
import torravan.ayjjj0.wqtbepr0.model.CityInfo;
import torravan.ayjjj0.wqtbepr0.model.CityResponse;
import app.core.base.ui.widget.decoration.GridColumnSpacingDecoration;
import app.identify.adapter2.HotCityAdapter;
import app.identify.adapter2.SearchCityAdapter;
import app.sdk.identify.feature.identify.ui.loading.LoadingDialog;
import app.ui.dialog.LocationPermissionDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import sdk.services.NetworkService;
import sdk.services.ServiceLocator;

import listener.CityChangeListener;

import app.ads.AdConfig2;

import ads.AdEvents;

import app.lornenex.WeatherApi;

import annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

//搜索城市 落地页
public class SearchCityActivity extends BaseActivity {

    private ConstraintLayout rootLayout;//根布局
    private ImageView searchIcon;//搜索图标
    private EditText searchEdit; //搜索輸入框
    private TextView cancelView; // 取消按鍵
    private LinearLayout hotCityLayout; //熱點城市容器佈局
    private RecyclerView hotCityRecycler;//熱點城市列表
    private RelativeLayout searchResultLayout;// 搜尋結果容器
    private RecyclerView searchResultRecycler;// 搜索結果列表
    private TextView noResultView;// 搜索詞條為空展示

    private HotCityAdapter hotCityAdapter;//熱點城市適配器
    private SearchCityAdapter searchAdapter;//搜索結果適配器
    /**
     * Cloned from the root layout in bindViews and used as the record of which panel is showing;
     * onCancelClick reads visibility from this set, not from the views.
     */
    private ConstraintSet constraintSet;//約束佈局集
    /**
     * Null or empty means no city is known yet, so tapping the location entry starts a new fix
     * instead of returning a result; handleLocation fills it from the geocoded locality.
     */
    private String currentCityName;//當前城市名稱
    /**
     * Reused list handed to the hot-city adapter; index 0 is always the type 1 location entry
     * built in showCities, followed by type 2 hot cities, and handleLocation relies on that order.
     */
    private List<CityInfo> cityList; //城市列表
    private LoadingDialog loadingDialog;
    /**
     * Kept as strings so they go straight into the result intent; they come from the launch extras
     * and are replaced after a successful geocode.
     */
    private String latitude;//緯度
    private String longitude;//經度
    private LocationManager locationManager; // 定位管理類
    private LocationListener locationListener;// 獲取定位位置監聽
    private LocationPermissionDialog locationDialog;// 定位權限彈窗
    private boolean loadInterAd;// 是否加載插屏廣告


    /**
     * Extras are read before init so that showCities can put currentCityName into the location
     * entry; bindViews must run before setListeners and init because both use the bound views.
     */
    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            currentCityName = getIntent().getStringExtra("currentLocationCityName");
            latitude = getIntent().getStringExtra("latitude");
            longitude = getIntent().getStringExtra("longitude");
            // Defaults to false, so without the extra no interstitial ad is loaded.
            loadInterAd = getIntent().getBooleanExtra("loadInterAd", false);
        }
        bindViews();
        setListeners();
        init();
        // 加載插屏廣告
        if (loadInterAd) {
            loadInterstitialAd();
        }
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_search_city;
    }
    @Override
    public int getStatusBarColor() {
        // Opaque black in ARGB form.
        return 0xFF000000;
    }

    @Override
    public void onDestroy() {
        // Unregisters any pending single-fix listener so location callbacks stop once the activity
        // is gone.
        if (null != locationManager && null != locationListener) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    private void init() {
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        hotCityRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        // 預設創建一個
        hotCityAdapter = new HotCityAdapter();
        hotCityAdapter.setListener(new CityChangeListener() {
            @Override
            public void onCitySelected(CityInfo cityInfo) {
                if (null != cityInfo) {
                    // Type 1 is the location entry created in showCities and type 2 marks hot
                    // cities from the API; items of any other type are ignored.
                    if (cityInfo.getType() == 1) {// 定位
                        // 重新獲取定位
                        if (StringUtils.isEmpty(currentCityName)) {
                            // Both the fine-location permission and an enabled GPS provider are
                            // needed here; if either is missing the permission dialog is shown
                            // instead.
                            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                // 具有定位權限
                                // 請求定位
                                locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                                showLoading();
                                requestLocation();
                            } else {
                                // 申請定位權限
                                showLocationPermissionDialog();
                            }
                        } else {
                            // 返回定位城市
                            finishWithResult(1, -1, currentCityName, latitude, longitude);
                        }
                    } else if(cityInfo.getType()==2){
                        // 返回熱點城市
                        finishWithResult(2, cityInfo.getLocationId(), cityInfo.getLocationName(), null, null);
                    }
                }
            }
        });
        hotCityRecycler.setAdapter(hotCityAdapter);
        // 10dp converted to pixels for the gaps of the grid, whose column count of 3 matches the
        // span count given to the GridLayoutManager above.
        int margin = SizeUtils.dp2px(10);
        GridColumnSpacingDecoration itemDecoration = new GridColumnSpacingDecoration(margin, 3, false);
        hotCityRecycler.addItemDecoration(itemDecoration);
        searchResultRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchCityAdapter();
        searchAdapter.setSelectListener(new CityChangeListener() {
            @Override
            public void onCitySelected(CityInfo cityInfo) {
                if (cityInfo != null) {
                    // 返回-可選城市
                    finishWithResult(3, cityInfo.getLocationId(), cityInfo.getLocationName(), null, null);
                }
            }
        });
        searchResultRecycler.setAdapter(searchAdapter);
        searchResultRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Runs last because its callbacks fill hotCityAdapter, which must already be created and
        // attached.
        loadHotCities();
    }


    private void bindViews() {
        rootLayout = findViewById(AppResources.id.cl_parent);
        searchIcon = findViewById(AppResources.id.iv_search_icon);
        searchEdit = findViewById(AppResources.id.et_search);
        cancelView = findViewById(AppResources.id.tv_cancel);
        hotCityLayout = findViewById(AppResources.id.ll_hot_city);
        hotCityRecycler = findViewById(AppResources.id.rv_hot_city);
        searchResultLayout = findViewById(AppResources.id.rl_search_result);
        searchResultRecycler = findViewById(AppResources.id.rv_search_result);
        noResultView = findViewById(AppResources.id.tv_no_result);

        constraintSet = new ConstraintSet();
        // Captures the current constraints and visibilities of the root's children, so later
        // setVisibility and applyTo calls change only which panel is visible.
        constraintSet.clone(rootLayout);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(cancelView, () -> onCancelClick());
        QfqFunctionUtil.setClickEvent(searchIcon, () -> onSearchClick());
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled and consumed; any other action
                // returns false so the default handling goes on. This path hides the keyboard
                // before searching, which the icon click does not.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {// 點擊搜索圖標
                    //進行搜索操作
                    if (null != searchEdit) {
                        //點擊搜索按鈕
                        String query = searchEdit.getText().toString().trim();
                        if (!StringUtils.isEmpty(query)) {
                            KeyboardUtils.hideSoftInput(SearchCityActivity.this);
                            searchCity(query);
                        } else {
                            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_search_city_hint));
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 輸入框點擊搜索圖標
     */
    private void onSearchClick() {
        // Same check as the keyboard search action: blank or whitespace-only input shows the hint
        // toast and no request is made.
        String query = searchEdit.getText().toString().trim();
        if (!StringUtils.isEmpty(query)) {
            searchCity(query);
        } else {
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_search_city_hint));
        }
    }


    /**
     * 获取热门城市列表接口
     */
    private void loadHotCities() {
        // Loading is dismissed inside showCities, which both callbacks reach.
        showLoading();
        WeatherApi.getInstance().fetchHotTopicCities(new NetworkService.ResponseCallback<CityResponse>() {
            @Override
            public Class<CityResponse> getClazz() {
                return CityResponse.class;
            }

            @Override
            public void onSuccess(CityResponse response) {
                showCities(response);
            }

            @Override
            public void onError(String errorMsg) {
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
                // The grid is still built on failure, holding just the location entry, so the user
                // can pick by location even when the hot-city request fails.
                showCities(null);
            }
        });
    }

    /**
     * 搜索城市
     */
    private void searchCity(String query) {
        // Old results are cleared before the request so earlier rows do not stay visible while the
        // new query loads.
        showLoading();
        if (null != searchAdapter) {
            searchAdapter.clear();
        }
        WeatherApi.getInstance().searchLuckyDrawCity(query, new NetworkService.ResponseCallback<CityResponse>() {
            @Override
            public Class<CityResponse> getClazz() {
                return CityResponse.class;
            }

            @Override
            public void onSuccess(CityResponse response) {
                // 关闭热门城市模块
                constraintSet.setVisibility(hotCityLayout.getId(), View.GONE);
                // 展示搜索结果容器
                constraintSet.setVisibility(searchResultLayout.getId(), View.VISIBLE);
                constraintSet.applyTo(rootLayout);
                // A null response, a null result or an empty list all show the no-result message
                // in place of the list.
                if (null != response && null != response.getResult() && response.getResult().size() > 0) {
                    searchResultRecycler.setVisibility(View.VISIBLE);
                    noResultView.setVisibility(View.GONE);
                    searchAdapter.setCities(response.getResult());
                } else {
                    searchResultRecycler.setVisibility(View.GONE);
                    noResultView.setVisibility(View.VISIBLE);
                }
                dismissLoading();
            }

            @Override
            public void onError(String errorMsg) {
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
                dismissLoading();
            }
        });
    }

    /**
     * 展示城市列表
     */
    private void showCities(CityResponse response) {
        // Builds the grid content from scratch on every call. For example, a response with 6
        // cities gives a list of 7: the location entry at index 0, then the 6 cities, each marked
        // type 2.
        if (null == cityList) {
            cityList = new ArrayList<>();
        }
        cityList.clear();
        if (null != response && null != response.getResult() && response.getResult().size() > 0) {
            for (CityInfo item : response.getResult()) {
                item.setType(2);
                // The view type is set to a layout resource id, so the location entry and the hot
                // cities use different item layouts.
                item.setViewType(AppResources.layout.pub_identify_4_item_layout_hot_city);
                cityList.add(item);
            }
        }
        //展示当前定位信息
        CityInfo locationItem = new CityInfo();
        locationItem.setType(1);
        locationItem.setCityName(currentCityName);
        locationItem.setViewType(AppResources.layout.pub_identify_4_item_layout_location);
        // Inserted at index 0 after the hot cities are added; click handling and handleLocation
        // both expect the location entry there.
        cityList.add(0, locationItem);
        hotCityAdapter.setItems(cityList);
        dismissLoading();
    }


    private void onCancelClick() {
        // The set only changes on search success and here, so the first cancel after a search
        // returns to the hot cities and a cancel from the hot cities closes the page.
        if (constraintSet.getVisibility(searchResultLayout.getId()) == View.VISIBLE) {
            // 恢复到原来布局状态
            constraintSet.setVisibility(searchResultLayout.getId(), View.GONE);
            constraintSet.setVisibility(hotCityLayout.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
            if (null != searchAdapter) {
                searchAdapter.clear();
            }
            searchEdit.setText("");
        } else {
            // 知会关闭城市页面
            finish();
        }
    }

    /**
     * Puts the choice into the result intent. Type 1 is the location with coordinates and id -1,
     * type 2 a hot city, and type 3 a search result; types 2 and 3 pass null coordinates. For
     * example, a hot-city tap gives type 2, that city's id and name, and null for both
     * coordinates.
     */
    private void finishWithResult(int type, int cityId, String cityName, String latitude, String longitude) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("locationId", cityId);
        intent.putExtra("locationName", cityName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        // The result code is 5001 rather than RESULT_OK, so the caller has to compare against 5001
        // to read these extras.
        setResult(5001, intent);
        finish();
    }

    /**
     * 获取设备定位
     */
    @SuppressLint("MissingPermission")
    private void requestLocation() {
        // 获取所有可用的位置提供器
        List<String> providers = locationManager.getProviders(true);
        // Stays empty when neither GPS nor network is among the enabled providers.
        String locationProvider = "";
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            // 如果是GPS
            locationProvider = LocationManager.GPS_PROVIDER;
        }
        // Checked after GPS so that the network provider overwrites it: when both are enabled, the
        // network provider is used. If neither is enabled the provider name stays empty and no
        // location is requested.
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            // 如果是Network
            locationProvider = LocationManager.NETWORK_PROVIDER;
        }
        // With no usable provider the loading dialog is closed and nothing else happens, with no
        // toast.
        if (StringUtils.isEmpty(locationProvider)) {
            dismissLoading();
            return;
        }
        // Drops a listener left by an earlier request so repeated taps do not stack several
        // listeners.
        if (null != locationListener) {
            locationManager.removeUpdates(locationListener);
        }
        // Acts as a one-shot request: the first update is handled and the listener then
        // unregisters itself; the provider and status callbacks do nothing.
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (null != location) {
                    handleLocation(location);
                }
                locationManager.removeUpdates(locationListener);
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }
            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }
            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        };
        // 添加地理位置監聽
        locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
    }

    /**
     * 处理獲取的定位信息
     */
    private void handleLocation(Location location) {
        if (null != location) {
            // Geocoder lookups can block, so the reverse lookup runs on an IO thread and asks for
            // at most one address.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(SearchCityActivity.this, Locale.getDefault());
                    return geocoder.getFromLocation(location.getLatitude(),
                            location.getLongitude(), 1);
                }

                @Override
                public void onSuccess(List<Address> addressList) {
                    dismissLoading();
                    // The failure toast below is shown only when no address comes back or the
                    // first one is null; every other path returns before it.
                    if (null != addressList && addressList.size() > 0) {// 获取定位成功
                        Address address = addressList.get(0);
                        if (null != address) {
                            String log = "address--->" + address.toString();
                            // Only an intact type 1 entry at index 0 is updated; if the grid is
                            // empty or starts with something else, nothing changes and still no
                            // toast is shown.
                            if (null != cityList && cityList.size() > 0) {
                                CityInfo locationCity = cityList.get(0);
                                if (null != locationCity && locationCity.getType() == 1) {
                                    // A blank locality keeps the old name. Once currentCityName is
                                    // set, the next tap on the location entry returns it with
                                    // finishWithResult type 1 and requests no fix.
                                    if (!StringUtils.isEmpty(address.getLocality())) {
                                        locationCity.setCityName(address.getLocality());
                                        currentCityName = address.getLocality();
                                    }
                                    try {
                                        // The coordinates come from the geocoded address, not from
                                        // the raw location fix.
                                        latitude = String.valueOf(address.getLatitude());
                                        longitude = String.valueOf(address.getLongitude());
                                        locationCity.setmLatitude(latitude);
                                        locationCity.setmLongitude(longitude);
                                    } catch (Exception e) {
                                        // 经纬度获取失败
                                        e.printStackTrace();
                                    }
                                    if (null != hotCityAdapter) {
                                        // Passing a payload lets the adapter refresh only the
                                        // location entry instead of rebinding the whole grid.
                                        hotCityAdapter.notifyItemChanged(0, "更新定位信息");
                                    }
                                }
                            }
                            return;
                        }
                    }
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_get_location_fail));
                }

                @Override
                public void onFail(Throwable t) {
                    // A thrown geocoder error lands here; the loading dialog is closed and the
                    // same failure toast as an empty result is shown.
                    super.onFail(t);
                    // 關閉Loading狀態
                    dismissLoading();
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_get_location_fail));
                }
            });
        }
    }

    /**
     * 展示定位弹窗
     */
    private void showLocationPermissionDialog() {
        // Created once and reused; when the dialog reports that location was turned on, a fix is
        // requested with the loading dialog showing, and a false result does nothing.
        if (null == locationDialog) {
            locationDialog = new LocationPermissionDialog();
            locationDialog.setLocationListener(new LocationPermissionDialog.LocationResultListener() {
                @Override
                public void onResult(boolean isOpen) {
                    if (isOpen) {
                        // 开启定位
                        showLoading();
                        requestLocation();
                    }
                }
            });
        }
        // Skips showing when the fragment manager is already destroyed or the dialog is already
        // added, so repeated taps do not add it twice.
        if (!getSupportFragmentManager().isDestroyed() && !locationDialog.isAdded()) {
            locationDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }

    /**
     * loading
     */
    private void showLoading() {
        // One loading dialog is shared by every request; the isAdded check keeps overlapping
        // requests from showing it twice.
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }
    }

    private void dismissLoading() {
        // Dismissal is skipped once the fragment manager is destroyed, since callbacks can arrive
        // after the activity is torn down.
        if (null != loadingDialog && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.dismiss();
        }
    }

    // 显示插屏广告
    private void loadInterstitialAd() {
        // Shown only when the config service is enabled and an ad service is registered. The
        // completion result is ignored.
        if (ServiceLocator.getConfigService().isEnabled()) {
            if (ServiceLocator.getAdService() != null) {
                AdConfig2 config2 = new AdConfig2(this);
                // The ad service looks up this request by the name set here.
                config2.setName("clickTab_interaction");
                ServiceLocator.getAdService().loadInteractionAd(config2, new AdEvents.AdEventListener() {
                    @Override
                    public void onStateChanged(boolean success) {
                    }
                });
            }
        }
    }
}
