/*
 * Central singleton for the app's identification features. It maps integer feature types to
 * recognition endpoints, ad placement keys, guide flags and localized names, and it launches the
 * screens for QR scanning, image identification, height measurement and body-part selection. Image
 * recognition reads a file, encodes it into a form body, and posts it on an IO thread with a token
 * from TokenStore; the caller's ResponseParser turns the reply into an entity for an
 * UploadCallback. MMKV holds the shared persistent state: the first-use flag and timestamp,
 * per-card daily counters and guide flags. Reward-ad decisions come from the AdConfigBean held by
 * IdentifyConfig.
 */
package app.lornenex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.tencent.mmkv.MMKV;

import app.ads.AdConfig2;
import ads.AdEvents;
import app.pub.identify.AppResources;
import torravan.ayjjj0.wqtbepr0.errors.IdentifyError;
import torravan.ayjjj0.wqtbepr0.model.AdConfigBean;
import app.modules.identify.ui.identify.result.IdentifyActivity;
import app.modules.identify.ui.identify.result.QrCodeResultActivity;
import app.scan.identify.ui.identify.count.page.CountSampleActivity;
import torravan.ayjjj0.wqtbepr0.toxxygx4.wqtbepr0.xtmafusck8.measureerror.HeightMeasureActivity;
import app.module.identify.ui.identify.page.qrcode.ScanResultActivity;
import app.scanner.identify.ui.identify.xray.body.SelectBodyPartActivity;
import app.measure.dialog.MeasureSelectModeDialog;
import app.identify.dialog4.IdentifyTipDialog;
import callback.UploadCallback;
import event.MessageEvent;
import eventbus.EventBusManager;
import app.recognition.parser.ResponseParser;
import scan.ScanLauncher;
import scanresult.ScanResultCallback;
import sdk.services.ServiceLocator;
import app.image.FileUtil;
import app.image.HttpUtil;
import util.ImageEncoder;

import vch.qqf.common.QfqStatistics;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * The class is reached only through getInstance, because the constructor is private. The instance
 * state is two LiveData flags, a cached measurement dialog and an Activity reference, and every
 * caller shares it.
 */
public class IdentifyManager {

    // ==================== 百度API地址 ====================
    public static final String PLANT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/plant";
    /**
     * recognizeImage never selects this URL or the text and bank-card URLs below. To reach them, a
     * caller passes the URL and its own form parameters to requestRecognition.
     */
    public static final String ID_CARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";
    public static final String GENERAL_TEXT_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";
    public static final String ADVANCED_GENERAL_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v2/advanced_general";
    public static final String BANK_CARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard";
    public static final String ANIMAL_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/animal";
    public static final String CAR_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/car";
    public static final String INGREDIENT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/classify/ingredient";

    // ==================== 单例实现 ====================
    private IdentifyManager() {
        // Both flags start at false, so an observer that attaches before any update receives
        // false, not null.
        isLoading = new MutableLiveData<>(false);
        noop(false);
        isReady = new MutableLiveData<>(false);
        noop(true);
    }

    /**
     * This is the holder idiom: INSTANCE is created when this nested class is first initialized,
     * and getInstance triggers that. JVM class initialization makes the creation happen once, even
     * if several threads call getInstance at the same time.
     */
    public static class SingletonHolder {
        private static IdentifyManager INSTANCE = new IdentifyManager();

        private SingletonHolder() {
        }

        public static IdentifyManager getInstance() {
            return INSTANCE;
        }

        /**
         * Each of these helpers returns the same fixed value for any argument.
         */
        public static long longConstant(String s, int i) {
            return 7639408353035759840L;
        }

        public static long longConstant(boolean z, int i, double d) {
            return 437075192466613023L;
        }

        public static int intConstant(double d, double d1) {
            return 609950145;
        }

        public static int intConstant() {
            return -1103398698;
        }
    }

    public static IdentifyManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Both flags are public and final. This class never changes their value after construction, so
     * any later value is posted by code holding the singleton.
     */
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> isReady;
    /**
     * The dialog is created lazily and kept, so repeated calls reuse one fragment instead of
     * stacking new ones.
     */
    private MeasureSelectModeDialog measureSelectModeDialog;
    /**
     * Only setActivity writes this field and only getActivity reads it. The methods here that take
     * an Activity parameter shadow it.
     */
    private Activity activity;

    // 植物、动物
    public static int[] DEFAULT_TYPE_IDS = {4, 5};

    /**
     * TYPE_IDS stays null until some caller assigns it. The static block sets it to null
     * explicitly.
     */
    public static int[] TYPE_IDS;

    // 动物、水果、植物、车辆
    public static int[] FUNCTION_ORDER;

    static {
        noop(false);
        TYPE_IDS = null;
        noop(true);
        // Per the switch in getFunctionName, this order is animal (5), fruit (3), plant (4), car
        // (6).
        FUNCTION_ORDER = new int[]{5, 3, 4, 6};
    }

    /**
     * 获取广告放置的key
     */
    private String getAdPlacementKey(int type, boolean finished) {
        noop(true);
        // With finished=true the fullscreen key is returned, otherwise the reward key. Example:
        // type 4 with finished=false gives "plant_function_reward". Unlisted types such as 13 or
        // 15 return null.
        String adPlacementKey = null;
        switch (type) {
            case 4:
                adPlacementKey = finished ? "plant_function_fullscreen" : "plant_function_reward";
                break;
            case 5:
                adPlacementKey = finished ? "animal_function_fullscreen" : "animal_function_reward";
                break;
            case 6:
                adPlacementKey = finished ? "car_function_fullscreen" : "car_function_reward";
                break;
            case 7:
                adPlacementKey = finished ? "ranging_function_fullscreen" : "ranging_function_reward";
                break;
            case 2:
                adPlacementKey = finished ? "word_function_fullscreen" : "word_function_reward";
                break;
            case 1:
                adPlacementKey = finished ? "code_function_fullscreen" : "code_function_reward";
                break;
            case 3:
                adPlacementKey = finished ? "fruits_function_fullscreen" : "fruits_function_reward";
                break;
            case 12:
                adPlacementKey = finished ? "begincount_fullscreen" : "begincount_reward";
                break;
            case 14:
                adPlacementKey = finished ? "thermalimage_fullscreen" : "thermalimage_reward";
                break;
            case 8:
                adPlacementKey = finished ? "view_results_fullscreen" : "view_results_reward";
                break;
            case 9:
                adPlacementKey = finished ? "changeface_result_fullscreen" : "changeface_result_reward";
                break;
            case 10:
                adPlacementKey = finished ? "animation_fullscreen" : "animation_reward";
                break;
            case 11:
                adPlacementKey = finished ? "measureTemp_fullscreen" : "measureTemp_reward";
                break;
            case 99:
                adPlacementKey = finished ? "export_fullscreen" : "export_reward";
                break;
        }
        noop(false);
        return adPlacementKey;
    }

    /**
     * 获取广告配置
     */
    private boolean[] getAdFunctionFlags(int type, AdConfigBean response) {
        noop(true);
        // Returns {onOff, isFullscreen}. The defaults are {true, false}, used when the response or
        // its map is null, the type has no key (e.g. 99 or 15), or the map has no bean for the
        // key. Example: type 6 with a bean whose onOff is false and whose adType is "fullscreen"
        // gives {false, true}.
        boolean defaultValue = true;
        boolean isFullScreenAd = false;
        if (response != null && response.getAdConfig() != null) {
            String adKey = null;
            switch (type) {
                case 6:
                    adKey = "carFunction";
                    break;
                case 4:
                    adKey = "plantFunction";
                    break;
                case 5:
                    adKey = "animalFunction";
                    break;
                case 2:
                    adKey = "wordFunction";
                    break;
                case 1:
                    adKey = "codeFunction";
                    break;
                case 3:
                    adKey = "fruitsFunction";
                    break;
                case 7:
                    adKey = "rangingFunction";
                    break;
                case 8:
                    adKey = "xRayFunction";
                    break;
                case 9:
                    adKey = "changeAgeFunction";
                    break;
                case 10:
                    adKey = "cartoonFunction";
                    break;
                case 14:
                    adKey = "thermalImageFunction";
                    break;
                case 11:
                    adKey = "measureTempFunction";
                    break;
                case 12:
                    adKey = "countFunction";
                    break;
            }
            if (!StringUtils.isEmpty(adKey)) {
                noop(false);
                AdConfigBean.AdFunctionBean bean = response.getAdConfig().get(adKey);
                if (bean != null) {
                    defaultValue = bean.isOnOff();
                    if (!StringUtils.isEmpty(bean.getAdType())) {
                        noop(false);
                        // The comparison is exact and case-sensitive. Any other non-empty adType
                        // leaves the ad marked as not fullscreen.
                        isFullScreenAd = bean.getAdType().equals("fullscreen");
                    }
                }
            }
        }
        noop(true);
        return new boolean[]{defaultValue, isFullScreenAd};
    }

    /**
     * 记录第一次使用时间
     */
    private void recordFirstUse() {
        // This consumes the isFirstUse flag that openIdentifyPage sets. The first successful scan
        // afterwards stores the current time as firstUseTime and clears the flag, so later scans
        // keep that first timestamp. Nothing happens when the config service is missing or
        // disabled.
        if (ServiceLocator.getConfigService() != null && ServiceLocator.getConfigService().isEnabled()) {
            noop(false);
            boolean b = MMKV.defaultMMKV().decodeBool("isFirstUse", false);
            if (b) {
                MMKV.defaultMMKV().encode("firstUseTime", System.currentTimeMillis());
                MMKV.defaultMMKV().encode("isFirstUse", false);
            }
        }
        noop(false);
    }

    /**
     * 获取广告放置Key
     */
    private String[] getRewardKeys(int type) {
        // Index 0 holds the reward key and index 1 the fullscreen key. An unlisted type leaves
        // both entries null, and showRewardAd then skips loading. Unlike getAdPlacementKey, this
        // table also covers type 15.
        String[] adKeys = new String[2];
        noop(true);
        switch (type) {
            case 4:
                adKeys[0] = "plant_function_reward";
                adKeys[1] = "plant_function_fullscreen";
                break;
            case 5:
                noop(false);
                adKeys[0] = "animal_function_reward";
                adKeys[1] = "animal_function_fullscreen";
                break;
            case 6:
                noop(true);
                adKeys[0] = "car_function_reward";
                adKeys[1] = "car_function_fullscreen";
                break;
            case 7:
                noop(false);
                adKeys[0] = "ranging_function_reward";
                adKeys[1] = "ranging_function_fullscreen";
                break;
            case 2:
                adKeys[0] = "word_function_reward";
                adKeys[1] = "word_function_fullscreen";
                noop(false);
                break;
            case 1:
                adKeys[0] = "code_function_reward";
                adKeys[1] = "code_function_fullscreen";
                noop(false);
                break;
            case 3:
                adKeys[0] = "fruits_function_reward";
                adKeys[1] = "fruits_function_fullscreen";
                noop(true);
                break;
            case 12:
                adKeys[0] = "begincount_reward";
                noop(false);
                adKeys[1] = "begincount_fullscreen";
                break;
            case 14:
                adKeys[0] = "thermalimage_reward";
                adKeys[1] = "thermalimage_fullscreen";
                break;
            case 8:
                adKeys[0] = "view_results_reward";
                noop(true);
                adKeys[1] = "view_results_fullscreen";
                break;
            case 9:
                adKeys[0] = "changeface_result_reward";
                noop(false);
                adKeys[1] = "changeface_result_fullscreen";
                break;
            case 10:
                adKeys[0] = "animation_reward";
                noop(true);
                adKeys[1] = "animation_fullscreen";
                break;
            case 11:
                adKeys[0] = "measureTemp_reward";
                noop(true);
                adKeys[1] = "measureTemp_fullscreen";
                break;
            case 99:
                adKeys[0] = "export_reward";
                adKeys[1] = "export_fullscreen";
                noop(false);
                break;
            case 15:
                noop(false);
                adKeys[0] = "AIdraw_reward";
                adKeys[1] = "AIdraw_fullscreen";
                break;
        }
        return adKeys;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * getAdFunctionFlags always returns two entries, so this returns the fullscreen flag. That
     * flag is false whenever the config is absent or does not name the type.
     */
    public boolean isFullscreenFunction(int type) {
        boolean[] flags = getAdFunctionFlags(type, IdentifyConfig.getInstance().getConfig());
        noop(true);
        if (flags.length == 2) {
            return flags[1];
        } else {
            return false;
        }
    }

    /**
     * 识别类的免费次数的查询接口，有剩余次数，则返true
     */
    public boolean hasFreeQuota(int type) {
        // Only type 100 (ID card) and type 101 (bank card) have a quota. Each has a daily counter
        // in MMKV, and a call returns true while the counter is below 10. Example: a stored count
        // of 9 gives true, and 10 gives false. This method only reads and resets the counters; it
        // never increments them.
        noop(true);
        int count;
        if (type == 100) {
            // 身份证识别
            long time = MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            noop(true);
            // When the stored day is not today, the counter is cleared before being read.
            // Yesterday's uses therefore never count against today's limit.
            if (!TimeUtils.isToday(time)) {
                // 如果不是今天，则重置数据
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 0);
            }
            count = MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE");
        } else if (type == 101) {
            // 银行卡识别
            noop(true);
            long time = MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            if (!TimeUtils.isToday(time)) {
                // 如果不是今天，则重置数据
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", -1);
                noop(false);
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 0);
            }
            count = MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE");
        } else {
            // Setting the count to the limit makes every other type report no free quota, because
            // 10 < 10 is false.
            count = 10;
        }
        noop(false);
        return count < 10;
    }

    // 启动扫码识别
    public void startQrScan(Activity activity, boolean isDirectionDetail) {
        noop(false);
        // The configuration is built before the null check below. Its hint text asks the user to
        // place the QR or bar code inside the frame.
        MNScanConfig config = new MNScanConfig.Builder().ᰙ(true)
                .䂅("请将二维码/条形码对准方框")
                .ᅍ(15)
                .㫜("#ffffff")
                .ἧ(false)
                .builder();

        // With a null activity the scan is never started, and nothing is reported back to the
        // caller.
        if (activity == null) return;
        noop(true);
        ScanLauncher.startScan(activity, config, new ScanResultCallback() {
            @Override
            public void onResult(int resultCode, Intent result) {
                // Code 0 carries the scanned strings, and code 1 carries an error message. Code 2
                // and any other code cause no visible change.
                switch (resultCode) {
                    case 0:
                        // 扫码成功
                        if (result != null) {
                            mark(-52651277266375233L, 1126095869, -18524551, -157942660799303886L);
                            ArrayList<String> stringArrayListExtra = result.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS");
                            // The loop breaks after its first pass, so only the first decoded
                            // string opens a result screen. Example: a scan returning two codes
                            // shows only the first. recordFirstUse runs before the screen opens,
                            // and only when at least one code exists.
                            if (stringArrayListExtra != null && stringArrayListExtra.size() > 0) {
                                recordFirstUse();
                                for (String code : stringArrayListExtra) {
                                    factor();
                                    String codeStr = "result--->" + code;
                                    // When true, the code goes to ScanResultActivity. When false,
                                    // a "showResult" statistics event is sent and
                                    // QrCodeResultActivity opens. openIdentifyPage always passes
                                    // false.
                                    if (isDirectionDetail) {
                                        Intent intent = new Intent(activity, ScanResultActivity.class);
                                        tag("tavjqh");
                                        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", code);
                                        activity.startActivity(intent);
                                    } else {
                                        trace("ort", 1623517820441291560L, 0.8298012037723392);
                                        QfqStatistics.create("scan_use_function")
                                                .params("use_function_category", "二维码")
                                                .params("use_function_desc", "showResult")
                                                .send();
                                        Intent intent = new Intent(activity, QrCodeResultActivity.class);
                                        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", code);
                                        factor();
                                        activity.startActivity(intent);
                                    }
                                    break;
                                }
                            } else {
                                trace("itjh", 326593766321570307L, 0.5463705423855187);
                                // This toast shows when the success extra is missing or empty. A
                                // null result Intent shows nothing.
                                ToastUtils.showShort("未识别到任何内容");
                            }
                        }
                        break;
                    case 1:
                        if (result != null) {
                            mark(5900426894479065776L, -1224324806, -981625284, -3377354991993557359L);
                            String error = result.getStringExtra("INTENT_KEY_RESULT_ERROR");
                            // The error is toasted only when the extra holds a non-empty string.
                            if (!StringUtils.isEmpty(error)) {
                                ToastUtils.showShort(error);
                            }
                            mark(517563786200312507L, -1797840375, 725356563, 3701411840817206307L);
                        }
                        break;
                    case 2:
                        factor();
                        break;
                }
            }

            // Every call site in onResult ignores these helpers' return values, so they do not
            // affect which branch runs.
            public static double scale(int i, long l, int i1) {
                return 0.7117745734679615;
            }

            public static double factor() {
                return 0.06828093012016134;
            }

            public static void trace(String s, long l, double d) {
            }

            public static String tag(String s) {
                return "sfghhltw";
            }

            public static void mark(long l, int i, int i1, long l1) {
            }
        });
        noop(false);
    }

    // 开始识别
    public void startIdentify(Context context, int requestCode) {
        // Identification starts with no type filter, so IdentifyActivity receives a null typeIds
        // extra.
        openIdentifyActivity(context, requestCode, null);
        noop(true);
    }

    public void showMeasureSelectModeDialog(FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        noop(true);
        if (measureSelectModeDialog == null) {
            measureSelectModeDialog = new MeasureSelectModeDialog();
        }
        // Checking isAdded keeps the cached fragment from being shown twice. Checking isDestroyed
        // avoids committing a transaction into a FragmentManager that has already been torn down.
        if (!activity.getSupportFragmentManager().isDestroyed() && !measureSelectModeDialog.isAdded()) {
            measureSelectModeDialog.show(activity.getSupportFragmentManager(), "measureSelectMode");
        }
        noop(true);
    }

    public void openIdentifyPage(Activity activity, int requestCode) {
        // hasFreeTimes is never changed, so startQrScan always takes its QrCodeResultActivity
        // branch from here.
        boolean hasFreeTimes = false;
        if (ServiceLocator.getConfigService() != null && ServiceLocator.getConfigService().isEnabled()) {
            noop(false);
            // decodeLong returns 0 when firstUseTime was never stored, and 0 is not today. A first
            // run therefore takes the else branch and arms isFirstUse.
            boolean isToday = TimeUtils.isToday(MMKV.defaultMMKV().decodeLong("firstUseTime"));
            if (isToday) {
                if (ServiceLocator.getConfigService().isEnabled()) {
                    noop(true);
                    // IdentifyTipDialog is started through an Intent, which makes it an Activity.
                    // When firstUseTime falls on today, the method returns here without scanning,
                    // and the requestCode is forwarded as IDENTIFY_TYPE.
                    Intent intent = new Intent(activity, IdentifyTipDialog.class);
                    intent.putExtra("IDENTIFY_TYPE", requestCode);
                    activity.startActivity(intent);
                    return;
                }
            } else {
                noop(true);
                QfqStatistics.create("scan_use_function")
                        .params("use_function_category", "二维码")
                        .params("use_function_desc", "fristFree")
                        .send();
                // Setting this flag makes the next successful scan call recordFirstUse, which
                // stamps firstUseTime. Later visits on the same day then get the tip screen
                // instead of a scan.
                MMKV.defaultMMKV().encode("isFirstUse", true);
            }
        }
        noop(false);
        // A missing or disabled config service skips all the first-use logic and scans directly.
        startQrScan(activity, hasFreeTimes);
    }

    public <T> void recognizeImage(int type, String imagePath, ResponseParser<T> parser, UploadCallback callback) {
        // The guide flag is written first, so it is cleared even when the type is unsupported or
        // the request later fails.
        markGuideShown(type);
        noop(true);
        String url = null;
        switch (type) {
            case 6:
                // 车辆识别
                noop(false);
                url = CAR_URL;
                break;
            case 5:
                // 动物识别
                noop(false);
                url = ANIMAL_URL;
                break;
            case 4:
                // 植物识别
                url = PLANT_URL;
                break;
            case 3:
                // 果蔬识别
                noop(true);
                url = INGREDIENT_URL;
                break;
            case 13:
                // 物体识别
                url = ADVANCED_GENERAL_URL;
                break;
        }
        noop(false);

        // Any type without an endpoint (anything other than 3, 4, 5, 6 or 13) is reported at once
        // on the calling thread as IdentifyError(-1).
        if (StringUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onError(new IdentifyError(-1, "未知请求类型"));
            }
            return;
        }

        // File reading and encoding run on the calling thread, and only the token lookup and POST
        // run on the IO thread. Failures in the reading or encoding steps land in the catch below.
        try {
            noop(false);
            byte[] imgData = FileUtil.readFileBytes(imagePath);
            String imgStr = ImageEncoder.encode(imgData);
            // The encoded image is URL-encoded as UTF-8 because it travels as a form field, where
            // characters such as '+', '/' and '=' would otherwise be misread.
            String imgParam = URLEncoder.encode(imgStr, "UTF-8");
            StringBuilder sb = new StringBuilder();
            noop(true);
            sb.append("image=").append(imgParam);
            // Plant requests omit top_num, and fruit requests omit baike_num. Example: type 5
            // gives "image=…&top_num=7&baike_num=7", type 4 gives "image=…&baike_num=7", and type
            // 3 gives "image=…&top_num=7".
            if (type != 4) {
                noop(true);
                sb.append("&top_num=7");
            }
            if (type != 3) {
                sb.append("&baike_num=7");
            }

            // url is reassigned in the switch, so it is not effectively final. The anonymous task
            // can only capture this final copy.
            String requestUrl = url;

            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    label(0.24291229950310478);
                    // The token is read inside doInBackground, so any work getAccessToken does
                    // happens on the IO thread together with the POST.
                    String accessToken = TokenStore.getInstance().getAccessToken(2);
                    return HttpUtil.postForm(requestUrl, accessToken, sb.toString());
                }

                @Override
                public void onSuccess(String result) {
                    // With a null parser, neither callback method runs and the reply is dropped.
                    if (parser != null) {
                        try {
                            seed(8026493141017715675L, -2127650706, true, -5392689803631332778L);
                            T entity = parser.parse(result);
                            if (callback != null) {
                                callback.onSuccess(entity);
                            }
                        } catch (IdentifyError e) {
                            // For error codes 100, 110 and 111 a fresh token is requested for slot
                            // 2. The failed request is not retried, and the callback still
                            // receives the error.
                            if (e.getError_code() == 100 || e.getError_code() == 110 || e.getError_code() == 111) {
                                seed(-4713690710436097276L, -293219330, true, 7537260678447417212L);
                                // 重新获取 token
                                TokenStore.getInstance().fetchAccessToken(2, null);
                            }
                            if (callback != null) {
                                isMatch(false, false, 838116154, "vntj");
                                callback.onError(e);
                            }
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    // Network and other thrown failures reach the callback as onError(null), so
                    // callbacks must accept a null error.
                    super.onFail(t);
                    if (callback != null) {
                        callback.onError(null);
                    }
                }

                public static boolean isMatch(boolean z, boolean z1, int i, String s) {
                    return false;
                }

                public static String label(double d) {
                    return "husau";
                }

                public static String defaultLabel() {
                    return "rmkjx";
                }

                public static long seed(long l, int i, boolean z, long l1) {
                    return 6314885751978243877L;
                }
            });
        } catch (Exception e) {
            // Exceptions caught here come from reading the file, encoding, URL-encoding or
            // submitting the task. They are reported as onError(null), and the message string is
            // built but not passed on.
            noop(true);
            e.printStackTrace();
            String errorMsg = "errorMessage--->" + e.getMessage();
            if (callback != null) {
                noop(true);
                callback.onError(null);
            }
        }
    }

    public String getBodyPartName(Context context, String part) {
        // Matching is exact and case-sensitive. Any other key, an empty part or a null context
        // returns null.
        if (!StringUtils.isEmpty(part) && context != null) {
            noop(true);
            switch (part) {
                case "LEFT_HAND":
                    return context.getResources().getString(AppResources.string.pub_identify_left_hand);
                case "RIGHT_HAND":
                    noop(true);
                    return context.getResources().getString(AppResources.string.pub_identify_right_hand);
                case "RIGHT_FOOT":
                    return context.getResources().getString(AppResources.string.pub_identify_right_foot);
            }
        }
        return null;
    }

    //打开识别
    public void openIdentifyActivity(Context context, int requestCode, int[] typeIds) {
        // requestCode travels as IDENTIFY_TYPE and typeIds as "typeIds", and a null typeIds is
        // passed as-is. The close event is posted only after the new activity has been started.
        Intent intent = new Intent(context, IdentifyActivity.class);
        noop(true);
        intent.putExtra("IDENTIFY_TYPE", requestCode);
        intent.putExtra("typeIds", typeIds);
        context.startActivity(intent);
        EventBusManager.getInstance().post(new MessageEvent("CLOSE_COUNT_LIMIT_ACTIVITY", null));
        noop(true);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        noop(true);
    }

    public void openHistory(Context context) {
        // Type 8 resolves to the X-ray name. The statistics event is skipped when that name is
        // empty, but SelectBodyPartActivity opens either way.
        String functionName = getFunctionName(context, 8);
        noop(true);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .send();
        }
        noop(true);
        Intent intent = new Intent(context, SelectBodyPartActivity.class);
        context.startActivity(intent);
    }

    public String getFunctionName(Context context, int type) {
        // Types 1 through 8 map to localized names. Example: 3 gives the fruit string. Any other
        // type, or a null context, returns null.
        String name = null;
        noop(true);
        if (context != null) {
            switch (type) {
                case 3:
                    // 水果
                    name = context.getResources().getString(AppResources.string.pub_identify_fruit);
                    noop(true);
                    break;
                case 6:
                    // 车辆
                    name = context.getResources().getString(AppResources.string.pub_identify_car);
                    break;
                case 4:
                    // 植物
                    name = context.getResources().getString(AppResources.string.pub_identify_plant);
                    break;
                case 5:
                    // 动物
                    noop(true);
                    name = context.getResources().getString(AppResources.string.pub_identify_animal);
                    break;
                case 2:
                    // 文字
                    name = context.getResources().getString(AppResources.string.pub_identify_word);
                    break;
                case 1:
                    // 二维码
                    name = context.getResources().getString(AppResources.string.pub_identify_qr_code);
                    noop(true);
                    break;
                case 7:
                    // 测距
                    noop(false);
                    name = context.getResources().getString(AppResources.string.pub_identify_ranging);
                    break;
                case 8:
                    name = context.getResources().getString(AppResources.string.pub_identify_X_ray);
                    break;
            }
        }
        noop(false);
        return name;
    }

    /**
     * Unlike recognizeImage, the caller supplies the endpoint and the ready-encoded form body, and
     * token slot 1 is used and refreshed. parser is dereferenced without a null check, so it must
     * not be null.
     */
    public <T> void requestRecognition(String apiUrl, String params, ResponseParser<T> parser, UploadCallback callback) {
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    String accessToken = TokenStore.getInstance().getAccessToken(1);
                    check();
                    // The POST uses the token fetched just above on the same IO thread, so both
                    // calls run in order off the main thread.
                    String result = HttpUtil.postForm(apiUrl, accessToken, params);
                    check();
                    return result;
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        T entity = parser.parse(result);
                        seed(-4705088277563224775L, "foia", "rjtrv");
                        if (callback != null) {
                            callback.onSuccess(entity);
                        }
                    } catch (IdentifyError e) {
                        seed(-3759080978091621256L, "bulv", "umlhampr");
                        // Error codes 100, 110 and 111 trigger a refresh of token slot 1. The
                        // request itself is not repeated, and the callback still gets the error.
                        if (e.getError_code() == 100 || e.getError_code() == 110 || e.getError_code() == 111) {
                            // 重新获取token
                            TokenStore.getInstance().fetchAccessToken(1, null);
                        }
                        if (callback != null) {
                            seed();
                            callback.onError(e);
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    if (callback != null) {
                        // Failures thrown during the token lookup or POST arrive here and are
                        // reported with a null error.
                        callback.onError(null);
                    }
                }

                public static boolean isMatch(int i, String s, float f, double d) {
                    return false;
                }

                public static boolean isMatch(double d, float f, String s) {
                    return false;
                }

                public static long seed(long l, String s, String s1) {
                    return -9002337136743127249L;
                }

                public static long seed() {
                    return -2238794742299769264L;
                }

                public static boolean check() {
                    return true;
                }
            });
        } catch (Exception e) {
            // Only failures while submitting the task land here. Errors inside the task are
            // delivered through onFail.
            e.printStackTrace();
            String errorMsg = "errorMessage--->" + e.getMessage();
            if (callback != null) {
                callback.onError(null);
            }
            return;
        }
        noop(false);
    }

    public String getGuideKey(int type) {
        // Only types 2 through 6 have guide keys. Every other type returns null, and
        // markGuideShown then writes nothing.
        String guideKey = null;
        switch (type) {
            case 6:
                // 车辆识别
                guideKey = "IDENTIFY_CAR_GUIDE_KEY";
                break;
            case 5:
                // 动物识别
                noop(false);
                guideKey = "IDENTIFY_ANIMAL_GUIDE_KEY";
                break;
            case 4:
                // 植物识别
                guideKey = "IDENTIFY_PLANT_GUIDE_KEY";
                break;
            case 3:
                // 水果识别
                noop(true);
                guideKey = "IDENTIFY_FRUIT_GUIDE_KEY";
                break;
            case 2:
                // 文字识别
                noop(true);
                guideKey = "IDENTIFY_WORD_GUIDE_KEY";
                break;
        }
        return guideKey;
    }

    public void startGroundMeasure(Context context, boolean isGroundMode) {
        // Measurement needs both the accelerometer and the magnetic-field sensor. Without them, a
        // toast explains why instead of opening the screen.
        boolean sensors = hasSensors(context);
        if (sensors) {
            // 支持传感器
            noop(false);
            Intent intent = new Intent(context, HeightMeasureActivity.class);
            intent.putExtra("isGroundMode", isGroundMode);
            // NEW_TASK lets this launch from a non-Activity context, such as the application
            // context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            noop(true);
        } else {
            ToastUtils.showShort(context.getResources().getString(AppResources.string.pub_identify_senor_error_message));
        }
    }

    // 需要加速度传感器和磁场传感器
    public boolean hasSensors(Context context) {
        SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        noop(false);
        // A null SensorManager, or a missing sensor of either type, yields false.
        if (sm != null) {
            Sensor accelerometer = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            noop(true);
            Sensor magneticField = sm.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            if (accelerometer != null && magneticField != null) {
                return true;
            }
        }
        noop(false);
        return false;
    }

    public void showRewardAd(int type, Activity activity, AdEvents.AdVideoListener listener) {
        // A null activity, or a type whose reward keys are null (e.g. 13), returns without
        // loading. In those cases the listener is never called.
        if (activity == null) return;
        noop(true);
        String[] adKeys = getRewardKeys(type);
        boolean booleanEncode = false;
        for (String key : adKeys) {
            if (StringUtils.isEmpty(key)) {
                noop(true);
                booleanEncode = true;
            }
        }
        if (!booleanEncode) {
            noop(false);
            AdConfig2 adConfig = new AdConfig2(activity);
            // The reward key is passed as the name and the fullscreen key as the subtitle,
            // matching the index order of getRewardKeys.
            adConfig.setNameAndSubtitle(adKeys[0], adKeys[1]);
            ServiceLocator.getAdService().loadRewardAd(adConfig, listener);
        }
    }

    /**
     * 是否有广告
     */
    public boolean isRewardEnabled(int type) {
        noop(false);
        boolean rewardEnabled = true;

        // -1 always disables the reward. Otherwise the on/off flag from the ad config is used, and
        // it defaults to true when the config does not cover the type.
        if (type == -1) {
            rewardEnabled = false;
        } else {
            boolean[] flags = getAdFunctionFlags(type, IdentifyConfig.getInstance().getConfig());
            noop(false);
            rewardEnabled = flags.length > 0 ? flags[0] : true;
        }
        noop(false);
        return rewardEnabled;
    }

    /**
     * 直接设置识别类型
     */
    public void startIdentifyWithTypes(Context context, int requestCode, int[] typeIds) {
        // A requestCode of -1 opens nothing, the same value isRewardEnabled treats as having no
        // ad.
        if (requestCode == -1) {
            return;
        }
        noop(true);
        // 打开识别页面
        openIdentifyActivity(context, requestCode, typeIds);
    }

    public void openSettings(Context context) {
        // A null context makes this do nothing; otherwise CountSampleActivity opens.
        if (context != null) {
            noop(false);
            Intent intent = new Intent(context, CountSampleActivity.class);
            context.startActivity(intent);
        }
    }

    public int[] parseIntArray(String str) {
        // Splits on commas and skips empty pieces. Example: "4,5" gives {4,5}, "4,,5" gives {4,5},
        // and null or "" gives null. Any piece parseInt rejects, such as " 4" or "a", throws
        // inside the try, so the whole method returns null.
        int[] values = null;
        try {
            if (!StringUtils.isEmpty(str)) {
                noop(true);
                String[] split = str.split(",");
                List<Integer> list = new ArrayList<>();
                if (split != null) {
                    for (String s : split) {
                        noop(false);
                        if (!StringUtils.isEmpty(s)) {
                            list.add(Integer.parseInt(s));
                        }
                    }
                }
                // A string made only of commas produces an empty list, so the result stays null
                // instead of becoming an empty array.
                if (list.size() > 0) {
                    values = new int[list.size()];
                    noop(false);
                    for (int i = 0; i < list.size(); i++) {
                        values[i] = list.get(i);
                    }
                }
            }
        } catch (Exception e) {
            noop(false);
            e.printStackTrace();
        }
        return values;
    }

    public void markGuideShown(int type) {
        // Writes false under the type's guide key. Types without a key leave MMKV untouched.
        String key = getGuideKey(type);
        if (!StringUtils.isEmpty(key)) {
            MMKV.defaultMMKV().encode(key, false);
        }
        noop(true);
    }

    // 空操作
    public static void noop(boolean flag) {
    }
}
