/*
 * Runs a membership purchase screen: it loads price options and banner images from the server,
 * lets the user pick a price option and a payment channel, and starts a login-then-pay flow once
 * the agreement box is checked and a buy control is tapped. onActivityReady binds views, wires
 * clicks, then init builds every list and starts the coupon countdown and both network loads.
 * Price state lives in subscribeList with selectedPriceIndex, and channel state in payChannels
 * with selectedPayIndex; each time the selected option changes, showPriceDetail rebuilds the
 * channel list and resets the channel choice. One ConstraintSet, cloned from the root layout,
 * carries the visibility of the coupon block, the banner and the subscription text, and it is
 * reapplied after each change. Leaving while a non-subscription option is selected shows a
 * confirmation dialog at most once before the screen closes.
 */
package com.obmeren.identify.ui.identify.member.center;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import app.ui.base.BaseActivity;
import app.ui.WebPageNavigator;
import com.obmeren.identify.AppResources;
import shop.model.FunctionItem;
import shop.model.OptionItem;
import shop.model.OptionsWrapper;
import shop.model.PayChannelItem;
import shop.model.PostInfo;
import app.banner.bean.BannerBean;
import app.core.base.ui.widget.decoration.OrientationSpacingDecoration;
import app.sdk.identify.feature.identify.ui.loading.LoadingDialog;
import app.member.dialog.MemberCenterDialog;
import app.identify.adapter3.CommentAdapter;
import app.identify.adapter3.FunctionAdapter;
import app.identify.adapter3.MemberPayAdapter;
import app.identify.adapter3.MemberPriceAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import sdk.services.NetworkService;
import sdk.services.PayService;
import sdk.services.ServiceLocator;

import app.common.ApiRequest;
import app.common.ToastHelper;

import com.google.gson.reflect.TypeToken;

import app.image.JsonUtil;
import app.image.FileUtil;

import span.GradientSpan;

import app.lornenex.IdentifyConfig;

import com.bumptech.glide.Glide;

import app.tuning.BooleanCallback;

import app.lornenex.Navigator;
import app.lornenex.VipManager;

import annotation.NullableAnnotation;

import app.coupon.CouponTimer;
import app.coupon.TimerListener;

import pay.PayManager;
import pay.PaymentHandler;

import app.web.WebViewConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class VipMemberActivity extends BaseActivity {

    /**
     * 日志标签
     */
    private static final String CLASS_TAG = VipMemberActivity.class.getSimpleName();

    /**
     * 内容滑动
     */
    private NestedScrollView scrollView;

    /**
     * 根布局
     */
    private ConstraintLayout rootLayout;

    /**
     * 约束更改
     */
    private ConstraintSet constraintSet;

    /**
     * 返回按钮
     */
    private ImageView backImage;

    /**
     * 标题文本
     */
    private TextView titleText;

    /**
     * 优惠券布局
     */
    private ConstraintLayout couponLayout;

    /**
     * 优惠券金额
     */
    private TextView couponMoneyText;

    /**
     * 优惠券内容文本
     */
    private TextView couponContentText;

    /**
     * 分
     */
    private TextView mmText;

    /**
     * 秒
     */
    private TextView ssText;

    /**
     * 毫秒
     */
    private TextView millisText;

    /**
     * 会员价格列表
     */
    private RecyclerView priceRecycler;

    /**
     * 支付方式列表
     */
    private RecyclerView payRecycler;

    /**
     * 隐私协议多选框
     */
    private CheckBox privacyCheckBox;

    /**
     * 订阅信息描述文本
     */
    private TextView subscribeContentText;

    /**
     * 立即开通文本
     */
    private TextView openText;

    /**
     * 会员功能列表
     */
    private RecyclerView vipFunctionRecycler;

    /**
     * 底部价格布局
     */
    private LinearLayout bottomPriceLayout;

    /**
     * 价格文本
     */
    private TextView priceText;

    /**
     * 优惠差价文本
     */
    private TextView subtractPriceText;

    /**
     * 价格描述文本
     */
    private TextView priceDescText;
    /**
     * 立即开通按钮
     */
    private TextView buyButton;

    /**
     * 客服按钮
     */
    private TextView contactText;

    /**
     * banner 广告图
     */
    private Banner banner;

    /**
     * 广告列表数据
     */
    private List<BannerBean.BannerItemData> bannerItems;

    // 评论列表
    private RecyclerView commentRecycler;

    /** 加载弹窗 */
    private LoadingDialog memberDialog;
    /** 订阅价格确认提示弹窗 */
    private MemberCenterDialog subscribeDialog;

    // 价格适配器
    private MemberPriceAdapter priceAdapter;

    // 选中的会员价格
    private int selectedPriceIndex = 0;

    // 订阅价格信息
    private List<OptionItem> subscribeList;

    // 选中的支付方式
    private int selectedPayIndex = 0;

    // 支付方式数据列表
    private List<PayChannelItem> payChannels;

    // 支付方式适配器
    private MemberPayAdapter payAdapter;

    // 会员功能适配器
    private FunctionAdapter vipFunctionAdapter;

    // 限时优惠监听者
    private TimerListener couponListener;

    // 标记订阅确认弹窗是否已展示过，避免返回时重复弹出
    private boolean subscribeShown = false;

    /**
     * 会员功能标题资源id
     */
    private int[] memberFunctionTitleIds = {
            AppResources.string.pub_identify_scan_count,
            AppResources.string.pub_identify_word_identify,
            AppResources.string.pub_identify_export_dpf,
            AppResources.string.pub_identify_export_word,
            AppResources.string.pub_identify_animal_identify,
            AppResources.string.pub_identify_plant_identify,
            AppResources.string.pub_identify_fruit_identify,
            AppResources.string.pub_identify_car_identify,
            AppResources.string.pub_identify_cartoon_pic,
            AppResources.string.pub_identify_change_face
    };

    /**
     * A null context is ignored. No extras are attached, so the screen builds all of its state
     * from the network, stored key-value data and bundled assets after it is created.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, VipMemberActivity.class);
        context.startActivity(intent);
    }

    /**
     * Accepts exactly the five codes 1 to 5. isOptionAvailable drops any price option whose type
     * fails this check, so an option of type 6 never reaches the price list, and the type switches
     * in showPriceDetail never see an unlisted code.
     */
    public boolean isValidType(int type) {
        // 判断会员类型(1:天 2:月 3:年 4:周 5:3天)
        return type == 1 || type == 2 || type == 3 || type == 4 || type == 5;
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_vch_member;
    }

    /**
     * The three setup steps run in a fixed order. bindClickEvents and init both read the fields
     * that bindViews assigns, and init depends on constraintSet, which bindViews clones from the
     * root layout.
     */
    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // The light status bar flag only exists from API 23 on, so older devices keep the default
        // window layout and status bar text color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //全屏布局并设置状态栏文字为深色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // 初始化控件
        bindViews();
        // 绑定点击事件
        bindClickEvents();
        // 载入初始展示数据
        init();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(AppResources.color.pub_identify_ffffffff);
    }

    /**
     * 初始化控件
     */
    private void bindViews() {
        // Each cast assumes the layout from getLayoutResId holds a view of that type under that
        // id; a mismatch throws ClassCastException here, before any data is loaded.
        rootLayout = (ConstraintLayout) findViewById(AppResources.id.cl_parent);
        scrollView = (NestedScrollView) findViewById(AppResources.id.nested_scroll_view);
        backImage = (ImageView) findViewById(AppResources.id.iv_back);
        titleText = (TextView) findViewById(AppResources.id.tv_title);
        couponMoneyText = (TextView) findViewById(AppResources.id.tv_coupon_money);
        mmText = (TextView) findViewById(AppResources.id.tv_mm);
        ssText = (TextView) findViewById(AppResources.id.tv_ss);
        millisText = (TextView) findViewById(AppResources.id.tv_millis);
        priceRecycler = (RecyclerView) findViewById(AppResources.id.rv_price);
        payRecycler = (RecyclerView) findViewById(AppResources.id.rv_pay);
        privacyCheckBox = (CheckBox) findViewById(AppResources.id.cb_privacy);
        subtractPriceText = (TextView) findViewById(AppResources.id.tv_subtract_price);
        openText = (TextView) findViewById(AppResources.id.tv_open);
        vipFunctionRecycler = (RecyclerView) findViewById(AppResources.id.rv_vip_function);
        bottomPriceLayout = (LinearLayout) findViewById(AppResources.id.ll_bottom_price);
        priceText = (TextView) findViewById(AppResources.id.tv_price);
        priceDescText = (TextView) findViewById(AppResources.id.tv_price_desc);
        buyButton = (TextView) findViewById(AppResources.id.tv_buy);
        contactText = (TextView) findViewById(AppResources.id.tv_contact);
        banner = (Banner) findViewById(AppResources.id.banner);
        commentRecycler = (RecyclerView) findViewById(AppResources.id.rv_comment);
        couponLayout = (ConstraintLayout) findViewById(AppResources.id.cl_coupon);
        couponContentText = (TextView) findViewById(AppResources.id.tv_coupon_content);
        subscribeContentText = findViewById(AppResources.id.tv_subscribe_content);
        // The set captures the root layout's constraints once. Every later applyTo writes this
        // whole captured state back, so only changes made through constraintSet last across calls
        // to applyTo.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    /**
     * 绑定点击事件
     */
    private void bindClickEvents() {
        // Both openText and buyButton end in onBuyClick, so the in-page button and the bottom bar
        // button follow the same checks and the same pay flow.
        QfqFunctionUtil.setClickEvent(backImage, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(openText, () -> onOpenClick());
        QfqFunctionUtil.setClickEvent(buyButton, () -> onBuyButtonClick());
        QfqFunctionUtil.setClickEvent(contactText, () -> onContactClick());
    }

    /**
     * 返回点击
     */
    private void onBackClick() {
        // The on-screen back arrow follows the same rule as the system back key in onBackPressed:
        // confirm once if needed, otherwise close.
        if (needsSubscribeConfirm()) {
            showSubscribeDialog();
        } else {
            finish();
        }
    }

    /**
     * 判断是否需要展示订阅价格确认提示弹窗
     *
     * @return 是否需要展示
     */
    private boolean needsSubscribeConfirm() {
        // True only when options have loaded, the dialog has not been marked as shown, and the
        // selected option has no subscription data. Subscription options close the screen straight
        // away.
        return subscribeList != null
                && !subscribeList.isEmpty()
                && !subscribeShown
                && subscribeList.get(selectedPriceIndex) != null
                && subscribeList.get(selectedPriceIndex).getSubscribe() == null;
    }

    /**
     * 展示订阅价格确认提示弹窗
     */
    private void showSubscribeDialog() {
        // The dialog is created once and reused. The close handler it is given finishes this
        // activity.
        if (subscribeDialog == null) {
            subscribeDialog = new MemberCenterDialog();
            subscribeDialog.setClosableHandle(() -> this.finishActivity());
        }
        // This returns before subscribeShown is set, so a later back press can try to show the
        // dialog again.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        // An already added dialog is not shown a second time, and the flag is left as it was.
        if (subscribeDialog.isAdded()) {
            return;
        }
        // The getter checks the index against the list bounds, so a stale index yields null and
        // nothing is shown.
        OptionItem selectedPrice = getSelectedPrice();
        if (selectedPrice != null
                && selectedPrice.getSubscribe() == null) {
            subscribeDialog.show(getSupportFragmentManager(), selectedPrice);
        }
        // The flag is set even when no dialog was shown because the option was null or subscribed,
        // so from then on every back press closes the screen directly.
        subscribeShown = true;
    }

    /**
     * 获取当前选中的会员价格选项
     *
     * @return 选中的选项，没有时返回 null
     */
    private OptionItem getSelectedPrice() {
        // Returns null for a null list or an index outside it; for example, index 2 on a list of
        // two options gives null.
        if (subscribeList != null
                && selectedPriceIndex >= 0
                && selectedPriceIndex < subscribeList.size()) {
            OptionItem option = subscribeList.get(selectedPriceIndex);
            if (option != null) {
                return option;
            }
        }
        return null;
    }

    /**
     * 取消订阅弹窗请求关闭页面
     */
    private void finishActivity() {
        // Gives the dialog's close handler a single method to call, which closes the screen.
        finish();
    }

    /**
     * 立即开通点击
     */
    private void onOpenClick() {
        onBuyClick();
    }

    /**
     * 立即开通按钮点击
     */
    private void onBuyButtonClick() {
        onBuyClick();
    }

    /**
     * 联系客服点击
     */
    private void onContactClick() {
        // The contact control leads only to the help and feedback web page; no purchase state is
        // touched.
        WebPageNavigator.openHelpFeedback(this);
    }

    /**
     * 立即开通点击
     */
    private void onBuyClick() {
        // The tap does nothing until the pay-options response has filled subscribeList, and also
        // when the index is out of range.
        if (subscribeList == null
                || subscribeList.isEmpty()
                || selectedPriceIndex < 0
                || selectedPriceIndex >= subscribeList.size()) {
            return;
        }
        OptionItem memberOption = subscribeList.get(selectedPriceIndex);
        if (memberOption == null) {
            return;
        }
        // payChannels is filled by buildPayChannels. It stays null or empty when the selected
        // option has no channel matching either supported key, and then the tap is ignored.
        if (payChannels == null
                || payChannels.isEmpty()
                || selectedPayIndex < 0
                || selectedPayIndex >= payChannels.size()) {
            return;
        }
        PayChannelItem selectedPayChannelItem = payChannels.get(selectedPayIndex);
        if (selectedPayChannelItem == null) {
            return;
        }
        // An unchecked agreement stops the purchase. Subscription options name both agreements in
        // the toast, matching the two links that setPrivacyText adds for them.
        if (!privacyCheckBox.isChecked()) {
            if (memberOption.getSubscribe() == null) {
                ToastHelper.showToast(String.format(getString(AppResources.string.pub_identify_check_privacy_tip), getString(AppResources.string.pub_identify_vip_privacy)));
            } else {
                ToastHelper.showToast(String.format(getString(AppResources.string.pub_identify_check_privacy_tip2),
                        getString(AppResources.string.pub_identify_vip_privacy),
                        getString(AppResources.string.pub_identify_automatic_renewal_agreement)));
            }
            return;
        }
        // The statistics event goes out for every tap that passes the checks, before the throttle,
        // so its count can exceed the number of pay flows started.
        QfqStatistics.create("applymember_page").params("applymember_page", "purchaseBtn").send();
        // The pay flow runs through the throttle under the key openMember with a 500 ms window, so
        // several taps in quick succession fall under that window.
        QfqFunctionUtil.throttle("openMember", () -> {
            this.startPayFlow(selectedPayChannelItem, memberOption);
        }, 500L);
    }

    private void startPayFlow(PayChannelItem selectedPayChannelItem, OptionItem memberOption) {
        // Only the two keys defined in PaymentHandler.Keys go on to login; any other channel gets
        // a toast and no request.
        String selectedPayment = selectedPayChannelItem.getPayChannel();
        if (TextUtils.equals(selectedPayment, PaymentHandler.Keys.FIRST_KEY) || TextUtils.equals(selectedPayment, PaymentHandler.Keys.SECOND_KEY)) {
            // The app id comes from the shared config, and the login type string is chosen by
            // which of the two keys was selected.
            String appId = ServiceLocator.getInstance().getConfig().getAppId();
            String loginType = TextUtils.equals(selectedPayment, PaymentHandler.Keys.FIRST_KEY) ? "wechat" : "alipay";
            ServiceLocator.getPayService().login(this, appId, loginType, new PayService.LoginCallback() {
                @Override
                public void onLoginResult(boolean success, String payloadOrError) {
                    // On success the login payload is passed to requestPay as the openId argument.
                    // The pay source type is app-subscribe for options carrying subscription data
                    // and app otherwise.
                    if (success) {
                        requestPay(
                                memberOption.getAmount(),
                                selectedPayment,
                                payloadOrError,
                                memberOption.getSubscribe() != null ? "app-subscribe" : "app"
                        );
                    } else {
                        // On failure the same payload string holds the error text and is shown as
                        // it is.
                        ToastHelper.showToast(payloadOrError);
                    }
                }
            });
        } else {
            ToastHelper.showToast("暂不支持该支付方式");
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key uses the same confirm-once rule as the back arrow. Without this
        // override it would skip the dialog.
        if (needsSubscribeConfirm()) {
            showSubscribeDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // 解除监听
        CouponTimer.obtain().removeListener(couponListener);
        // 停止计时
        CouponTimer.obtain().stopCountdown();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Animations run only while the screen is in the foreground. onResume restarts the right
        // one through updateBuyAnimation.
        stopAnimations();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs after super.onResume, and because stopAnimations cleared both views'
        // animations, updateBuyAnimation starts a fresh one.
        updateBuyAnimation();
    }

    /**
     * 初始化页面
     */
    private void init() {
        // 初始化banner控件
        initBanner();
        // 上报页面统计
        QfqStatistics.create("applymember_page").params("applymember_page", "applymember_page").send();
        // init relies on its order: initPriceList and initPayList create the adapters that the
        // load callbacks write into. setPrivacyText(false) shows the non-subscription agreement
        // text until an option loads and showPriceDetail replaces it.
        titleText.setText(getResources().getString(AppResources.string.pub_identify_member_center));
        // 初始化优惠券文字
        initCouponText();
        // 初始会员优惠券计时
        initCouponCountdown();
        // 初始化价格数据展示
        initPriceList();
        // 载入支付方式数据
        loadPayOptions();
        // 初始化支付列表
        initPayList();
        // 初始化隐私政策协议文本
        setPrivacyText(false);
        // 初始化功能列表
        initFunctionList();
        // 绑定滚动监听
        bindScrollListener();
        // 展示评论
        loadComments();
    }

    /**
     * 初始化优惠券显示的文字
     */
    private void initCouponText() {
        // The money text is formatted from the configured coupon amount, and the content text from
        // both the conditional amount and the coupon amount.
        String rmbSymbol = this.getResources().getString(AppResources.string.pub_identify_rmb_symbol);
        String couponMoneyFormat = this.getResources().getString(AppResources.string.pub_identify_coupon_money);
        String couponMoney = String.format(couponMoneyFormat, IdentifyConfig.getInstance().getCouponAmountText());
        String couponContentFormat = this.getResources().getString(AppResources.string.pub_identify_coupon_content);
        String couponContent = String.format(couponContentFormat, IdentifyConfig.getInstance().getCouponConditionalText(), IdentifyConfig.getInstance().getCouponAmountText());
        // A 43sp size span covers everything from the character after the first currency symbol to
        // the end. For a three-character string with the symbol at index 0, it covers characters 1
        // and 2. If the symbol is absent, the view keeps its layout text.
        int index = couponMoney.indexOf(rmbSymbol);
        if (index != -1) {
            SpannableString ssb = new SpannableString(couponMoney);
            ssb.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(43)), index + 1, couponMoney.length(), 0);
            couponMoneyText.setText(ssb);
        }
        couponContentText.setText(couponContent);
    }

    /**
     * 初始会员优惠券计时
     */
    private void initCouponCountdown() {
        // 监听计时变化
        couponListener = new TimerListener() {

            @Override
            public void onTick(String time) {
                // Empty ticks are ignored, so the last shown time stays on screen.
                if (StringUtils.isEmpty(time)) {
                    return;
                }
                try {
                    // String.split treats the divider as a regular expression. A tick text with
                    // two dividers yields three parts, for minutes, seconds and milliseconds.
                    String[] timeSplit = time.split(getString(AppResources.string.pub_identify_time_divider_symbol));
                    // Ticks may arrive off the main thread, so the views are updated through
                    // runOnUiThread.
                    ThreadUtils.runOnUiThread(() -> applyTimeParts(timeSplit));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            /**
             * 将 [分, 秒, 毫秒] 设置到文本控件
             */
            private void applyTimeParts(String[] parts) {
                // Expects at least three parts, filled in order into the minute, second and
                // millisecond views.
                mmText.setText(parts[0]);
                ssText.setText(parts[1]);
                millisText.setText(parts[2]);
            }

        };
        // The listener is registered before the countdown starts, so the first tick already
        // reaches the views.
        CouponTimer.obtain().addListener(couponListener);
        int remainingTime;
        // The stored remaining time defaults to 30 minutes (1,800,000 ms). A missing saved
        // timestamp decodes as 0, which makes the difference huge and forces a full reset.
        int couponRemainTime = MMKV.defaultMMKV().decodeInt("couponRemainTime", 30 * 60 * 1000);
        long couponCurrentTime = MMKV.defaultMMKV().decodeLong("couponCurrentTime");
        // Math.abs treats a clock that moved backwards like elapsed time. For example, 600,000 ms
        // stored and saved 200,000 ms ago leaves 400,000 ms; after 700,000 ms the countdown
        // restarts at 30 minutes.
        long timeDifference = Math.abs(System.currentTimeMillis() - couponCurrentTime);
        if (timeDifference > couponRemainTime) {
            remainingTime = 30 * 60 * 1000;
        } else {
            // 离开后重新开始计算剩余时间
            remainingTime = (int) (couponRemainTime - timeDifference);
        }
        // 开始计时
        CouponTimer.obtain().startCountdown(remainingTime);
        // The coupon block is hidden when either the coupon amount or its condition amount is
        // zero.
        if (IdentifyConfig.getInstance().getCouponAmount() == 0 || IdentifyConfig.getInstance().getCouponConditionalAmount() == 0) {
            // 没有优惠券 隐藏数据
            constraintSet.setVisibility(couponLayout.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(couponLayout.getId(), View.VISIBLE);
        }
        // The change is written to the layout through the shared constraint set, together with
        // every other visibility already recorded there.
        constraintSet.applyTo(rootLayout);
    }

    /**
     * 初始化banner控件
     */
    private void initBanner() {
        // The adapter starts with bannerItems, which is still null here; refreshBanner later hands
        // it the loaded data through setDatas.
        banner.setAdapter(new BannerImageAdapter<BannerBean.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean.BannerItemData data, int position, int size) {
                // Items without a picture URL are left unbound. Glide is tied to this activity, so
                // loads follow its lifecycle.
                if (data != null && !StringUtils.isEmpty(data.getPic())) {
                    Glide.with(VipMemberActivity.this).load(data.getPic()).into(holder.imageView);
                }
            }
        });

        // 自定义指示器
        banner.setIndicator(new CircleIndicator(this));
        // Sets 10dp rounded corners, then the indicator colors and sizes in dp; the selected dot
        // is 7dp wide and a normal dot is 6dp.
        banner.setBannerRound2(SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(AppResources.color.pub_identify_ffffffff).setIndicatorNormalColorRes(AppResources.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6))
                .setIndicatorHeight(SizeUtils.dp2px(7));
        // 拉取banner数据
        loadCarousel(5);
    }

    /**
     * 拉取轮播图数据
     */
    private void loadCarousel(int position) {
        // The position argument, 5 from initBanner, goes out as the position request parameter. A
        // successful non-null result replaces bannerItems and refreshes the banner; a null result
        // leaves it as it was.
        ApiRequest.ofSync(ServiceLocator.getShareService().getScope(), "application/carousel-chart-list").addParam("position", position).send(new NetworkService.ResponseCallback<BannerBean>() {
            @Override
            public void onSuccess(BannerBean bon) {
                if (bon != null) {
                    VipMemberActivity.this.bannerItems = bon.getList();
                    refreshBanner();
                }
            }

            @Override
            public Class<BannerBean> getClazz() {
                return BannerBean.class;
            }
        });
    }

    /**
     * 刷新banner
     */
    private void refreshBanner() {
        // The same list reference is passed to the Navigator filter before the emptiness check. An
        // empty or null list then hides the banner through the constraint set.
        Navigator.getInstance().filterBannerItems(this, bannerItems);
        if (bannerItems != null && bannerItems.size() > 0) {
            // Visibility is recorded in constraintSet rather than on the view, so that the next
            // applyTo call does not undo it.
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        } else {
            constraintSet.setVisibility(banner.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);
    }

    private void initPriceList() {
        // The price list scrolls horizontally with 14dp spacing between items.
        priceRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        priceRecycler.addItemDecoration(new OrientationSpacingDecoration(SizeUtils.dp2px(14), LinearLayoutManager.HORIZONTAL, false));
        // 总宽度 - 左右边距 - 两个子项间距
        int totalWidth = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30) - SizeUtils.dp2px(28);
        totalWidth = totalWidth / 3;
        priceAdapter = new MemberPriceAdapter(this, totalWidth);
        // Taps on a price item go to selectPrice with the adapter position.
        priceAdapter.setListener(position -> selectPrice(position));
        priceRecycler.setAdapter(priceAdapter);
    }

    /**
     * 选择会员价格选项
     *
     * @param position 选中的索引
     */
    private void selectPrice(int position) {
        // Tapping the already selected item, or a position outside the adapter's list, changes
        // nothing.
        if (position == selectedPriceIndex) return;
        if (priceAdapter.getItems() == null
                || position < 0
                || position >= priceAdapter.getItems().size()) {
            return;
        }

        // The old item is cleared before the new one is set, and both are notified with the same
        // payload so that the adapter can rebind only the selection state.
        List<OptionItem> items = priceAdapter.getItems();
        // 取消之前的选中
        items.get(selectedPriceIndex).setSelect(false);
        priceAdapter.notifyItemChanged(selectedPriceIndex, "更新选中");

        // 切换到新选中
        selectedPriceIndex = position;
        OptionItem option = items.get(position);
        option.setSelect(true);
        // The index is updated before this notify, so the payload reaches the newly selected
        // position.
        priceAdapter.notifyItemChanged(selectedPriceIndex, "更新选中");

        // 更新价格显示
        showPriceDetail(option);
    }

    private void loadPayOptions() {
        // The loading dialog is shown before the request, and both onSuccess and onError hide it.
        showMemberDialog();
        ApiRequest.ofSync(
                ServiceLocator.getShareService().getScope(),
                "pay/pay-options"
        ).send(new NetworkService.ResponseCallback<OptionsWrapper>() {
            /**
             * 判断会员选项是否可用，并只保留可用的支付渠道；没有渠道时使用全部已配置渠道
             */
            private boolean isOptionAvailable(OptionItem option) {
                // This mutates the option. Listed channels are narrowed to those PayManager knows;
                // for example, [a, b] with only a known becomes [a] and the option is kept. If
                // none remain, the option is dropped.
                if (VipMemberActivity.this.isValidType(option.getType())) {
                    if (!CollectionUtils.isEmpty(option.getChannels())) {
                        CollectionUtils.filter(option.getChannels(), channel -> PayManager.getInstance().getChannel(channel) != null);
                        return !CollectionUtils.isEmpty(option.getChannels());
                    }
                    // An option without channels receives every non-empty platform name from
                    // PayManager's channels, without duplicates, and is kept only if at least one
                    // exists.
                    option.setChannels(new ArrayList<>());
                    CollectionUtils.forAllDo(PayManager.getInstance().getChannels(), (index, channelInfo) -> {
                        String platform;
                        if (channelInfo != null) {
                            platform = channelInfo.getPlatform();
                        } else {
                            platform = null;
                        }
                        if (!TextUtils.isEmpty(platform) && !option.getChannels().contains(platform)) {
                            option.getChannels().add(platform);
                        }
                    });
                    return option.getChannels().size() > 0;
                }
                return false;
            }

            @Override
            public Class<OptionsWrapper> getClazz() {
                return OptionsWrapper.class;
            }

            @Override
            public void onSuccess(OptionsWrapper response) {
                hideDialog();
                // A null or empty options response leaves any current list and selection
                // untouched.
                if (response != null && response.getOptions() != null && response.getOptions().size() > 0) {
                    if (subscribeList == null) {
                        subscribeList = new ArrayList<>();
                    }
                    // The same list object is cleared and refilled, then filtered, so the indices
                    // used afterwards refer to the filtered list.
                    subscribeList.clear();
                    subscribeList.addAll(response.getOptions());
                    CollectionUtils.filter(subscribeList, option -> isOptionAvailable(option));
                    // The current index, 0 on first load, is marked selected only if it still fits
                    // the filtered list.
                    if (selectedPriceIndex >= 0 && selectedPriceIndex < subscribeList.size()) {
                        subscribeList.get(selectedPriceIndex)
                                .setSelect(true);
                    }
                    if (priceAdapter != null) {
                        priceAdapter.setItems(subscribeList);
                    }
                    if (subscribeList != null
                            && subscribeList.size() > 0
                            && selectedPriceIndex >= 0
                            && selectedPriceIndex < subscribeList.size()) {
                        // Showing the detail also builds the channel list for this option, which
                        // makes a purchase possible.
                        showPriceDetail(subscribeList.get(selectedPriceIndex));
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                // 关闭弹窗
                hideDialog();
                // Empty error messages are dropped without a toast.
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastHelper.showToast(errorMsg);
                }

            }
        });
    }

    /**
     * 初始化支付方式列表
     */
    private void initPayList() {
        // The vertical channel list has 5dp spacing, and its taps go to selectPayChannel.
        payRecycler.setLayoutManager(new LinearLayoutManager(this));
        payRecycler.addItemDecoration(new OrientationSpacingDecoration(SizeUtils.dp2px(5), LinearLayoutManager.VERTICAL, false));
        payAdapter = new MemberPayAdapter(false);
        payAdapter.setListener(this::selectPayChannel);
        payRecycler.setAdapter(payAdapter);
    }

    /**
     * 绑定评论列表数据
     */
    private void loadComments() {
        commentRecycler.setLayoutManager(new LinearLayoutManager(this));
        CommentAdapter commentAdapter = new CommentAdapter();
        commentRecycler.setAdapter(commentAdapter);
        // The comments are static data read from a bundled asset and parsed into a list of
        // PostInfo through a TypeToken. No network request is made.
        String content = FileUtil.readAssetText("data/memberCommentData.json");
        java.lang.reflect.Type dataType = new TypeToken<List<PostInfo>>() {
        }.getType();
        List<PostInfo> comments = (List<PostInfo>) JsonUtil.fromJsonType(content, dataType);
        commentAdapter.setComments(comments);
    }

    /**
     * 初始化功能列表
     */
    private void initFunctionList() {
        vipFunctionRecycler.setLayoutManager(new LinearLayoutManager(this));
        vipFunctionAdapter = new FunctionAdapter(this);
        vipFunctionRecycler.setAdapter(vipFunctionAdapter);
        List<FunctionItem> functions = new ArrayList<>();
        // One item per title id, in array order, so the ten features appear as listed in
        // memberFunctionTitleIds.
        for (int titleId : memberFunctionTitleIds) {
            functions.add(new FunctionItem(getString(titleId)));
        }
        vipFunctionAdapter.setFunctions(functions);
    }

    /**
     * 绑定滚动监听器，当"立即开通"文字进入可视区域时隐藏底部价格框
     */
    private void bindScrollListener() {
        // 监听滚动，当"立即开通"文字离开可视区域时显示底部布局，进入可视区域时隐藏底部布局
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // getLocalVisibleRect returns false when openText is wholly scrolled out, and then
                // the bottom bar is shown. When the view is partly visible, rect.top is how far
                // its top is clipped.
                Rect rect = new Rect();
                int openTextHeight = openText.getHeight();
                boolean isViewVisible = openText.getLocalVisibleRect(rect);
                if (isViewVisible) {
                    // The bottom bar hides when the top edge is visible or less than 30% of the
                    // height is clipped. For a 100 px view, 20 px clipped hides the bar and 40 px
                    // clipped shows it.
                    if (rect.top == 0 || (rect.top > 0 && rect.top < openTextHeight * 0.3f)) {
                        // 不可见
                        bottomPriceLayout.setVisibility(View.GONE);
                    } else {
                        // 可见
                        bottomPriceLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // 可见
                    bottomPriceLayout.setVisibility(View.VISIBLE);
                }

                // This runs on every scroll event; the null checks inside keep a running animation
                // from being restarted.
                updateBuyAnimation();
            }
        });
    }

    /**
     * 根据底部价格布局是否显示来控制动画
     * 底部价格布局显示时 buyButton 播放动画，否则 openText 播放动画
     */
    private void updateBuyAnimation() {

        // buyButton counts as visible only when the bottom price layout is VISIBLE; otherwise
        // openText is the view that pulses.
        boolean isBuyButtonVisible = buyButton != null && bottomPriceLayout != null && bottomPriceLayout.getVisibility() == View.VISIBLE;
        if (isBuyButtonVisible) {
            // buyButton 显示，播放 buyButton 动画
            if (buyButton.getAnimation() == null) {
                Animation animation = AnimationUtils.loadAnimation(this, AppResources.anim.pub_identify_4_scale_10_to_11);
                // The animation lasts 500 ms, repeats forever and reverses each time, so one full
                // grow-and-shrink cycle takes one second.
                animation.setDuration(500);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(Animation.REVERSE);
                buyButton.startAnimation(animation);
            }
            // openText 有动画就取消
            if (openText != null && openText.getAnimation() != null) {
                // Cancelling alone keeps the animation attached; clearing it as well lets the null
                // check start a new one later.
                openText.getAnimation().cancel();
                openText.setAnimation(null);
            }
        } else {
            // openText 播放动画
            if (openText == null) return;
            // A new animation is started only when none is attached, so repeated scroll events do
            // not reset the pulse.
            if (openText.getAnimation() == null) {
                Animation animation = AnimationUtils.loadAnimation(this, AppResources.anim.pub_identify_4_scale_10_to_11);
                animation.setDuration(500);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(Animation.REVERSE);
                openText.startAnimation(animation);
            }
        }
    }

    /**
     * 停止所有动画
     */
    private void stopAnimations() {
        // Both animations are cancelled and detached, so the next updateBuyAnimation call sees
        // null and starts over.
        if (openText != null && openText.getAnimation() != null) {
            openText.getAnimation().cancel();
            openText.setAnimation(null);
        }
        if (buyButton != null && buyButton.getAnimation() != null) {
            buyButton.getAnimation().cancel();
            buyButton.setAnimation(null);
        }
    }

    /**
     * 选择支付方式
     *
     * @param position 选中项索引
     */
    private void selectPayChannel(int position) {
        // Same pattern as selectPrice: a repeated or out-of-range position is ignored, and the old
        // and new rows are each notified with a payload.
        if (position == selectedPayIndex) {
            return;
        }
        if (payChannels == null || position < 0 || position >= payChannels.size()) {
            return;
        }

        // 取消之前的选中
        payChannels.get(selectedPayIndex).setSelect(false);
        payAdapter.notifyItemChanged(selectedPayIndex, "更新选中");

        // 切换到新选中
        selectedPayIndex = position;
        payChannels.get(position).setSelect(true);
        payAdapter.notifyItemChanged(selectedPayIndex, "更新选中");
    }

    /**
     * 展示价格详情
     *
     * @param option 价格信息
     */
    private void showPriceDetail(OptionItem option) {
        // The agreement text switches to the two-link version whenever the option carries
        // subscription data.
        if (option == null) {
            return;
        }
        // 设置隐私协议文本
        setPrivacyText(option.getSubscribe() != null);
        if (option.getSubscribe() == null) {
            // The average price with the day unit appears on openText, with the action word chosen
            // by current VIP status.
            String amount = option.getAveragePrice();
            this.openText.setText(String.format(getString(AppResources.string.pub_identify_pay_content), VipManager.getInstance().isVip() ? getString(AppResources.string.pub_identify_renewal_immediately) : getString(AppResources.string.pub_identify_open_immediately), amount + getString(AppResources.string.pub_identify_day_unit)));
            String amountPrice = String.format(getString(AppResources.string.pub_identify_price), amount, getString(AppResources.string.pub_identify_day_unit));
            SpannableString ssb = new SpannableString(amountPrice);
            // The spans assume the formatted text starts with the amount. For an amount of four
            // characters, the gradient covers indices 0 to 4 and the 15sp size covers the rest.
            ssb.setSpan(new GradientSpan(getColor(AppResources.color.pub_identify_ffffebc7), getColor(AppResources.color.pub_identify_ffe7c08a)), 0, amount.length(), 0);
            /* 金额后面的单位文字设置为 15sp 字号 */
            ssb.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), amount.length(), amountPrice.length(), 0);
            priceText.setText(ssb);
            // Despite the variable name, the option's original amount string is what goes into the
            // description.
            String averagePrice = option.getOriginalAmountToString();
            String memberType = "";
            // Only codes 1 to 5 reach here because of isValidType, so memberType is never left
            // empty for a listed option.
            switch (option.getType()) {
                case 1:
                    // 1天
                    memberType = getString(AppResources.string.pub_identify_one_day);
                    break;
                case 2:
                    // 包月
                    memberType = getString(AppResources.string.pub_identify_month);
                    break;
                case 3:
                    // 包年
                    memberType = getString(AppResources.string.pub_identify_annual);
                    break;
                case 4:
                    // 周
                    memberType = getString(AppResources.string.pub_identify_week);
                    break;
                case 5:
                    // 三天
                    memberType = getString(AppResources.string.pub_identify_three_day);
                    break;
            }
            String currentMemberTypeDesc = String.format(getString(AppResources.string.pub_identify_current_memberType_desc), memberType, averagePrice);
            priceDescText.setText(currentMemberTypeDesc);
            // 隐藏订阅信息描述
            constraintSet.setVisibility(subscribeContentText.getId(), View.GONE);
        } else {
            // A subscription option shows its full amount on openText, and the price template gets
            // an empty unit so that the 15sp span covers only the template's own text.
            this.openText.setText(String.format(getString(AppResources.string.pub_identify_pay_content), VipManager.getInstance().isVip() ? getString(AppResources.string.pub_identify_renewal_immediately) : getString(AppResources.string.pub_identify_open_immediately), option.getAmountToString()));
            priceDescText.setText("");
            String amountPrice = String.format(getString(AppResources.string.pub_identify_price), option.getAmountToString(), "");
            SpannableString ssb = new SpannableString(amountPrice);
            ssb.setSpan(new GradientSpan(getColor(AppResources.color.pub_identify_ffffebc7), getColor(AppResources.color.pub_identify_ffe7c08a)), 0, option.getAmountToString().length(), 0);
            /* 金额后面的文字设置为 15sp 字号 */
            ssb.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), option.getAmountToString().length(), amountPrice.length(), 0);
            priceText.setText(ssb);
            // 展示订阅信息描述
            constraintSet.setVisibility(subscribeContentText.getId(), View.VISIBLE);
            // The period text is built from the subscription's interval and, when an inner option
            // exists, its unit label and formatted amount; without one, the unit part stays empty.
            int interval = option.getSubscribe().getSubscribeInterval();
            String periodUnit = "";
            if (option.getSubscribe().getOption() != null) {
                OptionItem.SubscribeBean.OptionBean optionBean = option.getSubscribe().getOption();
                switch (optionBean.getTypeX()) {

                    case 1:
                        // 1天
                        periodUnit = getString(AppResources.string.pub_identify_one_day_unit);
                        break;
                    case 2:
                        // 包月
                        periodUnit = getString(AppResources.string.pub_identify_month_unit);
                        break;
                    case 3:
                        // 包年
                        periodUnit = getString(AppResources.string.pub_identify_year_unit);
                        break;
                    case 4:
                        // 周
                        periodUnit = getString(AppResources.string.pub_identify_week_unit);
                        break;
                    case 5:
                        // 三天
                        periodUnit = getString(AppResources.string.pub_identify_three_day_unit);
                        break;
                }
                // The inner amount goes through formatPrice, so 19.90 shows as 19.9, placed into
                // the same price template as the main price.
                periodUnit = String.format(getString(AppResources.string.pub_identify_price), formatPrice(optionBean.getAmountX()), periodUnit);
            }
            periodUnit = String.format(getString(AppResources.string.pub_identify_subscribe_content), interval, periodUnit);
            subscribeContentText.setText(periodUnit);
        }
        // A single applyTo covers both branches and commits the subscription text visibility.
        constraintSet.applyTo(rootLayout);
        // INVISIBLE keeps the space of the difference text, so the layout does not shift between
        // options with and without a difference.
        String priceDifference = option.getPriceDifference();
        // 设置优惠差价
        if (!StringUtils.isEmpty(priceDifference)) {
            subtractPriceText.setVisibility(View.VISIBLE);
            subtractPriceText.setText(String.format(getString(AppResources.string.pub_identify_subtract_price), priceDifference));
        } else {
            subtractPriceText.setVisibility(View.INVISIBLE);
        }
        // 更新支付方式列表
        buildPayChannels(option);
    }

    /**
     * 根据给定的会员选项构建支付渠道列表。
     *
     * @param selectedPrice 选中的会员选项
     */
    private void buildPayChannels(OptionItem selectedPrice) {
        // Every option change resets the channel choice to the first entry. The list is cleared in
        // place, so the adapter that already holds it sees the change after setPayItems.
        selectedPayIndex = 0;
        if (payChannels != null) {
            payChannels.clear();
        }
        // Only channels equal to one of the two supported keys become items. Duplicates in the
        // option's channel list are not removed here.
        if (selectedPrice.getChannels() != null) {
            for (String paySource : selectedPrice.getChannels()) {
                if (StringUtils.isEmpty(paySource)) {
                    continue;
                }
                // 只保留微信、支付宝
                if (paySource.equals(PaymentHandler.Keys.FIRST_KEY) || paySource.equals(PaymentHandler.Keys.SECOND_KEY)) {
                    // The list is created only on the first match. If none ever matched,
                    // payChannels stays null and the adapter receives null, which makes onBuyClick
                    // return early.
                    if (payChannels == null) {
                        payChannels = new ArrayList<>();
                    }

                    payChannels.add(new PayChannelItem(paySource));
                }
            }
        }
        // The first remaining item is marked selected, matching selectedPayIndex being 0.
        if (payChannels != null && payChannels.size() > 0) {
            // 选中第一个
            payChannels.get(selectedPayIndex).setSelect(true);
        }
        payAdapter.setPayItems(payChannels);
    }

    /**
     * 格式化价格，保留两位小数，去掉多余的零
     * 例如：1.00 -> "1"，1.50 -> "1.5"，1.23 -> "1.23"
     *
     * @param price 价格
     * @return 格式化后的价格字符串
     */
    private String formatPrice(double price) {
        // DecimalFormat rounds half-even by default, so 0.125 becomes 0.12, and it uses the
        // default locale's decimal separator.
        DecimalFormat df = new DecimalFormat("0.##");
        return df.format(price);
    }

    private void setPrivacyText(boolean isSubscribe) {
        String privacyText = getString(AppResources.string.pub_identify_vip_privacy);
        String automaticRenewalAgreement = getString(AppResources.string.pub_identify_automatic_renewal_agreement);
        String totalText;
        // Subscription options use the template with both agreement names; others use the
        // single-name template.
        if (isSubscribe) {
            totalText = String.format(getString(AppResources.string.pub_identify_vip_privacy_content2), privacyText, automaticRenewalAgreement);
        } else {
            totalText = String.format(getString(AppResources.string.pub_identify_vip_privacy_content), privacyText);
        }
        SpannableString spannableString = new SpannableString(totalText);
        // The link URLs are the share service's H5 base URL with a fixed path appended.
        addAgreementLink(spannableString, totalText, privacyText, ServiceLocator.getShareService().getH5Url() + "page/help/protocol_vip-scan");
        if (isSubscribe) {
            addAgreementLink(spannableString, totalText, automaticRenewalAgreement, ServiceLocator.getShareService().getH5Url() + "page/help/protocol_renew-scan");
        }
        // Without LinkMovementMethod the ClickableSpans get no clicks. The transparent highlight
        // removes the press tint on the checkbox text.
        privacyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        privacyCheckBox.setHighlightColor(Color.TRANSPARENT);
        privacyCheckBox.setText(spannableString);
    }

    private void addAgreementLink(SpannableString spannableString, String totalText, String targetText, String url) {
        // Only the first occurrence of the target text becomes a link; if the text is absent, no
        // span is added.
        int index = totalText.indexOf(targetText);
        if (index != -1) {
            spannableString.setSpan(new ClickableSpan() {
                private void openLink(String finalUrl) {
                    // 保持勾选状态不变
                    privacyCheckBox.setChecked(privacyCheckBox.isChecked());
                    // The page opens through the share service, with a WebViewConfig carrying the
                    // URL.
                    ServiceLocator.getShareService().openWebPage((Context) activityRef.get(), new WebViewConfig().setUrl(finalUrl));
                }

                @Override
                public void onClick(@NonNull View widget) {
                    // Both links throttle under the checkbox id with a 500 ms window, so quick
                    // taps on either link share one window.
                    QfqFunctionUtil.throttle(privacyCheckBox.getId(), () -> openLink(url), 500);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // 设置链接文字的颜色和样式
                    ds.setColor(VipMemberActivity.this.getResources().getColor(AppResources.color.pub_identify_ff328dff));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }
            }, index, index + targetText.length(), 0);
        }
    }

    /**
     * The loading dialog stays up from here until payment fails, the request fails, or the
     * membership refresh after success finishes.
     */
    private void requestPay(double price, String paySource, String openId, String paySourceType) {
        showMemberDialog();
        // String.valueOf on the double sends 9.9 as "9.9" and 10.0 as "10.0". The channel
        // parameter is PayManager's channel entry for the pay source.
        ApiRequest request = ApiRequest.ofAsync(ServiceLocator.getShareService().getScope(), "pay/pay-record")
                .addParam("paysource", paySourceType)
                .addParam("applicationType", 3)
                .addParam("amount", String.valueOf(price))
                .addParam("channel", PayManager.getInstance().getChannel(paySource));
        // The login payload goes out as openId for the first key or as thirdAppId for the second;
        // an empty payload adds neither.
        if (!TextUtils.isEmpty(openId) && TextUtils.equals(paySource, PaymentHandler.Keys.FIRST_KEY)) {
            request.addParam("openId", openId);
        }
        if (!TextUtils.isEmpty(openId) && TextUtils.equals(paySource, PaymentHandler.Keys.SECOND_KEY)) {
            request.addParam("thirdAppId", openId);
        }
        request.send(new NetworkService.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        if (response != null) {
                            // The payment data is read from addPayRecordResult.data. If either
                            // level is missing, null is passed on to payWithExtras.
                            JSONObject dataJsonObject = response.optJSONObject("addPayRecordResult");
                            JSONObject jsonObject = dataJsonObject != null ? dataJsonObject.optJSONObject("data") : null;
                            ServiceLocator.getPayService().payWithExtras(VipMemberActivity.this, paySource, jsonObject, null, new PayService.PayCallback() {
                                private void refreshMemberStatus() {
                                    registerMemberStatusListener();
                                }

                                @Override
                                public void onPayResult(boolean ok, String payload, String error) {
                                    if (ok) {
                                        ToastHelper.showToast("开通成功");
                                        // After a success toast, the membership refresh waits 2000
                                        // ms on the activity's handler while the loading dialog
                                        // stays visible.
                                        VipMemberActivity.this.handler.postDelayed(() -> refreshMemberStatus(), 2000);
                                    } else {
                                        // A failed payment hides the dialog and leaves the screen
                                        // open for another try; an empty error adds no toast.
                                        hideDialog();
                                        if (!StringUtils.isEmpty(error)) {
                                            ToastHelper.showToast(error);
                                        }
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // Request errors always produce a toast, with a generic message when the
                        // server text is empty.
                        hideDialog();
                        if (!StringUtils.isEmpty(errorMsg)) {
                            ToastHelper.showToast(errorMsg);
                        } else {
                            ToastHelper.showToast("请求失败");
                        }
                    }
                });
    }

    private void showMemberDialog() {
        // One LoadingDialog is created and reused. It is not shown when the fragment manager is
        // destroyed or when it is already added.
        if (memberDialog == null) {
            memberDialog = new LoadingDialog();
        }
        if (getSupportFragmentManager().isDestroyed() || memberDialog.isAdded()) {
            return;
        }
        memberDialog.showDialog(getSupportFragmentManager());
    }

    private void registerMemberStatusListener() {
        // The VIP result value is not used: once the fetch reports back, the dialog is hidden and
        // the screen closes either way.
        VipManager.getInstance().fetchVipInfo(new BooleanCallback() {
            @Override
            public void onResult(boolean isBusinessVip) {
                hideDialog();
                VipMemberActivity.this.finish();
            }
        });
    }

    private void hideDialog() {
        // Dismissal is skipped when the dialog was never created or is not currently added, so
        // calling this twice is harmless.
        if (memberDialog != null && memberDialog.isAdded()) {
            memberDialog.dismiss();
        }
    }

}
