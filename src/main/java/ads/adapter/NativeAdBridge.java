/*
 * Connects a native ad to the host layout. registerViewForInteraction binds a container and three
 * caller view lists to the SDK's TTNativeAd interaction listener and mediation view binder.
 * setAdListener receives click, show and error events, and release ends its use.
 */
package ads.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

public interface NativeAdBridge {
    void registerViewForInteraction(Activity activity, ViewGroup viewGroup, List<View> list, List<View> list2, List<View> list3, TTNativeAd.AdInteractionListener adInteractionListener, IMediationViewBinder iMediationViewBinder);

    void release();

    void setAdListener(NativeAdListener nativeAdListener);

    public interface NativeAdListener {
        @MainThread
        void onAdClicked();

        /**
         * Generic, so the type of the shown payload is chosen at each call site.
         */
        @MainThread
        <T> void onAdShow(T t);

        @MainThread
        void onError(int i, String str);
    }
}
