package app.core.main.ad.view;

import android.app.Activity;
import android.widget.FrameLayout;

import ads.adapter.RewardAdController;
import app.ad.loader.facade.AdFacade;
import model.StringDecoder;

/**
 * A banner ad inside a web page, where the page asked for it: setListen loads the banner of the
 * position's "adCode" into this view.
 */
public class FeedAdView extends FrameLayout {
    private final Activity activity;
    private final StringDecoder position;

    public FeedAdView(Activity activity, StringDecoder position) {
        super(activity);
        this.activity = activity;
        this.position = position;
        setLayoutParams(AdPositionParams.of(position));
    }

    public void setListen(RewardAdController.RewardAdListener2 listener) {
        AdFacade.loadBannerAd(activity, position.getJson().optString("adCode"), this, listener);
    }
}
