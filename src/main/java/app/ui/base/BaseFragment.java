/*
 * Inflates a subclass-supplied layout, pads the toolbar (or the whole root) for the status bar,
 * and runs a queue of deferred tasks one at a time. The tasks run only while the fragment is
 * visible, and also logged in when needsLogin is true. Visibility comes from resume, pause, hidden
 * changes and the user-visible hint. Becoming visible calls scheduleNext, which posts runNextTask
 * 300 ms later. The task that runs stays at the head of the queue until scheduleTaskRun leads to
 * processPendingTasks, which removes it and schedules the next one. The class also offers helpers
 * for the toolbar, swipe refresh, view lookup, colors and arguments.
 */
package app.ui.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.library.core.AppResources;
import app.client.core.widget.toolbar.ToolbarView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.common.ScreenUtil;

import state.LifecycleStateManager;

public abstract class BaseFragment extends Fragment {

  /**
   * Index 0 is the task that is pending or has already run; it stays in the list until
   * processPendingTasks removes it.
   */
  private List<Runnable> pendingTasks = new ArrayList<>();
  public Handler uiHandler;
  public View contentView;
  public SwipeRefreshLayout swipeRefreshLayout;
  public boolean visible;
  /**
   * 0 means idle. TASK_WAITING means a run is posted, or the head task has run and the queue waits
   * for scheduleTaskRun. Either way, no second run is posted while it is set.
   */
  private int loadState;
  private static final int DELAY_RUN_TASK = 300;
  private static final int TASK_WAITING = 1;

  /**
   * Forwards only real changes, so repeated signals from onResume, onHiddenChanged and
   * setUserVisibleHint do not notify onFragmentVisible again.
   */
  private void updateVisible(boolean isVisible) {
    if (visible != isVisible) {
      visible = isVisible;
      onFragmentVisible(isVisible);
    }
  }

  /**
   * Assigns visible again so a direct call from a subclass keeps the flag consistent; becoming
   * visible tries to start the queue.
   */
  public void onFragmentVisible(boolean isVisible) {
    visible = isVisible;
    if (visible) {
      scheduleNext();
    }
  }


  /**
   * Example: an empty queue resets loadState to 0. One task with loadState 0 sets it to 1 and
   * posts runNextTask for 300 ms later. A second call while it is 1 posts nothing.
   */
  public void scheduleNext() {
    if (pendingTasks.isEmpty()) {
      loadState = 0;
      return;
    }
    if (loadState == 0) {
      loadState = TASK_WAITING;
      uiHandler.postDelayed(() -> BaseFragment.this.runNextTask(), DELAY_RUN_TASK);
    }
  }

  /**
   * The head task is not removed here, so loadState stays TASK_WAITING and the queue pauses. An
   * exception resets it to 0 and leaves the same task at the head, so the next scheduleNext tries
   * it again.
   */
  private void runNextTask() {
    if (!canRunTask()) return;
    try {
      pendingTasks.get(0).run();
    } catch (Exception e) {
      loadState = 0;
    }
  }

  /**
   * Any failed condition resets loadState to 0, so a later visibility change or a login callback
   * can post a run again.
   */
  private boolean canRunTask() {
    if (visible && pendingTasks.size() > 0 && (!needsLogin() || LifecycleStateManager.getInstance().isLoggedIn())) {
      return true;
    }
    loadState = 0;
    return false;
  }

  /**
   * Does nothing unless loadState is TASK_WAITING, so a call while idle does not drop a task that
   * has not run.
   */
  private void processPendingTasks() {
    if (loadState == TASK_WAITING) {
      if (pendingTasks.size() > 0) {
        try {
          pendingTasks.remove(0);
        } catch (Exception e) {
        }
      }
      loadState = 0;
      scheduleNext();
    }
  }

  private void onBackClick(View view) {
    getActivity().onBackPressed();
  }

  public abstract void onCreateView(Bundle savedInstanceState);

  @LayoutRes
  public abstract int getContentLayoutId();

  //----------公共方法----------
  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflated first because initStatusBar and the findViewById helpers look up views inside
    // contentView.
    contentView = inflater.inflate(getContentLayoutId(), container, false);
    initStatusBar();
    // uiHandler is null until this line, so scheduleNext with queued work and scheduleTaskRun need
    // onCreateView to have run.
    uiHandler = new Handler();
    onCreateView(savedInstanceState);
    observeState();
    return contentView;
  }

  //监听用户状态
  public void observeState() {
    if (needsLogin()) {
      // Bound to the view lifecycle owner, so the observation ends with the view;
      // onUserStateChanged also drops it after the first login.
      LifecycleStateManager.getInstance().observe(getViewLifecycleOwner(), this::onUserStateChanged);
    }
  }

  public void enqueueTask(Runnable task) {
    pendingTasks.add(task);
    scheduleNext();
  }

  /**
   * Returns null before inflation and after onDestroy clears contentView.
   */
  public <T extends View> T findViewById(@IdRes int id) {
    return contentView != null ? contentView.findViewById(id) : null;
  }

  public Context getApplicationContext() {
    return getActivity() != null ? getActivity().getApplicationContext() : getContext();
  }

  public boolean isFragmentDestory() {
    return !isAdded() || isDetached() ||
        (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed());

  }

  public void log(String message) {
    getClass().getSimpleName();
    String.valueOf(message);
  }

  public boolean isToolbarEnabled() {
    return true;
  }

  private void initStatusBar() {
    if (isStatusBarEnabled() && isToolbarEnabled()) {
      applyStatusBarPadding(getToolbarView());
    }
  }

  @Deprecated
  public boolean isStatusBarEnabled() {
    return true;
  }

  @Override
  public void onDestroy() {
    // Removes both posted queue runs and pending processPendingTasks callbacks, so none of them
    // fire after destroy.
    if (uiHandler != null) {
      uiHandler.removeCallbacksAndMessages(null);
    }
    super.onDestroy();
    contentView = null;
  }

  @Override
  public void onDestroyView() {
    LifecycleStateManager.getInstance().unobserve(getViewLifecycleOwner());
    super.onDestroyView();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    updateVisible(isVisibleToUser);
  }

  @Override
  public void onResume() {
    super.onResume();
    updateVisible(true);
  }

  @Override
  public void onPause() {
    super.onPause();
    updateVisible(false);
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    updateVisible(!hidden);
  }

  public ToolbarView setupToolbar(String title, boolean isBackBtn,
                                  @DrawableRes int rightImageRes) {
    // The icon passed as rightImageRes is used for the navigation action, and it is set only when
    // isBackBtn is true.
    ToolbarView toolbarView = findViewById(AppResources.id.view_toolbar);
    if (toolbarView != null) {
      TextView titleView = toolbarView.getTitleTv();
      if (titleView != null) {
        titleView.setText(title);
      }
      if (isBackBtn) {
        toolbarView.setNavigationAction(rightImageRes, this::onBackClick);
      }
    }
    return toolbarView;
  }

  public void removeChildView(View view) {
    if (contentView != null && view != null) {
      ((ViewGroup) contentView).removeView(view);
    }
  }

  public TextView setTextView(@IdRes int resId, CharSequence text) {
    TextView textView = findViewById(resId);
    if (textView != null) {
      textView.setText(text);
    }
    return textView;
  }

  public View getToolbarView() {
    // Tries ll_toolbar, then view_toolbar, then falls back to the root, so the status-bar padding
    // always lands on some view.
    View toolbarView = findViewById(AppResources.id.ll_toolbar);
    if (toolbarView == null) {
      toolbarView = findViewById(AppResources.id.view_toolbar);
    }
    return toolbarView == null ? contentView : toolbarView;
  }

  public void applyStatusBarPadding(View view) {
    if (view == null) return;
    // Adds to the existing top padding, so each call adds the status-bar height again.
    view.setPaddingRelative(view.getPaddingStart(),
        view.getPaddingTop() + ScreenUtil.getActivityStatusBarHeight(getActivity()), // 获取状态栏高度
        view.getPaddingEnd(), view.getPaddingBottom());
  }

  public void cancelAnimation(View view) {
    if (view != null && view.getAnimation() != null) {
      view.getAnimation().cancel();
      view.clearAnimation();
    }
  }

  private void onUserStateChanged(Boolean isLoggedIn) {
    // A null value is treated as not logged in; only true removes the observer and resumes the
    // queue.
    if (isLoggedIn != null && isLoggedIn) {
      LifecycleStateManager.getInstance().unobserve(getViewLifecycleOwner());
      scheduleNext();
    }
  }

  public void setToolbarMenuClickListener(Toolbar.OnMenuItemClickListener l, int menuId) {
    ToolbarView toolbarView = findViewById(AppResources.id.view_toolbar);
    if (toolbarView != null) {
      toolbarView.setMenuItemClickListener(l, menuId);
    }
  }

  public void initSwipeRefresh() {
    swipeRefreshLayout = findViewById(AppResources.id.swipeLayout);
    if (swipeRefreshLayout != null) {
      // Stays disabled until hideRefreshing first enables it.
      swipeRefreshLayout.setEnabled(false);
      swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
          android.R.color.holo_green_light,
          android.R.color.holo_orange_light,
          android.R.color.holo_red_light);
    }
  }

  public void showRefreshing() {
    // Requires initSwipeRefresh to have found the layout, because swipeRefreshLayout is not
    // null-checked here.
    swipeRefreshLayout.measure(0, 0);
    swipeRefreshLayout.setRefreshing(true);
  }

  public void hideRefreshing() {
    if (swipeRefreshLayout != null) {
      swipeRefreshLayout.setEnabled(true);
      swipeRefreshLayout.setRefreshing(false);
    }
  }

  public boolean needsLogin() {
    return false;
  }

  public String getClassName() {
    return getClass().getName();
  }

  public void scheduleTaskRun() {
    // Tells the queue the head task is done: after 100 ms, processPendingTasks removes it and
    // schedules the next one.
    uiHandler.postDelayed(() -> BaseFragment.this.processPendingTasks(), 100L);
  }

  @ColorInt
  public int getColorCompat(@ColorRes int id) {
    // Uses the activity theme when attached; otherwise it passes a null theme.
    return getResources().getColor(id, getActivity() == null ? null : getActivity().getTheme());
  }

  @SuppressWarnings("unchecked")
  public <T extends Serializable> T getSerializableArg(String key, Class<T> cls) {
    if (getArguments() == null) return null;
    // On API 33 and above the type-checked overload is used; on older versions the value is cast
    // without a check.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
        getArguments().getSerializable(key, cls) : (T) getArguments().getSerializable(key);
  }
}
