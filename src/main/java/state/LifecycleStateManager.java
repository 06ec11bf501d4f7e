package state;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * The user's login state for pages that wait for a login (BaseFragment.needsLogin). SdkManager's
 * login state (getLoginState / getMutableLoginState) is this LiveData.
 */
public class LifecycleStateManager {
    private static final LifecycleStateManager INSTANCE = new LifecycleStateManager();

    private final MutableLiveData<Boolean> loginState = new MutableLiveData<>();

    public static LifecycleStateManager getInstance() {
        return INSTANCE;
    }

    public MutableLiveData<Boolean> getLoginState() {
        return loginState;
    }

    public boolean isLoggedIn() {
        return Boolean.TRUE.equals(loginState.getValue());
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        loginState.observe(owner, observer);
    }

    public void unobserve(LifecycleOwner owner) {
        loginState.removeObservers(owner);
    }
}
