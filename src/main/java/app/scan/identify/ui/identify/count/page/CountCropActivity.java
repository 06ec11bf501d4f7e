/*
 * Lets the user frame part of a photo, sends that region for object counting and then opens the
 * result screen. The intent supplies an image path, a sample flag and a count type id. For user
 * photos the cropped region is saved as a JPEG, compressed, encoded into a JSON body, and posted
 * once any needed token refresh is done. Sample images skip cropping and are requested after a
 * two-second delay with no image body. An event-bus message can close the screen; the subscription
 * is registered in onActivityReady and removed in onDestroy.
 */
package app.scan.identify.ui.identify.count.page;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity;
import com.identify.pub.AppResources;
import torravan.ayjjj0.wqtbepr0.errors.IdentifyError;
import com.garritia.identify.model.bean.ObjectCountResult;
import app.dao.LocationBean;
import app.sdk.identify.feature.identify.ui.loading.LoadingDialog;
import identify.dialog.VipAdTipDialog;
import app.imagecrop.view.CropView;
import app.imagecrop.view.CropView2;
import app.ads.AdConfig2;
import app.image.CachedImageLoader;
import app.image.FileUtil;
import app.image.JsonUtil;
import app.image.MemoryStore;
import util.ImageEncoder;
import app.recognition.parser.CountResultParser;
import app.lornenex.CountService;
import app.lornenex.IdentifyManager;
import app.lornenex.TokenStore;
import app.lornenex.VipManager;
import sdk.services.ServiceLocator;
import event.MessageEvent;
import eventbus.EventBusManager;
import org.greenrobot.eventbus.Subscribe;
import annotations.NullableAnnotation;
import ads.AdEvents;
import ads.AdCallbackDefaults;
import callback.QuotaCallback;
import callback.UploadCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 数量统计裁剪界面
 */
public class CountCropActivity extends BaseActivity {

    private static final String TAG = CountCropActivity.class.getSimpleName();
    private LinearLayout llLastStep;
    private CropView cropView;
    private TextView startCountBtn;
    /**
     * Original image path from the intent; the sample flow sends this path to requestCount
     * unchanged.
     */
    private String filePath;
    private boolean isSample;
    /**
     * Defaults to -1 when the extra is absent, and -1 matches no endpoint case in requestCount.
     */
    private int countTypeId;
    /**
     * Frame whose rect picks the crop region; it receives the crop view's matrix so the frame
     * lines up with the shown image.
     */
    private CropView2 overlayView;
    /**
     * Path of the latest cropped JPEG; each count writes a new file named by the current
     * millisecond time.
     */
    private String tmpImagePath;
    private VipAdTipDialog scanTipDialog;
    private LoadingDialog loadingDialog;

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Only the navigation bar is hidden here; intent reading and view setup happen in
        // onActivityReady.
        super.onCreate(savedInstanceState);
        //隐藏底部虚拟按键
        BarUtils.setNavBarVisibility(this, false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, pairing with the guarded register in onActivityReady.
        if (EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().unregister(this);
        }
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_crop;
    }

    /**
     * Delivered on the main thread so finish() runs on the UI thread; null events, empty types and
     * any type other than FINISH_COUNT_CROP_ACTIVITY are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event != null) {
            if (!StringUtils.isEmpty(event.type)) {
                if (event.type.equals("FINISH_COUNT_CROP_ACTIVITY")) {
                    finish();
                }
            }
        }
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // On API 23 and above, content is laid out under the status bar and dark status bar icons
        // are requested, matching the white status bar color.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        //initData
        if (getIntent() != null) {
            // Missing extras leave filePath null, isSample false and countTypeId -1.
            filePath = getIntent().getStringExtra("filePath");
            isSample = getIntent().getBooleanExtra("isSample",false);
            countTypeId = getIntent().getIntExtra("countTypeId",-1);
        }
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }
        // Views must be bound first, because the click listeners and init both read the view
        // fields.
        bindViews();
        bindClickListeners();
        init();
    }

    private void init() {
        // A null or empty path skips loading, so the crop view stays empty and the overlay never
        // gets a matrix.
        if (!StringUtils.isEmpty(filePath)) {
            cropView.setFilePath(filePath);
            // Posting defers the matrix copy until the crop view has run the work already queued
            // after setFilePath, instead of reading it immediately.
            cropView.post(this::syncCropMatrix);
        }
    }

    private void syncCropMatrix() {
        Matrix matrix = cropView.getMatrix();
        if(overlayView != null && matrix != null){
            overlayView.setData(matrix);
        }
    }


    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(startCountBtn, this::onStartCountClick);
        QfqFunctionUtil.setClickEvent(llLastStep, this::closeActivity);
    }

    private void onStartCountClick() {
        // The analytics event is sent on every click, before the sample and VIP branches.
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "countBtn")
                .send();
        // Samples bypass the VIP check and cropping; the loading dialog stays up for two seconds
        // before retryCount sends the request.
        if(isSample){
            // 样本数据
            showLoadingDialog();
            // The Handler is created on the first sample click and reused after that.
            if(handler == null){
                handler = new Handler();
            }
            handler.postDelayed(this::retryCount,2000);
        } else{
            // 用户拍摄的照片
            if (ServiceLocator.getConfigService() != null&&ServiceLocator.getConfigService().isEnabled()){
                // checkVip passes a boolean to handleAdResult: true counts at once, false shows
                // the ad tip dialog.
                VipManager.getInstance().checkVip(this::handleAdResult);
            }else {
                startCount();
            }
        }

    }

    private void handleAdResult(boolean adResult) {
        if (adResult) {
            //执行统计操作
            startCount();
        } else {
            //展示提示框
            showScanTipDialog();
        }
    }

    private void closeActivity() {
        finish();
    }

    private void closeSampleActivity(){
        // Stores false under the key returned for this count type, skipping the write when the key
        // is empty, then posts CLOSE_COUNT_SAMPLE_VIEW.
        MMKV mmkv = MMKV.defaultMMKV();
        String countSampleName = CountService.getInstance().getSampleName(countTypeId);
        if(!StringUtils.isEmpty(countSampleName)){
            mmkv.encode(countSampleName,false);
        }
        // 发送消息关闭数量统计样例界面
        MessageEvent event = new MessageEvent("CLOSE_COUNT_SAMPLE_VIEW",null);
        EventBusManager.getInstance().post(event);
    }

    private void startCount() {
        String startTime = "startTime--->"+ TimeUtils.getNowString();
        showLoadingDialog();
        //根据蒙版的位置切图
        Rect frameRect = overlayView.getFrameRect();
        Bitmap croppedBitmap = cropView.getCroppedBitmap(frameRect);
        // Files live in countTmpImg under the app's files dir; compressImage writes its output to
        // the same directory.
        String croppedPath = getFilesDir().getAbsolutePath()+"/countTmpImg"+"/"+System.currentTimeMillis()+".jpg";
        tmpImagePath = croppedPath;
        ImageUtils.save(croppedBitmap,croppedPath, Bitmap.CompressFormat.JPEG);
        // Compression is asynchronous; uploadImage runs from its success callback with the
        // compressed file.
        compressImage(new File(croppedPath));

    }

    private void compressImage(File imgFile) {
        String imgPath = getFilesDir().getAbsolutePath() + "/countTmpImg";
        boolean exists = FileUtils.isFileExists(imgPath);
        if (!exists) {
            // Creates the output directory before compressing into it.
            FileUtils.createOrExistsDir(imgPath);
        }
        CachedImageLoader.load(this, imgFile, imgPath, new CachedImageLoader.LoadListener() {
            @Override
            public void onSuccess(File file) {
                String newName = "图片压缩成功--->"+ TimeUtils.getNowString();
                if (file != null) {
                    String compressFileStr = "compressFile--->"+file.getAbsolutePath();
                    uploadImage(file.getAbsolutePath());
                }
            }

            @Override
            public void error(Throwable e) {
                // On compression failure the user sees a toast and the loading dialog is closed,
                // ending this attempt.
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_compress_pic_fail));
                dismissLoadingDialog();
            }

        }, null);
    }

    private void uploadImage(String filePath) {
        // If reading or encoding throws, the stack trace is printed and params stays empty, so the
        // body becomes JSON of an empty map.
        Map<String, String> params = new HashMap<>();
        try {
            byte[] imgData = FileUtil.readFileBytes(filePath);
            String imgStr = ImageEncoder.encode(imgData);
            params.put("image", imgStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String json = JsonUtil.toJson(params);

        // When the token store says a refresh is needed, requestCount waits for fetchAccessToken;
        // a failed fetch only closes the loading dialog.
        if (TokenStore.getInstance().needsRefresh(3)) {
            TokenStore.getInstance().fetchAccessToken(3, new QuotaCallback() {

                @Override
                public void success() {
                    // filePath here is the compressed file, which the result screen later receives
                    // as originalFilePath.
                    requestCount(json, filePath, countTypeId, isSample);
                }

                @Override
                public void error() {
                    dismissLoadingDialog();
                }
            });
        } else {
            requestCount(json,filePath, countTypeId, isSample);
        }
    }

    private void showLoadingDialog() {
        // The dialog is built once and reused; the isAdded check stops a second show of the same
        // fragment, and the destroyed check plus try/catch cover showing after the activity is
        // gone.
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(getResources().getString(AppResources.string.pub_identify_calculating));
        }
        if(!getSupportFragmentManager().isDestroyed()&&!loadingDialog.isAdded()){
            try{
                loadingDialog.show(getSupportFragmentManager(),"loading");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    private void dismissLoadingDialog() {
        // Safe to call before any dialog exists or after it is already dismissed.
        if(loadingDialog != null){
            if(loadingDialog.isAdded()){
                loadingDialog.dismiss();
            }
        }
    }

    private void openSelectActivity() {
        Intent intent = new Intent(this, CountAdTipActivity.class);
        startActivityForResult(intent, 700);
    }

    private void showScanTipDialog() {
        if (scanTipDialog == null) {
            scanTipDialog = new VipAdTipDialog();
        }
        // The listener is set again on each show because the dialog instance is cached; close
        // shows an interaction ad, watching an ad loads a reward video, and a successful result
        // starts counting.
        scanTipDialog.setListener(new VipAdTipDialog.VipTipListener() {
            @Override
            public void close() {
                loadInteractionAd();
            }

            @Override
            public void onWatchAd() {
                loadRewardVideo();
            }

            @Override
            public void onResult(boolean success) {
                if (success) {
                    startCount();
                }
            }

        });
        if (!getSupportFragmentManager().isDestroyed() && !scanTipDialog.isAdded()) {
            // Shown only when the fragment manager is alive and the dialog is not already added.
            scanTipDialog.showForType(getSupportFragmentManager(), 12);
        }
    }

    private void loadInteractionAd() {
        AdConfig2 adConfig = new AdConfig2(this, "countcance_interaction");
        // Every callback defers to the interface's default behavior, except onStateChanged, which
        // does nothing.
        ServiceLocator.getAdService().loadFullInteractionAd(adConfig, new AdEvents.AdEventListener() {
            @Override
            public void onResponse(boolean success, String reason) {
                AdEvents.AdEventListener.super.onResponse(success, reason);
            }

            @Override
            public void onError(int errorCode, String message) {
                AdEvents.AdEventListener.super.onError(errorCode, message);
            }

            @Override
            public void onAdClicked() {
                AdEvents.AdEventListener.super.onAdClicked();
            }

            @Override
            public void onAdShow() {
                AdEvents.AdEventListener.super.onAdShow();
            }

            @Override
            public void onSkip() {
                AdEvents.AdEventListener.super.onSkip();
            }

            @Override
            public void onStateChanged(boolean result) {
            }

        });
    }

    /**
     * 拉取激励视频
     */
    private void loadRewardVideo() {
        // Without an ad service the method returns and no count starts.
        if (ServiceLocator.getAdService() == null) {
            return;
        }
        // Counting starts from onResponse; the other callbacks defer to AdCallbackDefaults.
        IdentifyManager.getInstance().showRewardAd(12, this, new AdEvents.AdVideoListener() {
            @Override
            public void onResponse(boolean success, String reason) {
                startCount();
            }

            @Override
            public void onAdVideoBarClick() {
                AdCallbackDefaults.onAdVideoBarClick(this);
            }

            @Override
            public void onRewardVerify() {
                AdCallbackDefaults.onRewardVerify(this);
            }

            @Override
            public void onVideoShow(String reason) {
                AdCallbackDefaults.onVideoShow(this, reason);
            }

            @Override
            public void onVideoSkip() {
                AdCallbackDefaults.onVideoSkip(this);
            }

        });
    }


    private void requestCount(String jsonImg, String countFilePath, int countTypeId, boolean isSample) {
        String requestTime = "发起请求开始时间--->"+ TimeUtils.getNowString();
        String url =null;
        // Ids 1201 and 1202 share one detection endpoint, and 1203 and 1204 share another; any
        // other id leaves url null, so no request is sent.
        switch (countTypeId){
            case 1201:
            case 1202:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
            case 1204:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
        }
        if (!StringUtils.isEmpty(url)) {
            CountResultParser parser = new CountResultParser();
            // The parser turns the response into an ObjectCountResult; on success the dialog
            // closes and the result screen opens with its location list, while a null result opens
            // nothing.
            CountService.getInstance().countAsync(url, jsonImg, parser,countTypeId,isSample,new UploadCallback<ObjectCountResult>() {
                @Override
                public void onSuccess(ObjectCountResult objectCountResult) {
                    dismissLoadingDialog();
                    if(objectCountResult != null){
                        handleCountResult(countFilePath,objectCountResult.getLocationList(),false);
                    }
                }

                @Override
                public void onError(IdentifyError error) {
                    if(error != null){
                        String showError = "errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg();
                    }
                    dismissLoadingDialog();
                    // Failure opens results with no locations; isError is true for user photos and
                    // false for samples, so a failed sample request opens the screen with isError
                    // false.
                    handleCountResult(countFilePath, null, !isSample);
                }
            });
        }

    }


    private void handleCountResult(String filePath, List<LocationBean> locationBeans, boolean isError) {
        // 关闭样例界面
        if(isSample){
            closeSampleActivity();
        }
        openResultActivity(filePath, locationBeans,isError);
    }


    /**
     * Runs after the two-second sample delay; the dialog is closed before the request, and the
     * body is null because no image is encoded.
     */
    private void retryCount() {
        dismissLoadingDialog();
        if(!StringUtils.isEmpty(filePath)){
            requestCount(null, filePath, countTypeId,isSample);
        }
    }

    private void openResultActivity(String filePath, List<LocationBean> locationBeans, boolean isError) {
        // The location list goes through MemoryStore under a fixed key instead of an intent extra;
        // each call overwrites it, with null after a failure.
        MemoryStore.getInstance().put("COUNT_OBJECT_RESULT_LOCATION_LIST", locationBeans);
        Intent intent = new Intent(this, CountResultActivity.class);
        intent.putExtra("originalFilePath", filePath);
        intent.putExtra("countTypeId", countTypeId);
        intent.putExtra("isError",isError);
        intent.putExtra("isSample",isSample);
        startActivity(intent);
    }

    private void bindViews() {
        // The ids come from the layout returned by getLayoutResId, which the crop and overlay
        // views both belong to.
        cropView = findViewById(AppResources.id.crop_view);
        overlayView = findViewById(AppResources.id.overlay_view);
        llLastStep = findViewById(AppResources.id.ll_last_step);
        startCountBtn = findViewById(AppResources.id.tv_start_count);
    }
}
