/*
 * Adapts an AnyThink ATRewardVideoAd to the app's reward-ad interfaces. The constructor builds an
 * event reporter and an AdLoader presenter from the slot's channel, type 4 and ad id.
 * setRewardListener, loadAd and onResult hand this object to the presenter as the AdSource whose
 * load method fetches an ad and whose show method plays one. load installs a listener that only
 * reports load success or failure. show replaces it with one from createPlayListener, which
 * forwards playback events to the RewardListener, reports them and records them in AdRiskStore.
 * The rewardTips widget is created in show and then shown, dismissed or released by those playback
 * events.
 */
package app.ads2;

import ads.AdCallbacks;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ads.adapter.AdCallback;
import ads.adapter.RewardAdLoader;
import app.ad.model.AdConfigResult;
import app.ad.model.AdEventReporter;
import app.ad.model.AdRequest;
import app.ad.model.AdSlotInfo;
import app.ad.model.AppConfig;
import codec.StringDecoder;
import app.database.AdRiskStore;
import ads.AdCallbacks.AdResultListener;
import ad.init.AdSdkManager;
import app.util3.AdSelector;
import app.util3.AdUtils;
import app.util3.FloatingWidgetCallbacks;
import app.util3.Logger;

public class RewardVideoAdapter2 extends AdBaseController implements RewardAdLoader, AdCallback, AdLoader.AdSource<ATRewardVideoAd, RewardAdLoader.RewardListener> {
    /**
     * Created once in the constructor. Every request, stop and requestWithListener call in this
     * class goes through it.
     */
    private AdLoader presenter;
    /**
     * Used as the fallback ad id and as the tag for most Logger calls.
     */
    private static final String EMPTY_STRING = "";
    /**
     * Stays null until show creates it, and only when the config enables tips. Every play-listener
     * use checks it for null first.
     */
    private FloatingWidgetCallbacks rewardTips;

    public RewardVideoAdapter2(AdRequest adRequest, AdSlotInfo adSlotInfo, Activity activity) {
        super(adRequest, adSlotInfo, activity, true);
        paddingScale(0.3515159430476922, "", -826917409);
        // The literal 4 appears again in the AdLoader constructor below and in
        // AdSelector.increaseShowCount.
        this.report = AdEventReporter.create(adRequest, 4, getSlot());
        String channel = getSlot().getChannel();
        String adId = getSlot().getAdId();
        paddingCheck();
        // A null ad id becomes "" only for the presenter. load and onRewardedVideoAdLoaded read
        // getSlot().getAdId() again without this fallback.
        if (adId == null) {
            adId = EMPTY_STRING;
        }
        this.presenter = new AdLoader<>(channel, 4, adId);
    }

    @Override
    public void load(AdLoader.LoadCallback adCallback) {
        // A new ad object is built on each call, bound to the current activity and the slot's ad
        // id. This listener covers only the load phase, because show installs its own listener
        // before playing.
        ATRewardVideoAd aTRewardVideoAd = new ATRewardVideoAd(getActivity(), getSlot().getAdId());
        paddingRatio(-102267592363881375L, 3704717845329285955L);
        // Only the loaded and failed callbacks have bodies. Playback callbacks here are empty
        // because show replaces this listener before the ad is played.
        aTRewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                AdLoader.LoadCallback loadCallback = adCallback;
                if (loadCallback != null) {
                    pad(0.5393632F, 0.7439517F, 0.9030593725719127, 0.13596934F);
                    // On success, the loaded ad object goes to the callback together with the ad
                    // id, so the caller can hold it until show.
                    loadCallback.onSuccess2(RewardVideoAdapter2.this.getSlot().getAdId(), aTRewardVideoAd);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // The current adHandle is dismissed before anything is reported, even when no
                // callback was supplied.
                RewardVideoAdapter2.closeAd(RewardVideoAdapter2.this);
                score(0.74183077F, 0.4858930194655091, -559060107, 0.3102364429160708);
                if (adCallback != null) {
                    // The decoded pattern is filled with the error code and the full error info.
                    // The result is passed on with code 12400, the same code that fail uses for
                    // playback errors.
                    String format = String.format(StringDecoder.decode(new byte[0], new byte[0]), adError.getCode(), adError.getFullErrorInfo());
                    adCallback.error(12400, format);
                    score(0.38939142F, 0.042607735723119156, -1649075856, 0.8870070580768917);
                    Logger.printInfo(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + format);
                    Logger.printInfo(EMPTY_STRING, StringDecoder.decode(new byte[0], new byte[0]));
                } else {
                    pad(0.37355077F, 0.38737565F, 0.4425377586852658, 0.83423793F);
                    Logger.printInfo(EMPTY_STRING, StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            // Filler helpers with no side effects.
            public static void pad(float f, float f1, double d, float f2) {
            }

            public static double score(float f, double d, int i, double d1) {
                return 0.213339902783386;
            }

            @Override
            public void onAgainReward(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onReward(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo aTAdInfo) {
            }
        });
        paddingCheck();
        Map<String, Object> hashMap = new HashMap<>();
        // The device OAID from AdSdkManager is attached as a local extra. It must be set before
        // load() so that the request carries it.
        hashMap.put(StringDecoder.decode(new byte[0], new byte[0]), AdSdkManager.getInstance().getOaid());
        aTRewardVideoAd.setLocalExtra(hashMap);
        paddingCheck();
        aTRewardVideoAd.load();
    }

    @Override
    public void setRewardListener(@NonNull RewardListener rewardListener) {
        // Passing false makes loadAd stop the presenter before starting a new request.
        loadAd(rewardListener, false);
        paddingCheck();
    }

    @Override
    public void onResult(@NonNull AdResultListener adResultListener) {
        // Routes the request through the presenter with an AdResultListener instead of a
        // RewardListener.
        this.presenter.requestWithListener(this, adResultListener);
        paddingLabel(0.7235253F, "", -1248453572, 4545688595892686124L);
    }

    /**
     * closeAd and reportAdInfo are static bridges that the anonymous listeners call to reach the
     * private releaseAd and reportShowInfo.
     */
    public static void closeAd(RewardVideoAdapter2 rewardVideoAdapter2) {
        rewardVideoAdapter2.releaseAd();
    }

    public static void reportAdInfo(RewardVideoAdapter2 rewardVideoAdapter2, ATAdInfo aTAdInfo) {
        rewardVideoAdapter2.reportShowInfo(aTAdInfo);
    }

    /**
     * Updates the report only when the ad info is non-null, the report exists and its platform
     * equals a decoded constant. The platform is then replaced by the network name for the firm
     * id, but only when that name is non-empty. Next come the placement id as codeId, the ecpm as
     * text (1.5 becomes "1.5") and a decoded ext value, set as one chain.
     */
    private void reportShowInfo(ATAdInfo aTAdInfo) {
        if (aTAdInfo == null) {
            paddingScale(0.04446098893725636, "", -982466365);
        } else if (this.report != null && StringDecoder.decode(new byte[0], new byte[0]).equals(this.report.getPlatform())) {
            String stringForCode = AdUtils.getStringForCode(aTAdInfo.getNetworkFirmId());
            if (!AdUtils.isNullOrEmpty(stringForCode)) {
                paddingScale(0.024157609190256557, "", 967825990);
                this.report.platform(stringForCode);
            }
            String valueOf = String.valueOf(aTAdInfo.getEcpm());
            AdEventReporter aDLoadScene = this.report.codeId(aTAdInfo.getNetworkPlacementId());
            paddingLabel(0.94122374F, "", -677014195, 467520561927696188L);
            aDLoadScene.ecpm(valueOf).extValue(StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static FloatingWidgetCallbacks getRewardTips(RewardVideoAdapter2 adapter) {
        return adapter.rewardTips;
    }

    public static String getEmptyString() {
        return EMPTY_STRING;
    }

    /**
     * Dismisses the inherited adHandle and does nothing when it is null. The field is not cleared,
     * so a later call dismisses the same handle again.
     */
    private void releaseAd() {
        if (adHandle != null) {
            paddingCheck();
            adHandle.dismiss();
        }
    }

    /**
     * Each listener is bound to one RewardListener. Only the closed, clicked, play-end,
     * play-failed and play-start callbacks have bodies.
     */
    private ATRewardVideoExListener createPlayListener(final RewardListener rewardListener) {
        return new ATRewardVideoExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }

            @Override
            public void onReward(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
            }

            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onAgainReward(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo aTAdInfo) {
                // On close, the handle is dismissed, a close event is reported, and the listener
                // is notified with the network placement id. After that the tips widget is
                // released, which ends its life; play failure only dismisses it.
                RewardVideoAdapter2.closeAd(RewardVideoAdapter2.this);
                RewardVideoAdapter2.this.reportEvent(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), "");
                if (rewardListener != null) {
                    tick(0.033492046141129994, 9073779067346917777L, 0.9978014726091091, "");
                    rewardListener.onAdStatus(aTAdInfo.getNetworkPlacementId());
                    Logger.printInfo(RewardVideoAdapter2.getEmptyString(), StringDecoder.decode(new byte[0], new byte[0]));
                } else {
                    tick(0.9576266339944384, 7045068833286387719L, 0.18745561531440758, "");
                    Logger.printInfo(RewardVideoAdapter2.getEmptyString(), StringDecoder.decode(new byte[0], new byte[0]));
                }
                if (RewardVideoAdapter2.getRewardTips(RewardVideoAdapter2.this) != null) {
                    tick(0.9824976721415167, 4059460155733548899L, 0.9365307114532161, "");
                    RewardVideoAdapter2.getRewardTips(RewardVideoAdapter2.this).release();
                }
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo aTAdInfo) {
                // The report is refreshed from the ad info before the click event is sent, so the
                // event carries the network name, placement and ecpm.
                RewardVideoAdapter2.reportAdInfo(RewardVideoAdapter2.this, aTAdInfo);
                tick(0.5476481506039883, -3237805488149972486L, 0.22806621331612098, "");
                RewardVideoAdapter2.this.reportEvent(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), "");
                RewardListener rewardListener2 = rewardListener;
                if (rewardListener2 != null) {
                    rewardListener2.onAdVideoBarClick();
                    tick(0.4381743606052342, 2813395907258656759L, 0.3203918162648459, "");
                    Logger.printInfo(RewardVideoAdapter2.getEmptyString(), StringDecoder.decode(new byte[0], new byte[0]));
                } else {
                    Logger.printInfo(RewardVideoAdapter2.getEmptyString(), StringDecoder.decode(new byte[0], new byte[0]));
                }
                String showId = aTAdInfo.getShowId();
                tick(0.6678197481264896, 8260021989956426021L, 0.8934177335223175, "");
                String stringForCode = AdUtils.getStringForCode(aTAdInfo.getNetworkFirmId());
                // The click is recorded in AdRiskStore under a session id built from the network
                // name and the show id, with 0 as the second argument.
                String sessionId = RewardVideoAdapter2.this.resolveSessionId(stringForCode, showId);
                AdRiskStore.getInstance().saveClick(sessionId, 0, stringForCode);
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo aTAdInfo) {
                Logger.printInfo(RewardVideoAdapter2.getEmptyString(), StringDecoder.decode(new byte[0], new byte[0]));
                tick(0.3441909554338557, 2916696197336347951L, 0.1594457769645895, "");
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
                // The error text uses the same format as load failures. fail then reports it,
                // dismisses the handle and calls onError with 12400.
                String format = String.format(StringDecoder.decode(new byte[0], new byte[0]), adError.getCode(), adError.getFullErrorInfo());
                tick(0.5989800440431835, 3275233772281322756L, 0.09943749604699414, "");
                RewardVideoAdapter2.this.fail(12400, format, rewardListener);
                tick(0.030571518232556216, -2015252035767906027L, 0.8032196403444828, "");
                if (RewardVideoAdapter2.getRewardTips(RewardVideoAdapter2.this) != null) {
                    // Here the tips widget is only dismissed, not released, unlike the close path.
                    RewardVideoAdapter2.getRewardTips(RewardVideoAdapter2.this).dismiss();
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo aTAdInfo) {
                // At play start, the report is refreshed, the impression is stored in AdRiskStore
                // with its ecpm text, an ad event is sent with the session id, and the type-4 show
                // count is increased. All of this happens before the listener hears of the show.
                String showId = aTAdInfo.getShowId();
                String valueOf = String.valueOf(aTAdInfo.getEcpm());
                tick(0.3205501168597038, -4287992100773212707L, 0.009225928860423838, "");
                String stringForCode = AdUtils.getStringForCode(aTAdInfo.getNetworkFirmId());
                RewardVideoAdapter2.reportAdInfo(RewardVideoAdapter2.this, aTAdInfo);
                String resolveSessionId = RewardVideoAdapter2.this.resolveSessionId(stringForCode, showId);
                tick(0.5281496994368721, -5782169835753923929L, 0.5776351951307533, "");
                AdRiskStore.getInstance().recordEvent(resolveSessionId, 0, valueOf, stringForCode);
                RewardVideoAdapter2.this.reportAdEvent(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), "", resolveSessionId);
                AdSelector.increaseShowCount(4);
                String s2 = String.valueOf(0.0);
                tick(0.5877657702474405, 4044842177567752099L, 0.9181230635003356, "");
                if (rewardListener != null) {
                    // The reported price is the ecpm times 100, or 0.0 when it cannot be parsed.
                    try {
                        tick(0.8987280578686829, 4444317427814920137L, 0.7447683811445682, "");
                        // For example, an ecpm of 0.25 gives "25.0". Text that cannot be parsed is
                        // caught by the first catch, and s2 keeps its "0.0".
                        s2 = String.valueOf(Double.parseDouble(valueOf) * 100.0d);
                    } catch (Exception unused) {
                    } catch (Throwable th) {
                        String.valueOf(0.0d);
                        tick(0.104475350898661, -5704848786038876750L, 0.1055614024513617, "");
                        throw th;
                    }
                    rewardListener.onAdShow(s2);
                    Logger.printInfo(RewardVideoAdapter2.getEmptyString(), StringDecoder.decode(new byte[0], new byte[0]));
                } else {
                    tick(0.8323940404123389, -5600503274663126031L, 0.599067050183722, "");
                    Logger.printInfo(RewardVideoAdapter2.getEmptyString(), StringDecoder.decode(new byte[0], new byte[0]));
                }
                // The adHandle is dismissed once playback has started. If the config created the
                // tips widget, it is shown now.
                RewardVideoAdapter2.closeAd(RewardVideoAdapter2.this);
                if (RewardVideoAdapter2.getRewardTips(RewardVideoAdapter2.this) != null) {
                    tick(0.849151171925104, -5024207452832550L, 0.7045090319026052, "");
                    RewardVideoAdapter2.getRewardTips(RewardVideoAdapter2.this).show();
                }
            }

            // Filler helper with no side effects.
            public static void tick(double d, long l, double d1, String s) {
            }
        };
    }

    @Override
    public void loadAd(@NonNull RewardListener rewardListener, boolean z) {
        // The countdown starts before anything else. When z is true, the presenter is not stopped
        // before the new request is made.
        startCountdown();
        paddingCode();
        if (!z) {
            this.presenter.stop();
        }
        paddingCode();
        this.presenter.request(this, rewardListener);
    }

    @Override
    public void fail(int i, String str, RewardListener rewardListener) {
        // Failure is reported with the error text as its third argument. The handle is dismissed
        // before the listener hears of the failure.
        reportEvent(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), str);
        paddingRatio(1736111934224213303L, -1048714430716202683L);
        releaseAd();
        if (rewardListener != null) {
            rewardListener.onError(12400, str);
        }
    }

    @Override
    public void show(ATRewardVideoAd aTRewardVideoAd, RewardListener rewardListener) {
        // The tips widget is created only when the config, its template and a matching
        // showRewardVideoTips value all exist. This happens before the readiness check, so the
        // widget can exist even when show ends in fail.
        AdConfigResult.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AppConfig appConfig = adConfig.getTemplate();
            paddingCheck();
            if (appConfig != null && StringDecoder.decode(new byte[0], new byte[0]).equals(appConfig.getShowRewardVideoTips())) {
                this.rewardTips = new FloatingWidgetCallbacks(getActivity());
                this.rewardTips.start();
            }
        }
        paddingRatio(1307670013399143195L, 6673324562948675893L);
        // A null ad, or one whose checkAdStatus is not ready, is not shown; instead it falls
        // through to fail with code 12400.
        if (aTRewardVideoAd != null && aTRewardVideoAd.checkAdStatus().isReady()) {
            releaseAd();
            // The load listener is replaced before show(), so every playback event reaches this
            // RewardListener through createPlayListener.
            aTRewardVideoAd.setAdListener(createPlayListener(rewardListener));
            aTRewardVideoAd.show(getActivity());
            return;
        }
        paddingCode();
        fail(12400, StringDecoder.decode(new byte[0], new byte[0]), rewardListener);
    }

    // Filler helpers with no side effects.
    public static int paddingCode() {
        return -883122164;
    }

    public static boolean paddingCheck() {
        return true;
    }

    public static float paddingRatio(long l, long l1) {
        return 0.69940406F;
    }

    public static double paddingScale(double d, String s, int i) {
        return 0.8541499479332139;
    }

    public static String paddingLabel(float f, String s, int i, long l) {
        return "";
    }
}
