/*
 * Ad video listener for the withdraw dialog: onResponse passes the reward-verified flag and the ad
 * id straight to the dialog, and the other four callbacks go to AdCallbackDefaults with this
 * listener.
 */
package app.withdraw;

import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import ads.AdCallbackDefaults;
import ads.AdEvents;

/**
 * 广告事件回调监听器，转发关键回调给提现面板。
 */
public final class WithdrawAdListener implements AdEvents.AdVideoListener {

    public final DayWithdrawDialog dialog;

    public WithdrawAdListener(DayWithdrawDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdVideoBarClick() {
        AdCallbackDefaults.onAdVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean rewardVerified, String adId) {
        // Requires the dialog given to the constructor to be non-null; both values pass unchanged.
        dialog.onAdResponse(rewardVerified, adId);
    }

    @Override
    public void onRewardVerify() {
        AdCallbackDefaults.onRewardVerify(this);
    }

    @Override
    public void onVideoShow(String adId) {
        AdCallbackDefaults.onVideoShow(this, adId);
    }

    @Override
    public void onVideoSkip() {
        AdCallbackDefaults.onVideoSkip(this);
    }
}
