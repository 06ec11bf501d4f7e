/*
 * Base screen for the app's activities. onCreate sets the window to draw under the status bar,
 * fixes the orientation and sets the content view from getLayoutResId. It then applies the
 * background, the status bar padding and the toolbar back action before handing off to
 * onActivityReady. Subclasses shape this setup through overridable hooks such as
 * getWindowBackgroundColors, shouldApplyPadding, canGoBack and getDefaultOrientation. A small
 * queue runs enqueued Runnables one at a time on the handler, 300 ms apart and only while the
 * activity is resumed, with onResume, onPause and onDestroy keeping the paused flag and pending
 * callbacks in step.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.example.app.R;
import app.client.core.widget.toolbar.ToolbarView;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.common.GradientUtils;
import app.common.ScreenUtil;

/**
 * BaseActivity - 基类 Activity
 *
 * 封装通用功能：
 * - Toolbar 管理（ToolbarView 优先，Toolbar 兼容）
 * - 状态栏透明（沉浸式）
 * - 字体缩放修复
 * - WeakReference 防内存泄漏
 * - 队列式任务调度
 * - 可取消的动画管理
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Deprecated
    public WeakReference<BaseActivity> legacyActivityRef;
    /**
     * Both references are set to this activity in onCreate; activityRef is what
     * applyStatusBarPadding passes to ScreenUtil when measuring the status bar.
     */
    public WeakReference<BaseActivity> activityRef;
    /**
     * Created in onCreate on the thread running it, so queued tasks and delayed callbacks run
     * there; enqueueTask and completeCurrentTask post through it and so need onCreate to have run
     * first.
     */
    public Handler handler;

    // 队列式任务调度状态
    private static final int STATE_IDLE = 0;
    /**
     * STATE_RUNNING means a dispatch has been posted or a task is executing; while it holds,
     * drainTaskQueue posts nothing more, so only one dispatch chain is active at a time.
     */
    private static final int STATE_RUNNING = 1;
    private int state = STATE_IDLE;

    // Activity 是否处于暂停状态
    public boolean paused = true;

    /**
     * The head entry is the task being run or about to run; it is removed only after it finishes
     * without throwing.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();

    /**
     * Window flags, status bar colour and orientation are set before super.onCreate, so the hooks
     * they call (isTransitionDisabled, getStatusBarColor, getDefaultOrientation) run before
     * onActivityReady and must not depend on state it sets up.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 禁用过渡动画
        if (isTransitionDisabled()) {
            overridePendingTransition(0, 0);
        }

        // 沉浸式状态栏配置
        Window window = getWindow();
        if (window != null) {
            // These two flags let the content extend under the status bar while keeping insets
            // stable; setLightStatusBar rewrites the same flags later, so both places must agree.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );

            // 清除默认状态栏标志（使内容延伸到状态栏下）
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // 添加沉浸式标志（背景色绘制到状态栏下方）
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // 设置状态栏颜色（子类可覆盖）
            window.setStatusBarColor(getStatusBarColor());
        }

        // Android 8.0 方向限制修复
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            // Clears the orientation held in the activity info instead of requesting one; the
            // setRequestedOrientation override also returns early in this case, so no orientation
            // is forced on such windows.
            resetScreenOrientation();
        } else {
            // The default orientation is always requested.
            setRequestedOrientation(getDefaultOrientation());
        }

        super.onCreate(savedInstanceState);
        legacyActivityRef = new WeakReference<>(this);
        activityRef = new WeakReference<>(this);
        handler = new Handler();
        // Every step after this one looks views up by id and so must follow setContentView;
        // activityRef must already be set for applyStatusBarPadding.
        setContentView(getLayoutResId());

        // 应用窗口背景色
        applyWindowBackground();

        // 状态栏高度适配
        applyStatusBarPadding();

        // 统一 Toolbar
        initToolbar();

        // Subclass view setup runs last, after the toolbar already has its back action, so a
        // subclass can still replace it, for example with clearToolbarNavigation.
        onActivityReady(savedInstanceState);
    }

    /**
     * Activity 初始化就绪回调
     * 在 setContentView、initToolbar 完成后调用，子类在此初始化 View
     */
    public abstract void onActivityReady(@Nullable Bundle savedInstanceState);

    /**
     * 返回主内容区域布局资源ID
     */
    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * 判断当前窗口是否为透明样式（Android 8.0 方向问题兼容）
     */
    private boolean isWindowTranslucent() {
        // Stays false whenever any reflective step throws, such as a missing internal class or
        // hidden method, so callers then treat the window as opaque.
        boolean translucentStyle = false;
        try {
            // Reads the platform's internal Window attribute set by reflection and resolves it
            // against the current theme; isTranslucentOrFloating then inspects that array.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            TypedArray typedArray = obtainStyledAttributes(styleableRes);
            Method isTranslucentOrFloating = ActivityInfo.class.getMethod(
                    "isTranslucentOrFloating", TypedArray.class);
            isTranslucentOrFloating.setAccessible(true);
            translucentStyle = (boolean) isTranslucentOrFloating.invoke(null, typedArray);
            typedArray.recycle();
            isTranslucentOrFloating.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return translucentStyle;
    }

    /**
     * 重置屏幕方向（Android 8.0 修复）
     */
    private boolean resetScreenOrientation() {
        // Writes straight into the activity's private ActivityInfo so the orientation becomes
        // unspecified without going through setRequestedOrientation; onCreate ignores the returned
        // flag.
        try {
            Field activityInfo = Activity.class.getDeclaredField("mActivityInfo");
            activityInfo.setAccessible(true);
            ActivityInfo o = (ActivityInfo) activityInfo.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfo.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取窗口背景颜色（子类覆盖此方法指定背景色）
     * 支持单色 int[] {color} 或渐变 int[] {颜色...}
     * 默认返回 null（不设置）
     */
    @Nullable
    public int[] getWindowBackgroundColors() {
        return null;
    }

    /**
     * 应用窗口背景色
     */
    public void applyWindowBackground() {
        int[] colors = getWindowBackgroundColors();
        // Example: {white} gives a white content background and a white status bar; {top, bottom}
        // gives a vertical gradient and status bar colour 0, fully transparent, so the gradient
        // shows beneath it. A null or empty array leaves both untouched, keeping
        // getStatusBarColor.
        if (colors != null && colors.length > 0) {
            View rootView = findViewById(android.R.id.content);
            if (colors.length == 1) {
                rootView.setBackgroundColor(colors[0]);
            } else {
                rootView.setBackground(GradientUtils.createVerticalGradient(colors));
            }
            // 同时更新状态栏颜色（单色时取该颜色，渐变时为透明）
            if (getWindow() != null) {
                getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : 0);
            }
        }
    }

    @Deprecated
    public String getLegacyTitle() {
        return null;
    }

    @Deprecated
    public boolean hasStatusBarPadding() {
        return true;
    }

    /**
     * 是否启用状态栏 Padding（默认启用）
     *
     * @return true 为启用，false 为禁用
     */
    public boolean shouldApplyPadding() {
        return true;
    }

    /**
     * 是否启用 Toolbar（默认启用）
     * 子类可覆盖返回 false 来禁用此功能。
     *
     * @return true 为启用，false 为禁用
     */
    public boolean isToolbarEnabled() {
        return true;
    }

    /**
     * 是否允许返回（默认允许）
     * 子类可覆盖返回 false 来禁用此功能。
     *
     * @return true 为启用，false 为禁用
     */
    public boolean canGoBack() {
        return true;
    }

    /**
     * 是否允许字体缩放修复（默认启用）
     * 子类可覆盖返回 false 来禁用此功能。
     *
     * @return true 为启用，false 为禁用
     */
    public boolean needsFontScaleFix() {
        return true;
    }

    /**
     * 获取默认屏幕方向（默认竖屏）
     *
     * @return 屏幕方向
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 获取状态栏颜色
     * 子类可重写以自定义状态栏颜色
     *
     * @return 状态栏颜色
     */
    public int getStatusBarColor() {
        // Goes through the overridden getResources, so when the font scale fix is active the
        // colour is read from a default-configuration context.
        return getResources().getColor(R.color.main_theme_color);
    }

    /**
     * 是否禁用过渡动画
     * 子类可重写以自定义过渡动画
     *
     * @return true 禁用过渡动画，false 保留平台默认动画
     */
    public boolean isTransitionDisabled() {
        return false;
    }

    public ToolbarView initToolbar() {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        // When the layout has no view_toolbar or isToolbarEnabled returns false, nothing is wired
        // and the possibly null view is still returned.
        if (toolbarView != null && isToolbarEnabled()) {
            toolbarView.setNavigationAction(getNavigationIconRes(),
                    view -> onToolbarBackClick(view));
        }
        return toolbarView;
    }

    public int getNavigationIconRes() {
        return R.mipmap.default_btn_back_white; // 子类可覆盖
    }

    private void onToolbarBackClick(View view) {
        // Routes through the overridden onBackPressed, so canGoBack still decides whether the tap
        // does anything.
        onBackPressed(); // 默认返回
    }

    public void setToolbarMenu(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        // Only the ToolbarView is handled; with just a legacy Toolbar this call does nothing.
        if (toolbarView != null) {
            toolbarView.setMenuItemClickListener(listener, menuRes);
        }
    }

    /**
     * 清除工具栏导航图标
     */
    public void clearToolbarNavigation() {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            toolbarView.clearNavigation();
        } else {
            // The legacy Toolbar is used only when no ToolbarView exists, the same order
            // setupToolbar uses.
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Passing null drops every pending callback, including a scheduled task dispatch and
            // completeCurrentTask timers, so no queued task runs after destruction; entries stay
            // in pendingTasks.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public void enqueueTask(Runnable runnable) {
        pendingTasks.add(runnable);
        drainTaskQueue();
    }

    private void onNavigationBackClick(View view) {
        onBackPressed();
    }

    private void onLegacyBackClick(View view) {
        onBackPressed();
    }

    /**
     * Example: three tasks enqueued together run about 300, 600 and 900 ms later plus their own
     * run times, because each dispatch is posted only after runNextTask removes the previous task
     * and comes back here.
     */
    public void drainTaskQueue() {
        if (pendingTasks.isEmpty()) {
            state = STATE_IDLE;
            return;
        }
        if (state == STATE_IDLE) {
            state = STATE_RUNNING;
            handler.postDelayed(() -> dispatchNextTask(), 300);
        }
    }

    /**
     * 延迟结束当前任务并继续执行队列
     */
    public void completeCurrentTask() {
        // Ends the current task after 100 ms through runNextTask, but only if that task is still
        // at the head. runNextTask removes the head task only while the state is STATE_RUNNING.
        final Runnable current = pendingTasks.isEmpty() ? null : pendingTasks.get(0);
        // Compares by identity: if the captured task has already been removed, leaving another
        // task or nothing at the head, the timer does nothing.
        handler.postDelayed(() -> {
            if (current != null && !pendingTasks.isEmpty() && pendingTasks.get(0) == current) {
                runNextTask();
            }
        }, 100);
    }

    /**
     * If the activity is paused when the dispatch fires, shouldRunNextTask idles the queue and
     * leaves the task in place; onResume drains again and restarts the chain.
     */
    private void dispatchNextTask() {
        if (shouldRunNextTask()) {
            try {
                pendingTasks.get(0).run();
            } catch (Exception e) {
                state = STATE_IDLE;
                return;
            }
            runNextTask();
        }
    }

    private boolean shouldRunNextTask() {
        if (!paused && pendingTasks.size() > 0) {
            return true;
        } else {
            state = STATE_IDLE;
            return false;
        }
    }

    private void runNextTask() {
        // Called while idle, for example from completeCurrentTask after a pause or an exception,
        // this does nothing and the head task stays queued.
        if (state == STATE_RUNNING) {
            // 移除已执行的任务
            try {
                if (!pendingTasks.isEmpty()) {
                    pendingTasks.remove(0);
                }
            } catch (Exception ignored) {
            }
            state = STATE_IDLE;
            drainTaskQueue();
        }
    }

    private void applyStatusBarPadding() {
        // Both the deprecated hook and shouldApplyPadding must return true; overriding either to
        // false skips the padding.
        if (hasStatusBarPadding() && shouldApplyPadding()) {
            View container = findToolbarContainer();
            // Lookup order is ll_toolbar, then view_toolbar, then the first child of the content
            // frame, and that child is used only if it is a ViewGroup.
            if (container == null) {
                ViewGroup rootContainer = findViewById(android.R.id.content);
                if (rootContainer.getChildCount() > 0) {
                    View firstChild = rootContainer.getChildAt(0);
                    if (firstChild instanceof ViewGroup) {
                        container = firstChild;
                    }
                }
            }
            if (container == null) return;

            // Adds to the existing top padding: a top padding of 8 and a status bar height of 24
            // give 32, so running it again would add another 24; it is called only once, from
            // onCreate.
            container.setPadding(
                    container.getPaddingStart(),
                    container.getPaddingTop() + ScreenUtil.getActivityStatusBarHeight(activityRef.get()),
                    container.getPaddingEnd(),
                    container.getPaddingBottom()
            );
        }
    }

    public View findToolbarContainer() {
        View container = findViewById(R.id.ll_toolbar);
        if (container == null) {
            container = findViewById(R.id.view_toolbar);
        }
        return container;
    }

    public TextView setTextById(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    public void setLightStatusBar(boolean lightStatusBar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (lightStatusBar) {
                // Replaces all system UI flags, so the two layout flags from onCreate are repeated
                // to keep content under the status bar; LIGHT_STATUS_BAR asks for dark status bar
                // icons.
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                );
            } else {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                );
            }
        }
    }

    public String getActivityName() {
        // Fully qualified name of the concrete subclass, not of BaseActivity.
        return getClass().getName();
    }

    @Nullable
    public <T extends Serializable> T getSerializableArg(String key, Class<T> clazz) {
        Intent intent = getIntent();
        if (intent == null) return null;
        // From API 33 the class-checked overload is used; below it the result is an unchecked
        // cast, so a value of another type surfaces as ClassCastException only where the caller
        // uses it as T.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return intent.getSerializableExtra(key, clazz);
        } else {
            return (T) intent.getSerializableExtra(key);
        }
    }

    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // paused starts true, so tasks enqueued during onActivityReady wait for this point; it is
        // cleared before draining so the dispatch can run.
        paused = false;
        drainTaskQueue();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A dispatch that fires while this is set idles the queue without running or removing any
        // task.
        paused = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the key here as well as checking in onBackPressed blocks back both for key
        // events and for direct onBackPressed calls such as the toolbar action.
        if (KeyEvent.KEYCODE_BACK == keyCode && !canGoBack()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0 方向修复
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            // On API 26 with a translucent or floating window every orientation request is
            // dropped, including the one from onCreate.
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    @Override
    public void onBackPressed() {
        if (!canGoBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the zero-animation override applies to this activity's exit
        // transition.
        if (isTransitionDisabled()) {
            overridePendingTransition(0, 0);
        }
    }

    // 字体缩放修复：字体缩放不为 1 时使用默认配置
    @Override
    public Resources getResources() {
        // Example: at a system font scale of 1.3 this returns resources from a context built on a
        // default Configuration, whose fontScale is 1, so sp text is sized as at 1.0. A new
        // context is built on each such call.
        if (needsFontScaleFix() && super.getResources().getConfiguration().fontScale != 1.0f) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        }
        return super.getResources();
    }

    @Deprecated
    public boolean isGone() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Same test as the deprecated isGone; callers can use it to skip UI work once the activity is
     * finishing or destroyed.
     */
    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Unlike initToolbar, this ignores isToolbarEnabled and also wires the legacy Toolbar when no
     * ToolbarView exists; both paths end in onBackPressed.
     */
    public void setupToolbar() {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            toolbarView.setNavigationAction(getNavigationIconRes(),
                    view -> onNavigationBackClick(view));
        } else {
            // 兼容旧版 Toolbar
            androidx.appcompat.widget.Toolbar toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                toolbar.setNavigationIcon(getNavigationIconRes());
                toolbar.setNavigationOnClickListener(view -> {
                    onLegacyBackClick(view);
                });
            }
        }
    }
}
