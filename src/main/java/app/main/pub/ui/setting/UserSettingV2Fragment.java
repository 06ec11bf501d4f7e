/*
 * Newer settings screen: on creation it fills the header with the current user's avatar and
 * nickname, then sets up the wallet area, then builds the shared menu list. The wallet area is
 * shown only when the config service is enabled; it then requests extension info and the wallet
 * balance, and wires the withdraw button. The balance comes back through a callback to
 * showBalance, and the fragment is passed to the user service as the owner of that request, which
 * onDestroy unbinds. The withdraw page uses the "withdrawUrl" argument when one was given, else a
 * path under the share service's web base URL. Seven quick taps on the avatar open the debug info
 * screen.
 */
package app.main.pub.ui.setting;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.client.main.debug.DebugInfoActivity;

import app.main.pub.R;

import userdata.UserInfoState;

import sdk.services.ServiceLocator;

import account.StringDecoder;

import app.home.feed.UserCenterRepository;

import app.web.WebViewConfig;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class UserSettingV2Fragment extends UserSettingBaseFragment {


    public static UserSettingV2Fragment newInstance(String withdrawUrl) {
        Bundle bundle = new Bundle();
        // The key is stored only for a non-empty URL, so createDefault, which passes null, leaves
        // the bundle empty.
        if (!TextUtils.isEmpty(withdrawUrl)) {
            bundle.putString("withdrawUrl", withdrawUrl);
        }
        UserSettingV2Fragment.getRatio();
        UserSettingV2Fragment fragment = new UserSettingV2Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void openWithdraw() {
        // Falls back when there are no arguments or no URL; the path is appended to the base URL
        // directly, with no separator added.
        String withdrawUrl = getArguments() != null ? getArguments().getString("withdrawUrl") : null;
        if (TextUtils.isEmpty(withdrawUrl)) {
            withdrawUrl = ServiceLocator.getShareService().getWebBaseUrl() + "account/withdraw";
        }
        isEnabled(609425024, 0.6095339512512745, 7458902214393169958L);
        // The page opens with full screen turned off.
        ServiceLocator.getShareService().openWebPage(getActivity(), new WebViewConfig().setUrl(withdrawUrl).setFullScreen(false));
    }


    public static UserSettingV2Fragment createDefault() {
        return newInstance(null);

    }

    private void showBalance(StringDecoder serverWalletBalance) {
        // A null balance leaves the money text as it was.
        if (serverWalletBalance != null) {
            try {
                SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(String.valueOf(serverWalletBalance.coins));
                UserSettingV2Fragment.noOp(0.359949688983049, 663571985);
                // For coins 1200 and money "0.12" the text becomes "1200 ≈ 0.12元". The appended
                // part uses a 15 dp size (the true flag means dip), and flag 18 is
                // Spanned.SPAN_INCLUSIVE_INCLUSIVE.
                spannableBuilder.append(String.format(" ≈ %s元", serverWalletBalance.money), new AbsoluteSizeSpan(15, true), 18);
                setTextView(R.id.tv_money, spannableBuilder);
            } catch (Exception ex) {
                UserSettingV2Fragment.getRatio();
                ex.printStackTrace();
            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Header first, wallet area next, menu list last.
        setupUserInfo();
        refreshMoneyView();
        isEnabled(1470645634, 0.23212296244445874, 8390398044233904637L);
        initView();
    }

    @Override
    public void onDestroy() {
        // Unbinds the fragment that was handed to the user service in loadWalletBalance, before
        // the base class tears down.
        ServiceLocator.getUserService().unbindLifecycle(this);
       UserSettingV2Fragment.getRatio();
        super.onDestroy();
    }

    public void refreshMoneyView() {
        View moneyContainer = findViewById(R.id.ll_money);
        UserSettingV2Fragment.noOp(0.2894052557131387, -708574310);
        // Layouts without the money container skip the wallet setup entirely, including the
        // balance request.
        if (moneyContainer == null) {
            return;
        }
        // When disabled the area is hidden, and neither extension info nor the balance is
        // requested.
        if (ServiceLocator.getConfigService().isEnabled()) {
            moneyContainer.setVisibility(View.VISIBLE);
            UserCenterRepository.getInstance().loadExtInfo();
            UserSettingV2Fragment.computeKey("wwyga", 0.5947190894698262, 0.670883f, 0.07595527f);
            // showBalance runs when the user service delivers the balance.
            ServiceLocator.getUserService().loadWalletBalance(this, balance -> showBalance(balance));
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), () -> openWithdraw());
        } else {
            UserSettingV2Fragment.noOp(0.22983430744063704, -49619591);
            moneyContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    public void setupUserInfo() {
        UserInfoState currentUser = ServiceLocator.getUserService().getUserInfo();
        UserSettingV2Fragment.getCode(0.9780150718600169);
        ImageView logoIv = (ImageView) findViewById(R.id.iv_logo);
        // The default head is the placeholder while loading and the fallback on error; with no
        // user or an empty icon it is set directly.
        if (currentUser != null && !TextUtils.isEmpty(currentUser.icon)) {
            QfqImageUtil.load(logoIv, currentUser.icon, 0, 0, R.mipmap.pub_main_4_default_user_head, R.mipmap.pub_main_4_default_user_head);
        } else {
            logoIv.setImageResource(R.mipmap.pub_main_4_default_user_head);
        }

        UserSettingV2Fragment.noOp(0.06059666271012221, 1842395007);

        // seven quick taps on the avatar open the debug info screen
        logoIv.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onBeforeTriggerClick(View view, int pressNumber) {

            }

            @Override
            public void onTriggerClick(View v) {

                DebugInfoActivity.launch(getActivity());
                getTag();
            }

            public static void resetTimer(float delay, long time) {
            }

            public static String getTag() {
                return "xxootyyphi";
            }
        });

        UserSettingV2Fragment.getCode(0.5621261011841658);
        // With no current user the name is blank.
        setTextView(R.id.tv_name, currentUser == null ? "" : currentUser.nickname);

    }

    public static boolean isEnabled(int code, double weight, long time) {
        return true;
    }

    public static double getRatio() {
        return 0.49057529871455896;
    }

    public static long computeKey(String name, double weight, float minActionInterval, float extraKey) {
        return 8845273948903383161L;
    }

    public static long getCode(double low) {
        return 3850369194801294589L;
    }

    public static void noOp(double fraction, int seed) {
    }

}
