/*
 * Runs a temperature measuring screen over a live camera preview with a looping scan line, and on
 * a tap it shows a one second loading dialog, then plays a reward ad or goes straight to the
 * result screen and closes itself. A location tip stays visible until fine-location permission is
 * granted and the GPS provider is on. Tapping the tip leads through the permission request, app
 * settings (request 5000) or location source settings (request 2000), and onActivityResult
 * rechecks both on return. Every visibility and scan-line position change edits one shared
 * ConstraintSet cloned from the parent layout and is pushed back with applyTo, so views and that
 * set must be bound before anything else runs.
 */
package app.identify.module.ui.module.feature.temperature;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.PermissionUtils;

import app.ui.base.BaseActivity;
import app.identify.module.AppResources;
import idcard.camera.view.CameraLayout;
import app.sdk.identify.feature.identify.ui.loading.ScanLoadingDialog;
import app.ui.dialog.LocationPermissionDialog;
import app.module.identify.ui.identify.city.search.TemperatureResultActivity;

import java.util.List;

import sdk.services.ServiceLocator;

import app.ads.AdConfig2;

import ads.AdEvents;

import app.lornenex.IdentifyManager;
import app.lornenex.PermissionSettingsOpener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TemperatureMeasureActivity extends BaseActivity {
    private static final String TAG="TemperatureMeasure";
    private LocationManager locationManager;
    private CameraLayout cameraView;
    private ImageView closeView;
    private TextView measureTipText;
    private ImageView scanView;
    private ConstraintLayout parentLayout;
    /**
     * Working copy of the parent layout's constraints; edits here have no effect on screen until
     * applyTo(parentLayout) is called, and each call pushes the whole set, including earlier
     * visibility changes.
     */
    private ConstraintSet constraintSet;
    private ScanLoadingDialog loadingDialog;
    private ValueAnimator scanAnimator;
    private LocationPermissionDialog locationPermissionDialog;


    private TextView watchAdTip;
    private LinearLayout locationTipLayout;
    private ImageView locationTipClose;

    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        // bindViews must come first because init and the click handlers read the views and the
        // ConstraintSet it creates.
        bindViews();
        bindClickListeners();
        init();
        // The interstitial is only shown when the launching intent carries loadInterAd set to
        // true; a missing extra defaults to false.
        if (getIntent()!=null){
            boolean state = getIntent().getBooleanExtra("loadInterAd", false);
            if (state){
                showInterAd();
            }
        }
    }

    public void openLocationSettings(){
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The result comes back to onActivityResult under 2000, which hides the tip only if GPS
        // was switched on there.
        startActivityForResult(intent, 2000);
    }

    private void init() {
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        String gpsState = "gps--->" + gps;
        String networkState = "netWork--->" + network;
        updateWatchAdTip();
        //检查定位权限和定位开启情况 显示定位文案提示
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                constraintSet.setVisibility(locationTipLayout.getId(), View.GONE);
            } else {
                constraintSet.setVisibility(locationTipLayout.getId(), View.VISIBLE);
            }
        } else {
            constraintSet.setVisibility(locationTipLayout.getId(), View.VISIBLE);
        }

        constraintSet.applyTo(parentLayout);
    }

    /**
     * 根据服务状态显示或隐藏观看广告提示
     */
    private void updateWatchAdTip(){
        // Uses the same config-service check as doMeasure, so the tip about watching an ad is
        // shown under the same condition that later selects the reward ad path.
        if(ServiceLocator.getConfigService() != null && ServiceLocator.getConfigService().isInitialized()){
            constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
        }else{
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        }
        constraintSet.applyTo(parentLayout);
    }


    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_temprature_measure;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    private void bindViews() {
        cameraView = findViewById(AppResources.id.camera_view);
        closeView = findViewById(AppResources.id.iv_close);
        measureTipText = findViewById(AppResources.id.tv_temprature_measure);
        scanView = findViewById(AppResources.id.iv_scan_view);
        parentLayout = findViewById(AppResources.id.cl_parent);
        watchAdTip = findViewById(AppResources.id.tv_watch_ad_tip);
        locationTipLayout = findViewById(AppResources.id.ll_location_tip);
        locationTipClose = findViewById(AppResources.id.iv_location_tip_close);
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);

    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(measureTipText, this::onMeasureClick);
        QfqFunctionUtil.setClickEvent(locationTipLayout,this::onLocationTipClick);
        QfqFunctionUtil.setClickEvent(locationTipClose, this::onLocationTipCloseClick);
    }

    private void onMeasureClick() {
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc","btnmeasureTemper")
                .send();
        showMeasuring();

    }
    /**
     * 定位提示关闭事件
     */
    private void onLocationTipCloseClick(){
        hideLocationTip();
    }

    /**
     * 定位提示事件
     */
    private void onLocationTipClick(){
        // locationManager is set in init; until then a tap on the tip does nothing.
        if (locationManager!=null){
            //检查定位权限和定位开启情况 显示定位文案提示
            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            }else{
                requestLocationPermission();
            }
        }

    }

    /**
     * 请求定位权限
     */
    private void requestLocationPermission() {

        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)){
            //检查定位权限和定位开启情况 显示定位文案提示
            if (isGpsEnabled()) {
                hideLocationTip();
            } else {
                openLocationSettings();
            }
        }else{
            // Read before the request: with deniedForever non-empty and no rationale, the system
            // will not prompt again, so the user is sent to app settings under request code 5000
            // instead.
            boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                            if (deniedForever.size() > 0 && !showRationale) {
                                PermissionSettingsOpener.getInstance().openFromActivity(TemperatureMeasureActivity.this, 5000);
                            }
                        }

                        @Override
                        public void onGranted(@NonNull List<String> granted) {
                            // Same follow-up as the already-granted branch: hide the tip if GPS is
                            // on, otherwise open location settings.
                            if (isGpsEnabled()) {
                                hideLocationTip();
                            } else {
                                openLocationSettings();
                            }
                        }
                    })
                    .request();
        }
    }

    /**
     * gps定位是否开启
     *
     * @return true,支持gps定位
     */
    private boolean isGpsEnabled() {
        // Returns false when locationManager has not been set, which keeps the tip visible in the
        // callers.
        return locationManager != null ? locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) : false;
    }

    private void onCloseClick() {
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc","btnClose")
                .send();
        finish();
    }

    private void showMeasuring() {
        // One dialog instance is created and reused, and the isAdded check keeps a repeat tap from
        // showing it twice.
        if (loadingDialog == null) {
            loadingDialog = new ScanLoadingDialog(getResources().getString(AppResources.string.pub_identify_detecting_temperature));
        }
        // Showing a dialog through a destroyed fragment manager is skipped rather than attempted.
        if(!getSupportFragmentManager().isDestroyed()){
          if (!loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(),  "loadingDialog");
          }
        }
        if (handler == null) {
            handler = new Handler();
        }
        // The one second delay keeps the detecting dialog on screen before doMeasure dismisses it
        // and moves on.
        handler.postDelayed(this::measureAfterDelay, 1000);
    }

    private void measureAfterDelay() {
        doMeasure();
    }

    private void doMeasure() {
        // Dismiss only if the dialog is still attached, since it may already be gone by the time
        // the delayed call runs.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
        //加载广告
        if(ServiceLocator.getConfigService() != null && ServiceLocator.getConfigService().isInitialized()){
            showRewardAd();
        }else{
            goToResult();
        }
    }

    /**
     * 加载激励视频广告
     */
    private void showRewardAd() {
        // The callback navigates whatever isAdReady reports, so the result screen opens whether or
        // not an ad was played.
        IdentifyManager.getInstance().showRewardAd(11, this, new AdEvents.AdVideoListener() {
            @Override
            public void onResponse(boolean isAdReady, String msg) {

                
                goToResult();
            }
        });
    }

    private void goToResult() {
        Intent intent = new Intent(TemperatureMeasureActivity.this, TemperatureResultActivity.class);
        startActivity(intent);
        // Finishing here means Back from the result screen does not return to the measuring
        // screen.
        finish();
    }

    private void hideLocationTip() {
        // Guards calls made before bindViews has created the ConstraintSet.
        if (constraintSet!=null){
            constraintSet.setVisibility(locationTipLayout.getId(), View.GONE);
            constraintSet.applyTo(parentLayout);}
    }

    private void showLocationPermissionTip() {

        if (locationPermissionDialog == null) {
            locationPermissionDialog = new LocationPermissionDialog();
            locationPermissionDialog.setLocationListener(new LocationPermissionDialog.LocationResultListener() {
                @Override
                public void onResult(boolean isPermissionSuccess) {

                }
            });
        }
        if(!getSupportFragmentManager().isDestroyed()&&!locationPermissionDialog.isAdded()){
            locationPermissionDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }

    /******************************* 展示插屏广告 *******************************/
    private void showInterAd(){
        // Needs an initialized config service and a non-null ad service; otherwise no interstitial
        // is requested and nothing else changes.
        if(ServiceLocator.getConfigService() != null && ServiceLocator.getConfigService().isInitialized() && ServiceLocator.getAdService() != null) {
            //插屏广告
           AdConfig2 adConfig2 = new AdConfig2(this);
            adConfig2.setName("clickTab_interaction");
            // The listener ignores viewCompleted, so the screen carries on the same way whether or
            // not the ad is watched.
            ServiceLocator.getAdService().loadInteractionAd(adConfig2, new AdEvents.AdEventListener() {
                @Override
                public void onStateChanged(boolean viewCompleted) {

                }
            });
        }
    }

    private void startScanAnimation(){
        if (scanAnimator==null){
            // The animator is created once; its value is used as the scan view's vertical bias,
            // sweeping from 0.3 to 0.6 of the free space.
            scanAnimator=ValueAnimator.ofFloat(0.3f,0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        // With a linear interpolator over 2400 ms, at 1200 ms the value is 0.3 + 0.5 × 0.3 = 0.45,
        // and at the end it jumps back to 0.3.
        scanAnimator.setDuration(2400);
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the new bias into the shared set and reapplies it to move the
                // scan view.
                float animatedValue = (Float) animation.getAnimatedValue();
                if (constraintSet!=null){
                    constraintSet.setVerticalBias(scanView.getId(),animatedValue);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        scanAnimator.start();
    }

    private void pauseScanAnimation(){
        // Pausing only a running animator; onResume later calls startScanAnimation, which starts
        // it again from 0.3.
        if (scanAnimator!=null&&scanAnimator.isRunning()){
            scanAnimator.pause();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Return from app settings: if permission is now granted, apply the same GPS check; if
        // still denied, the tip stays visible.
        if (requestCode==5000){
            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                //检查定位权限和定位开启情况 显示定位文案提示
                if (isGpsEnabled()) {
                    hideLocationTip();
                } else {
                    openLocationSettings();
                }
            }
        }else if (requestCode==2000){
            //开启定位设置页面，返回后
            if (isGpsEnabled()){
                hideLocationTip();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further frame updates, and clearing the field means a later
        // startScanAnimation would build a new animator.
        if (scanAnimator!=null){
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator=null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseScanAnimation();
    }

    @Override
    public void onRestart() {
        super.onRestart();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The preview runs between onResume and onStop, so it is restarted each time the screen
        // comes back to the front.
        if (cameraView!=null){
            cameraView.startPreview();
        }
        startScanAnimation();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the preview when the screen is no longer visible, matching the start in onResume.
        if (cameraView!=null){
            cameraView.stopPreview();
        }
    }

}
