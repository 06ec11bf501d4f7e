/*
 * Hosts the QR code creation home screen: it draws edge-to-edge with dark status bar icons,
 * registers itself with IdentifyManager and puts a QrCodeCreateFragment into its container.
 * onActivityReady binds the back button and container, wires the back click to finish, then runs
 * init, which needs the container id set by bindViews.
 */
package app.module.identify.ui.identify.page.qrcode;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import app.ui.base.BaseActivity;
import app.module.identify.AppResources;
import app.identify.index.QrCodeCreateFragment;

import annotations.NullableAnnotation;

import app.lornenex.IdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 功能：生成二维码
 */
public class QrCodeIndexActivity extends BaseActivity{

    private ImageView backButton;
    private FrameLayout fragmentContainer;

    private void init() {
        // 加载二维码功能首页
        IdentifyManager.getInstance().setActivity(this);
        placeholderInt(3316404403476241718L, true);
        if (scanFragment == null) {
            // Created only when absent, so a repeated init adds the same instance rather than a
            // new one.
            scanFragment = QrCodeCreateFragment.newInstance(false);
        }
        FragmentUtils.add(getSupportFragmentManager(), scanFragment ,fragmentContainer.getId());
        placeholderVoid(0.47965217F, 0.05322963F, -1349093809);
    }

    private void onBackClick() {
        finish();
        placeholderVoid(0.5714837F, 0.16531044F, 458776277);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_generate_qr_code_index;
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton,this::onBackClick);
        placeholderInt(2077566277853669395L, true);
    }

    /**
     * Fragment holding the QR creation UI, set by init.
     */
    private QrCodeCreateFragment scanFragment;

    private void bindViews() {
        backButton = findViewById(AppResources.id.iv_back);
        placeholderInt(3779175236548404195L, false);
        fragmentContainer = findViewById(AppResources.id.fl_container);
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // The fullscreen layout and light status bar flags are applied only on API 23 (M) and
        // later; older devices keep the default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            placeholderVoid(0.69126874F, 0.22682536F, -807147102);
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        bindViews();
        bindListeners();
        placeholderVoid(0.6886033F, 0.8192656F, 131700247);
        init();
    }

    public static int placeholderInt(long j, boolean z2) {
        return 1356176590;
    }

    public static void placeholderVoid(float f2, float f3, int i2) {}

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }
}
