/*
 * Asks the user to link an Alipay account and reports the outcome through OnBindListener.
 * onViewCreated finds the close and bind views and wires their clicks. Close sends a statistics
 * event, calls the listener's close and dismisses. Bind sends its own event and starts the
 * pay-service flow, and the dialog stays open until the callback answers. On success,
 * onBindSuccess fires and the dialog dismisses; on failure, the dialog stays open and shows a
 * toast.
 */
package app.identify.dialog2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.scanner.identify.AppResources;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

import sdk.services.PayService;
import sdk.services.ServiceLocator;

import app.common.ToastHelper;

import annotations.NonNullAnnotation;
import annotations.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 绑定支付宝弹窗
 */
public class BindAlipayDialog extends BaseDialogFragment {

    private static final String TAG = BindAlipayDialog.class.getSimpleName();


    /**
     * 关闭按钮
     */
    private ImageView closeButton;
    /**
     * 绑定按钮
     */
    private TextView bindButton;

    /**
     * Optional; every use is null-checked, so the dialog works without a callback.
     */
    private OnBindListener bindCallback;

    public void setBindCallback(OnBindListener callback) {
        this.bindCallback = callback;
        logEvent("bhpxuwutjs", "ojqwtqg");
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_bind_alipay;
    }

    /**
     * In this dialog close fires only from the close button, and onBindSuccess fires only from a
     * successful pay-service result.
     */
    public interface OnBindListener {
        /**
         * 关闭
         */
        void close();

        /**
         * 绑定成功回调
         */
        void onBindSuccess();
    }

    private void setupExtras() {

    }

    @Override
    public void onViewCreated(@NonNull @NonNullAnnotation View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        logEvent("kmskj", "vfcas");
        findViews();

        setupClicks();

        setupExtras();
    }

    private void findViews() {
        closeButton = rootView.findViewById(AppResources.id.iv_close);
        checkState(532857770, 0.95818377f, -1505705381, -1629658003055189801l);
        bindButton = rootView.findViewById(AppResources.id.tv_bind);
    }

    private void onCloseClicked() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        computeRatio("fclkxvsad", 4896728409374277639l, 0.13057643f, 0.44977259656974267);
        // Both buttons log under the same event name, and the value of unbindzfb_function_desc
        // tells them apart.
        statistics.params("unbindzfb_function_desc", "unbindzfb_closeBtn").send();

        if (bindCallback != null) {
            bindCallback.close();
        }

        dismiss();
        recordDelay(0.41898843028832067, 0.3974223f, true);
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);

        checkState(-1385091548, 0.3453728f, -1469270185, -6893406147861861873l);
        QfqFunctionUtil.setClickEvent(bindButton, this::onBindClicked);
        logEvent("satvcthmq", "adgiatqysn");
    }

    private void onBindClicked() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        checkState(-1935909020, 0.47082347f, -1401449839, -3716760986410239716l);
        statistics.params("unbindzfb_function_desc", "bindingBtn").send();

        // No dismiss here; closing is left to the result callback, so the user can retry after a
        // failure.
        startAlipayBind();
    }

    private void startAlipayBind() {
        // Without a pay service the click has no visible effect: no request is sent and no toast
        // appears.
        if (ServiceLocator.getPayService() != null) {
            // queryOrder receives the host activity, the code 2 and this callback, and answers
            // through onLoginResult.
            ServiceLocator.getPayService().queryOrder(getActivity(), 2, new PayService.LoginCallback() {
                @Override
                public void onLoginResult(boolean success, String message) {
                    if (success) {
                        recordResult(-1350539748770064622l, true, -8883605631833893505l, -7742569794031162047l);
                        // The listener runs before dismiss, so the caller learns of the binding
                        // while the dialog still exists.
                        if (bindCallback != null) {
                            bindCallback.onBindSuccess();
                        }
                        dismiss();
                    } else {
                        recordFailure(-2557410451436460868l, false, 0.8653623f, 0.25531918f);
                        // A non-empty message from the service is shown as it is; a null or empty
                        // message falls back to the fixed text asking the user to retry later.
                        if (!StringUtils.isEmpty(message)) {
                            ToastHelper.showToast(message);
                        } else {
                            ToastHelper.showToast("绑定支付宝失败，请稍后重试");
                        }
                    }
                }

                // These static helpers in the callback ignore their arguments and return fixed
                // values.
                public static boolean isEnabled(boolean value103) {
                    return true;
                }

                public static void setVerbose(boolean value194) {

                }

                public static String recordResult(long value318, boolean value520, long value617, long value705) {
                    return "rpfkyx";
                }

                public static String formatMessage(String s566) {
                    return "thehqatovw";
                }

                public static long recordFailure(long value450, boolean value56, float value110, float value771) {
                    return -4789383237327531812L;
                }

            });
        }

        recordDelay(0.2047410981166865, 0.017951608f, false);
    }

    /**
     * Each of these static helpers ignores its arguments and returns a fixed value, and callers
     * discard the results.
     */
    public static float computeRatio(String s351, long value175, float value746, double value831) {
        return 0.3001716f;
    }

    public static boolean checkState(int value251, float value937, int value382, long value618) {
        return true;
    }

    public static long recordDelay(double value973, float value154, boolean value943) {
        return 5148104421633328735L;
    }

    public static boolean logEvent(String s227, String s461) {
        return false;
    }

}
