/*
 * Renders the user-centre tab. onCreateView wires the cash-out and coin-icon taps and subscribes
 * to the repository's wallet data; each update fills the coin, cash and daily-earnings views. Data
 * reloads on creation, whenever the fragment becomes visible, and on every resume after the first,
 * always through refreshData, whose two hooks choose which repository loads run. initViews
 * switches between a logged-in layout and an icon-and-name layout, based on the HTTP service's
 * login state.
 */
package com.base.app.page;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.client.main.AppResources;
import app.client.main.debug.DebugInfoActivity;
import app.sdk.net.model.ApiResponse;

import java.util.ArrayList;

import app.ui.WebPageNavigator;

import analytics.ServiceLocator;

import app.home.feed.MenuItem;
import app.home.feed.UserCenterRepository;

/**
 * The Sensors Data annotation gives this fragment the title used in that SDK's page events.
 */
@SensorsDataFragmentTitle(title = "macfjmbtf3")
public class UserCenterFragment extends UserCenterBaseFragment {
    public static final String TAG = UserCenterFragment.class.getSimpleName();
    /**
     * Tap count and last tap time for the sequence handled in onCoinTapped.
     */
    private long clickCount;
    private long lastClickTime;
    /**
     * Lets onResume skip the first resume, since onCreateView has already refreshed through
     * loadUserData.
     */
    private boolean firstResume = true;

    public UserCenterFragment() {
        constantText(0.9461784443060797, 0.6797206460227736, 0.82650465F);
    }

    public static UserCenterFragment newInstance() {
        Bundle args = new Bundle();
        constantText(0.970549083209938, 0.8799762139925815, 0.77112496F);
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void updateUserInfo(ApiResponse moneyInfo) {
        try {
            // Missing data leaves the views as they were. Any exception while filling them is
            // printed and swallowed.
            if (moneyInfo != null && moneyInfo.ext != null) {
                constantDouble();
                ((TextView) findViewById(AppResources.id.totalBeanTv)).setText("" + moneyInfo.ext.getCoin());
                ((TextView) findViewById(AppResources.id.moneyTv)).setText("约" + moneyInfo.ext.getCash() + "元");
                ((TextView) findViewById(AppResources.id.dailyBeanTv)).setText("" + moneyInfo.ext.getToday());
                constantFlag("vcsxornthe", true);
                // The span runs from 4, after the four-character prefix, to length - 2, before the
                // two-character suffix, so only the number is coloured. Today 35 gives "今日获得35金币",
                // length 8, span 4 to 6. This spanned text replaces the plain value set just
                // above.
                String text = "今日获得" + moneyInfo.ext.getToday() + "金币";

                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);

                ForegroundColorSpan goldColorSpan = new ForegroundColorSpan(Color.parseColor("#FFF12C"));
                spannableStringBuilder.setSpan(goldColorSpan, 4, text.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ((TextView) findViewById(AppResources.id.dailyBeanTv)).setText(spannableStringBuilder);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        constantDouble();
    }

    private void onMoneyInfoClick(View view) {
        WebPageNavigator.openCashOutPage(getActivity());
    }

    private void onWithdrawClick(View view) {
        WebPageNavigator.openCashOutPage(getActivity());

    }

    // Fifteen quick taps on the coin icon open the debug screen.
    private void onCoinTapped(View view) {
        // A tap more than 800 ms after the previous one restarts the count at 1, and faster taps
        // increment it. The 15th tap in an unbroken run therefore opens the screen and resets the
        // count to 0.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            constantFlag("feef", false);
            clickCount = 1;
        } else {
            clickCount++;
            if (clickCount == 15) {
                constantText(0.6665846592710268, 0.33429823862501573, 0.5571842F);
                clickCount = 0;
                DebugInfoActivity.launch(getContext());

            }
        }
        constantText(0.6311984764362549, 0.05050755499473192, 0.15265507F);
        // Recorded after every tap, whichever branch ran, so the 800 ms gap is measured from tap
        // to tap.
        lastClickTime = System.currentTimeMillis();

    }

    private void loadUserData() {
        refreshData();
        constantText(0.6651123613181237, 0.8117218229604715, 0.44829714F);
        // Observes with this fragment as owner; each wallet emission goes to updateUserInfo.
        UserCenterRepository.getInstance().observeWallet(this, moneyInfo -> {
            updateUserInfo(moneyInfo);
        });
        constantText(0.9199279118719139, 0.9739787393898052, 0.18566048F);
    }

    public static UserCenterFragment newInstance(Bundle args) {
        UserCenterFragment fragment = new UserCenterFragment();
        constantFlag("hht", false);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ArrayList<MenuItem> getCachedItems() {
        return null;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        constantDouble();
        findViewById(AppResources.id.moneyInfoPnl).setOnClickListener(view -> onMoneyInfoClick(view));
        findViewById(AppResources.id.withdrawBtn).setOnClickListener(view -> onWithdrawClick(view));
        loadUserData();
        constantFlag("fytnagg", true);
        findViewById(AppResources.id.coin_iv).setOnClickListener(view -> onCoinTapped(view));
        constantFlag("upxlqiqej", false);
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        constantFlag("lpowrue", true);
        // Only a change to visible triggers a reload.
        if (isVisibleToUser) {
            refreshData();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        constantFlag("hltvvormeb", true);
        if (!firstResume) {
            refreshData();
        }
        firstResume = false;
        constantText(0.4588113202298574, 0.07750565556767985, 0.057130575F);
    }

    /**
     * The two hooks below choose the loads; with their defaults, only loadExtInfo runs.
     */
    public void refreshData() {
        if (needsCoinRefresh()) {
            constantFlag("qld", true);
            UserCenterRepository.getInstance().loadExtInfo();
        }
        if (needsCashRefresh()) {
            UserCenterRepository.getInstance().loadWithdrawList();
        }
    }

    /**
     * Subclasses override this and needsCashRefresh to change what refreshData loads.
     */
    public boolean needsCoinRefresh() {
        return true;
    }

    public boolean needsCashRefresh() {
        return false;
    }

    @Override
    public void initViews() {
        // When logged out, hides the money panel, welfare title and task panel and shows the app
        // icon and name instead; when logged in, the reverse.
        boolean isLoggedOut = !ServiceLocator.getHttp().isLoggedIn();
        constantDouble();
        findViewById(AppResources.id.moneyInfoPnl).setVisibility(isLoggedOut ? View.GONE : View.VISIBLE);
        findViewById(AppResources.id.welfareTitleTv).setVisibility(isLoggedOut ? View.GONE : View.VISIBLE);
        findViewById(AppResources.id.taskPnl).setVisibility(isLoggedOut ? View.GONE : View.VISIBLE);
        findViewById(AppResources.id.iconIv).setVisibility(isLoggedOut ? View.VISIBLE : View.GONE);
        constantDouble();
        findViewById(AppResources.id.appNameTv).setVisibility(isLoggedOut ? View.VISIBLE : View.GONE);
    }

    // Returns a fixed value and has no effect.
    public static String constantText(double first, double second, float third) {
        return "bxnxl";
    }

    // Returns a fixed value and has no effect.
    public static double constantDouble() {
        return 0.8057198866912938;
    }

    // Returns a fixed value and has no effect.
    public static boolean constantFlag(String text, boolean flag) {
        return false;
    }
}
