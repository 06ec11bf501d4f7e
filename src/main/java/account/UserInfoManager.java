/*
 * Keeps the current user's state and answers UserService queries from two sources. One is a
 * LiveData of UserInfoModel, fed by updateUserInfo and watched through observeUser. The other is
 * the UserCenterRepository singleton, which supplies the login flag, coins, cash balance and
 * profile data. getUserInfo copies repository profile fields into one shared UserInfoState under a
 * lock and returns that same object each time. reportUserLabel fetches a function config and posts
 * the labels to the server when the config's label anchor matches.
 */
package account;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.core.common.http.HttpRequest;

import org.json.JSONObject;

import sdk.services.ServiceLocator;
import sdk.services.UserNames;
import sdk.services.UserService;

import userdata.UserInfoModel;
import userdata.UserInfoState;

import app.home.feed.UserCenterRepository;
import app.home.feed.UserInfo;

public class UserInfoManager implements UserService {

    /**
     * Latest model published by updateUserInfo. getLoginStatus, getBalance and getCachedUser read
     * it. It is null until the first update.
     */
    private final MutableLiveData<UserInfoModel>
            userInfoLiveData = new MutableLiveData<>();

    /**
     * Last repository UserInfo copied into userInfo; getUserInfo uses it to skip the copy when
     * nothing changed.
     */
    private UserInfo cachedUser;

    /**
     * Single instance that getUserInfo mutates in place and returns. It is also the lock for that
     * copy, so reassigning it would break the locking.
     */
    private UserInfoState userInfo = new UserInfoState();

    @Override
    public void updateUserInfo(UserInfoModel userInfo) {
        if (userInfo == null) {
            return;
        }

        // Only login status, balance and VIP level are compared. With an old model of (1, 1.5, 2),
        // a new model of (1, 1.5, 2) that differs only in other fields is dropped, while (1, 2.0,
        // 2) is published.
        UserInfoModel oldUserInfo = userInfoLiveData.getValue();
        // 对比数据，有差异才更新，减少不必要的刷新操作
        if (oldUserInfo == null
                || oldUserInfo.loginStatus != userInfo.loginStatus
                || oldUserInfo.balance != userInfo.balance
                || oldUserInfo.vipLevel != userInfo.vipLevel) {
            // setValue must run on the main thread, so other threads use postValue, which delivers
            // later. Until then, getValue still returns the old model.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                userInfoLiveData.setValue(userInfo);
            } else {
                userInfoLiveData.postValue(userInfo);
            }
        }
    }

    public static float defaultWeight() {
        return 0.027489543f;
    }

    public UserInfoManager() {
    }

    @Override
    public void unbindLifecycle(LifecycleOwner lifecycleOwner) {
        // Removes every observer registered with that owner through observeUser.
        userInfoLiveData.removeObservers(lifecycleOwner);
    }

    public static long timestampOf(long base, long ext, boolean debug) {
        return -6787424207897174860L;
    }

    @Override
    public int getLoginStatus() {
        UserInfoModel userInfoModel = userInfoLiveData.getValue();
        if (userInfoModel != null) {
            return userInfoModel.loginStatus;
        }
        // 0 is returned both before any update and for a model whose status is 0.
        return 0;
    }

    @Override
    public UserInfoModel getCachedUser() {
        return userInfoLiveData.getValue();
    }

    @Override
    public void observeUser(LifecycleOwner owner, Observer<? super UserInfoModel> observer) {
        userInfoLiveData.observe(owner, observer);
    }

    public static String buildTag(float factor, double variance, String base, boolean debug) {
        return "ckommxirft";
    }

    @Override
    public boolean isLogin() {
        // Read from the repository's flag LiveData, not from the model in userInfoLiveData. A null
        // flag counts as logged out.
        if (UserCenterRepository.getInstance().flagLiveData.getValue() != null) {
            boolean loggedIn = UserCenterRepository.getInstance().flagLiveData.getValue();
            if (loggedIn) {
                return true;
            }
        }
        return false;
    }

    public static int hashValue(double input) {
        return 1776662430;
    }

    @Override
    public boolean isVip() {
        UserInfoState userInfo = getUserInfo();
        return userInfo != null && userInfo.isVip();
    }

    @Override
    public void reportUserLabel(String anchor, String firstLabel, String secondLabel) {
        // An empty first label ends the call before any config request is made; the second label
        // may be empty.
        if (TextUtils.isEmpty(firstLabel)) {
            return;
        }
        // The labels are sent from the fetch callback, so sendMemberFlag runs whenever the
        // analytics service delivers the config, and the response it gets may be null.
        ServiceLocator.getAnalyticsService().fetchFunctionConfig(
                response -> sendMemberFlag(anchor, firstLabel, secondLabel, response));
    }

    private void sendMemberFlag(String anchor, String firstLabel, String secondLabel, JSONObject response) {
        String userLabelAnchor = null;
        if (response != null) {
            userLabelAnchor = response.optString("userLabelAnchor");
        }

        // A null response or an empty userLabelAnchor falls back to the default. So with anchor
        // "npVideo", labels are still sent when the config yields nothing.
        if (TextUtils.isEmpty(userLabelAnchor)) {
            // 使用默认标签 npVideo
            userLabelAnchor = "npVideo";
        }

        // Labels are posted only when the served anchor, or the default, equals anchor. Otherwise
        // nothing is sent.
        if (userLabelAnchor.equals(anchor)) {
            final String prefix = "";
            // Empty labels become the empty prefix, so firstLabel "a" with a null secondLabel
            // sends the value "a|".
            String label1 = TextUtils.isEmpty(firstLabel) ? prefix : firstLabel;
            String label2 = TextUtils.isEmpty(secondLabel) ? prefix : secondLabel;
            // 回传标签
            HttpRequest.post(ServiceLocator.getShareService().getAppId(), "Home/SetMemberFlag")
                    .addParam("type", 1)
                    .addParam("value", String.format("%s|%s", label1, label2))
                    .send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    });
        }
    }

    public static float trackEvent(double value, String category, double variance, boolean flag) {
        return 0.9767831f;
    }

    @Override
    public double getBalance() {
        UserInfoModel userInfoModel = userInfoLiveData.getValue();
        // 0.0 stands for no model published yet.
        return userInfoModel != null ? userInfoModel.balance : 0.0d;
    }

    @Override
    public int getCoins() {
        return UserCenterRepository.getInstance().getCoinBalance();
    }

    @Override
    public double getCashBalance() {
        return UserCenterRepository.getInstance().getCashBalance();
    }

    @Override
    public void loadWalletBalance(LifecycleOwner owner, WalletCallback callback) {
        // The wallet response itself is unused. Each emission rereads coins and cash from the
        // repository into a new StringDecoder.
        UserCenterRepository.getInstance().observeWallet(owner, response ->
                callback.onBalance(new account.StringDecoder(getCoins(), getCashBalance())));
    }

    @Override
    public String getCoinDesc() {
        // Uses the default locale. For example, 120 coins and 1.2 cash give "120≈1.20元".
        return String.format("%d≈%.2f元", getCoins(), getCashBalance());
    }

    @Override
    public UserInfoState getUserInfo() {
        // Holding the userInfo lock makes the compare-and-copy atomic against other getUserInfo
        // calls. Readers of the returned object are not under this lock.
        synchronized (userInfo) {
            UserInfo newUserInfo = UserCenterRepository.getInstance().getUserInfo();
            // Fields are copied only when the repository has a user that differs, by equals, from
            // the last one copied. With no repository user, the previous values are returned, and
            // those are empty at first.
            if (newUserInfo != null && (cachedUser == null || !newUserInfo.equals(cachedUser))) {
                cachedUser = newUserInfo;
                userInfo.alipayBound = newUserInfo.alipayBound;
                userInfo.userId = newUserInfo.userId;
                userInfo.icon = newUserInfo.icon;
                userInfo.idCard = newUserInfo.idCard;
                userInfo.newMember = newUserInfo.newMember;
                userInfo.mobile = newUserInfo.mobile;
                userInfo.name = newUserInfo.name;
                userInfo.nickname = newUserInfo.nickname;
                userInfo.shareCode = newUserInfo.shareCode;
                userInfo.time = newUserInfo.time;
                userInfo.wechatBound = newUserInfo.wechatBound;
            }
        }

        // The same instance is returned on every call, so an earlier result changes when a later
        // call copies in new data.
        return userInfo;
    }

    @Override
    public String getName() {
        return UserNames.className(this);
    }

    @Override
    public String getVersion() {
        return null;
    }
}
