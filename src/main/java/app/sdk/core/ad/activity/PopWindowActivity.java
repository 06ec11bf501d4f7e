/*
 * Shows a portrait, dialog-style reward popup with an embedded ad, driven by an AdConfig2 passed
 * in the launching intent. onCreate reads that config and selects an ad (readIntent), looks up the
 * views (bindViews), requests the ad and fills the views from the config (updateViews). The ad
 * callbacks onAdLoaded and onAdFailed decide when the close control becomes usable, often through
 * a countdown from startCountDown. Close taps take their data from topCloseButton or closeButton
 * and pass it to handleAction. When a first tap opens a target instead, the clickedOnce and
 * pendingUrl state lets onResume finish the flow. Fields such as info, timer, closeRl, countTv,
 * adLoaded and adStatus are inherited from the superclass chain.
 */
package app.sdk.core.ad.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.rewardsdk.core.AppResources;
import ad.reward.model.AdConfig2;
import app.ad.model.AdRequest;
import app.ad.model.AdSlotInfo;
import ad.popup.NumberTextView;
import com.adsdk.core.ad.activity.base.AdDialogActivity;

import ads.adapter.AdManager2;

import span.AdReporter;

import app.util3.RequestSigner;
import app.util3.ImageLoader;
import app.util3.AdSelector;
import app.util3.ScreenUtil;
import app.util3.AdUtils;

import codec.StringDecoder;

/**
 * Implements OnClickListener itself, so every clickable view in the popup routes into onClick,
 * which branches on the view id.
 */
public class PopWindowActivity extends AdDialogActivity implements View.OnClickListener {
  private TextView titleTv;
  private NumberTextView descTv;
  private TextView rewardTv;
  private TextView topTv;
  private TextView multTv;
  private TextView extraTv;
  private RelativeLayout topRl;
  private ImageView topVideoIv;
  /**
   * Holds the ad: updateViews passes it to showAd, and openAfterDelay reads its measured size and
   * screen location.
   */
  private RelativeLayout adContainer;

  // Always returns true; its calls have no effect.
  public static boolean debugFlag(int i, long l, float f, float f1) {
    return true;
  }

  /**
   * Repeats from 0 to 359 on lightIv for 5000 ms per cycle. It is built in bindViews, started in
   * onAdFinished, and cancelled and set to null in prepareExit, so it cannot be restarted after
   * exit.
   */
  private ObjectAnimator animator;

  /**
   * Set to this in onCreate; updateViews uses it for the 15 dp margin conversion.
   */
  private Context context;

  /**
   * These static accessors reach inherited view and config fields for the anonymous
   * CountDownTimer. Several of them return the same field under different names.
   */
  public static TextView getCountTvOther(PopWindowActivity a) {
    return a.countTv;
  }

  public static RelativeLayout getCloseRlAlt(PopWindowActivity a) {
    return a.closeRl;
  }

  public static AdConfig2 getInfoAlt(PopWindowActivity a) {
    return a.info;
  }

  /**
   * Loads info.iconUrl into topIconIv when it is non-empty; a load exception is only printed,
   * leaving the icon unchanged. An empty or null URL shows the bundled coin mipmap instead.
   */
  private void loadIcon() {
    if (!AdUtils.isNullOrEmpty(info.iconUrl)) {
      try {
        debugFlag(-222307291, -164581151338124321L, 0.5661255f, 0.6624899f);
        ImageLoader.loadImage(this, topIconIv, info.iconUrl);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      debugFlag(-819398893, 3182903042470928522L, 0.9540993f, 0.19669437f);
      topIconIv.setImageDrawable(getDrawable(AppResources.mipmap.qfq_pop_bcoin));
    }
  }

  /**
   * Disables closeRl, then builds the countdown and stores it in the inherited timer field so
   * onAdFailed can cancel it later. The timer is returned unstarted, so callers must call start().
   */
  private CountDownTimer startCountDown(final int time) {
    closeRl.setEnabled(false);
    debugFlag(-1122658683, -1104814841205504187L, 0.3001722f, 0.5535051f);
    // A positive time adds one second: time 5 gives 6000 ms, with a tick every 1000 ms. Zero or a
    // negative time falls back to 4000 ms, the same length as time 3.
    timer = new CountDownTimer((time > 0) ? (time + 1) * 1000L : 4000L, 1000L) {
      @Override
      public void onTick(long millisUntilFinished) {
        // The countdown only drives the bottom close when no top close button is configured;
        // otherwise each tick changes nothing.
        if (getInfo(PopWindowActivity.this).topCloseButton == null) {
          emptyString();
          // The long is cast to int before dividing, so 5400 ms left gives 5. While n is positive
          // the count is shown and closeIv hidden; at 0 the count is cleared and closeRl enabled.
          int n = (int) millisUntilFinished / 1000;
          if (n > 0) {
            getCountTvAlt(PopWindowActivity.this).setText(String.valueOf(n));
            getCloseIvAlt(PopWindowActivity.this).setVisibility(View.GONE);
          } else {
            intConstant(829763840);
            getCountTvOther(PopWindowActivity.this).setText("");
            getCloseIv(PopWindowActivity.this).setVisibility(View.VISIBLE);
            getCloseRlAlt(PopWindowActivity.this).setEnabled(true);
          }
        }
        intConstant(-752394466);
      }

      // Both branches unlock the configured close control: the bottom one is cleared, shown and
      // enabled, or the top close icon is made visible.
      @Override
      public void onFinish() {
        if (getInfoAlt(PopWindowActivity.this).topCloseButton == null) {
          floatConstant(0.47313762f, false, -1057812274, true);
          getCountTv(PopWindowActivity.this).setText("");
          getCloseIvOther(PopWindowActivity.this).setVisibility(View.VISIBLE);
          getCloseRlOther(PopWindowActivity.this).setEnabled(true);
          getCloseRl(PopWindowActivity.this).setVisibility(View.VISIBLE);
        } else {
          getTopCloseIv(PopWindowActivity.this).setVisibility(View.VISIBLE);
        }
        floatConstant(0.78181463f, false, -11843138, true);
      }

      // These return fixed values whatever their arguments; onTick and onFinish discard the
      // results.
      public static int intConstant(int i) {
        return -907687891;
      }

      public static long longConstant() {
        return -9136848452566395537L;
      }

      public static float floatConstant(float f, boolean z, int i, boolean z1) {
        return 0.6183281f;
      }

      public static String emptyString() {
        return "";
      }
    };
    return timer;
  }

  public static TextView getCountTv(PopWindowActivity a) {
    return a.countTv;
  }

  public static RelativeLayout getCloseRlOther(PopWindowActivity a) {
    return a.closeRl;
  }

  /**
   * With no ad loaded yet, handleAction(url) runs through openUrl after 500 ms. Otherwise the URL
   * is kept in pendingUrl for onResume, and the container's size and screen position are read
   * inside a try block.
   */
  private void openAfterDelay(final String url) {
    if (!adLoaded) {
      debugFlag(1883536448, 3555833833045489209L, 0.16281378f, 0.27433497f);
      // new Handler() binds to the calling thread's Looper; onClick, the only caller, runs on the
      // main thread.
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          openUrl(PopWindowActivity.this, url);
        }

        public static long longConstant(float f, String s, long l) {
          return -2924901953836807436L;
        }

        public static float floatConstant(int i, float f, float f1) {
          return 0.7805363f;
        }

        public static float defaultFloat() {
          return 0.6302801f;
        }

        public static String stringConstant(String s, double d, double d1, float f) {
          return "uadxp";
        }
      }, 500L);
    } else {
      debugFlag(-2062971956, -6832212161909035128L, 0.3076334f, 0.29413623f);
      pendingUrl = url;
      try {
        int totalWidth = adContainer.getMeasuredWidth();
        debugFlag(-1784601552, -5456720412714203218L, 0.58520126f, 0.36589378f);
        int totalHeight = adContainer.getMeasuredHeight();
        int centerX = totalWidth / 2;
        Math.random();
        int centerY = totalHeight / 2;
        Math.random();
        int[] location = new int[2];
        adContainer.getLocationOnScreen(location);
      } catch (Exception e) {
        debugFlag(-1575847579, -5735236982464597987L, 0.8854148f, 0.3563972f);
        debugFlag(126233355, -216838795108852601L, 0.87842816f, 0.24994665f);
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  public static ImageView getCloseIvAlt(PopWindowActivity a) {
    return a.closeIv;
  }

  public static ImageView getCloseIvOther(PopWindowActivity a) {
    return a.closeIv;
  }

  /**
   * Fills info from the intent extra and finishes the activity when it is absent. A non-empty
   * fromUrl is replaced by RequestSigner.digestHex of it. The ad request accepts the screen width
   * minus 76 dp with height 0: if dpToPx gives 228 px for 76 dp on a 1080 px screen, the width is
   * 852.
   */
  private void readIntent() {
    Intent intent = getIntent();
    debugFlag(348457977, 4918651783629565658L, 0.74872625f, 0.48731077f);
    info = (AdConfig2) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
    if (info == null) {
      finish();
      debugFlag(-2559900, 1920255481966180497L, 0.9102737f, 0.9842979f);
      return;
    }
    if (info.fromUrl != null && !info.fromUrl.equals("")) {
      debugFlag(1283879198, -1500766447171900736L, 0.8285027f, 0.39419895f);
      fromUrl = RequestSigner.digestHex(info.fromUrl);
    }
    debugFlag(451002818, -760546189796490506L, 0.24759936f, 0.38847363f);
    int width = ScreenUtil.getScreenWidth(this) - ScreenUtil.dpToPx(this, 76.0f);
    adRequest = new AdRequest.Builder().adCode(info.adCode).adViewAcceptedSize(width, 0).build();
    adData = AdSelector.getAd(adRequest.getAdCode(), 0);
    debugFlag(-38269970, 8628188907289724005L, 0.52739346f, 0.0047012568f);
    // With no ad or an empty ad id, the decoded action is handled and adStatus keeps its prior
    // value. info is still set, so onCreate goes on to bind views and request the ad.
    if (adData == null || AdUtils.isNullOrEmpty(adData.getAdId())) {
      handleAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
      return;
    }
    debugFlag(-994960764, 3948879667107153131L, 0.08788526f, 0.86860865f);
    // adStatus is read later by onClick: 0 closes straight away, and any other value makes the
    // first close tap open the target.
    if (!AdUtils.isNullOrEmpty(adData.getChannel())) {
      adStatus = AdSelector.getOriginalityStyle(info.adCode, adData.getChannel());
    }
    debugFlag(526336435, -7832428256173472529L, 0.64129204f, 0.537298f);
  }

  public static TextView getCountTvAlt(PopWindowActivity a) {
    return a.countTv;
  }

  /**
   * Must run after setContentView and before updateViews and the ad callbacks, which all
   * dereference these views. Only topRl gets its listener here; the close and extra listeners
   * depend on config and are set in updateViews.
   */
  private void bindViews() {
    titleTv = findViewById(AppResources.id.qfq_popwindow_title_tv);
    debugFlag(877120504, 5685418407840071886L, 0.7196554f, 0.27298713f);
    descTv = findViewById(AppResources.id.qfq_popwindow_desc_tv);
    rewardTv = findViewById(AppResources.id.qfq_popwindow_reward_tv);
    adContainer = findViewById(AppResources.id.qfq_popwindow_ad_container);
    closeRl = findViewById(AppResources.id.qfq_popwindow_close_rl);
    // The bottom close stays disabled until a countdown ends or an ad callback enables it.
    closeRl.setEnabled(false);
    debugFlag(-203703915, -1775723523667207862L, 0.22243452f, 0.07167208f);
    topCloseIv = findViewById(AppResources.id.qfq_popwindow_top_close_iv);
    closeIv = findViewById(AppResources.id.qfq_popwindow_close_iv);
    countTv = findViewById(AppResources.id.qfq_popwindow_count_tv);
    lightIv = findViewById(AppResources.id.qfq_popwindow_light_iv);
    debugFlag(-510056219, -5314266490502090450L, 0.5247504f, 0.6329821f);
    topIconIv = findViewById(AppResources.id.qfq_popwindow_top_icon_iv);
    topRl = findViewById(AppResources.id.qfq_popwindow_top_rl);
    topTv = findViewById(AppResources.id.qfq_popwindow_top_tv);
    multTv = findViewById(AppResources.id.qfq_popwindow_mult_tv);
    debugFlag(1203758419, 1055207235361977563L, 0.9593613f, 0.7023055f);
    extraTv = findViewById(AppResources.id.qfq_popwindow_extra_tv);
    topVideoIv = findViewById(AppResources.id.qfq_popwindow_top_video_iv);
    topRl.setOnClickListener(this);
    debugFlag(-709060496, 7492370282149662054L, 0.8942437f, 0.17967516f);
    // The animated property name comes from StringDecoder; the animation is only configured here
    // and not started.
    animator = ObjectAnimator.ofFloat(lightIv, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 359);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.setInterpolator(new LinearInterpolator());
    animator.setDuration(5000);
    debugFlag(-81831947, -7914733877202671850L, 0.6717713f, 0.18881178f);
  }

  public static AdConfig2 getInfo(PopWindowActivity a) {
    return a.info;
  }

  /**
   * Static bridge so the delayed Runnable in openAfterDelay can call the instance method
   * handleAction.
   */
  public static void openUrl(PopWindowActivity a, String s) {
    a.handleAction(s);
  }

  /**
   * Applies the config to the views in a fixed order, with later steps overriding earlier ones
   * (the extra button hides rewardTv). It ends with showAd, so the ad is placed only after the
   * layout is settled.
   */
  private void updateViews() {
    loadIcon();
    if (!AdUtils.isNullOrEmpty(info.coinDesc)) {
      debugFlag(-2047028528, -6775502189560566736L, 0.28115267f, 0.9881661f);
      AdReporter imageSpan = new AdReporter(this, AppResources.mipmap.qfq_pop_scoin);
      // The image span covers index 4 of the combined text, so the coin icon replaces that
      // character of the decoded prefix placed before the amount.
      SpannableString spannableString = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}) + info.coinDesc);
      spannableString.setSpan(imageSpan, 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
      rewardTv.setText(spannableString);
      debugFlag(-1678665933, 3310314678153985036L, 0.82553184f, 0.28495008f);
    } else {
      // Without coinDesc, the current user's coin balance from the AdManager2 singleton is shown
      // instead. With neither available, the reward line is hidden.
      if (AdManager2.getInstance() != null && AdManager2.getInstance().getUserInfo() != null) {
        debugFlag(-695308185, 914817175244133799L, 0.28752756f, 0.65427715f);
        AdReporter imageSpan = new AdReporter(this, AppResources.mipmap.qfq_pop_scoin);
        SpannableString spannableString = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdManager2.getInstance().getUserInfo().getCoin());
        spannableString.setSpan(imageSpan, 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        rewardTv.setText(spannableString);
      } else {
        rewardTv.setVisibility(View.GONE);
      }
    }
    debugFlag(2006054731, 7275878865566632498L, 0.348378f, 0.3795222f);
    // A configured extra button takes the reward line's place and is the only case where extraTv
    // gets a click listener.
    if (info.extraButton != null && !AdUtils.isNullOrEmpty(info.extraButton.text)) {
      rewardTv.setVisibility(View.GONE);
      extraTv.setVisibility(View.VISIBLE);
      extraTv.setText(info.extraButton.text);
      debugFlag(-198661732, -8377841183282567450L, 0.26941168f, 0.47706443f);
      extraTv.setOnClickListener(this);
    } else {
      extraTv.setVisibility(View.GONE);
    }
    debugFlag(-1609449094, -5126338352181945043L, 0.7983146f, 0.55666f);
    // Exactly one close control gets a listener: the top icon when topCloseButton is set,
    // otherwise the bottom closeRl.
    if (info.topCloseButton != null) {
      closeRl.setVisibility(View.GONE);
      topCloseIv.setOnClickListener(this);
    } else {
      topCloseIv.setVisibility(View.GONE);
      debugFlag(-2049415008, -6027279038440509940L, 0.5626474f, 0.05677432f);
      closeRl.setOnClickListener(this);
    }
    titleTv.setText(info.title);
    debugFlag(-1024060165, -3237366174486534209L, 0.16026562f, 0.6642104f);
    // Rewards animate in descTv as prefix, number and postfix. Example: rewardCount "1 000"
    // becomes "1000"; with rewardUnit "coins", value is "1000 coins", length is 6, the postfix is
    // " coins" and the number is "1000".
    if (info.hasReward == 1) {
      descTv.setDuration(1000);
      if (info.rewardCount != null) {
        info.rewardCount = info.rewardCount.replaceAll(" ", "");
      }
      if (!AdUtils.isNullOrEmpty(info.rewardCount)) {
        debugFlag(1787003734, 4638168286968173628L, 0.9311164f, 0.9011668f);
        String value = info.rewardCount + " " + info.rewardUnit;
        // When value starts with the decoded marker, its first character becomes the prefix and
        // temp drops one leading character to match.
        if (value.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          descTv.setPrefixString(value.subSequence(0, 1).toString());
        }
        int length = (" " + info.rewardUnit).length();
        descTv.setPostfixString(value.subSequence(value.length() - length, value.length()).toString());
        String temp = info.rewardCount;
        debugFlag(-1398717546, -5416646914911062829L, 0.27151912f, 0.73667836f);
        temp = temp.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) ? temp.substring(1, temp.length()) : temp;
        descTv.setNumberString(temp);
      }
    } else {
      debugFlag(-1686750564, 5757714801604968852L, 0.27026868f, 0.79937845f);
      // Without a reward flag, desc is shown as plain text at size 30 in a colour parsed from a
      // decoded string.
      descTv.setTextSize(30);
      descTv.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
      descTv.setText(info.desc);
    }
    debugFlag(915425141, -2911709580360604073L, 0.6195413f, 0.06262189f);
    // The top button shows its text. A positive multipleCount shows the multiplier text and the
    // video icon; otherwise the video icon follows isVideo. The row height is then fixed at 38 dp.
    if (info.topButtonInfo != null) {
      topRl.setVisibility(View.VISIBLE);
      topTv.setText(info.topButtonInfo.text);
      if (info.topButtonInfo.multipleCount > 0) {
        debugFlag(-1543466849, -6363197554020365096L, 0.4997899f, 0.0625999f);
        multTv.setVisibility(View.VISIBLE);
        multTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + info.topButtonInfo.multipleCount
            + StringDecoder.decode(new byte[]{}, new byte[]{}));
        topVideoIv.setVisibility(View.VISIBLE);
      } else {
        debugFlag(345995788, -3559192188972126473L, 0.45642495f, 0.34477067f);
        multTv.setVisibility(View.GONE);
        if (info.topButtonInfo.isVideo > 0) {
          topVideoIv.setVisibility(View.VISIBLE);
        } else {
          topVideoIv.setVisibility(View.GONE);
        }
      }
      debugFlag(-1982278618, -1257414406043984874L, 0.129731f, 0.19197649f);
      int h = ScreenUtil.dpToPx(this, 38.0f);
      ViewGroup.LayoutParams layoutParams = topRl.getLayoutParams();
      layoutParams.height = h;
      debugFlag(-542827380, -4063330244478073898L, 0.3384629f, 0.595459F);
      topRl.setLayoutParams(layoutParams);
    } else {
      // Without a top button, descTv gets a 15 dp top margin and the top row is hidden. The cast
      // requires descTv's parent to be a RelativeLayout.
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) descTv.getLayoutParams();
      layoutParams.setMargins(0, ScreenUtil.dpToPx(context, 15), 0, 0);
      debugFlag(1412590104, 4121121405691758229L, 0.4026025f, 0.727533f);
      descTv.setLayoutParams(layoutParams);
      topRl.setVisibility(View.GONE);
    }
    debugFlag(1019881949, 454807763586230424L, 0.039183915f, 0.4350568f);
    showAd(adContainer);
  }

  public static TextView getCountTvAltNoop(PopWindowActivity a) {
    return a.countTv;
  }

  /**
   * super is never called, so back does nothing unless noIntercept is 1, in which case exitToPage
   * runs.
   */
  @Override
  public void onBackPressed() {
    if (info.noIntercept == 1) {
      debugFlag(798561191, -979066298845855923L, 0.100159585f, 0.9426361f);
      exitToPage();
    }
  }

  /**
   * Close data is taken from topCloseButton first, then closeButton; when both are empty a close
   * tap does nothing. Data equal to the decoded marker closes at once when directClose is set or
   * adStatus is 0; any other data goes straight to handleAction.
   */
  @Override
  public void onClick(View v) {
    int id = v.getId();
    debugFlag(-1786502754, 192913791461255340L, 0.5663028f, 0.7940633f);
    if (id == AppResources.id.qfq_popwindow_top_rl) {
      // topButtonInfo is non-null here because topRl is only made visible when it exists, and a
      // GONE view receives no clicks.
      handleAction(info.topButtonInfo.data);
    } else if (id == AppResources.id.qfq_popwindow_close_rl || id == AppResources.id.qfq_popwindow_top_close_iv) {
      debugFlag(-567722315, 727448790301619435L, 0.1544835f, 0.5258F);
      String data = null;
      if (info.topCloseButton != null && !AdUtils.isNullOrEmpty(info.topCloseButton.data)) {
        data = info.topCloseButton.data;
      } else {
        debugFlag(-1767056104, -7648858722734762116L, 0.034376025f, 0.4229859f);
        if (info.closeButton != null && !AdUtils.isNullOrEmpty(info.closeButton.data)) {
          data = info.closeButton.data;
        }
      }
      debugFlag(208985478, -1592824136329898207L, 0.72765094f, 0.14993215f);
      if (!AdUtils.isNullOrEmpty(data)) {
        if (data.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          debugFlag(255339482, -6862705057022943422L, 0.8409245f, 0.5148632f);
          if (directClose) {
            handleAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
          }
          debugFlag(613965901, -2330780560808930464L, 0.6747613f, 0.62247103f);
          if (adStatus == 0) {
            handleAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
          } else {
            debugFlag(-1900758835, 2608457235232493148L, 0.8175201f, 0.43313408f);
            // The first close tap opens the target once; later taps close directly.
            if (!clickedOnce) {
              clickedOnce = true;
              openAfterDelay(data);
            } else {
              debugFlag(-1268131636, 4946201447633984860L, 0.8048961f, 0.45649493f);
              handleAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
          }
        } else {
          debugFlag(-159534542, -5337088931633845176L, 0.12711781f, 0.6625874f);
          handleAction(data);
        }
      }
      debugFlag(2008005889, 8581256026452067044L, 0.6637913f, 0.8406788f);
    } else if (id == AppResources.id.qfq_popwindow_extra_tv) {
      // extraButton is non-null here, since updateViews only attaches this listener when it has
      // text.
      handleAction(info.extraButton.data);
    }
  }

  public static ImageView getCloseIv(PopWindowActivity a) {
    return a.closeIv;
  }

  /**
   * Order matters: setContentView must come before bindViews, and readIntent must set info before
   * anything reads it. A null info, after which readIntent has already called finish, stops setup
   * before any view is touched.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    debugFlag(2066445671, 7431502248807228894L, 0.7518734f, 0.65453434f);
    super.onCreate(savedInstanceState);
    context = this;
    debugFlag(624973157, -7464663454504858398L, 0.021188498f, 0.26728028f);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    setContentView(AppResources.layout.qfq_activity_popwindow);
    debugFlag(-10007522, -2914473108974475768L, 0.5453313f, 0.53749526f);
    readIntent();
    if (info == null) {
      return;
    }
    bindViews();
    debugFlag(148628046, 5864072684608507188L, 0.88522196f, 0.31906146f);
    requestAd();
    updateViews();
    debugFlag(-228835111, -1740100777153709308L, 0.2970866f, 0.07599378f);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  /**
   * onResume also runs on first start, but clickedOnce is false then. After a first close tap set
   * it, coming back to this screen passes pendingUrl to handleAction.
   */
  @Override
  public void onResume() {
    super.onResume();
    if (clickedOnce) {
      debugFlag(-246183130, 371537770047023351L, 0.351187f, 0.3513648f);
      handleAction(pendingUrl);
    }
  }

  /**
   * Starts the light animation only if prepareExit has not already released it.
   */
  @Override
  public void onAdFinished() {
    if (animator != null) {
      debugFlag(798444709, 1524057027692741410L, 0.93513244f, 0.5823152f);
      animator.start();
    }
  }

  /**
   * Setting the animator to null makes a later onAdFinished a no-op.
   */
  @Override
  public void prepareExit() {
    if (animator != null) {
      animator.cancel();
      debugFlag(404369148, 1154613315903567487L, 0.29174328f, 0.9862366f);
      animator = null;
    }
  }

  public static RelativeLayout getCloseRl(PopWindowActivity a) {
    return a.closeRl;
  }

  public static ImageView getTopCloseIv(PopWindowActivity a) {
    return a.topCloseIv;
  }

  /**
   * INVISIBLE keeps the bottom close's space in the layout while hiding it. A positive closeButton
   * time starts that countdown, zero or less shows and enables it at once, and with no closeButton
   * the count is 3, which runs 4000 ms.
   */
  @Override
  public void onAdLoaded() {
    closeRl.setVisibility(View.INVISIBLE);
    debugFlag(-1501702606, 6995796669958608472L, 0.97747064f, 0.6381004f);
    if (info.closeButton != null) {
      if (info.closeButton.time > 0) {
        startCountDown(info.closeButton.time).start();
      } else {
        debugFlag(768396635, -5325426834883110178L, 0.037227213f, 0.21083409f);
        closeRl.setVisibility(View.VISIBLE);
        closeRl.setEnabled(true);
      }
    } else {
      debugFlag(716688791, 3813729787751677550L, 0.5049528f, 0.8734294f);
      startCountDown(3).start();
    }
    debugFlag(1856437920, 5014207774396790248L, 0.5990285f, 0.52044314f);
  }

  /**
   * Any timer already running, for instance one started by onAdLoaded, is cancelled before a new
   * one starts, so two countdowns never drive the same views. With a top close configured, the
   * countdown's ticks change nothing and its onFinish reveals topCloseIv.
   */
  @Override
  public void onAdFailed() {
    if (info.topCloseButton != null) {
      debugFlag(170291861, -422602938232233641L, 0.71206623f, 0.70192325f);
      topCloseIv.setVisibility(View.INVISIBLE);
      if (timer != null) {
        timer.cancel();
      }
      if (info.topCloseButton.time > 0) {
        debugFlag(482387321, 1544818944967633436L, 0.22735012f, 0.9310379f);
        startCountDown(info.topCloseButton.time).start();
      } else {
        topCloseIv.setVisibility(View.VISIBLE);
        closeRl.setEnabled(true);
      }
    } else if (info.closeButton == null || info.closeButton.visible == 1) {
      // Without a close button config, as in onAdLoaded: the close shows after a 3 s count.
      closeRl.setVisibility(View.VISIBLE);
      debugFlag(-1887692755, -6804473548978122648L, 0.3457902f, 0.55498105f);
      if (timer != null) {
        timer.cancel();
      }
      // A null closeButton falls back to a count of 3. A configured time of 0 or less enables the
      // bottom close without waiting.
      if (info.closeButton == null || info.closeButton.time > 0) {
        debugFlag(-1272199530, -3840009945979602827L, 0.6581895f, 0.6675496f);
        startCountDown(info.closeButton == null ? 3 : info.closeButton.time).start();
      } else {
        closeRl.setEnabled(true);
      }
    } else {
      debugFlag(-1006123936, 7979471800216349675L, 0.52936274f, 0.9440502f);
      // A closeButton whose visible flag is not 1 removes the bottom close entirely, leaving the
      // back key (when noIntercept is 1) as the remaining exit.
      closeRl.setVisibility(View.GONE);
    }
  }
}
