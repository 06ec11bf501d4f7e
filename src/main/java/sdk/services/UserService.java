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
    public abstract void observeUser(LifecycleOwner owner, Observer<? super UserModels.UserProfile> observer);
    public abstract UserModels.UserProfile getCachedUser();
    public abstract String getName();
    public abstract UserModels.UserInfo getUserInfo();
    public abstract void saveCredentials(String userId, String token, String extra);
    public abstract boolean isVip();
    public abstract void updateUserInfo(UserModels.UserProfile profile);
    public abstract boolean isLogin();
    public abstract double getBalance();

}
