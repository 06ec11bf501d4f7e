package app.core.main.ad.view;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.callback.BaseAdListener;
import ads.adapter.SplashAdController;
import app.ad.loader.facade.AdFacade;
import model.StringDecoder;

/**
 * A feed ad inside a web page, where the page asked for it: setListen loads the ad of the position's
 * "adCode" into this view and hands show, click and error on to the listener.
 */
public class BannerAdView extends FrameLayout {
    private final Activity activity;
    private final StringDecoder position;

    public BannerAdView(Activity activity, StringDecoder position) {
        super(activity);
        this.activity = activity;
        this.position = position;
        setLayoutParams(AdPositionParams.of(position));
    }

    public void setListen(SplashAdController.SplashAdListener listener) {
        AdFacade.loadFeedAdByCode(activity, this, position.getJson().optString("adCode"), new BaseAdListener() {
            @Override
            public void onError(int code, String msg) {
                listener.onError(code, msg);
            }

            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }
        });
    }
}
