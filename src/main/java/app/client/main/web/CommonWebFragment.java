/*
 * Shows the app's web pages inside a WebViewFragment, sets up the WebView when the view is
 * created, ties page reloads to visibility, and turns pull-to-refresh on or off as the page
 * scrolls. onResume, onPause and onHiddenChanged feed updateVisible, which calls onFragmentVisible
 * only when the stored visible flag changes, so repeated lifecycle events do not cause duplicate
 * reloads. applyPageConfig decides whether pull-to-refresh is used and installs a scroll listener
 * that keeps the refresh container enabled only while the page is at its top.
 */
package app.client.main.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.client.core.sdk.SdkManager;

import com.garralia.sdk.core.web.fragment.WebViewFragment;
import app.sdk.core.ad.model.PageConfig;
import ad.popup.TbsWebView;

import app.ui.ScreenStatusHelper;

import sdk.init.AppConfig;

import jsbridge.JsBridge;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends WebViewFragment {

    private static final String TAG = CommonWebFragment.class.getSimpleName();

    public boolean visible;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mContentView = super.onCreateView(inflater, container, savedInstanceState);
        // Starts as true, so text zoom is pinned unless the config's extra JSON sets
        // KEEP_WEB_FONT_SCALE to false; a missing config or missing extra JSON keeps the default.
        boolean zoomEnabled = true;
        AppConfig appConfig = SdkManager.getInstance().getAppConfig();
        if (appConfig != null) {
            if (appConfig.isAdEnabled()) {
                // Passive mixed http/https content is allowed only when ads are enabled.
                getWebViewInstance().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            if (appConfig.getExtraJson() != null) {
                zoomEnabled = appConfig.getExtraJson().optBoolean("KEEP_WEB_FONT_SCALE", true);
            }
        }
        if (zoomEnabled) {// 保持字体缩放开关
            // 防止字体变得太大
            getWebViewInstance().getSettings().setTextZoom(100);
        }
        ScreenStatusHelper.noopViewStub(getWebViewInstance());
        return mContentView;
    }

    /**
     * updateVisible calls this on every visibility change, and it can also be called directly.
     * Becoming visible calls onReloadRequested, and becoming hidden calls onHideToReload. It
     * writes visible itself so that direct callers keep the flag in step with updateVisible's
     * check.
     */
    public void onFragmentVisible(boolean visible) {
        this.visible = visible;
        if (visible) {
            onReloadRequested();
        } else {
            onHideToReload();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The flag tracks visibility, so hidden is inverted: onHiddenChanged(true) becomes
        // updateVisible(false).
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     *  更新可见状态
     */
    private void updateVisible(boolean visible) {
        // Repeated events are ignored: visible starts false, onResume sets it and reloads, and a
        // following onHiddenChanged(false) finds it already true, so the page reloads once rather
        // than twice.
        if (this.visible != visible) {
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    @Override
    public void applyPageConfig(PageConfig pageConfig) {
        super.applyPageConfig(pageConfig);
        // Pull-to-refresh is on by default; only a page config that has button info can turn it
        // off.
        boolean hasPullToRefresh = true;
        if (pageConfig != null && pageConfig.getButtonInfo() != null) {
            hasPullToRefresh = pageConfig.getButtonInfo().hasPullToRefresh();
        }
        if (getRefreshContainer() != null && hasPullToRefresh) {
            // If the page can already scroll up, it is not at its top, so refresh is disabled
            // right away and a downward swipe scrolls the page instead.
            if (getWebViewInstance().canScrollVertically(-1)) {
                ((TbsWebView) getWebViewInstance()).setSwipeRefreshLayout(getRefreshContainer(), false);
            }
            // The listener is registered only when a refresh container exists, which is why
            // onScrollChanged uses getRefreshContainer() without a null check.
            getWebViewInstance().setOnScrollChangeListener(this::onScrollChanged);
        }
    }

    /**
     *  监听WebView滑动变化
     */
    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Refresh is enabled only when no content is left above the viewport. The isEnabled checks
        // avoid setting the same state again on every scroll event.
        boolean canScrollUp = getWebViewInstance().canScrollVertically(-1); //表示竖直向上
        if (canScrollUp) {
            if (getRefreshContainer().isEnabled()) {
                ((TbsWebView) getWebViewInstance()).setSwipeRefreshLayout(getRefreshContainer(), false);
            }
        } else {
            if (!getRefreshContainer().isEnabled()) {
                ((TbsWebView) getWebViewInstance()).setSwipeRefreshLayout(getRefreshContainer(), true);
            }
        }
    }

    @Override
    public void registerJsInterfaces() {
        // The bridge is injected under the name DRQFQ, so page scripts reach it as window.DRQFQ;
        // it is given both the activity and this fragment.
        super.registerJsInterfaces();
        // register js interfaces
        getWebViewInstance().addJavascriptInterface(new JsBridge(getActivity(), this), "DRQFQ");
    }

}
