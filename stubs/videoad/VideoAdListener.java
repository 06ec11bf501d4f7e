// Stand-in for the vivo ad SDK's reward video listener (held under the app's package names).
package videoad;

import app.ad.load.ErrorInfo;

public interface VideoAdListener {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onRewardVerify();

    void onAdClose();

    void onError(ErrorInfo info);
}
