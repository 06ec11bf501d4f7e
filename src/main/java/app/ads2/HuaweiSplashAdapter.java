/*
 * Shows a splash ad through HiAdSplash inside a caller-supplied ViewGroup and forwards the SDK's
 * callbacks to an AdViewListener. The constructor builds an AdSlotParam.Builder once from the
 * task's orientation and the slot's ad id. showSplash reuses that builder both to check for a
 * cached ad and to configure a new PPSSplashView. The adLoaded flag is set when the SDK reports a
 * load, and it decides whether a later dismissal is passed on as a timeout. destroy tears down the
 * most recently created view.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import java.util.ArrayList;
import java.util.List;

import app.ad.model.AdEventReporter;
import app.ad.model.AdRequest;
import app.ad.model.AdSlotInfo;
import app.crypto.StringCipher;

import ads.adapter.AdViewController;

/**
 * 华为开屏广告适配器
 */
public class HuaweiSplashAdapter extends AdBaseController  implements AdViewController {

    private PPSSplashView splashView;
    /**
     * Built once in configureSlot, which the constructor runs, and build() is called on it for
     * every availability check and view setup in showSplash.
     */
    private AdSlotParam.Builder slotBuilder;
    /**
     * Read by onAdDismissed, so a dismissal is forwarded only after the SDK has reported a load.
     */
    private boolean adLoaded;

    public HuaweiSplashAdapter(AdRequest uas, AdSlotInfo task, Activity activity) {
        super(uas, task, activity, false);
        emptyLabel();
        this.report=AdEventReporter.create(uas,1,getSlot());
        configureSlot();
    }

    private void configureSlot() {
        int orientation;
        List<String> adIds;

        // Maps the task orientation to the slot's orientation: 0 becomes 1, and any other value,
        // for example 1 or 2, becomes 0.
        int taskOrientation = task.getOrientation();
        if (taskOrientation == 0) {
            orientation = 1;
        } else {
            emptyLabel();
            orientation = 0;
        }

        adIds = new ArrayList<>(1);
        adIds.add(getSlot().getAdId());
        emptyLabel();

        slotBuilder = new AdSlotParam.Builder();
        slotBuilder.setAdIds(adIds)
                .setDeviceType(4)
                .setOrientation(orientation);
        logStep("", "", -1432908793, "");

        HiAdSplash.getInstance(getActivity()).setSloganDefTime(0);
    }

    public static boolean isAdLoaded(HuaweiSplashAdapter huaweiSplashAdapter) {
        return huaweiSplashAdapter.adLoaded;
    }

    public static boolean setAdLoaded(HuaweiSplashAdapter huaweiSplashAdapter, boolean adLoaded) {
        huaweiSplashAdapter.adLoaded = adLoaded;
        return adLoaded;
    }

    @Override
    public void destroy() {
        if (splashView != null) {
            splashView.destroyView();
        }
        logStep("", "", -305663928, "");
    }

    public static String emptyLabel(){
        return "";
    }

    public static boolean logStep(String a1,String a2,int a3,String a4){
        return true;
    }

    @Override
    public void loadSplash(ViewGroup container, @NonNull AdViewController.AdViewListener listener) {
        // Loading and showing are one step here: this delegates with noAdClick false, so the SDK
        // request starts only from inside showSplash.
        showSplash(container, listener, false);
        logStep("", "", -1511188919, "");
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull AdViewController.AdViewListener listener, boolean noAdClick) {
        // The three guards run in order. Each reports error code -1 with a decoded message and
        // returns before any view is created or the container is touched.
        if (container == null) {
            listener.onError(-1, StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (container.getVisibility() != View.VISIBLE) {
            listener.onError(-1, StringCipher.decode(new byte[]{}, new byte[]{}));
            emptyLabel();
            return;
        }
        emptyLabel();
        // 是否有开屏广告缓存
        if (!HiAdSplash.getInstance(getActivity()).isAvailable(slotBuilder.build())) {
            listener.onError(-1, StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }

        splashView = new PPSSplashView(container.getContext());
        logStep("", "", -1838729400, "");
        splashView.setAdSlotParam(slotBuilder.build());
        splashView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                setAdLoaded(HuaweiSplashAdapter.this, true);
                isFinished();
                listener.onAdShow(getSlot().getAdId(), StringCipher.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                listener.onError(errorCode, StringCipher.decode(new byte[]{}, new byte[]{}));
                isFinished();
            }

            @Override
            public void onAdDismissed() {
                // A dismissal that arrives before onAdLoaded is dropped; after a load it is
                // reported to the listener as onTimeout.
                if (isAdLoaded(HuaweiSplashAdapter.this)) {
                    isFinished();
                    listener.onTimeout();
                }
            }

            public static void resetState(){

            }

            public static boolean isFinished(){
                return false;
            }
        });
        logStep("", "", -1934554759, "");
        // Clears the container so the splash view is its only child before loading starts; the
        // listener is already attached, so no early callback is missed.
        container.removeAllViews();
        container.addView(splashView);
        splashView.loadAd();
    }
}
