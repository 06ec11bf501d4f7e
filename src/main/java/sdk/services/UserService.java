package sdk.services;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public interface UserService extends SdkModule {
    /**
     * Takes the same owner that was passed to observeUser.
     */
    public abstract void unbindLifecycle(LifecycleOwner owner);
    public abstract int getLoginStatus();
    /**
     * Bound to a lifecycle owner. The wildcard lets observers of a supertype of UserProfile
     * subscribe.
     */
    public abstract void observeUser(LifecycleOwner owner, Observer<? super userdata.UserInfoModel> observer);
    public abstract userdata.UserInfoModel getCachedUser();
    public abstract String getName();
    public abstract userdata.UserInfoState getUserInfo();
    public abstract void reportUserLabel(String anchor, String firstLabel, String secondLabel);
    public abstract boolean isVip();
    public abstract void updateUserInfo(userdata.UserInfoModel profile);
    public abstract boolean isLogin();
    public abstract double getBalance();
    /**
     * The user's coins, their cash value, and both as the "coins≈cash元" text shown where no other
     * description is given.
     */
    public abstract int getCoins();
    public abstract double getCashBalance();
    public abstract String getCoinDesc();
    /**
     * Hands the wallet (coins and their money value) to the callback now and on every change, while
     * the owner lives.
     */
    public abstract void loadWalletBalance(LifecycleOwner owner, WalletCallback callback);

    public interface WalletCallback {
        void onBalance(account.StringDecoder balance);
    }

}
