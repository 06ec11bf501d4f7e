/*
 * Shows the outcome of an object-count recognition and lets the user save it, recount it or leave.
 * onActivityReady reads the source image path, count type and error/sample flags from the intent
 * and takes the box list from MemoryStore, then binds views, wires clicks and calls init, which
 * draws the photo with its boxes, the count and the unit. A recount goes from the dialog through
 * retryRecognize (token check), requestCount (network call) and back into init with new boxes.
 * Saving writes one ImageEntity plus one LocationBean row per box on an IO thread. isError,
 * isSaved and locationBeans are shared by these paths and reset after each successful recount.
 */
package app.scan.identify.ui.identify.count.page;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseActivity;
import app.scan.identify.AppResources;
import torravan.ayjjj0.wqtbepr0.errors.IdentifyError;
import com.garritia.identify.model.bean.ObjectCountResult;
import app.dao.LocationBean;
import app.core.base.ui.widget.view.PhotoLocationView;
import app.sdk.identify.feature.identify.ui.loading.LoadingDialog;
import app.identify.dialog3.RecountDialog;
import app.identify.dialog3.CountErrorResultDialog;
import app.identify.dialog3.CountErrorReasonDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.ads.AdConfig2;

import event.MessageEvent;

import eventbus.EventBusManager;

import app.image.FileUtil;
import app.image.JsonUtil;
import app.image.MemoryStore;
import util.ImageEncoder;

import app.recognition.parser.CountResultParser;

import adtype.AdModes;

import helper.StatusBarHelper;

import app.lornenex.HistoryManager;
import app.lornenex.CountService;
import app.lornenex.VipManager;
import app.lornenex.TokenStore;

import callback.QuotaCallback;
import callback.UploadCallback;

import sdk.services.ServiceLocator;

import app.dao.ImageEntity;

import annotation.NullableAnnotation;

import ads.AdEvents;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 数量识别结果
 */
public class CountResultActivity extends BaseActivity {

    private static final String TAG = CountResultActivity.class.getSimpleName();

    private ImageView tipView;
    private ConstraintLayout topLayout;
    private TextView closeText;
    private PhotoLocationView resultView;
    private TextView countNumberText;
    private LinearLayout reframeLayout;
    private LinearLayout saveLayout;
    private TextView countUnitText;
    private TextView recountText;

    private StatusBarHelper statusBarHelper;
    private RecountDialog reCountDialog;
    private CountErrorReasonDialog errorReasonDialog;
    private CountErrorResultDialog errorResultDialog;
    private LoadingDialog loadingDialog;

    /**
     * Path of the photo being counted. It is read for display, sent in recount requests and stored
     * as the saved entity's title; an empty value blocks saving and recounting.
     */
    private String originalFilePath;

    /**
     * Count type from the intent, -1 when absent. It picks the unit label in init, the request
     * endpoint in requestCount and the saved entity's type.
     */
    private int countTypeId;

    /**
     * Boxes found in the image. The list comes from MemoryStore, is replaced by each successful
     * recount, and is written out row by row on save; it may be null.
     */
    private List<LocationBean> locationBeans;

    /**
     * Number shown on screen, recomputed on each init.
     */
    private int count;

    /**
     * True when the previous recognition failed; it makes init schedule the recount dialog, and a
     * successful recount clears it.
     */
    private boolean isError;
    /**
     * Set after a successful save so a second tap only shows the saved toast; cleared when a
     * recount brings new boxes.
     */
    private boolean isSaved;
    /**
     * Sample flag from the intent, passed to the result view and saved as 1 or 0 in the entity's
     * count field.
     */
    private boolean isSample = false;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_new_count_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so the full-screen layout with
        // dark status-bar icons is applied only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            trace();
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // The extras must be read before bindViews, because bindViews passes countTypeId and
        // isSample to the result view, and before init, which uses all four values.
        if (getIntent() != null) {
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            trace();
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
            isError = getIntent().getBooleanExtra("isError", false);
            isSample = getIntent().getBooleanExtra("isSample", false);
        }

        trace();
        Object object = MemoryStore.getInstance().get("COUNT_OBJECT_RESULT_LOCATION_LIST");
        // Anything that is not a List leaves locationBeans null, and init then takes its no-box
        // branch; the stored list object is used as is.
        if (object != null && object instanceof List) {
            locationBeans = (List<LocationBean>) object;
        }
        trace();
        // Views must be found before init writes the image, count and unit into them.
        bindViews();
        setupClicks();
        init();
    }

    private void init() {
        // The cancel ad is shown only to non-VIP users, and only when the config service is
        // present and enabled.
        if (ServiceLocator.getConfigService() != null && ServiceLocator.getConfigService().isEnabled()) {
            trace();
            if (!VipManager.getInstance().isVip()) {
                showCancelAd();
            }
        }
        // The photo and its boxes are drawn only when the path decodes to a bitmap and the view
        // exists; otherwise the image area is left as laid out.
        if (!StringUtils.isEmpty(originalFilePath)) {
            trace();
            String test = "originalFilePath--->" + originalFilePath;
            Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
            if (bitmap != null && resultView != null) {
                test = "bitmapWidth--->" + bitmap.getWidth();
                trace();
                test = "bitmapHeight--->" + bitmap.getHeight();
                resultView.setImageBitmap(bitmap);
                resultView.setLocationBeanList(locationBeans);
            }
        }
        trace();
        // The count is the number of boxes. Without a list, an error run shows nextInt(100) + 1, a
        // value from 1 to 100, and a normal run shows 0.
        if (locationBeans != null) {
            count = locationBeans.size();
        } else {
            if (isError) {
                trace();
                count = new Random().nextInt(100) + 1;
            } else {
                count = 0;
            }
        }
        trace();
        // The int is turned into a String first, since setText(int) would treat it as a string
        // resource id.
        countNumberText.setText(count + "");
        String unitId = null;
        // Ids 1201 and 1202 share one unit label and 1203 and 1204 share another. Any other id,
        // including the default -1, leaves unitId null, so the unit text keeps its layout default.
        switch (countTypeId) {
            case 1201:
            case 1202:
                trace();
                unitId = getString(AppResources.string.pub_identify_unit_root);
                break;
            case 1203:
            case 1204:
                unitId = getString(AppResources.string.pub_identify_a_unit);
                break;
            default:
                break;
        }
        trace();
        if (!StringUtils.isEmpty(unitId)) {
            countUnitText.setText(unitId);
        }
        trace();
        // On a failed run the recount dialog opens 1000 ms later through the handler, which is
        // created on first use. A successful recount sets isError to false before calling init
        // again, so the dialog is not scheduled a second time.
        if (isError) {
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(() -> onDelayedShow(), 1000);
        }
        trace();
    }

    private void setupClicks() {
        // Each clickable view gets its own handler; the save area goes straight to saveResult.
        QfqFunctionUtil.setClickEvent(tipView, () -> onTipClick());
        QfqFunctionUtil.setClickEvent(recountText, () -> onRecountClick());
        trace();
        QfqFunctionUtil.setClickEvent(closeText, () -> onCloseClick());
        trace();
        QfqFunctionUtil.setClickEvent(reframeLayout, () -> onReframeClick());
        QfqFunctionUtil.setClickEvent(saveLayout, () -> saveResult());
    }

    private void bindViews() {
        tipView = (ImageView) findViewById(AppResources.id.iv_tip);
        trace();
        topLayout = (ConstraintLayout) findViewById(AppResources.id.cl_top);
        closeText = (TextView) findViewById(AppResources.id.tv_close);
        resultView = (PhotoLocationView) findViewById(AppResources.id.iv_result);
        countNumberText = (TextView) findViewById(AppResources.id.tv_count_number);
        trace();
        reframeLayout = (LinearLayout) findViewById(AppResources.id.ll_reframe);
        saveLayout = (LinearLayout) findViewById(AppResources.id.ll_save);
        countUnitText = (TextView) findViewById(AppResources.id.tv_count_unit);
        recountText = (TextView) findViewById(AppResources.id.tv_recount);
        trace();
        resultView.setCountTypeAndSample(countTypeId, isSample);
    }

    /**
     * Posts the FINISH_COUNT_CROP_ACTIVITY message so its subscribers can close as well, then
     * finishes this screen.
     */
    private void onCloseClick() {
        EventBusManager.getInstance().post(new MessageEvent("FINISH_COUNT_CROP_ACTIVITY", null));
        trace();
        finish();
    }

    /**
     * Finishes without posting the message, so the screens beneath stay open.
     */
    private void onReframeClick() {
        finish();
        trace();
    }

    private void onTipClick() {
        applyStatusBar();
        trace();
    }

    /**
     * Does the same as close: posts the finish message and finishes.
     */
    private void onRecountClick() {
        EventBusManager.getInstance().post(new MessageEvent("FINISH_COUNT_CROP_ACTIVITY", null));
        trace();
        finish();
    }

    /**
     * Runs on the main thread from the delayed post in init.
     */
    private void onDelayedShow() {
        showReCountDialog();
        trace();
    }

    /**
     * 保存识别结果
     */
    private void saveResult() {
        String path = "图片路径--->" + originalFilePath;
        trace();
        // Nothing is saved without a source path, and nothing is saved twice after a success. Both
        // cases only show a toast, and the loading dialog is not opened.
        if (StringUtils.isEmpty(originalFilePath)) {
            ToastUtils.showShort("保存的结果图路径不存在");
            return;
        }
        trace();
        if (isSaved) {
            ToastUtils.showShort(getString(AppResources.string.pub_identify_saved));
            return;
        }
        trace();
        showLoading();
        ImageEntity imageEntity = new ImageEntity();
        imageEntity.setTitle(originalFilePath);
        trace();
        imageEntity.setType(countTypeId);
        // The count field holds the sample flag as 1 or 0, not the number of boxes.
        imageEntity.setCount(isSample ? 1 : 0);
        // The creation day is formatted as yyyy-MM-dd and stored in the entity's url field.
        String time = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        trace();
        final String path1 = "createDate--->" + time;
        imageEntity.setUrl(time);
        // doInBackground runs on the IO pool. onSuccess and onFail run on the main thread, where
        // the loading dialog is closed, the toast is shown and isSaved is set.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

            @Override
            public void onSuccess(Boolean result) {
                hideLoadingFor(CountResultActivity.this);
                logStep();
                // The result is a boxed Boolean, so null is treated as failure along with false.
                if (result != null && result) {
                    isSaved = true;
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_success));
                } else {
                    errorCode(0.3899736001913675);
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                hideLoadingFor(CountResultActivity.this);
                errorCode(0.7933350298998089);
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
            }

            @Override
            public Boolean doInBackground() throws Throwable {
                // Without the count-object DAO nothing is written and false is returned, which
                // shows the save-failed toast.
                if (HistoryManager.getInstance().getCountObjectDao() != null) {
                    try {
                        errorCode(0.5620323632247324);
                        // insert returns the new row's id. Each box row below stores it as
                        // parentId, which ties the boxes to this entity.
                        long parentId = HistoryManager.getInstance().getCountObjectDao().insert(imageEntity);
                        if (locationBeans != null) {
                            for (LocationBean locationBean : locationBeans) {
                                logStep();
                                // Each box is copied into a new record with only its position and
                                // size plus the parent id.
                                LocationBean record = new LocationBean();
                                record.setParentId(parentId);
                                record.setLeft(locationBean.getLeft());
                                record.setTop(locationBean.getTop());
                                tagName();
                                record.setWidth(locationBean.getWidth());
                                record.setHeight(locationBean.getHeight());
                                // A missing record DAO skips the box rows, but the save still
                                // returns true.
                                if (HistoryManager.getInstance().getRecordDao() != null) {
                                    HistoryManager.getInstance().getRecordDao().insert(record);
                                }
                                logStep();
                            }
                        }
                        return true;
                    } catch (Exception e) {
                        logStep();
                        e.printStackTrace();
                    }
                }
                return false;
            }

            public static int errorCode(double value) {
                return -566146844;
            }

            public static void logStep() {}

            public static String tagName() {
                return "xejbx";
            }
        });
        trace();
    }


    /**
     * Runs on a tip tap. The helper is created once and reused, and any exception from it is
     * printed so a tap never crashes the screen.
     */
    private void applyStatusBar() {
        try {
            if (statusBarHelper == null) {
                trace();
                statusBarHelper = new StatusBarHelper(this);
            }
            statusBarHelper.apply(tipView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trace();
    }

    public static String trace() {
        return "suqmds";
    }

    private void trackEvent(String event) {
        // Empty event names are ignored. The ad is requested only when the config service is
        // enabled and an ad service exists.
        if (StringUtils.isEmpty(event)) {
            return;
        }
        trace();
        // The event name becomes the ad placement name passed to loadInteractionAd; the listener
        // ignores the outcome.
        if (ServiceLocator.getConfigService() != null && ServiceLocator.getConfigService().isEnabled() && ServiceLocator.getAdService() != null) {
            AdConfig2 adConfig2 = new AdConfig2(this);
            adConfig2.setName(event);
            trace();
            ServiceLocator.getAdService().loadInteractionAd(adConfig2, new AdEvents.AdEventListener() {
                public static long timeFor(boolean shown, double ratio, boolean clicked, float weight) {
                    return -7029998591402522742L;
                }

                @Override
                public void onStateChanged(boolean success) {

                }
            });
        }
        trace();
    }
    
    /**
     * Builds a JSON body with the image file's encoded bytes under "image" and sends it to the
     * endpoint that matches countTypeId.
     */
    private void requestCount() {
        Map<String, String> paramMap = new HashMap<>();
        try {
            trace();
            byte[] imgData = FileUtil.readFileBytes(originalFilePath);
            String imgStr = ImageEncoder.encode(imgData);
            paramMap.put("image", imgStr);
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoading();
            showErrorResultDialog();
            return;
        }
        trace();
        String params = JsonUtil.toJson(paramMap);
        trace();
        final String test = "发起请求开始时间--->" + TimeUtils.getNowString();
        String url = null;
        // Ids 1201 and 1202 share one endpoint and 1203 has another. Any other id leaves url null,
        // so the else branch only closes loading.
        switch (countTypeId) {
            case 1201:
            case 1202:
                trace();
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
            default:
                break;
        }
        if (!StringUtils.isEmpty(url)) {
            trace();
            CountService.getInstance().countAsync(url, params, new CountResultParser(), countTypeId, false, new UploadCallback<ObjectCountResult>() {
                @Override
                public void onSuccess(ObjectCountResult objectCountResult) {
                    getTag();
                    trackEvent("historyCount_interaction");
                    stampFor(true, false);
                    isError = false;
                    isSaved = false;
                    if (objectCountResult != null) {
                        locationBeans = objectCountResult.getLocationList();
                        initFor(CountResultActivity.this);
                    }
                    stampFor(true, false);
                    hideLoadingFor(CountResultActivity.this);

                }

                @Override
                public void onError(IdentifyError identifyError) {
                    if (identifyError != null) {
                        onIdle();
                        getTag();
                        String errorMsg = "errorCode:" + identifyError.getError_code()
                                + ",errorMsg:" + identifyError.getError_msg();
                        ToastUtils.showShort(errorMsg);
                    }
                    hideLoadingFor(CountResultActivity.this);
                    showErrorResultFor(CountResultActivity.this);
                    ratioOf(0.9426670323225501);
                }

                public static long stampFor(boolean complete, boolean notify) {
                    return 2185547239414360873L;
                }

                public static String labelOf() {
                    return "tuhcip";
                }

                public static void onIdle() {}

                public static float ratioOf(double value) {
                    return 0.5292459F;
                }

                public static void markState(int state, boolean flag) {}
            });
        } else {
            dismissLoading();
        }
        trace();
    }
    
    /**
     * Loads the fixed cancel placement with the default ad mode; it does nothing when no ad
     * service exists.
     */
    private void showCancelAd() {
        if (ServiceLocator.getAdService() == null) {
            return;
        }
        AdConfig2 adConfig2 = new AdConfig2(this, "lcountcance_interaction");
        trace();
        ServiceLocator.getAdService().loadInteractionAd(adConfig2, AdModes.DEFAULT);
    }

    /**
     * Created once and reused. It is shown only while the fragment manager is alive and the dialog
     * is not already added, which avoids adding the same fragment twice or showing one after
     * teardown.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            trace();
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
        trace();
    }

    /**
     * Dismisses only a dialog that is currently added, so calling this when nothing is showing
     * does nothing.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
        trace();
    }

    /**
     * Uses the same lazy creation and show guard as the loading dialog.
     */
    private void showErrorReasonDialog() {
        if (errorReasonDialog == null) {
            trace();
            errorReasonDialog = new CountErrorReasonDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !errorReasonDialog.isAdded()) {
            errorReasonDialog.show(getSupportFragmentManager(), "countErrorReason");
        }
        trace();
    }

    /**
     * Shown when the image cannot be read or the count request fails.
     */
    private void showErrorResultDialog() {
        if (errorResultDialog == null) {
            trace();
            errorResultDialog = new CountErrorResultDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !errorResultDialog.isAdded()) {
            errorResultDialog.show(getSupportFragmentManager(), "countErrorResult");
        }
        trace();
    }

    /**
     * The listener is attached only when the dialog is first created. Explain opens the
     * error-reason dialog, recount retries only when a source path exists, and close runs the
     * interaction ad.
     */
    private void showReCountDialog() {
        if (reCountDialog == null) {
            trace();
            reCountDialog = new RecountDialog();
            reCountDialog.setListener(new RecountDialog.RecountListener() {
                @Override
                public void onExplainClicked() {
                    showErrorReasonFor(CountResultActivity.this);
                    codeFor(true, "jqxvnds", 3857555963005144882L, false);
                }

                @Override
                public void onRecount() {

                    if (!StringUtils.isEmpty(getOriginalPath(CountResultActivity.this))) {
                        retryRecognizeFor(CountResultActivity.this);
                    }
                    keepOpen();
                }

                @Override
                public void close() {
                    trackEvent("historyCount_interaction");
                    keepOpen();
                }

                public static boolean keepOpen() {
                    return false;
                }

                public static int codeFor(boolean complete, String name, long length, boolean available) {
                    return -775082194;
                }

                public static double ratioFor(float score, int source, long timestamp, int total) {
                    return 0.6071616321836298;
                }

                public static long seedOf(long duration) {
                    return -4509329348535474642L;
                }

                public static int levelOf() {
                    return 1518684729;
                }
            });
        }
        trace();
        if (!getSupportFragmentManager().isDestroyed() && !reCountDialog.isAdded()) {
            reCountDialog.show(getSupportFragmentManager(), "reCountDialogFragment");
        }
    }

    /**
     * Loading opens first and is closed by requestCount's callbacks or by a token failure. When
     * TokenStore reports that a refresh is needed (both calls use the argument 3), the request
     * waits for a new access token; otherwise it starts at once.
     */
    private void retryRecognize() {
        showLoading();
        trace();
        if (TokenStore.getInstance().needsRefresh(3)) {
            TokenStore.getInstance().fetchAccessToken(3, new QuotaCallback() {
                @Override
                public void success() {
                    requestCountFor(CountResultActivity.this);
                }

                @Override
                public void error() {
                    hideLoadingFor(CountResultActivity.this);
                    retryLimit();
                }

                public static int retryLimit() {
                    return -476801420;
                }

                public static float weightOf(float accuracy, long latency, double confidence) {
                    return 0.05759269F;
                }

                public static long mixTime(long base, long offset) {
                    return -2639235349039973127L;
                }

                public static String channelName() {
                    return "svsviewdv";
                }
            });
        } else {
            trace();
            requestCount();
        }
    }

    public static String getTag() {
        return CountResultActivity.TAG;
    }

    /**
     * Forwards from the anonymous callbacks to dismissLoading on the given activity.
     */
    public static void hideLoadingFor(CountResultActivity message){
        message.dismissLoading();
    }

    public static void ignoreFlag(boolean cleared){}

    public static boolean setIsError(CountResultActivity message,boolean errorCount){
        message.isError = errorCount;
        return errorCount;
    }

    public static void trackEventFor(CountResultActivity fragment,String eventName){
        fragment.trackEvent(eventName);
    }

    /**
     * Used by the token callback to start the request once a token is available.
     */
    public static void requestCountFor(CountResultActivity controller) {
        controller.requestCount();
    }

    public static void showErrorReasonFor(CountResultActivity model){
        model.showErrorReasonDialog();
    }

    public static void showErrorResultFor(CountResultActivity view){
        view.showErrorResultDialog();
    }

    public static List setLocationBeans(CountResultActivity adapter,List locations) {
        adapter.locationBeans = locations;
        return locations;
    }

    /**
     * Used after a successful recount to redraw the screen from the new boxes.
     */
    public static void initFor(CountResultActivity viewHolder){
        viewHolder.init();
    }

    /**
     * Used by the recount dialog's listener to start loading, check the token and send the
     * request.
     */
    public static void retryRecognizeFor(CountResultActivity presenter){
        presenter.retryRecognize();
    }

    public static boolean setSavedFor(CountResultActivity handler,boolean verified){
        handler.isSaved = verified;
        return verified;
    }

    public static List getLocationBeans(CountResultActivity service) {
        return service.locationBeans;
    }

    /**
     * Read by the recount listener to decide whether a retry is possible.
     */
    public static String getOriginalPath(CountResultActivity model) {
        return model.originalFilePath;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
