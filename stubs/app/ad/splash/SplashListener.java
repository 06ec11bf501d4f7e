// Stand-in for the vivo ad SDK's splash listener (held under the app's package names).
package app.ad.splash;

import android.view.View;

import app.ad.load.ErrorInfo;

public interface SplashListener {
    void onViewReady(View view);

    void onAdShow();

    void onAdClick();

    void onAdSkip();

    void onAdTimeOver();

    void onError(ErrorInfo errorInfo);
}
