// Stand-in for the Baidu content-union (news feed with ads) view. requestData loads the channel's
// content: with a channel id the view reports a content and an ad impression once it is on screen;
// without one it reports the load error.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

import java.util.Map;

public class CpuAdView extends FrameLayout {
    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onContentImpression(String impressionContentNums);

        void onExitLp();

        void onLpContentStatus(Map<String, Object> status);
    }

    private final String channelId;
    private final CPUWebAdRequestParam param;
    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String channelId, int channel, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.channelId = channelId;
        this.param = param;
        this.listener = listener;
    }

    public void requestData() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (TextUtils.isEmpty(channelId)) {
                listener.loadDataError("channel id is empty");
                return;
            }
            if (getParent() == null) return;
            listener.onContentImpression("1");
            listener.onAdImpression("1");
        });
    }
}
