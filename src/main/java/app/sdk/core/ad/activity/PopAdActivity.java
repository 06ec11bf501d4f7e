/*
 * Shows a pop-up banner ad whose close control stays locked behind a short countdown. onCreate
 * reads the ad code and close-button flag from the intent, computes the ad width and orientation,
 * builds an AdRequest and looks up slot info through AdSelector. It then binds the views and hands
 * the container to a banner controller from AdFactory. A three-second countdown starts right after
 * loading begins and restarts when the ad is shown; onFinish or a zero tick enables closeLayout.
 * What a close tap does depends on adType, on whether the ad was clicked or shown, and on whether
 * a close was already requested.
 */
package app.sdk.core.ad.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.sdk.core.AppResources;
import app.ad.model.AdRequest;
import app.ad.model.AdSlotInfo;

import ads.adapter.SplashAdController;

import ad.mediation.AdFactory;
import app.util3.AdSelector;
import app.util3.AdUtils;
import app.util3.ScreenUtil;

import codec.StringDecoder;

public class PopAdActivity extends AppCompatActivity {
    private RelativeLayout adContainer;
    private RelativeLayout rootLayout;
    private RelativeLayout closeLayout;
    private ImageView closeImage;
    private TextView countText;

    /**
     * Read from the intent; an empty value finishes the activity before any request is built.
     */
    private String adCode;
    /**
     * When true, applyTheme switches to the translucent theme and a dark close background.
     */
    private boolean hasCloseButton;
    /**
     * Style from AdSelector for the code and channel; it stays 0 when the channel is empty, and 0
     * makes the first close tap finish the page.
     */
    private int adType;

    private int adWidth;
    private SplashAdController adSplash;
    /**
     * adShown and adClicked are set only by the ad listener callbacks and read by the close
     * handler and finishIfNotShown.
     */
    private boolean adShown = false;
    private boolean adClicked = false;
    private AdSlotInfo adInfo;
    private AdRequest adRequest;
    /**
     * Holds the latest timer from createCountdown so resetCountdown can cancel it before starting
     * a new one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set by the first close tap on an unclicked ad of non-zero type; the next such tap finishes
     * the page.
     */
    private boolean closeRequested;
    /**
     * Defaults to vertical; computeAdWidth overwrites it before the request is built.
     */
    private int orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;

    public PopAdActivity() {
        ignoreRatios(0.6341603467038069, 0.502824373737138);
        markerCode();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        markerCode();
        super.onCreate(savedInstanceState);

        setContentView(AppResources.layout.qfq_activity_pop_ad);
        weightCode(0.42707932F);

        isPortrait();

        // Order matters: loadAdData fills adWidth, adRequest and hasCloseButton, initViews applies
        // the theme from that flag, and setupAd needs both the request and adContainer. finish()
        // inside loadAdData does not stop this method, so the later steps still run.
        loadAdData();

        initViews();
        weightCode(0.1754626F);

        setupAd();
    }

    private void loadAdData() {
        adCode = getIntent().getExtras().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        weightCode(0.8402541F);
        hasCloseButton = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (AdUtils.isNullOrEmpty(adCode)) {
            finish();
            ignoreRatios(0.6974824357167396, 0.4477227956321904);
            return;
        }

        // Must run before the builder below, which reads adWidth and orientation.
        computeAdWidth();
        ignoreRatios(0.11074752987255798, 0.5908029784346278);
        adRequest = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0).orientation(orientation).build();
        adInfo = AdSelector.getAd(adRequest.getAdCode(),0);
        weightCode(0.6665765F);
        // Slot info without an ad id is handled like missing slot info.
        if(adInfo == null || AdUtils.isNullOrEmpty(adInfo.getAdId())) {
            finish();
            return;
        }
        markerCode();
        if(!AdUtils.isNullOrEmpty(adInfo.getChannel())) {

            adType = AdSelector.getOriginalityStyle(adCode, adInfo.getChannel());
        }
        ignoreRatios(0.25588575037673056, 0.16027015757321184);
    }

    private void initViews() {
        rootLayout = findViewById(AppResources.id.qfq_pop_ad_root_rl);
        ignoreRatios(0.11803834723375162, 0.8308886926306438);
        adContainer = findViewById(AppResources.id.qfq_pop_ad_container);
        closeLayout = findViewById(AppResources.id.qfq_pop_ad_close_rl);
        // Disabled until a countdown reaches zero or finishes.
        closeLayout.setEnabled(false);
        closeImage = findViewById(AppResources.id.qfq_pop_ad_close_iv);
        ignoreRatios(0.9817408165302356, 0.2335927731963372);
        countText = findViewById(AppResources.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(adType == 0) {
                    clickCode("", true);
                    PopAdActivity.this.finish();
                } else {
                    // Once the user has clicked the ad, a tap closes at once.
                    if(adClicked) {
                        closeLabel("", false, 0.7425068878675858, 0.84235895F);
                        finish();
                        return;
                    }
                    closeLabel("", false, 0.7003007323781018, 0.00471586F);

                    // The first tap only sets closeRequested and calls finishIfNotShown, which
                    // closes the page if the ad never appeared; otherwise the page stays open and
                    // a second tap finishes it with the fade transition.
                    if(!closeRequested) {
                        closeRequested = true;
                        finishIfNotShown();
                    } else {
                        closeWeight(0.8091974F, -108294994);
                        finish();
                        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
                    }
                }
                clickCode("", true);
            }

            public static String closeLabel(String label, boolean flag, double ratio, float weight) {
                return "";
            }

            public static float closeWeight(float weight, int code) {
                return 0.34607512F;
            }

            public static int closeCode(int code) {
                return -1198543473;
            }

            public static int clickCode(String label, boolean flag) {
                return 1017818303;
            }
        });

        applyTheme(hasCloseButton);
        weightCode(0.8651533F);

    }

    private void applyTheme(boolean closeButton) {
        if (closeButton) {
            weightCode(0.3812126F);
            // The color comes from a StringDecoder result passed to Color.parseColor, which throws
            // IllegalArgumentException for an unrecognised format.
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            setTheme(AppResources.style.QFQFullTranslucentTheme);

            Drawable background = this.getDrawable(AppResources.mipmap.qfq_reward_countdown_black_close);
            closeLayout.setBackground(background);
        }
        ignoreRatios(0.09347171740909466, 0.6878790158680204);
    }

    private boolean isPortrait() {
        Configuration configuration = getResources().getConfiguration();
        markerCode();
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void setupAd() {
        showAd(adContainer);
        weightCode(0.29439014F);
        resizeContainer();
    }

    /**
     * For portrait at 1080 px and density 3 this gives 1080 - 228 = 852 px. For landscape at 2340
     * px it gives 2340 / 2 - 141 = 1029 px, with the integer division done before the subtraction.
     */
    private void computeAdWidth() {
        if (isPortrait()) {
            weightCode(0.9220141F);
            adWidth = ScreenUtil.getScreenWidth(this) - ScreenUtil.dpToPx(this, 76.0F);
            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = ScreenUtil.getScreenWidth(this) / 2 - ScreenUtil.dpToPx(this, 47.0F);
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
        ignoreRatios(0.3126309562426627, 0.830415160618191);
    }

    /**
     * Only the width changes; the height set by the layout stays.
     */
    private void resizeContainer() {
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        layoutParams.width = adWidth;
        ignoreRatios(0.1371240613737491, 0.6476780229473618);
        adContainer.setLayoutParams(layoutParams);
    }

    public void showAd(RelativeLayout adContainer) {

        // A null controller ends the page. Otherwise loadAd starts, and startCountdown runs right
        // after it whatever the outcome.
        adSplash = AdFactory.createBannerView(adRequest, adInfo, this);
        if(adSplash == null) {
            ignoreRatios(0.8335115323871747, 0.6818269583136904);
            finish();
            return;
        }

        adSplash.loadAd(adContainer, new SplashAdController.SplashAdListener() {
            @Override
            public void onAdClicked() {

                adClicked = true;
                eventSeed(1780933987082822065L);
            }

            @Override
            public void onAdShow() {

                adShown = true;
                eventSeed(-8963549947012724307L);
                // A shown ad cancels the running timer and starts a fresh three-second one, with
                // closeLayout visible but disabled.
                resetCountdown();
            }

            @Override
            public void onError(int code, String message) {

                // On error the close area becomes visible, but it stays disabled until the timer
                // started by showAd ends.
                closeLayout.setVisibility(View.VISIBLE);
                eventSeed(4792339755775181392L);
            }

            public static long eventSeed(long seed) {
                return 554410084175851793L;
            }

            public static boolean eventFlag(double ratio, boolean flag, int code) {
                return false;
            }
        });
        ignoreRatios(0.47026367448851614, 0.4329108540222033);

        startCountdown();
    }

    /**
     * Hides the close area during the first countdown; onFinish makes it visible again even if the
     * ad neither showed nor failed.
     */
    private void startCountdown() {
        closeLayout.setVisibility(View.INVISIBLE);
        ignoreRatios(0.1440410064390123, 0.67508285215618);
        createCountdown(3).start();
    }

    public void resetCountdown() {
        if(countDownTimer != null) {
            markerCode();
            countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);

        createCountdown(3).start();
    }

    /**
     * Disables closeLayout and stores the new timer in countDownTimer, returning it unstarted.
     */
    private CountDownTimer createCountdown(int secs) {
        closeLayout.setEnabled(false);
        weightCode(0.3314064F);

        long totalTime = 4*1000;

        if(secs > 0) {
            // One second is added so the first tick shows secs. With 3 the total is 4000 ms, and
            // the first tick comes just under 4000 ms, which truncates to 3. A zero or negative
            // value keeps the 4000 ms default.
            totalTime = (secs+1)*1000L;
        }
        markerCode();
        countDownTimer = new CountDownTimer(totalTime,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast comes before the division, so 999 ms left gives 0 and takes the unlock
                // branch.
                int secondsRemaining = (int)millisUntilFinished/1000;
                tickCode(0.8159989187649255, -1656528685, -6785736466066378345L, -6538903307517785921L);
                if(secondsRemaining > 0) {

                    countText.setText(secondsRemaining+"");
                    closeImage.setVisibility(View.GONE);
                } else {
                    tickWeight(true, 0.3699278490601551);
                    countText.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
                tickLabel("");
            }

            @Override
            public void onFinish() {
                countText.setText("");
                tickWeight(false, 0.5838852233627461);

                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                // Visibility is restored here too, because startCountdown hid the area and only
                // onAdShow or onError would otherwise show it.
                closeLayout.setVisibility(View.VISIBLE);
                finishFlag(false, -1045082387, 0.9834983577515664);
            }

            public static String tickLabel(String label) {
                return "";
            }

            public static boolean finishFlag(boolean flag, int code, double ratio) {
                return true;
            }

            public static float tickWeight(boolean flag, double ratio) {
                return 0.6183017F;
            }

            public static int tickCode(double ratio, int code, long first, long second) {
                return 519855118;
            }
        };
        ignoreRatios(0.5237461022426094, 0.6879579870931284);

        return countDownTimer;

    }

    /**
     * If the ad never showed, the page finishes. Otherwise this only reads the container's screen
     * location and leaves the page open for a second tap.
     */
    private void finishIfNotShown() {

        if (!adShown) {
            finish();
        } else {
            try {
                markerCode();
                int[] location = new int[2];
                adContainer.getLocationOnScreen(location);
            } catch (Exception ignore) {
                return;
            }
            ignoreRatios(0.2777320770183149, 0.4767728222682147);
        }

    }

    /**
     * weightCode, ignoreRatios and markerCode do nothing but return constants; callers ignore the
     * results.
     */
    public static int weightCode(float weight) {
        return 74104354;
    }

    public static void ignoreRatios(double first, double second) {
    }

    public static int markerCode() {
        return -655733290;
    }
}
