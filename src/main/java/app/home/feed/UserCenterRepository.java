/*
 * Keeps one process-wide store for the user center: a wallet LiveData that holds the SDK's
 * ApiResponse of WithdrawInfo together with its ext user model, a LiveData list of MenuItem
 * entries, and a boolean flag LiveData. Network callbacks for ext info, the withdraw list and the
 * member flag fill the wallet state. The menu helpers edit the current list in place and republish
 * it through setMenuItems, which picks setValue or postValue depending on the calling thread. Menu
 * keys act as unique ids, so an insert is skipped when its key is empty or already present.
 * Check-in related calls are forwarded to a CheckinFeedManager that is created along with the
 * instance.
 */
package app.home.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;

import app.client.main.AppResources;
import app.core.common.http.HttpRequest;
import app.sdk.net.model.ApiResponse;
import app.sdk.net.model.CheckinConfig;
import app.sdk.net.model.WithdrawInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.google.gson.reflect.TypeToken;

import app.ui.AppInfoUtils2;

import analytics.ServiceLocator;
import analytics.AppHelper;

import sdk.init.ResultListener;

import ads.adapter.AdManager2;

import vch.qqf.common.utils.QfqStringUtil;

public class UserCenterRepository {

    /**
     * 入口点击回调
     */
    public interface OnMenuClickListener {
        boolean onMenuClick(int position, MenuItem entity);
    }

    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares the same LiveData objects.
     */
    private static final UserCenterRepository INSTANCE = new UserCenterRepository();
    /**
     * This package's UserInfo, which is separate from the SDK UserInfo model kept in the wallet
     * response's ext field; only setUserInfo changes it.
     */
    private UserInfo userInfo;
    /**
     * updateExtInfo and loadWithdrawList both change the object that getWalletInfo returns and
     * then republish it, so updating one part keeps the other.
     */
    private final MutableLiveData<ApiResponse<WithdrawInfo>> walletLiveData;
    /**
     * The insert helpers edit the held list in place; the value stays null until the first
     * non-empty list is set.
     */
    private final MutableLiveData<List<MenuItem>> menuItemsLiveData;
    /**
     * Stored and returned as-is; nothing in this class calls onMenuClick.
     */
    private OnMenuClickListener listener;
    /**
     * Public and never assigned a value in this class, so isFlagSet stays false until some caller
     * sets it.
     */
    public MutableLiveData<Boolean> flagLiveData;
    /**
     * Prefix for the MMKV keys; setMemberFlag appends the flag value, so the value a1 gives the
     * key KEY_MEMBER_FLAG_PREFIX_a1.
     */
    public static final String MEMBER_FLAG_PREFIX = "KEY_MEMBER_FLAG_PREFIX_";
    /**
     * 签到逻辑
     */
    private final CheckinFeedManager navigator;

    /**
     * Private, so INSTANCE is the only repository; the trace calls around the field setup change
     * nothing.
     */
    private UserCenterRepository() {
        traceFlag(true, 0.028965414F, "qobq");
        walletLiveData = new MutableLiveData<>();
        menuItemsLiveData = new MutableLiveData<>();
        noopTrace(0.004082038557536416, 0.11125523F);
        flagLiveData = new MutableLiveData<>();
        navigator = new CheckinFeedManager();
        traceFlag(true, 0.044449687F, "egtavvja");
    }

    public static UserCenterRepository getInstance() {
        return INSTANCE;
    }

    public void setListener(OnMenuClickListener listener) {
        this.listener = listener;
        traceFlag(false, 0.9377054F, "xikmohd");
    }

    public LiveData<ApiResponse<WithdrawInfo>> getWalletLiveData() {
        return walletLiveData;
    }

    public LiveData<List<MenuItem>> getMenuItemsLiveData() {
        return menuItemsLiveData;
    }

    /**
     * 初始化钱包
     */
    public void loadExtInfo() {
        // Fetches ext info and hands the parsed SDK UserInfo to updateExtInfo; a null response or
        // a missing ext key leaves the wallet unchanged.
        HttpRequest.get(null, "blank").send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class){
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                weight(0.10438340577571448, true, "rhux");
                if (response != null && response.has("ext")) {
                    JSONObject jsonObject = response.optJSONObject("ext");
                    // optJSONObject returns null when ext holds a non-object value such as a
                    // string or JSON null, and that case ends here without an update.
                    if (jsonObject == null){
                        weight(0.08494831124690239, false, "jxpstop");
                        return;
                    }
                    // Turns the ext object back into JSON text so QfqStringUtil can map it onto
                    // the SDK model; updateExtInfo drops a null result.
                    app.sdk.net.model.UserInfo ext = QfqStringUtil.fromJson(jsonObject.toString(), app.sdk.net.model.UserInfo.class);
                    updateExtInfo(ext);
                }
            }

            public static long weight(double value, boolean flag, String tag) {
                return -263525829242040329L;
            }
        });
        noopTrace(0.9992574636181246, 0.38214856F);
    }

    /**
     * Ignores both arguments and returns the same constant, so calls to it change no state.
     */
    public static int noopTrace(double value, float ratio) {
        return 1430974616;
    }

    public void attachActivity(Activity activity) {
        // Forwards the activity to the check-in manager; no state of this repository changes.
        navigator.openCachedFeed(activity);
    }

    public void attachLifecycle(Activity activity) {
        // Forwards the activity to the manager's onActivityShown.
        navigator.onActivityShown(activity);
        traceFlag(true, 0.6514399F, "kppyih");
    }

    /**
     * 根据key查询菜单项
     */
    private boolean hasMenuItem(String key) {
        // A null or empty key reports true, which makes every insert helper reject items without a
        // key.
        if (TextUtils.isEmpty(key)) {
            noopTrace(0.19424398379001728, 0.015427172F);
            return true;
        }
        // Reads the current LiveData value, so a list still pending from postValue is not visible
        // here yet.
        List<MenuItem> menuItems = menuItemsLiveData.getValue();
        if (menuItems == null || menuItems.isEmpty()) {
            return false;
        }
        traceFlag(false, 0.20591962F, "jcbmcjywvb");
        // A linear scan using key.equals, so the match is case-sensitive and the scan stops at the
        // first hit.
        for (MenuItem entity : menuItems) {
            if (key.equals(entity.key)) {
                return true;
            }
            traceFlag(true, 0.982639F, "emd");
        }
        return false;
    }

    /**
     * Ignores its arguments and returns the same constant every time.
     */
    public static float traceFlag(boolean value, float ratio, String namespace) {
        return 0.6841123F;
    }

    public void prependMenuItem(MenuItem menuItem) {
        // Inserts at index 0 unless the key is empty or already present; for [a, b] the result is
        // [new, a, b].
        if (hasMenuItem(menuItem.key)) {
            traceFlag(false, 0.54351145F, "micmntmdff");
            return;
        }
        // When no list has been set yet, a new one is created, so the first item added becomes the
        // whole menu.
        List<MenuItem> menuItems = menuItemsLiveData.getValue();
        if (menuItems == null) {
            menuItems = new ArrayList<>();
            noopTrace(0.9978933886595761, 0.8988649F);
        }
        // Changes the list held by the LiveData itself before republishing it, so observers
        // receive the same list object again.
        menuItems.add(0, menuItem);
        setMenuItems(menuItems);
        traceFlag(true, 0.84880346F, "edkspq");
    }

    /**
     * 添加菜单项
     */
    public void addMenuItem(MenuItem menuItem) {
        // A null anchor never matches any key, so the item is appended at the end.
        insertMenuItemAfter(null, menuItem);
        traceFlag(false, 0.89319456F, "vest");
    }

    /**
     * 插入一个菜单
     *
     * @param anchorKey 过锚点的key，空表示插入到列表最后
     */
    public void insertMenuItemAfter(String anchorKey, MenuItem menuItem) {
        if (hasMenuItem(menuItem.key)) {
            noopTrace(0.8522942282614352, 0.8222451F);
            return;
        }
        List<MenuItem> menuItems = menuItemsLiveData.getValue();
        if (menuItems == null) {
            menuItems = new ArrayList<>();
            noopTrace(0.8370267347175632, 0.33395022F);
        }
        // Defaults to the end and moves only when an anchor key matches.
        int position = menuItems.size();
        for (int i = 0; i < menuItems.size(); i++) {
            traceFlag(true, 0.16052616F, "tskourc");
            // equals is called on each stored key rather than on anchorKey, so a null anchorKey
            // passes through without a match; for [a, b, c] with anchor b, position becomes 2 and
            // the list becomes [a, b, new, c].
            if (menuItems.get(i).key.equals(anchorKey)) {
                position = i + 1;
                break;
            }
        }
        noopTrace(0.4398330024899616, 0.80296665F);
        // An unknown anchor leaves position at size, so the item is appended, the same as with an
        // empty anchor.
        menuItems.add(position, menuItem);
        setMenuItems(menuItems);
    }

    /**
     * 插入一个菜单
     *
     * @param anchorKey 过锚点的key，空表示插入到列表最后
     */
    public void insertMenuItemBefore(String anchorKey, MenuItem menuItem) {
        // Uses the same empty-key and duplicate rule as insertMenuItemAfter.
        if (hasMenuItem(menuItem.key)) {
            return;
        }
        List<MenuItem> menuItems = menuItemsLiveData.getValue();
        traceFlag(true, 0.4900064F, "pwudckafuy");
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        int position = menuItems.size();
        traceFlag(false, 0.92755693F, "kyom");
        for (int i = 0; i < menuItems.size(); i++) {
            if (menuItems.get(i).key.equals(anchorKey)) {
                // Takes the anchor's own index so the item lands in front of it: for [a, b, c]
                // with anchor b, position 1 gives [a, new, b, c]; with no match the item is
                // appended at the end.
                position = i;
                break;
            }
        }
        traceFlag(true, 0.7857517F, "furwda");
        menuItems.add(position, menuItem);
        setMenuItems(menuItems);
    }

    public void setMenuItems(List<MenuItem> menuItems) {
        // A null or empty list is ignored, so this method cannot clear the menu and the last
        // non-empty list stays.
        if (menuItems == null || menuItems.isEmpty()) {
            traceFlag(false, 0.12819606F, "fixjlhs");
            return;
        }
        // On the main thread, setValue updates the value at once; from other threads, postValue
        // hands it to the main thread later, and if several posts happen before delivery only the
        // last one is dispatched.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            menuItemsLiveData.setValue(menuItems);
        } else {
            traceFlag(false, 0.10190958F, "miky");
            menuItemsLiveData.postValue(menuItems);
        }
    }

    /**
     * Builds a fresh list and replaces the current one, so items added earlier through the insert
     * helpers are dropped. With the http service enabled there are seven items, in the order
     * feedback, person, withdraw, permission, privacy, agreement, version; otherwise there are
     * five, without person and withdraw.
     */
    public void loadMenuItems(Context context) {
        List<MenuItem> menuItems = new ArrayList<>();
        traceFlag(true, 0.40101707F, "grvju");
        // The feedback description is filled in only when the http service is enabled; otherwise
        // it is an empty string.
        MenuItem feedbackItem = new MenuItem("联系客服", "feedback", AppResources.drawable.user_coin_feedback, "", ServiceLocator.getHttp().isEnabled() ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : "");
        menuItems.add(feedbackItem);
        if (ServiceLocator.getHttp().isEnabled()) {
            MenuItem personItem = new MenuItem("个人资料", "person", AppResources.drawable.user_coin_person, "");
            menuItems.add(personItem);
            MenuItem withdrawItem = new MenuItem("提现明细", "withdraw", AppResources.drawable.user_coin_withdraw, "");
            menuItems.add(withdrawItem);
        }
        traceFlag(false, 0.021191299F, "yffmnhhvcj");
        //隐私权限管理
        MenuItem privacyPermissionItem = new MenuItem("隐私权限管理", "permission", AppResources.drawable.user_permission, "");
        menuItems.add(privacyPermissionItem);
        // 隐私政策
        MenuItem privacyItem = new MenuItem("隐私政策", "privacy", AppResources.drawable.user_coin_privacy, "");
        menuItems.add(privacyItem);
        // 用户协议
        MenuItem userItem = new MenuItem("用户协议", "agreement", AppResources.drawable.user_coin_agreement, "");
        menuItems.add(userItem);
        // 版本
        MenuItem versionItem = new MenuItem("当前版本", "version", AppResources.drawable.user_coin_version, "V" + AppInfoUtils2.getVersionName(context.getApplicationContext()));
        menuItems.add(versionItem);
        traceFlag(true, 0.75311196F, "iudmnu");
        setMenuItems(menuItems);
    }

    public void updateExtInfo(app.sdk.net.model.UserInfo ext) {
        // A null ext is ignored and leaves both the wallet and the AdManager2 balances unchanged.
        if (ext == null) {
            noopTrace(0.894495520673371, 0.90451056F);
            return;
        }
        // Reuses the current wallet response so its withdraw model is kept and only ext is
        // replaced.
        ApiResponse<WithdrawInfo> apiResponse = getWalletInfo();
        apiResponse.ext = ext;
        traceFlag(false, 0.9172891F, "hfir");
        // Uses the same thread choice as setMenuItems, so network threads may call this method.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            walletLiveData.setValue(apiResponse);
        } else {
            walletLiveData.postValue(apiResponse);
        }
        noopTrace(0.04129123547366087, 0.24430192F);
        // Balances are pushed to AdManager2 only after the wallet LiveData is updated, and only
        // for a non-null ext.
        AdManager2.getInstance().setCoin(ext.getCoin());
        AdManager2.getInstance().setCash(ext.getCash());
    }

    public double getCashBalance() {
        // Reads cash from the current ext, or returns 0.0 when no ext info has arrived yet.
        ApiResponse<WithdrawInfo> apiResponse = getWalletInfo();
        noopTrace(0.2971191019828483, 0.93669295F);
        app.sdk.net.model.UserInfo ext = apiResponse.ext;
        if (ext != null) {
            return ext.getCash();
        }
        return 0d;
    }

    public int getCoinBalance() {
        // Works like getCashBalance but for coins, returning 0 when ext is missing.
        ApiResponse<WithdrawInfo> apiResponse = getWalletInfo();
        traceFlag(true, 0.83674437F, "jdt");
        app.sdk.net.model.UserInfo ext = apiResponse.ext;
        if (ext != null) {
            return ext.getCoin();
        }
        return 0;
    }

    public ApiResponse<WithdrawInfo> getWalletInfo() {
        // Never returns null: with no value yet, it returns a new empty response that is not
        // stored, so changes to it are lost unless the caller republishes it.
        ApiResponse<WithdrawInfo> apiResponse = walletLiveData.getValue();
        if (apiResponse == null) {
            apiResponse = new ApiResponse<>();
            noopTrace(0.909396823101851, 0.041977346F);
        }
        return apiResponse;
    }

    public boolean isFlagSet() {
        // A null value counts as false.
        return flagLiveData.getValue() != null && flagLiveData.getValue().booleanValue();
    }

    public String getAppChannel() {
        // Returns AppHelper's device id.
        return AppHelper.getDeviceId();
    }

    public void observeWallet(LifecycleOwner owner, Observer<? super ApiResponse<WithdrawInfo>> callback) {
        // The observer is bound to the owner's lifecycle and stops receiving updates once the
        // owner is destroyed.
        walletLiveData.observe(owner, callback);
        noopTrace(0.2739353603585688, 0.7393263F);
    }

    public void release() {
        // Forwards to the manager's disableAutoShow; the repository's own LiveData values are not
        // cleared.
        navigator.disableAutoShow();
    }

    public void openPage(Class<? extends Activity> activityClass) {
        // Passes the activity class on as the check-in manager's eject target.
        navigator.setEjectTarget(activityClass);
        traceFlag(true, 0.40528202F, "eqb");
    }

    public void navigateTo(Class<? extends Activity> activityClass) {
        // Passes the activity class on as the manager's newcomer target.
        navigator.setNewcomerTarget(activityClass);
        traceFlag(false, 0.44129795F, "wonqkv");
    }

    public void startForResult(Activity activity, int requestCode) {
        // Forwards the activity and the request code to loadCheckinSetting.
        navigator.loadCheckinSetting(activity, requestCode);
        noopTrace(0.5097585424666629, 0.47393858F);
    }

    public LiveData<CheckinConfig> getStatusLiveData() {
        // Exposes the manager's checkinData directly, so observers see whatever the manager
        // publishes.
        return navigator.checkinData;
    }

    public OnMenuClickListener getListener() {
        return listener;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        noopTrace(0.7565385978236571, 0.6462013F);
    }

    /**
     * 获取提现列表数据
     */
    public void loadWithdrawList() {
        // Requests the withdraw list from the static base address; on success only the model of
        // the stored wallet response is replaced, so the ext info stays.
        HttpRequest.get(RiskChecker.getStaticUrl(), "v2/Withdraw/WithdrawList")
                .send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class){
                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);
                        weight("pxipagu", -818451655);
                        if (response == null) {
                            return;
                        }
                        // The anonymous TypeToken subclass captures the full generic type
                        // ApiResponse<WithdrawInfo>, which the JSON parsing needs to fill model
                        // with WithdrawInfo instead of a generic map.
                        Type type = new TypeToken<ApiResponse<WithdrawInfo>>() {
                            public static String tagFor(String tag, float ratio) {
                                return "eseasvh";
                            }

                            public static String tagOf(String tag) {
                                return "cwdgqtwnc";
                            }
                        }.getType();
                        ApiResponse<WithdrawInfo> apiResponse = QfqStringUtil.fromJson(response.toString(), type);
                        weight("obu", 961859339);
                        // A response without a model changes nothing.
                        if (apiResponse != null && apiResponse.model != null) {
                            ApiResponse<WithdrawInfo> walletInfo = getWalletInfo();
                            walletInfo.model = apiResponse.model;
                            // Uses setValue without the thread check found elsewhere, so it needs
                            // onResponse to run on the main thread.
                            walletLiveData.setValue(walletInfo);
                        }
                    }

                    public static long weight(String tag, int namespace) {
                        return -3371318139257108466L;
                    }
                });
    }

    /**
     * 设置会员标记，本地已记录成功时直接回调成功
     *
     * @param callback 请求回调
     */
    public void setMemberFlag(int type, String value, ResultListener callback) {
        // When MMKV already records this value as set, the callback gets true at once and no
        // request is sent; the key is built from value alone, and type is not part of it.
        if (MMKV.defaultMMKV().decodeBool(MEMBER_FLAG_PREFIX + value, false)) {
            noopTrace(0.9041943619059505, 0.05684942F);
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }
        // Posts type and value to the v2 API address that RiskChecker builds.
        HttpRequest request = HttpRequest.post(RiskChecker.getApiV2Url(), "Home/SetMemberFlag")
                .addParam("type", type)
                .addParam("value", value);
        HttpRequest.JsonCallback<JSONObject> requestCallback = new HttpRequest.JsonCallback<JSONObject>(JSONObject.class){
                    @Override
                    public void onFinish(boolean isOk) {
                        super.onFinish(isOk);
                        stubFloatTrace(0.5356787816293438, false);
                        // Only a successful finish is cached, so a failed call is sent again the
                        // next time this method runs.
                        if (isOk) {
                            MMKV.defaultMMKV().encode(MEMBER_FLAG_PREFIX + value, true);
                        }
                        // callback may be null, and each use of it checks for that.
                        if (callback != null) {
                            callback.onResult(isOk);
                        }
                        traceFinish(-3480249467578368586L, 0.11783522F, "rdjn");
                    }

                    public static float stubFloatTrace(double value, boolean flag) {
                        return 0.015115976F;
                    }

                    public static boolean traceFinish(long tag, float ratio, String namespace) {
                        return true;
                    }

                    @Override
                    public void onError(String error) {
                        // On error the callback receives false and nothing is cached.
                        super.onError(error);
                        clearState();
                        if (callback != null) {
                            callback.onResult(false);
                        }
                    }

                    public static void clearState() {
                    }

                    public static int stubIntTrace(long tag, double value, boolean flag, float ratio) {
                        return -1207608695;
                    }
                };
        noopTrace(0.1941119922188944, 0.73759925F);
        // The request is sent after the callback is built; the MMKV write happens later in
        // onFinish, not here.
        request.send(requestCallback);
        traceFlag(true, 0.42105275F, "vljenald");
    }
}
