/*
 * Keeps one floating view for the whole app and moves it into the content layout of whichever
 * activity is in the foreground, driven by the lifecycle callbacks that registerLifecycle
 * installs. The view is created only after the SDK reports an allowed result and the web page
 * later closes: handleResult installs a ResultCallback whose onClosed calls show and then sets a
 * debounced click handler. Until then attachToActivity only records the current content layout in
 * containerRef, so show can add to it later. One feedback page, detected by an intent extra, is
 * remembered and never given the view.
 */
package app.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import analytics.AppHelper;
import sdk.core.base.SdkBootstrap;
import app.client.core.sdk.SdkManager;
import app.sdk.main.widget.floating.FloatView;
import app.ui.DisplayUtil;
import app.ui.WebPageNavigator;
import web.ResultCallback;

import java.lang.ref.WeakReference;

/**
 * 悬浮窗管理器（单例）
 * 支持动态跟随 Activity，随页面切换而显示/隐藏
 */
public class FloatWindowManager implements FloatWindow {

    /**
     * Created lazily by getInstance; the private constructor makes this the only instance.
     */
    private static FloatWindowManager instance;
    private final String TAG = FloatWindowManager.class.getSimpleName();//日志TAG

    /**
     * Created once by show and then reused, so the same view and its click listener move between
     * activities instead of being rebuilt.
     */
    private FloatView floatView;//悬浮窗view
    /**
     * Last resumed activity; the click handler reads it at click time to open the feedback page
     * from there.
     */
    private WeakReference<Activity> activityRef;//当前恢复的Activity引用
    /**
     * Content layout that holds, or should next receive, the floating view; when null or
     * collected, show and addToContainer add nothing.
     */
    private WeakReference<FrameLayout> containerRef;//悬浮窗所在的内容布局
    /**
     * Set only for an activity whose intent marks it as the feedback page, so attachToActivity can
     * skip it.
     */
    private WeakReference<Activity> attachedActivityRef;//反馈页Activity引用，该页面不添加悬浮窗

    private FloatWindowManager() {
    }

    /**
     * 获取单例实例
     */
    public static FloatWindowManager getInstance() {
        // The outer check avoids locking once the instance exists; the inner one stops two threads
        // that both saw null from each creating one.
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        return instance;
    }

    /**
     * 显示悬浮窗（不绑定Activity）
     */
    @Override
    public void show(Context context) {
        // A repeated call is a no-op, so the view and its layout survive every later onClosed.
        if (floatView != null) {
            return;
        }
        floatView = new FloatView(context);
        FrameLayout.LayoutParams params = createLayoutParams();
        floatView.setLayoutParams(params);
        // Gives the view 2 dp of elevation so it draws above siblings with lower elevation in the
        // content layout.
        floatView.setTranslationZ(DisplayUtil.dpToPx(context, 2.0F));
        // If no container has been recorded yet, the view stays detached until the next
        // attachToActivity adds it.
        addToContainer(floatView);
        String message = " add()>> 添加悬浮窗 " + floatView.getParent();
    }

    /**
     * 记录反馈页Activity引用
     */
    @Override
    public void bindActivity(Activity activity) {
        if (isFeedbackPage(activity)) {
            attachedActivityRef = new WeakReference<>(activity);
        }
    }

    /**
     * 动态绑定Activity，将悬浮窗添加到当前Activity
     */
    @Override
    public void attachToActivity(Activity activity) {
        // Compares against the exact instance bindActivity recorded; for that page the method
        // returns before containerRef changes.
        if (attachedActivityRef != null && attachedActivityRef.get() == activity) {
            return;
        }
        FrameLayout contentView = findContentView(activity);
        // Recording the container even without a view lets a later show add to it: on the first
        // resume floatView is null, containerRef points at this layout, and show from onClosed
        // then places the view there.
        if (contentView == null || floatView == null) {
            containerRef = new WeakReference<>(contentView);
            return;
        }
        // Started and resumed both call this method, so the second call for the same activity
        // finds the view already in place.
        if (floatView.getParent() == contentView) {
            return;
        }
        // A view can have only one parent and addView throws otherwise, so it is taken out of the
        // previous activity's layout first.
        if (floatView.getParent() != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }
        // Set before addToContainer because that method adds to whatever getContainer returns.
        containerRef = new WeakReference<>(contentView);
        addToContainer(floatView);
        String message = " attach() 绑定悬浮窗>> " + activity;
    }

    /**
     * 动态解绑，将悬浮窗从当前Activity移除
     */
    @Override
    public void detachFromActivity(Activity activity) {
        if (floatView == null) {
            return;
        }
        FrameLayout contentView = findContentView(activity);
        if (floatView != null && contentView != null) {
            if (ViewCompat.isAttachedToWindow(floatView)) {
                contentView.removeView(floatView);
            }
        }
        // Clears only when the container is this activity's layout. Example: A paused removes the
        // view and clears containerRef, B started adds it to B's layout, then A stopped sees
        // getContainer return B's layout, not A's, and leaves containerRef alone. If both sides
        // are null, the reference is reset to null too.
        if (getContainer() == contentView) {
            containerRef = null;
        }
        String message = " detach()>> 解绑悬浮窗 " + activity;
    }

    /**
     * 清除Activity引用
     */
    @Override
    public void clearActivity(Activity activity) {
        // Any destroyed feedback page clears the reference, whether or not it is the instance
        // bindActivity stored.
        if (isFeedbackPage(activity)) {
            attachedActivityRef = null;
        }
    }

    @Override
    public void remove() {
    }

    /**
     * 全局Activity生命周期监听
     */
    public void registerLifecycle(Application app, WindowCallback callback) {
        // Callbacks fire for every activity: created binds, started and resumed attach, paused and
        // stopped detach, destroyed clears.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                bindActivity(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Recorded before attaching so the click handler opens feedback from the most
                // recently resumed activity.
                activityRef = new WeakReference<>(activity);
                attachToActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                attachToActivity(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                detachFromActivity(activity);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                clearActivity(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                detachFromActivity(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }
        });
        // Each call registers a new ShowCallback; its results reach handleResult with the given
        // callback, which is the path by which the view is eventually shown.
        SdkManager.getInstance().addCallback(new ShowCallback(this, callback));
    }

    /**
     * 私有方法：添加到容器
     */
    private void addToContainer(View view) {
        if (getContainer() == null) {
            return;
        }
        getContainer().addView(view);
    }

    /**
     * 私有方法：查找内容视图
     */
    private FrameLayout findContentView(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            // If the window is missing or the view is not a FrameLayout, the exception is printed
            // and null returned, which callers treat as no container.
            return (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 回调结果处理
     */
    public void handleResult(WindowCallback callback, boolean isAllowed) {
        onCheckResult(callback, isAllowed);
    }

    /**
     * 私有方法：创建布局参数
     */
    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Vertically centred on the end edge, the right side in left-to-right layouts.
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
        return params;
    }

    /**
     * 私有方法：检查是否反馈页面
     */
    private boolean isFeedbackPage(Activity activity) {
        if (activity == null) {
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return false;
        }
        String from_url = intent.getStringExtra("ext_webView_from_url");
        // Only the URL in the intent extra decides: a value ending in page/help/feedbacklist
        // matches, while the same URL with a query string appended does not.
        return !TextUtils.isEmpty(from_url) && from_url.endsWith("page/help/feedbacklist");
    }

    /**
     * 私有方法：获取容器
     */
    private FrameLayout getContainer() {
        return containerRef == null ? null : containerRef.get();
    }

    /**
     * 私有方法：获取Activity
     */
    private Activity getActivity() {
        // May be null before any resume or after collection; the click handler passes that value
        // on unchanged.
        return activityRef == null ? null : activityRef.get();
    }

    /**
     * 私有方法：检查结果
     */
    private void onCheckResult(WindowCallback callback, boolean isAllowed) {
        // A false result installs nothing, so the floating view is not created on that path.
        if (isAllowed) {
            AppHelper.setCallback(new ResultCallback() {
                @Override
                public boolean onInterceptUrl(String url) {
                    // The URL hooks defer to the caller's WindowCallback when one was given and
                    // otherwise use the ResultCallback defaults.
                    if (callback != null) {
                        return callback.onInterceptUrl(url);
                    } else {
                        return super.onInterceptUrl(url);
                    }
                }

                @Override
                public boolean onOverrideUrl(String url) {
                    if (callback != null) {
                        return callback.onOverrideUrl(url);
                    } else {
                        return super.onOverrideUrl(url);
                    }
                }

                @Override
                public void onClosed() {
                    // show runs first because setClickListener drops the listener while floatView
                    // is null; each close replaces the listener, while the view is created only
                    // once.
                    FloatWindowManager.this.show(SdkBootstrap.application.getApplicationContext());
                    // Clicks within 800 ms of a handled one are ignored, so a double tap opens the
                    // feedback page once.
                    FloatWindowManager.this.setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
                        @Override
                        public void onDebouncingClick(View v) {
                            WebPageNavigator.openHelpFeedback(getActivity());
                        }
                    });
                }
            });
        }
    }

    /**
     * 设置悬浮窗点击事件
     *
     * @param onClickListener 点击监听器
     */
    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        // Before show the listener is dropped rather than stored, so it must be set after the view
        // exists.
        if (floatView != null) {
            floatView.setClickListener(onClickListener);
        }
    }

}
