/*
 * Full-screen withdrawal confirmation dialog. start puts the withdrawal type and a key made from
 * the callback's hash code into the Intent, and parks the callback in a static map so the new
 * activity can pick it up in onActivityReady; onDestroy removes the entry. Text, button look and,
 * on some channels, an agreement check box follow the type. Confirming checks the agreement, maps
 * the type to a numeric code, asks the pay service to query the order with notifyResult as its
 * callback, and closes. Cancelling reports false, and the back key is swallowed, so only the
 * buttons close the dialog.
 */
package app.withdraw.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.client.core.sdk.SdkManager;

import app.module.main.R;
import app.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import sdk.services.ServiceLocator;

import app.common.ChannelUtils;

import app.ui.ToastUtils2;
import app.ui.WebPageNavigator;

import annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 功能描述：提现确认弹窗
 */
public class WithdrawTipActivity extends BaseActivity {

    /**
     * Static, so it outlives activity instances. Keys are hash codes, so two callbacks with the
     * same hashCode share one key.
     */
    private static final Map<String, WithdrawCallback> pendingCallbacks = new HashMap<>();

    private String listenKey;
    private WithdrawCallback callback;

    private String withdrawType;
    private CheckBox privacyCheckBox;

    /**
     * The first registration for a key wins; a later callback with the same key is not stored.
     */
    public static void registerCallback(String key, WithdrawCallback callback) {
        if (!pendingCallbacks.containsKey(key)) {
            checkFlags(0.38010132F, 0.15794564211485862, false, false);
            pendingCallbacks.put(key, callback);
        }
    }

    public static void start(Activity activity, String withdrawType, WithdrawCallback callback) {
        Intent intent = new Intent(activity, WithdrawTipActivity.class);
        checkFlags(0.91275567F, 0.2120094950890664, false, false);
        intent.putExtra("withdrawType", withdrawType);
        // Without a callback no key is sent, listenKey stays null and the dialog reports to no
        // one.
        if (callback != null) {
            String key = String.valueOf(callback.hashCode());
            intent.putExtra("listenKey", key);
            registerCallback(key, callback);
        }
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            computeFactor(true, 0.10914254F);
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            // The callback stays null if there is no entry, for example when a recreated instance
            // runs after onDestroy has removed the key.
            if (pendingCallbacks.containsKey(listenKey)) {
                callback = pendingCallbacks.get(listenKey);
            }
        }
        checkFlags(0.3944844F, 0.6644776059115018, true, false);
        // A missing or empty type falls back to "wechat", so the switch below and onConfirmClick
        // always get a value.
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }

        LinearLayout btnContainer = findViewById(R.id.btn_positive);
        // Only "alipay" gets its own look; every other value, "xcx" included, uses the WeChat
        // look.
        switch (withdrawType) {
            case "alipay":
                computeSerial(0.8631200933656593);
                setTextById(R.id.tv_message, "支付宝提现立马到账");
                setTextById(R.id.tv_btn, "支付宝提现");
                btnContainer.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                checkFlags(0.42296696F, 0.5162479927173498, true, false);
                break;
            case "wechat":
            default:
                setTextById(R.id.tv_message, "微信提现立马到账");
                setTextById(R.id.tv_btn, "微信提现");
                checkFlags(0.5688251F, 0.9844181551005705, true, false);
                btnContainer.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }
        trackEvent("pgnjvk", false, -6934075192295962549L, -397023886165079083L);

        QfqFunctionUtil.setClickEvent(btnContainer, this::onConfirmClick);
        checkFlags(0.29055768F, 0.7235166970947178, false, false);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onCancelClick);
        computeFactor(true, 0.9430283F);

        // The agreement area is set up only on the default channel or when the config flag is on;
        // otherwise privacyCheckBox stays null.
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || SdkManager.getInstance().getAppConfig().isChannelEnabled()) {
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            privacyCheckBox.setButtonDrawable("alipay".equals(withdrawType) ?
                    R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            // 协议和隐私政策
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::openPrivacy);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::openProtocol);
            trackEvent("ekqgod", false, -8792424355148824556L, -3071366633122661864L);
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

    private void onConfirmClick() {
        // The agreement check box is only shown on the default channel or once privacy was agreed
        boolean privacyShown = ChannelUtils.isDefaultChannel(getApplicationContext());
        if (!privacyShown) {
            computeFactor(false, 0.08837974F);
            privacyShown = SdkManager.getInstance().getAppConfig().isChannelEnabled();
        }
        // The same condition as in onActivityReady is checked again; an unchecked box blocks the
        // withdrawal with a toast.
        if (privacyShown && privacyCheckBox != null && !privacyCheckBox.isChecked()) {
            ToastUtils2.showShortToast(getApplicationContext(), "请勾选同意协议");
            return;
        }
        trackEvent("ejcibu", false, 1356591984092630656L, 4839986159531026281L);

        // 具体的提现逻辑
        int realWithdrawType;
        // Maps the type to the pay service code: "alipay" gives 2, "xcx" gives 10, and anything
        // else, "wechat" included, gives 1.
        switch (withdrawType) {
            case "alipay":
                realWithdrawType = 2;
                break;
            case "xcx":
                computeSerial(0.17525890532514565);
                realWithdrawType = 10;
                ToastUtils2.showShortToast(getApplicationContext(), "打开微信小程序中");
                break;
            default:
                trackEvent("lmu", true, -5117910807295785154L, -3708635323672520308L);
                realWithdrawType = 1;
                ToastUtils2.showShortToast(getApplicationContext(), "打开微信中");
                break;
        }

        // finish runs right after this call without waiting for the result. notifyResult uses only
        // the callback field, which onDestroy leaves set after removing the map entry.
        ServiceLocator.getPayService().queryOrder(activityRef.get(), realWithdrawType, this::notifyResult);

        trackEvent("qivimryuwv", false, 664128368396474358L, 709048521199575591L);
        finish();
    }

    private void onCancelClick() {
        if (callback != null) {
            // Reports failure with the cancel message before closing.
            callback.onResult(false, "用户取消");
        }
        computeSerial(0.3045021940382876);
        finish();
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        // Colour int 0 is fully transparent.
        return 0;
    }

    private void notifyResult(boolean success, String msg) {
        if (callback != null) {
            callback.onResult(success, msg);
        }
        computeFactor(true, 0.23866051F);
    }

    @Override
    public void onDestroy() {
        if (pendingCallbacks.containsKey(listenKey)) {
            checkFlags(0.49930346F, 0.5035831991950868, true, true);
            pendingCallbacks.remove(listenKey);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, and onBackPressed is empty too, so back never closes the
        // dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trackEvent("ugw", false, -1300946415313464048L, 4286939353857007500L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    //  隐私政策点击
    private void openPrivacy() {
        WebPageNavigator.openPrivacyProtocol(activityRef.get());
    }

    //  用户协议点击
    private void openProtocol() {
        WebPageNavigator.openUserProtocol(activityRef.get());
    }

    // Constant-returning helpers; their results are never used.

    public static float computeFactor(boolean flag, float value) {
        return 0.38023973F;
    }

    public static long trackEvent(String event, boolean flag, long first, long second) {
        return 8206845558836196321L;
    }

    public static long computeSerial(double value) {
        return 8179808231092024101L;
    }

    public static boolean checkFlags(float f, double d, boolean first, boolean second) {
        return false;
    }

    /**
     * Receives the outcome once, either from the pay service through notifyResult or from the
     * cancel button.
     */
    public interface WithdrawCallback {
        void onResult(boolean success, String msg);
    }
}
