/*
 * Sells one membership option in a full-screen dialog. onViewCreated binds the views, hooks the
 * close and purchase clicks, subscribes to the shared CouponTimer countdown, and fills prices and
 * a two-column channel grid from the product passed to show(). That product, the channel list and
 * selectedIndex are shared by the grid's selection handling and by the purchase path. A purchase
 * runs doPurchase, then the pay service login, recordPay's server record, payWithExtras, and a
 * delayed VIP fetch that ends in finishWithResult. show() must set the product before the view is
 * created, because setupContent reads it.
 */
package app.member.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.client.core.sdk.SdkManager;

import app.core.identify.R;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;
import shop.model.PayChannelItem;
import shop.model.OptionItem;
import app.core.base.ui.widget.decoration.GridColumnSpacingDecoration;
import app.sdk.identify.feature.identify.ui.loading.LoadingDialog;
import app.identify.adapter3.MemberPayAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import sdk.services.NetworkService;
import sdk.services.PayService;
import sdk.services.ServiceLocator;
import sdk.services.ShareService;

import app.common.ApiRequest;
import app.common.ToastHelper;

import annotations.Keep;
import annotations.NullableAnnotation;

import app.web.WebViewConfig;

import app.lornenex.VipManager;

import callback.ClosableHandle;

import app.coupon.CouponTimer;
import app.coupon.TimerListener;

import pay.PayManager;
import pay.PaymentHandler;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Full-screen dialog that sells one OptionItem. It shows prices and a coupon countdown, then
 * runs pay login, creates a pay record, pays, and closes once VIP info has been fetched again. The
 * product must be supplied through show(); without it the dialog dismisses itself in setupContent.
 */
public class MemberCenterDialog extends BaseDialogFragment {
    private final static String TAG = MemberCenterDialog.class.getSimpleName();
    private ImageView ivClose;
    private TextView tvTitle, tvMemberTypeDesc, tvMm, tvSs, tvMillis, tvPrice, tvOriginalPrice, tvOriginalPrice2,
            tvOpen, tvAveragePrice, tvSubtractPrice, tvDiscount;
    private RecyclerView rvPay;
    private OptionItem product;
    private List<PayChannelItem> payItems;
    /**
     * Index into payItems of the highlighted channel; show() resets it to 0, and refreshPayItems
     * marks that entry selected.
     */
    private int selectedIndex = 0;
    private MemberPayAdapter payAdapter;
    private CheckBox cbPrivacy;
    private LoadingDialog loadingDialog;
    /**
     * Countdown subscriber added to CouponTimer in bindListeners and removed in onDismiss, so the
     * shared timer stops updating a closed dialog.
     */
    @Nullable
    private TimerListener userInfoListener;
    /**
     * Optional handle set by the caller; finishWithResult closes it before dismissing, whether or
     * not the VIP refresh succeeded.
     */
    @Nullable
    private ClosableHandle closableHandle;
    /**
     * Static, so every instance shares the handler created most recently in setupContent; it
     * schedules the delayed VIP refresh after a successful payment.
     */
    private static Handler mainHandler;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_member_center_quit_tip;
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Views are bound before listeners and content because both dereference the bound fields.
        super.onViewCreated(view, savedInstanceState);
        QfqStatistics.create("applymember_page").params("applymember_page", "show").send();
        bindViews();
        bindListeners();
        setupContent();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Centered with a transparent window background, so only the layout's own drawing
                // is visible over the screen.
                layoutParams.gravity = Gravity.CENTER;
                // The window fills the screen in both directions.
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The purchase button pulses while the dialog is in the foreground and stops in onPause.
        startOpenAnimation();
    }

    @Override
    public void onPause() {
        // The animation is cancelled before the superclass pauses, so the infinite repeat does not
        // keep running off-screen.
        stopOpenAnimation();
        super.onPause();
    }

    @Override
    public void onDismiss(@NonNull @Keep DialogInterface dialog) {
        if (userInfoListener != null) {
            // Undoes the addListener call in bindListeners; without it CouponTimer would keep
            // calling into this dismissed fragment.
            CouponTimer.obtain().removeListener(userInfoListener);
        }
        super.onDismiss(dialog);
    }

    private void startOpenAnimation() {
        // Null until bindViews has run, so an early resume does nothing.
        if (tvOpen == null) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pub_identify_4_scale_10_to_11);
        // Each pass lasts 500 ms; REVERSE with INFINITE repeats makes it grow and shrink back and
        // forth until cancelled.
        animation.setDuration(500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        tvOpen.startAnimation(animation);
    }

    private void stopOpenAnimation() {
        if (tvOpen != null && tvOpen.getAnimation() != null) {
            tvOpen.getAnimation().cancel();
        }
    }

    private void setupContent() {
        // A missing product, which show() allows as null, closes the dialog before any text that
        // depends on it is built.
        if (product == null || getContext() == null) {
            dismiss();
            return;
        }
        // Created here so the handler exists only once content has been set up; the payment
        // callback checks for null before posting.
        mainHandler = new Handler(Looper.getMainLooper());
        bindMemberInfo();
        setupRecycler();
        setupPrivacyText();
    }

    private void bindViews() {
        // Every lookup reads from rootView, so this must run after the base class has inflated the
        // layout from getLayoutId.
        ivClose = rootView.findViewById(R.id.iv_close);
        tvMemberTypeDesc = rootView.findViewById(R.id.tv_member_type_desc);
        tvMm = rootView.findViewById(R.id.tv_mm);
        tvSs = rootView.findViewById(R.id.tv_ss);
        tvMillis = rootView.findViewById(R.id.tv_millis);
        rvPay = rootView.findViewById(R.id.rv_pay);
        tvOpen = rootView.findViewById(R.id.tv_open);
        tvPrice = rootView.findViewById(R.id.tv_price);
        tvAveragePrice = rootView.findViewById(R.id.tv_average_price);
        tvDiscount = rootView.findViewById(R.id.tv_discount);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvOriginalPrice = rootView.findViewById(R.id.tv_original_price);
        tvOriginalPrice2 = rootView.findViewById(R.id.tv_original_price2);
        tvSubtractPrice = rootView.findViewById(R.id.tv_subtract_price);
        cbPrivacy = rootView.findViewById(R.id.cb_privacy2);
    }

    private void bindListeners() {
        // Closing sends a statistics event before dismissing.
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);
        userInfoListener = new TimerListener() {
            @Override
            public void onTick(String content) {
                // Empty ticks are ignored. The divider string is used as a regular expression by
                // String.split, and the first three parts go to tvMm, tvSs and tvMillis in that
                // order.
                if (!StringUtils.isEmpty(content)) {
                    try {
                        String[] timeValues = content.split(getString(R.string.pub_identify_time_divider_symbol));
                        // The timer may tick off the main thread, so the TextView updates are
                        // posted to the UI thread.
                        ThreadUtils.runOnUiThread(() -> {
                            tvMm.setText(timeValues[0]);
                            tvSs.setText(timeValues[1]);
                            tvMillis.setText(timeValues[2]);
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // Registration happens once per view creation; onDismiss holds the matching removal.
        CouponTimer.obtain().addListener(userInfoListener);
        QfqFunctionUtil.setClickEvent(tvOpen, this::onPurchaseClick);
    }

    private void bindMemberInfo() {
        String memberTypeDesc = null;
        String originalPrice = null;
        SpannableString spannableString = null;
        String amountStr = null;
        // Types 1 to 5 choose the duration label and unit: 1 day, month, annual, week and three
        // days. Any other type leaves all four strings null, so the description and original-price
        // views get null text and tvPrice keeps its layout text.
        switch (product.getType()) {
            case 1:
                memberTypeDesc = String.format(getContext().getString(R.string.pub_identify_member_type_desc), getContext().getString(R.string.pub_identify_one_day));
                originalPrice = String.format( getContext().getString(R.string.pub_identify_daily_price), product.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_one_day_unit));
                amountStr = product.getAmountToString();
                String memberPriceDesc = getContext().getString(R.string.pub_identify_vip_price);
                spannableString = new SpannableString(String.format(memberPriceDesc, amountStr, getContext().getString(R.string.pub_identify_one_day_unit)));
                break;
            case 2:
                memberTypeDesc = String.format(getContext().getString(R.string.pub_identify_member_type_desc), getContext().getString(R.string.pub_identify_month));
                originalPrice = String.format(getContext().getString(R.string.pub_identify_daily_price), product.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_month_unit));
                amountStr = product.getAmountToString();
                String memberPriceDesc2 = getContext().getString(R.string.pub_identify_vip_price);
                spannableString = new SpannableString(String.format(memberPriceDesc2, amountStr, getContext().getString(R.string.pub_identify_month_unit)));
                break;
            case 3:
                memberTypeDesc = String.format(getContext().getString(R.string.pub_identify_member_type_desc), getContext().getString(R.string.pub_identify_annual));
                originalPrice = String.format(getContext().getString(R.string.pub_identify_daily_price), product.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_year_unit));
                amountStr = product.getAmountToString();
                String memberPriceDesc3 = getContext().getString(R.string.pub_identify_vip_price);
                spannableString = new SpannableString(String.format(memberPriceDesc3, amountStr, getContext().getString(R.string.pub_identify_year_unit)));
                break;
            case 4:
                memberTypeDesc = String.format(getContext().getString(R.string.pub_identify_member_type_desc), getContext().getString(R.string.pub_identify_week));
                originalPrice = String.format( getContext().getString(R.string.pub_identify_daily_price), product.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_week_unit));
                amountStr = product.getAmountToString();
                String memberPriceDesc4 = getContext().getString(R.string.pub_identify_vip_price);
                spannableString = new SpannableString(String.format(memberPriceDesc4, amountStr, getContext().getString(R.string.pub_identify_week_unit)));
                break;
            case 5:
                memberTypeDesc = String.format(getContext().getString(R.string.pub_identify_member_type_desc), getContext().getString(R.string.pub_identify_three_day));
                originalPrice = String.format(getContext().getString(R.string.pub_identify_daily_price), product.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_three_day_unit));
                amountStr = product.getAmountToString();
                String memberPriceDesc5 = getContext().getString(R.string.pub_identify_vip_price);
                spannableString = new SpannableString(String.format(memberPriceDesc5, amountStr, getContext().getString(R.string.pub_identify_three_day_unit)));
                break;
        }
        tvMemberTypeDesc.setText(memberTypeDesc);
        // The average price appears twice: as plain text, and inside the title with a colored
        // span.
        String avergePrice = product.getAveragePrice();
        tvAveragePrice.setText(String.format(getContext().getString(R.string.pub_identify_average_rice_of_day), avergePrice));
        String content = String.format(getContext().getString(R.string.pub_identify_average_rice_of_day_title), avergePrice);
        SpannableString stringContent = new SpannableString(content);
        ForegroundColorSpan span = new ForegroundColorSpan(getContext().getColor(R.color.pub_identify_fff41914));
        // The color span covers characters 4 to 4 plus the price length, so it lines up with the
        // price only when the title format puts the price at offset 4.
        stringContent.setSpan(span, 4, 4 + avergePrice.length(), 0);
        tvTitle.setText(stringContent);
        if (spannableString != null && !StringUtils.isEmpty(amountStr)) {
            // Color and a 24 sp size both cover characters 3 to 3 plus the amount length of the
            // VIP price text, so the amount must start at offset 3 in that format string.
            spannableString.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.pub_identify_ffec2324)), 3,
                    3 + amountStr.length(), 0);
            AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(SizeUtils.sp2px(24));
            spannableString.setSpan(span2, 3, 3 + amountStr.length(), 0);
            tvPrice.setText(spannableString);
        }
        tvOriginalPrice.setText(originalPrice);
        tvOriginalPrice2.setText(originalPrice);

        // The button reads as renewal for a current VIP and as opening otherwise, followed by the
        // average price with a day unit.
        String action = VipManager.getInstance().isVip() ? getContext().getString(R.string.pub_identify_renewal_immediately) : getContext().getString(R.string.pub_identify_open_immediately);
        tvOpen.setText(String.format(getContext().getString(R.string.pub_identify_pay_content), action, product.getAveragePrice() + getString(R.string.pub_identify_day_unit)));
        // A zero original amount would make the division fail, so the discount label is hidden in
        // that case, INVISIBLE rather than GONE so the layout keeps its space.
        if (product.getOriginalAmount() != 0) {
            // The ratio is cut to two decimals, scaled to tenths and rounded half up. Example:
            // amount 18 and original 30 give 0.60, then 6.00, then 6. Amount 19.9 and original 30
            // give 0.66, then 6.60, then 7.
            BigDecimal discount = new BigDecimal(product.getAmount()).divide(new BigDecimal(product.getOriginalAmount()), 2, RoundingMode.DOWN).multiply(BigDecimal.TEN).setScale(0, RoundingMode.HALF_UP);
            String discountStr = discount.stripTrailingZeros().toPlainString();
            String discountDesc = String.format(getContext().getString(R.string.pub_identify_discount), discountStr);
            SpannableString discountSSContent = new SpannableString(discountDesc);
            AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(SizeUtils.sp2px(21));
            // Enlarges the discount number, which must start at offset 1 of the formatted discount
            // text.
            discountSSContent.setSpan(span1, 1, 1 + discountStr.length(), 0);

            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(discountSSContent);
        } else {
            tvDiscount.setVisibility(View.INVISIBLE);
        }

        String straightDropContent = String.format(getContext().getString(R.string.pub_identify_straight_drop_content), product.getPriceDifference());
        SpannableString straightDropSSContent = new SpannableString(straightDropContent);
        AbsoluteSizeSpan qAbsoluteSizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(22));
        // Everything from offset 2 to the end of the price-difference text is drawn at 22 sp.
        straightDropSSContent.setSpan(qAbsoluteSizeSpan, 2, straightDropContent.length(), 0);
        tvSubtractPrice.setText(straightDropSSContent);
    }

    private void setupRecycler() {
        // Two columns with 5 dp spacing; the adapter reports taps through its listener to
        // selectItem.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        rvPay.setLayoutManager(layoutManager);
        rvPay.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(5), 2, false));
        payAdapter = new MemberPayAdapter(true);
        payAdapter.setListener(index -> selectItem(index));
        rvPay.setAdapter(payAdapter);
        // The adapter must exist before refreshPayItems, which hands it the filtered list.
        refreshPayItems();
    }

    private void setupPrivacyText() {
        String privacyPolicyStr = getString(R.string.pub_identify_vip_privacy);
        // The policy name is searched for inside the formatted sentence; if it is not found, the
        // text is shown without a link.
        String content = String.format(getString(R.string.pub_identify_vip_privacy_content), getString(R.string.pub_identify_vip_privacy));
        SpannableString spannableString = new SpannableString(content);
        int startIndex = content.indexOf(privacyPolicyStr);

        if (startIndex != -1) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Pending input events are cancelled so the tap on the link does not also
                    // reach the checkbox.
                    widget.cancelPendingInputEvents();
                    // Repeated taps within 500 ms under the checkbox id key are throttled. The
                    // page URL is the shared H5 base plus the protocol path, with public
                    // parameters appended.
                    QfqFunctionUtil.throttle(cbPrivacy.getId(), () -> {
                        ShareService shareService = ServiceLocator.getShareService();
                        shareService.openWebPage(getContext(), new WebViewConfig().setUrl(shareService.appendPublicParams(shareService.getH5Url() + "page/help/protocol_vip-scan")));
                    }, 500);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff328dff));
                    // 设置字体抗锯齿
                    ds.setAntiAlias(true);
                    // 设置没有下划线
                    ds.setUnderlineText(false);
                }
            }, startIndex, startIndex + privacyPolicyStr.length(), 0);
        }
        // LinkMovementMethod is what lets the ClickableSpan receive taps inside the checkbox
        // label; the transparent highlight hides the press background.
        cbPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        cbPrivacy.setHighlightColor(Color.TRANSPARENT);
        cbPrivacy.setText(spannableString);
    }

    private void onCloseClicked() {
        QfqStatistics.create("applymember_page").params("applymember_popup", "closeBtn").send();
        dismiss();
    }

    private void onPurchaseClick() {
        doPurchase();
    }

    private void selectItem(int index) {
        // Reselecting the current entry, a missing list or an index out of range changes nothing.
        if (index == selectedIndex || payItems == null || index < 0 || index >= payItems.size()) {
            return;
        }
        // The old entry is cleared before the index moves, and both rows are refreshed with a
        // payload so the adapter can rebind them partly instead of fully.
        payItems.get(selectedIndex).setSelect(false);
        this.payAdapter.notifyItemChanged(selectedIndex, "更新选中");
        selectedIndex = index;
        payItems.get(selectedIndex).setSelect(true);
        this.payAdapter.notifyItemChanged(selectedIndex, "更新选中");
    }

    private void refreshPayItems() {
        // The list is reused, so entries from an earlier call are removed first.
        if (payItems != null) {
            payItems.clear();
        }

        if (product == null) {
            return;
        }
        if (product.getChannels() != null) {
            for (String item : product.getChannels()) {
                if (StringUtils.isEmpty(item)) {
                    continue;
                }
                // Only the two channel keys that doPurchase can pay with are kept; empty entries
                // and any other channel are skipped.
                if (item.equals(PaymentHandler.Keys.FIRST_KEY) ||
                        item.equals(PaymentHandler.Keys.SECOND_KEY)
                ) {
                    // Created lazily, so payItems stays null when the product has no supported
                    // channel, and the adapter then receives null.
                    if (payItems == null) {
                        payItems = new ArrayList<>();
                    }
                    payItems.add(new PayChannelItem(item));
                }
            }
        }

        if (payItems != null && payItems.size() > 0) {
            // Marks the entry at selectedIndex, which show() has reset to 0, so the first kept
            // channel starts selected.
            payItems.get(selectedIndex).setSelect(true);
        }
        this.payAdapter.setPayItems(payItems);
    }

    private void queryMembership() {
        // finishWithResult runs when the fetch reports back, with the success flag passed through.
        VipManager.getInstance().fetchVipInfo(this::finishWithResult);
    }

    private void doPurchase() {
        // The privacy box is checked before the statistics event, so blocked taps are not counted
        // as purchases.
        if (!cbPrivacy.isChecked()) {
            String tips = getString(R.string.pub_identify_check_privacy_tip);
            tips = String.format(tips, getString(R.string.pub_identify_vip_privacy));
            ToastHelper.showToast(tips);
            return;
        }
        QfqStatistics.create("applymember_page").params("applymember_popup", "purchaseBtn").send();
        if (product == null) {
            return;
        }

        if (payItems == null || payItems.isEmpty()) {
            return;
        }
        // Guards against a stale index when the list has been rebuilt shorter.
        if (selectedIndex < 0 || selectedIndex >= payItems.size()) {
            return;
        }
        PayChannelItem payChannelItem = payItems.get(selectedIndex);
        if (payChannelItem == null) {
            return;
        }
        String channel = payChannelItem.getPayChannel();
        PayManager.getInstance().getChannel(channel);

        if (TextUtils.equals(channel, PaymentHandler.Keys.FIRST_KEY) || TextUtils.equals(channel, PaymentHandler.Keys.SECOND_KEY)) {

            String appId = ServiceLocator.getInstance().getConfig().getAppId();
            // FIRST_KEY logs in with payType "wechat"; SECOND_KEY keeps "alipay". The app id comes
            // from the shared service config.
            String payType = "alipay";
            if (TextUtils.equals(channel, PaymentHandler.Keys.FIRST_KEY)) {
                payType = "wechat";
            }

            ServiceLocator.getPayService().login(getActivity(), appId, payType, new PayService.LoginCallback() {
                @Override
                public void onLoginResult(boolean b, String s) {
                    if (b) {
                        // On a successful login, the returned string is passed on as openId for
                        // the pay record; on failure the same string is shown as the toast.
                        recordPay(product.getAmount(), channel, s);
                    } else {
                        ToastHelper.showToast(s);
                    }
                }
            });
        } else {
            ToastHelper.showToast("暂不支持该支付方式");
        }
    }

    private void recordPay(double amount, String channel, String openId) {
        // The loading dialog appears before the request and stays up through a successful payment
        // until this dialog is dismissed.
        showLoading();
        if (SdkManager.getInstance() != null && SdkManager.getInstance().getAppConfig() != null) {
            // The app config's TdConfig is cleared before the pay record is created.
            SdkManager.getInstance().getAppConfig().setTdConfig(null);
        }
        ApiRequest apiRequest = ApiRequest.ofAsync(ServiceLocator.getShareService().getScope(), "pay/pay-record")
                .addParam("paysource", "app")
                .addParam("applicationType", 3)
                .addParam("amount", String.valueOf(amount))
                .addParam("channel", PayManager.getInstance().getChannel(channel));
        // A non-empty login id is sent as openId for FIRST_KEY and as thirdAppId for SECOND_KEY;
        // an empty id adds neither.
        if (!TextUtils.isEmpty(openId) && TextUtils.equals(channel, PaymentHandler.Keys.FIRST_KEY)) {
            apiRequest.addParam("openId", openId);
        }
        if (!TextUtils.isEmpty(openId) && TextUtils.equals(channel, PaymentHandler.Keys.SECOND_KEY)) {
            apiRequest.addParam("thirdAppId", openId);
        }

        apiRequest.send(new NetworkService.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String msg) {
                dismissLoading();
                if (!StringUtils.isEmpty(msg)) {
                    ToastHelper.showToast(msg);
                } else {
                    ToastHelper.showToast("请求失败");
                }
            }

            @Override
            public void onSuccess(@Nullable JSONObject payData) {
                if (payData != null) {
                    // The payment payload is addPayRecordResult.data; if either level is missing,
                    // null is passed on to payWithExtras.
                    JSONObject resultData = payData.optJSONObject("addPayRecordResult");
                    JSONObject obj = null;
                    if (resultData != null) {
                        obj = resultData.optJSONObject("data");
                    }
                    ServiceLocator.getPayService().payWithExtras(getActivity(), channel, obj, null, new PayService.PayCallback() {
                        @Override
                        public void onPayResult(boolean isSuccess, String s, String msg) {
                            if (isSuccess) {
                                ToastHelper.showToast("开通成功");
                                if (mainHandler != null) {
                                    // The VIP info is fetched 2000 ms after a successful payment.
                                    // If the handler was never created, nothing closes the dialog.
                                    mainHandler.postDelayed(() -> {
                                        queryMembership();
                                    }, 2000);
                                }
                            } else {
                                // A failed or cancelled payment hides the loading dialog, and
                                // shows a toast only when a message is present.
                                dismissLoading();
                                if (!StringUtils.isEmpty(msg)) {
                                    ToastHelper.showToast(msg);
                                }
                            }
                        }
                    });
                } else {
                    dismissLoading();
                    ToastHelper.showToast("请求失败");
                }
            }
        });
    }

    private void showLoading() {
        // One LoadingDialog is created lazily and reused across purchase attempts.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // It is shown only while this fragment is attached and its child manager is alive, and
        // never twice while already added.
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!loadingDialog.isAdded()) {
                loadingDialog.showDialog(getChildFragmentManager());
            }
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void finishWithResult(boolean result) {
        // The caller's handle is closed first, then this dialog is dismissed; the result flag is
        // not read.
        if (closableHandle != null) {
            closableHandle.close();
        }
        dismiss();
    }

    public void show(FragmentManager fragmentManager, @Nullable OptionItem product) {
        // The product must be set before showDialog, since setupContent reads it when the view is
        // created.
        this.product = product;
        selectedIndex = 0;
        super.showDialog(fragmentManager);
        // cbPrivacy exists only after bindViews has run, so the box is checked here only when
        // views are already bound at this point.
        if (cbPrivacy != null) {
            cbPrivacy.setChecked(true);
        }
    }

    public void setClosableHandle(@Nullable ClosableHandle handle) {
        this.closableHandle = handle;
    }
}
