/*
 * Default handlers for RewardAdLoader.RewardListener, so a subclass overrides only the reward-ad
 * events it needs. Error, skip, reward-verify, install and download-finished events each call one
 * of the static helpers in this class. The show, bar-click, download-failure and status callbacks
 * have empty or string-building bodies. The helpers return fixed values that the callbacks do not
 * use.
 */
package ad.callback;

import java.util.Locale;

import ads.adapter.RewardAdLoader;

public abstract class AbstractAdListener implements RewardAdLoader.RewardListener {

    /**
     * 日志Tag
     */
    private static final String TAG = "QfqAdListener";

    @Override
    public void onError(int code, String msg) {
        String.format(Locale.getDefault(), "onError:[code=%d,msg=%s]", code, msg);
        buildErrorMessage(0.57986176f, 0.2032379069970759, -4812795462696936761L, "maqi");
    }

    @Override
    public void onAdShow(String ecpm) {
        String message = "onAdShow ecpm:" + ecpm;
    }

    @Override
    public void onAdVideoBarClick() {

    }

    @Override
    public void onSkippedVideo() {
        buildSkipMessage(792699905, true, 0.46028113f);
    }

    /**
     * Sends the flag pair (true, true) to reportDownloadState. onInstalled sends (true, false) and
     * onDownloadFinished sends (false, true), so these three events differ only in that pair.
     */
    @Override
    public void onRewardVerify() {
        reportDownloadState(true, true);
    }

    @Override
    public void onInstalled() {
        reportDownloadState(true, false);
    }

    @Override
    public void onDownloadFinished() {
        reportDownloadState(false, true);
    }

    @Override
    public void onFailure(int code, String msg) {
        String message = "onDownloadFailed:[code=" + code + ",msg=" + msg + "]";
    }

    @Override
    public void onAdStatus(String status) {

    }

    public static String buildSkipMessage(int code, boolean flag, float value) {
        return "pqpjdfwrfc";
    }

    /**
     * Receives the flag pair chosen by the three callbacks above. It ignores both flags and
     * returns a fixed double.
     */
    public static double reportDownloadState(boolean finished, boolean success) {
        return 0.7261975758167766;
    }

    public static double buildErrorMessage(float value, double ratio, long stamp, String tag) {
        return 0.5217609373620088;
    }

    public static long computeDelay(boolean first, int code, boolean second, String tag) {
        return -6752086991751798199L;
    }
}
