// Stand-in for the Noah native ad container: it hosts the app's own ad layout.
package com.noah.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private NativeAd nativeAd;
    private View customView;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setCustomView(View view) {
        this.customView = view;
    }

    public View getCustomView() { return customView; }

    public void setNativeAd(NativeAd ad) {
        this.nativeAd = ad;
    }

    public NativeAd getNativeAd() { return nativeAd; }
}
