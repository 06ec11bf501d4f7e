/*
 * Caches membership info from the "pay/pay-user-detail" request and derives VIP status from a time
 * window. applyVipInfo records the refresh time on the elapsedRealtime clock and, for members, a
 * validity span of validTime seconds. isVip and checkVip compare the elapsed time with that span
 * and push the status through vipLiveState, which notifies only on change. checkVip fetches again
 * once the window has run out, and vipTimeLive carries the expiry text.
 */
package app.lornenex;

import android.os.SystemClock;

import com.blankj.utilcode.util.StringUtils;

import app.tuning.BooleanCallback;
import app.common.ApiRequest;

import app.livedata.NonStickyLiveData;
import shop.model.MemberInfo;

import sdk.services.NetworkService;
import sdk.services.ServiceLocator;

public class VipManager {
    private static final String TAG = "\u3b50";
    private MemberInfo vipInfo;
    /**
     * Holds the elapsedRealtime of the last applyVipInfo with non-null info; it is 0 before any.
     */
    private long lastRefreshTime;
    /**
     * Is 0 for non-members and before any info, which makes every window check false.
     */
    private long vipValidMillis;
    /**
     * VIP状态的数据
     */
    public NonStickyLiveData<Boolean> vipLiveState = new NonStickyLiveData<>(false);
    /**
     * VIP过期时间的数据
     */
    public NonStickyLiveData<String> vipTimeLive;

    public static VipManager getInstance() {
        return VipManager.SingletonHolder.getInstance();
    }

    //更新VIP状态，只有发生变化时才通知
    private void setVipState(boolean data) {
        if (vipLiveState == null) {
            return;
        }
        //如果data数据和上一次不相同，就认为发生了改变
        if (vipLiveState.getValue() == null) {
            vipLiveState.setValue(data);
        } else if (data != vipLiveState.getValue()) {
            vipLiveState.setValue(data);
        }
    }

    public MemberInfo getVipInfo() {
        return vipInfo;
    }

    public void fetchVipInfo(final BooleanCallback callback) {
        ApiRequest.ofSync(ServiceLocator.getShareService().getAppId(), "pay/pay-user-detail")
                .send(new NetworkService.ResponseCallback<MemberInfo>() {
                    @Override
                    public void onSuccess(MemberInfo info) {
                        // Null info counts as not VIP for the callback. applyVipInfo(null) then
                        // clears vipInfo but leaves the window and live state as they were.
                        boolean isVip = false;
                        if (info != null) {
                            isVip = info.isVip();
                        }
                        //回调vip状态
                        if (callback != null) {
                            // The callback fires before applyVipInfo, so an isVip() call inside it
                            // still sees the old window.
                            callback.onResult(isVip);
                        }

                        applyVipInfo(info);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (callback != null) {
                            // A request error reports false and leaves all cached state unchanged.
                            callback.onResult(false);
                        }
                    }

                    @Override
                    public Class<MemberInfo> getClazz() {
                        return MemberInfo.class;
                    }
                });
    }

    public void applyVipInfo(MemberInfo info) {
        vipInfo = info;

        //设置会员过期时间；有效会员，并且时间发生了改变，就会通知外界
        if (vipInfo != null) {
            if (vipInfo.isVip() && !StringUtils.isEmpty(vipInfo.getVipTime())) {
                if (vipTimeLive != null) {
                    //会员到期时间发生了改变，就通知外界
                    if (!vipInfo.getVipTime().equals(vipTimeLive.getValue())) {
                        vipTimeLive.setValue(vipInfo.getVipTime());
                    }
                }
            }

            lastRefreshTime = SystemClock.elapsedRealtime();
            // 可用时间，单位毫秒，如果大于这个时间，直接发起请求去查询即可
            vipValidMillis = info.isVip() ? info.getValidTime() * 1000L : 0L;

            //设置VIP状态
            setVipState(info.isVip());
        }

    }

    public boolean isVip() {
        // elapsedRealtime counts from boot, including sleep, and ignores wall-clock changes. For
        // example, a refresh at 10,000 ms with a 3,600,000 ms span, checked at 3,000,000 ms, gives
        // a difference of 2,990,000, which is still valid.
        boolean isVip = SystemClock.elapsedRealtime() - lastRefreshTime < vipValidMillis;
        //设置VIP状态
        setVipState(isVip);
        return isVip;
    }

    public void checkVip(final BooleanCallback callback) {
        // Uses the same test as isVip. While the window is open, the server is not contacted and
        // the callback gets true at once.
        boolean isValid = SystemClock.elapsedRealtime() - lastRefreshTime < vipValidMillis;
        //设置VIP状态
        setVipState(isValid);

        if (!isValid) {
            // Once the window has expired, the callback's answer comes from fetchVipInfo, which
            // also refreshes the window on success.
            fetchVipInfo(callback);
        } else {
            if (callback != null) {
                callback.onResult(true);
            }
        }
    }

    private VipManager() {
        vipTimeLive = new NonStickyLiveData<>();
    }

    public static class SingletonHolder {
        private static VipManager INSTANCE = new VipManager();

        private SingletonHolder() {
        }

        public static VipManager getInstance() {
            return INSTANCE;
        }
    }
}
