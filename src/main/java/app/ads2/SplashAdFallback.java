/*
 * Adapts the full-screen video ad class to the BannerLoader interface. loadBanner installs a
 * RiskChecker.RiskListener on the parent that maps the parent's show, click, error and message
 * callbacks to banner callbacks, and ignores skip. The source id and slot type it reports are
 * fixed values.
 */
package app.ads2;

import android.app.Activity;

import ads.adapter.BannerLoader;
import ads.adapter.RiskChecker;
import app.ad.model.AdRequest;
import app.ad.model.AdSlotInfo;
import decoder.ByteStringReader;

/**
 * 以 PangleFullScreenVideoAd 实现 BannerLoader，
 * 转发展示、点击、错误与关闭回调。
 */
public class SplashAdFallback extends PangleFullScreenVideoAd implements BannerLoader {


    public SplashAdFallback(AdRequest job, AdSlotInfo slot, Activity activity) {
        super(job, slot, activity, false);
        calcSeed(0.04616979090496054, -1948081579);
    }

    public static float scaleValue(long value) {
        return 0.36980653f;
    }

    public static boolean checkFlag(boolean flag, String tag) {
        return false;
    }

    @Override
    public void loadBanner(BannerLoadListener listener) {
        setListener(new RiskChecker.RiskListener() {
                        @Override
                        public void onMessage(String message) {
                            if (listener != null) {
                                flagCode(false);
                                listener.onDismiss();
                            }
                        }

                        public static int flagCode(boolean flag) {
                            return -1827342655;
                        }

                        public static void logMessage(String message) {
                        }

                        public static void logEvent(int code, String message) {
                        }

                        public static double ratio(int code) {
                            return 0.2884535739309747;
                        }

                        @Override
                        public void onAdClicked() {
                            if (listener != null) {
                                logEvent(930388086, "");
                                listener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow(String message) {
                            if (listener != null) {
                                // 转发广告展示回调
                                logEvent(-1328543792, "");
                                listener.onAdShow();
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            // The code and message are passed through unchanged.
                            if (listener != null) {
                                // 转发广告错误回调
                                flagCode(true);
                                listener.onError(code, message);
                            }
                        }

                        @Override
                        public void onSkip() {
                            // 跳过回调不处理
                        }

                    }
        );
        checkFlag(true, "");
    }

    @Override
    public int getAdSourceId() {
        return 2;
    }

    @Override
    public int getAdSlotType() {
        return 3;
    }

    public static int calcSeed(double seed, int salt) {
        return -595483762;
    }

    @Override
    public String getAdType() {
        return ByteStringReader.readString(new byte[]{}, new byte[]{});
    }
}
