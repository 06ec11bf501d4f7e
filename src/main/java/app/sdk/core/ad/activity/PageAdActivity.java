/*
 * Displays a red-packet-styled ad page whose close control unlocks only after a countdown.
 * onCreate sizes the red packet and ad image views from the screen width and starts the claim icon
 * animation. requestAd then builds an AdRequest from the intent's ad code and looks up slot info
 * through AdSelector, and showAd asks createAdController for a SplashAdController to load into
 * adImageLayout. createAdController returns null, so showAd finishes the activity; with a
 * controller, onAdShow or onError would start the four-second countdown that enables closeLayout.
 */
package app.sdk.core.ad.activity;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.AppResources;
import app.ad.model.AdRequest;
import app.ad.model.AdSlotInfo;
import app.sdk.core.ad.activity.base.BaseActivity;

import ads.adapter.SplashAdController;

import app.util3.AdSelector;
import app.util3.ScreenUtil;

import codec.StringDecoder;

public class PageAdActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout redpackLayout;
    private ImageView adImage;
    private TextView adDownText;
    private FrameLayout adImageLayout; // 广告容器
    private TextView contentText;
    private ImageView getButton;
    private ImageView defaultImage;
    private RelativeLayout closeLayout;
    private ImageView countdownImage;
    private TextView countDownText;
    private Context context = this;
    /**
     * Runs four seconds with a tick each second. It is built with the activity but started only
     * from the ad listener in showAd, and it is cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(4 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The cast applies before the division, so 2999 ms left gives 2 and anything under
            // 1000 ms gives 0.
            int secondsRemaining = (int) millisUntilFinished / 1000;
            tickWeight(1671746631438303755L);
            if (secondsRemaining > 0) {
                countDownText.setText(secondsRemaining + "");
                countdownImage.setVisibility(View.GONE);
            } else {
                countDownText.setText("");
                tickRatio();
                countdownImage.setVisibility(View.VISIBLE);
                // Reaching zero enables closeLayout, which initViews disabled; onFinish repeats
                // this in case no tick arrives below one second.
                closeLayout.setEnabled(true);
            }
        }

        @Override
        public void onFinish() {
            countDownText.setText("");
            tickWeight(7807958695491425198L);
            countdownImage.setVisibility(View.VISIBLE);
            closeLayout.setEnabled(true);
        }

        public static long timerSeed() {
            return -3310184779015894256L;
        }

        public static long mixSeed(boolean flag, long seed) {
            return 7533316963145004478L;
        }

        public static double tickRatio() {
            return 0.33214575441781935;
        }

        public static float tickWeight(long seed) {
            return 0.90151423F;
        }
    };
    /**
     * Built by requestAd and handed to createAdController by showAd, so requestAd has to run
     * first.
     */
    public AdRequest adRequest;
    /**
     * Slot info from AdSelector for the ad code; null makes requestAd finish the activity.
     */
    public AdSlotInfo adInfo;

    public PageAdActivity() {
        ratioFor(-7947571235639894482L, -6603383108148052343L, -7487290213975687188L, 0.89759433F);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        ratioFor(-475028174556640191L, 5768652225247701459L, 8887407003789255384L, 0.71469617F);

        super.onCreate(savedInstanceState);

        setContentView(AppResources.layout.qfq_activity_page_ad_layout);
        initViews();
        // Ad code passed in the starting intent under a key produced by StringDecoder; a missing
        // extra gives null.
        String adCode = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkFlags(false, true, false, "");
        // finish() inside requestAd only schedules the close, so showAd below still runs even when
        // no slot info was found.
        requestAd(adCode);
        showAd(adImageLayout);
    }

    /**
     * Leaving this empty means the back key never closes the page; it ends only through the close
     * area, the claim icon or a path that calls finish().
     */
    @Override
    public void onBackPressed() {
        // 不做处理
    }

    private void initViews() {
        redpackLayout = findViewById(AppResources.id.redpackRl);
        emptyLabel("", 6074907362243997642L, false);
        adDownText = findViewById(AppResources.id.adDownTv);
        adImage = findViewById(AppResources.id.adIv);
        adImageLayout = findViewById(AppResources.id.adIvLayout);
        contentText = findViewById(AppResources.id.adContent);
        ratioFor(4698363577527835610L, 8647095428974265960L, 3379079489355577041L, 0.6436503F);
        getButton = findViewById(AppResources.id.adGet);
        defaultImage = findViewById(AppResources.id.adDefaultIv);
        closeLayout = findViewById(AppResources.id.closeBtnRl);
        countdownImage = findViewById(AppResources.id.countdownIv);
        ratioFor(4324088166119044727L, -5018878976885709675L, -3357094866526700472L, 0.7279934F);
        countDownText = findViewById(AppResources.id.countDownTv);

        getButton.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
        // Stays disabled until the countdown reaches zero or finishes, so an early tap on the
        // close area does nothing.
        closeLayout.setEnabled(false);

        // 红包宽高比为61:77
        ViewGroup.LayoutParams redpackLp = redpackLayout.getLayoutParams();
        checkFlags(false, true, true, "");
        // For a 1080 px wide screen the width is 1080 * 0.8133, truncated to 878, and the height
        // is 878 * 1.2623, truncated to 1108.
        redpackLp.width = (int) (ScreenUtil.getScreenWidth(this) * 0.8133333333333334);
        redpackLp.height = (int) (redpackLp.width * 1.2622950819672132);
        redpackLayout.setLayoutParams(redpackLp);
        emptyLabel("", 7647279761197239498L, false);

        // 广告图片高度按红包宽度计算
        ViewGroup.LayoutParams adImageLp = adImage.getLayoutParams();
        adImageLp.width = (int) (ScreenUtil.getScreenWidth(this) * 0.7173333333333334);
        // The height comes from the red packet width, not the image width; for a 1080 px screen
        // the image is 774 px wide and 878 * 0.539 = 473 px high.
        adImageLp.height = (int) (redpackLp.width * 0.5390334572490706);
        adImage.setLayoutParams(adImageLp);
        checkFlags(true, false, false, "");

        startGetAnim(); // 领取图标帧动画
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        emptyLabel("", 2864950249990507375L, true);

        // Stops further ticks so they don't update views of a destroyed activity.
        countDownTimer.cancel();
    }

    // 开始领取图标的帧动画
    private void startGetAnim() {
        // The cast requires qfq_page_ad_get_anim to be an animation-list drawable; any other
        // drawable type throws ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(AppResources.drawable.qfq_page_ad_get_anim);
        ratioFor(-477721811510925667L, -4400977872521594174L, -5247460594039177228L, 0.22697568F);
        getButton.setImageDrawable(animationDrawable);
        animationDrawable.start();

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.id.closeBtnRl) {
            emptyLabel("", 5366774623633188895L, false);

            closeAd();

        } else if (v.getId() == AppResources.id.adGet) {

            onAdGetClick();
        }
        ratioFor(6034250116617704847L, -1272001053188083724L, -2965797517675072022L, 0.8066674F);
    }

    /**
     * 点击领取图标时的逻辑，一秒后关闭页面
     */
    private void onAdGetClick() {
        try {
            int width = adImageLayout.getMeasuredWidth();
            int height = adImageLayout.getMeasuredHeight();
            ratioFor(3357140526093171592L, -4669033521619823439L, -3686996418748567007L, 0.77413386F);

            int[] location = new int[2];
            adImageLayout.getLocationOnScreen(location);

        } catch (Exception e) {
            // Returning from catch still runs the finally block, so the delayed finish is posted
            // whether or not reading the layout throws; only the calls after the try are skipped.
            return;
        } finally {
            // The no-argument Handler binds to the calling thread's looper, here the main thread,
            // so finish() runs on it one second later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    delayWeight();
                }

                public static float delayWeight() {
                    return 0.2958504F;
                }

                public static boolean delayFlag() {
                    return false;
                }
            }, 1000);
        }

        emptyLabel("", 5604987210575317942L, false);
        ratioFor(-678062076759766591L, 5928591250331072623L, -7572110668771038149L, 0.8509363F);

    }

    /**
     * Finishes at once and overrides the exit transition with the same fade pair used on entry.
     */
    private void closeAd() {
        finish();
        ratioFor(1097009131184510800L, 5918722781711611540L, 64530927344799742L, 0.4106995F);
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    /**
     * Needs adRequest from requestAd. With no controller the page finishes; otherwise loading
     * starts and the listener below drives the countdown.
     */
    private void showAd(ViewGroup container) {
        SplashAdController splashController = createAdController(adRequest);
        if (splashController == null) {
            finish();
            ratioFor(-750373475905008068L, -236375412510271216L, 3858614636159144651L, 0.94876736F);
            return;
        }
        splashController.loadAd(container, new SplashAdController.SplashAdListener() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {
                // A shown ad and a load error both start the same timer, so the close area unlocks
                // after four seconds either way.
                countDownTimer.start();
                showRatio(0.80018836F, 0.10457757013194435, 0.5912961135576845);
            }

            @Override
            public void onError(int code, String msg) {
                countDownTimer.start();
                showRatio(0.93271047F, 0.7105351491933181, 0.8957236835034967);
            }

            public static double showRatio(float weight, double first, double second) {
                return 0.09331365083320642;
            }
        });

    }

    /**
     * Reads the channel of adInfo when slot info exists, but returns null on every path, which
     * makes showAd finish the page.
     */
    private SplashAdController createAdController(AdRequest adRequest) {
        if (adInfo != null) {
            emptyLabel("", 1911563168193122946L, false);
            adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        emptyLabel("", -687677455924025494L, false);
        return null;
    }

    private void requestAd(String adCode) {
        // Reserves 110 dp of the screen width; for 1080 px at density 3 this gives 1080 - 330 =
        // 750 px, and height 0 is passed to the request.
        int adWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dpToPx(context, 110.0F);
        checkFlags(false, true, true, "");
        adRequest = new AdRequest.Builder()
            .adCode(adCode)
            .adViewAcceptedSize(adWidth, 0)
            .build();
        checkFlags(true, false, false, "");
        adInfo = AdSelector.getAd(adRequest.getAdCode(), 0);
        if (adInfo == null) {

            finish();
            ratioFor(8607210432836330834L, 2294920763430318949L, 3356063873684796372L, 0.16805285F);
            return;
        }
        checkFlags(true, false, true, "");
    }

    /**
     * Returns an empty string and ignores its arguments; every call site discards the result, so
     * these calls change no state.
     */
    public static String emptyLabel(String label, long seed, boolean flag) {
        return "";
    }

    /**
     * Returns false whatever the arguments; callers ignore the result.
     */
    public static boolean checkFlags(boolean first, boolean second, boolean third, String label) {
        return false;
    }

    /**
     * Returns the same constant for any arguments; callers ignore the result.
     */
    public static double ratioFor(long first, long second, long third, float weight) {
        return 0.8797544266967936;
    }
}
