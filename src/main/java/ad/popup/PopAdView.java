/*
 * Shows a popup banner ad with a delayed close button. The four-argument constructor runs the
 * steps in order. loadAd stores the code, sizes the ad for the current orientation and picks an
 * AdSlotInfo through AdSelector. initViews inflates the layout and wires the close handler.
 * showAdInContainer gets a SplashAdController from AdFactory, loads it into adContainer, starts a
 * countdown and sets the container width. The flags adShown and adClicked, set by ad callbacks,
 * and closeClicked, set by the close handler, decide whether a close press removes the view.
 */
package ad.popup;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.core.R;
import app.ad.model.AdRequest;
import app.ad.model.AdSlotInfo;

import ads.adapter.SplashAdController;

import ad.mediation.AdFactory;
import app.util3.AdSelector;
import app.util3.AdUtils;
import app.util3.ScreenUtil;

import Codecs.StringDecoder;

public class PopAdView extends FrameLayout {
    /**
     * This is built in loadAd only when an ad code is present. Otherwise it stays null.
     */
    private AdRequest adRequest;
    private String adCode;
    /**
     * Only the four-argument constructor sets this field, and inflation, sizing and the theme all
     * read it.
     */
    private Context context;
    private boolean adShown = false;
    private boolean adClicked = false;
    private boolean closeClicked;
    private RelativeLayout rootLayout, adContainer, closeLayout;
    private ImageView closeImage;
    private TextView countText;
    /**
     * The field holds the latest timer so that restartCountdown can cancel it before starting
     * another.
     */
    private CountDownTimer countDownTimer;
    private int orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
    private AdSlotInfo adInfo;
    private SplashAdController adView;
    /**
     * The value stays 0 unless the selected ad has a non-empty channel, and 0 makes any close
     * press remove the view at once.
     */
    private int adSourceId;
    /**
     * This is the ad width in pixels, set in updateAdSize. It stays 0 if loadAd returns early.
     */
    private int adWidth;
    /**
     * The value is stored by loadAd and read by initViews through applyTranslucentTheme, so loadAd
     * must run first.
     */
    private boolean translucent;

    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        alwaysTrue();
        checkAd(0.9676353F, 4422939311107812331L);
    }

    public PopAdView(final Context context, AttributeSet attrs, String adCode, boolean translucent) {
        this(context, attrs);
        alwaysTrue();
        this.context = context;
        this.isPortrait();
        placeholderText(0.6296952353082075, "");
        // Order matters here: initViews reads the translucent field that loadAd sets, and
        // showAdInContainer needs the adRequest, adInfo and adWidth that loadAd prepares. Because
        // no parent exists yet during construction, the removal guards in loadAd see a null
        // getParent() and skip the removal.
        this.loadAd(adCode, translucent);
        this.initViews();
        alwaysTrue();
        this.showAdInContainer();
    }

    private void initViews() {
        // Passing this as the root attaches the inflated layout to this view, and the returned
        // view is this same view.
        View view = LayoutInflater.from(context).inflate(R.layout.qfq_activity_pop_ad, this);
        checkAd(0.8053133F, -6834472470455931226L);
        rootLayout = view.findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = view.findViewById(R.id.qfq_pop_ad_container);

        closeLayout = view.findViewById(R.id.qfq_pop_ad_close_rl);
        // The close control stays disabled until a countdown reaches zero.
        closeLayout.setEnabled(false);
        alwaysTrue();

        closeImage = view.findViewById(R.id.qfq_pop_ad_close_iv);
        countText = view.findViewById(R.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a non-zero adSourceId and an ad that was shown but not clicked, the first
                // press only sets closeClicked, and checkAdVisibility leaves the view in place.
                // The second press removes it. An unclicked ad that was never shown is removed on
                // the first press.
                if (adSourceId == 0) {
                    noOp(true);
                    ((ViewGroup) getParent()).removeView(PopAdView.this);
                } else {
                    if (adClicked) {
                        placeholderFloat(0.4111312148965123, false, 437335419882130282L, 4785146745181202007L);
                        ((ViewGroup) getParent()).removeView(PopAdView.this);
                    } else {
                        shouldHide(1749499108480300981L);
                        if (!closeClicked)  {
                            closeClicked = true;
                            checkAdVisibility();
                        } else {
                            placeholderFloat(0.375685227122434, true, 8265157630119602204L, -2501624441125861264L);
                            ((ViewGroup) getParent()).removeView(PopAdView.this);
                        }
                    }
                }
            }

        });
        placeholderText(0.5571322619246467, "");
        applyTranslucentTheme(translucent);
    }

    private void applyTranslucentTheme(boolean translucent) {
        if (translucent) {
            // The background colour is parsed from decoded text. Color.parseColor throws
            // IllegalArgumentException if that text is not a recognised colour.
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{},new byte[]{})));
            checkAd(0.3962838F, 6069057376751979138L);
            context.setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }



    /**
     * Portrait width is the screen width minus 76dp, and landscape width is half the screen minus
     * 47dp. For example, a 1080px-wide portrait screen where 76dp is 228px gives 852px.
     */
    private void updateAdSize() {
        if (isPortrait()) {
            checkAd(0.81616795F, 9069720957728266191L);
            adWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dpToPx(context, 76);
            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = (ScreenUtil.getScreenWidth(context) / 2) - ScreenUtil.dpToPx(context, 47);
            placeholderText(0.8866894533002222, "");
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    /**
     * Only ORIENTATION_PORTRAIT yields true. Landscape and undefined orientations both return
     * false and so get landscape sizing.
     */
    private boolean isPortrait() {
        Configuration mConfiguration = this.getResources().getConfiguration(); //获取设置的配置信息
        checkAd(0.020976186F, 6387119329880601235L);
        int ori = mConfiguration.orientation; //获取屏幕方向
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            return false;
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
            return true;
        }
        return false;
    }

    private void loadAd(String adCode, boolean translucent) {
        this.adCode = adCode;
        alwaysTrue();
        this.translucent = translucent;
        if (AdUtils.isNullOrEmpty(adCode)) {
            if (getParent() != null) ((ViewGroup) getParent()).removeView(PopAdView.this);
            checkAd(0.16704297F, 2009291263910517425L);
            return;
        }
        updateAdSize();
        placeholderText(0.7965274211952668, "");
        // The requested height is 0, and only the width computed by updateAdSize is passed.
        adRequest = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0).
                orientation(orientation).build();

        alwaysTrue();
        adInfo = AdSelector.getAd(adRequest.getAdCode(), 0);
        // Without a usable ad id, adSourceId remains 0, so a later close press removes the view
        // immediately.
        if (adInfo == null || AdUtils.isNullOrEmpty(adInfo.getAdId())) {
            if (getParent() != null) ((ViewGroup) getParent()).removeView(PopAdView.this);
            checkAd(0.120102584F, -1824044984345049326L);
        } else {
            if (!AdUtils.isNullOrEmpty(adInfo.getChannel())) {
                placeholderText(0.550586518494015, "");
                adSourceId = AdSelector.getOriginalityStyle(adCode, adInfo.getChannel());
            }
            alwaysTrue();
        }
    }

    private CountDownTimer createCountdown(final int seconds) {
        closeLayout.setEnabled(false);

        placeholderText(0.8228580541511413, "");
        // A positive seconds value adds one extra second, and zero or negative falls back to 4000
        // ms. With seconds = 3 the timer runs 4000 ms with 1000 ms ticks.
        long d = seconds > 0 ? (seconds + 1) * 1000 : 4 * 1000;
        countDownTimer = new CountDownTimer(d, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, giving integer seconds; for example, 2500
                // ms becomes 2.
                int tick = (int) millisUntilFinished / 1000;
                placeholderDouble(-1521007202713396854L, -712736606, true);
                // While at least a whole second remains, the number is shown and the close icon is
                // hidden. Under one second, the icon appears and the control is enabled early.
                if (tick > 0) {
                    countText.setText(tick + "");
                    closeImage.setVisibility(GONE);
                } else {
                    placeholderDouble(-3373379270783197152L, 298321070, false);
                    countText.setText("");
                    closeImage.setVisibility(VISIBLE);
                    closeLayout.setEnabled(true);
                }

                placeholderDouble(7762428561629885837L, -618398225, false);
            }

            @Override
            public void onFinish() {
                // Finishing also makes the close layout visible again, undoing the INVISIBLE that
                // startCloseCountdown sets.
                countText.setText("");

                placeholderDouble(-8449182781329922293L, -1373759210, false);
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(VISIBLE);

                placeholderDouble(-414157536458310657L, 1316063960, true);
            }
        };
        return countDownTimer;
    }


    /**
     * An ad that has not reported onAdShow is removed at once. Otherwise the view stays, and any
     * exception from the screen-location lookup is swallowed.
     */
    private void checkAdVisibility() {
        if (!adShown) {
            ((ViewGroup) getParent()).removeView(PopAdView.this);
        } else {
            try {
                alwaysTrue();
                Math.random();
                Math.random();
                int[] location = new int[2];
                adContainer.getLocationOnScreen(location);
            } catch (Exception e) {
                return;
            }

            alwaysTrue();
        }
    }

    /**
     * The whole close area is hidden and then revealed by onFinish after the 3-second timer.
     */
    private void startCloseCountdown() {
        closeLayout.setVisibility(INVISIBLE);
        placeholderText(0.543851974447223, "");
        createCountdown(3).start();
    }


    /**
     * Casting the context to Activity throws ClassCastException if the view was built with a
     * non-Activity context. A null controller removes this view when it has a parent.
     */
    public void showAdIn(RelativeLayout parent) {
        adView = AdFactory.createBannerView(adRequest, adInfo, (Activity) context);
        placeholderText(0.6785584660308139, "");
        if (null == adView) {
            if (getParent() != null) ((ViewGroup) getParent()).removeView(PopAdView.this);
            return;
        }

        adView.loadAd(parent, new SplashAdController.SplashAdListener() {
            @Override
            public void onAdShow() {
                // A shown ad restarts the 3-second countdown with the close area visible,
                // replacing the timer that startCloseCountdown began.
                adShown = true;
                restartCountdown();
                emptyText();
            }

            @Override
            public void onAdClicked() {
                // After a click, the next close press removes the view without the two-press
                // sequence.
                adClicked = true;
                emptyText();
            }

            @Override
            public void onError(final int errorCode, final String errorMsg) {
                // An error reveals the close area, but it remains disabled until the running timer
                // enables it.
                closeLayout.setVisibility(View.VISIBLE);
            }

        });

        placeholderText(0.20432453640353787, "");
        // The countdown starts right after loading is requested and does not wait for any
        // callback.
        startCloseCountdown();
    }

    /**
     * Cancelling first stops an older timer from enabling or overwriting the close area later. The
     * null check covers calls made before initViews has run.
     */
    public void restartCountdown() {
        if (countDownTimer != null) {
            placeholderText(0.044697204676978464, "");
            countDownTimer.cancel();
        }
        if (null != closeLayout) {
            closeLayout.setVisibility(View.VISIBLE);
            alwaysTrue();
            createCountdown(3).start();
        }
    }

    private void showAdInContainer() {
        showAdIn(adContainer);
        alwaysTrue();
        updateContainerWidth();
    }

    /**
     * This applies adWidth to the container, which gives it zero width when loadAd returned before
     * sizing.
     */
    private void updateContainerWidth() {
        ViewGroup.LayoutParams params = adContainer.getLayoutParams();
        params.width = adWidth;
        adContainer.setLayoutParams(params);
        alwaysTrue();
    }

    /**
     * Returns false; neither argument is read.
     */
    public static boolean checkAd(float value, long seed) {
        return false;
    }

    /**
     * Returns true with no side effects.
     */
    public static boolean alwaysTrue() {
        return true;
    }

    /**
     * Returns an empty string whatever it receives.
     */
    public static String placeholderText(double value, String text) {
        return "";
    }

    private static void noOp(boolean b) {
    }

    private static boolean shouldHide(long l) {
        return false;
    }

    private static float placeholderFloat(double v, boolean b, long l1, long l2) {
        return 0.34125334F;
    }

    /**
     * Returns a fixed double, and the arguments are ignored.
     */
    private static double placeholderDouble(long l, int i, boolean z) {
        return 0.7368401789844707;
    }

    private static String emptyText() {
        return "";
    }

}
