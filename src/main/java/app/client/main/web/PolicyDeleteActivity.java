/*
 * Shows a web page with a fixed button below it for withdrawing consent to the privacy policy.
 * Pressing the button opens PrivacyActivity's disagree screen. When a result comes back with
 * request code 70 and RESULT_CANCELED, the privacy flag is reset, SignatureUtils.killApp is called
 * and this activity finishes.
 */
package app.client.main.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ads.sdk.core.splash.PrivacyActivity;

import app.util3.ScreenUtil;

import app.ui.SignatureUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PolicyDeleteActivity extends WebPageActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewGroup refreshContainer = getSwipeRefreshLayout();
        // Without a refresh layout there is no parent to add the button to, so the screen stays a
        // plain web page.
        if (refreshContainer == null) {
            return;
        }
        // Assumes the refresh layout's parent is a LinearLayout; the button is appended after it,
        // so it sits below the web content.
        LinearLayout buttonLayout = (LinearLayout) (refreshContainer.getParent());
        buttonLayout.setBackgroundColor(Color.WHITE);

        // The 180x45 dp size is converted to pixels so the button keeps the same physical size at
        // any screen density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtil.dpToPx(this, 180), ScreenUtil.dpToPx(this, 45));
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        layoutParams.topMargin = ScreenUtil.dpToPx(this, 15);
        layoutParams.bottomMargin = ScreenUtil.dpToPx(this, 15);

        // 添加按钮
        TextView button = new TextView(this);
        button.setText("删除同意政策");
        button.setTextSize(18);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.parseColor("#ee4235"));
        button.setGravity(Gravity.CENTER);
        buttonLayout.addView(button, layoutParams);

        // 添加按钮点击事件
        QfqFunctionUtil.setClickEvent(button, this::onDeleteClicked);

        // 让 WebView 容器占满剩余空间
        LinearLayout.LayoutParams wvParams = (LinearLayout.LayoutParams) getSwipeRefreshLayout().getLayoutParams();
        // Weight 1 with height 0 lets the web container take all the height left after the 45 dp
        // button and its two 15 dp margins, so the button stays on screen.
        wvParams.weight = 1;
        wvParams.height = 0;
    }

    /**
     *  点击删除按钮
     */
    private void onDeleteClicked() {
        PrivacyActivity.startShowDisagree(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 点击删除同意政策按钮，不同意
        if (requestCode == 70 && resultCode == Activity.RESULT_CANCELED) {
            PrivacyActivity.resetPrivacyFlag(this);
            SignatureUtils.killApp(this);
            finish();
        }
    }
}
