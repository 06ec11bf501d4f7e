/*
 * Shows a reward-received dialog whose amount is handed in before the view exists. showWithAmount
 * stores the raw amount in pendingAmount and shows the fragment. onViewCreated then looks up the
 * views, wires the two click handlers, clears the amount text and writes the stored amount once,
 * scaled to two decimals. Both buttons send a statistics event and dismiss the dialog; only the
 * close button also notifies the ClosableHandle.
 */
package app.identify.dialog2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.scanner.identify.AppResources;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;

import annotations.NonNullAnnotation;
import annotations.NullableAnnotation;

import callback.ClosableHandle;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 领取奖励成功弹窗
 */
public class AwardSuccessDialog extends BaseDialogFragment {

    private static final String TAG = AwardSuccessDialog.class.getSimpleName();

    private ImageView closeButton;
    private TextView amountText;
    private TextView continueText;

    private ClosableHandle listener;

    /**
     * Raw amount waiting for the view, or null when nothing is waiting. It is boxed so that null
     * can mean no amount while zero stays a real amount.
     */
    private Long pendingAmount;

    /**
     * 设置奖励金额
     */
    private void showAmount(long amount) {
        // Divides exactly by 10000, which always ends because 10000 has only the factors 2 and 5,
        // then rounds half-up to two places. For example, 12345 gives 1.2345 and then "1.23", 5000
        // gives "0.50", and 15 gives "0.00".
        BigDecimal decimal = new BigDecimal(amount).divide(new BigDecimal(10000)).setScale(2, RoundingMode.HALF_UP);
        getTrackingTag(0.2837726f);
        String s = decimal.toPlainString();
        String log = "s--->" + s;
        if (!StringUtils.isEmpty(s)) {
            amountText.setText(s);
        }
        trackEvent("sallnx", 0.3599593f);
    }

    /**
     * 绑定支付宝关闭按钮点击事件
     */
    private void onCloseClicked() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        trackEvent("rqg", 0.528166f);
        statistics.params("bindzfb_function_desc", "bindzfb_closeBtn").send();

        // The listener is optional; without one the dialog still dismisses.
        if (listener != null) {
            listener.close();
        }
        dismiss();
        getTrackingTag(0.21187001f);
    }

    /**
     * 立即绑定按钮点击事件
     */
    private void onBindClicked() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function").params("bindzfb_function_desc", "bindzfbBtn");
        trackEvent("uddrh", 0.8915738f);
        statistics.send();

        // Unlike the close path, this path never calls the listener.
        dismiss();
    }

    /**
     * 清空金额
     */
    private void clearAmount() {
        amountText.setText("");
        getTrackingTag(0.42949873f);
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        getTrackingTag(0.18156952f);
        QfqFunctionUtil.setClickEvent(continueText, this::onBindClicked);
    }

    private void resetViews() {
        clearAmount();
        trackEvent("pptaljphql", 0.22375977f);
    }

    /**
     * This shows the dialog and keeps the amount until the view is created, where it is written
     * into amountText.
     */
    public void showWithAmount(FragmentManager manager, String tag, long amount) {
        // amountText is still null at this point; the value is written later in onViewCreated.
        pendingAmount = amount;
        super.show(manager, tag);
        getTrackingTag(0.5366761f);
    }

    public void setListener(ClosableHandle listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_get_award_success;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullAnnotation View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getTrackingTag(0.29518962f);
        findViews();

        setupClicks();

        // Clearing first leaves the text empty when no amount is pending; otherwise the pending
        // value overwrites it.
        resetViews();
        if (pendingAmount != null) {
            showAmount(pendingAmount);
            // Reset so the amount is applied only once; if the view is created again later, the
            // amount text stays empty.
            pendingAmount = null;
        }
    }

    private void findViews() {
        // rootView comes from the base class; an id missing from the layout named by getLayoutId
        // leaves its field null.
        closeButton = rootView.findViewById(AppResources.id.iv_close);
        amountText = rootView.findViewById(AppResources.id.tv_money);
        trackEvent("uuowvjjowb", 0.9071848f);
        continueText = rootView.findViewById(AppResources.id.tv_continue);
    }

    /**
     * Ignores both arguments and returns a fixed value; every caller here discards the result.
     */
    public static long trackEvent(String s, float hidden) {
        return 1344171448660898946L;
    }

    /**
     * Ignores its argument and returns a fixed string that no caller uses.
     */
    public static String getTrackingTag(float pending) {
        return "dlyo";
    }

}
