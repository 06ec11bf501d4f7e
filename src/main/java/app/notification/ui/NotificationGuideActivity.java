/*
 * Shows a small window at the bottom-left edge, full width, with the launcher icon. It does not
 * take focus, so touches outside it reach the window behind, and it finishes itself after five
 * seconds.
 */
package app.notification.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.core.main.R;
import app.ui.base.BaseActivity;

import vch.qqf.common.utils.QfqResourceUtil;

/**
 * 发送通知引导页
 */
public class NotificationGuideActivity extends BaseActivity {

    public static void start(Activity context) {
        Intent intent = new Intent(context, NotificationGuideActivity.class);
        // It runs in a new task and stays out of the recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    private void dismiss() {
        finish();
    }

    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL; //到达不可点击区域的触摸事件，会传递到后面的窗口
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        ImageView ivIcon = findViewById(R.id.notification_large_icon);
        // The icon id is looked up by name at runtime.
        ivIcon.setImageResource(QfqResourceUtil.getMipmapId(this, "ic_launcher"));

        // Uses the handler inherited from BaseActivity to close after 5000 ms.
        handler.postDelayed(this::dismiss, 5000L);
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_notification_guide;
    }

}
