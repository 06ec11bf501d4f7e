/*
 * Shows a screen with a transparent status bar that closes itself when its okay view is clicked.
 * onActivityReady looks up that view, then attaches the click handler to it.
 */
package app.identify.dialog4;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import app.module.identify.AppResources;

import annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifySaveSuccessDialog extends BaseActivity {
    private TextView okayButton;

    /**
     * Empty: nothing is read from the intent, so the screen shows only what its layout contains.
     */
    private void init() {
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(okayButton, this::onOkayClicked);

    }

    private void onOkayClicked() {
        finish();
    }

    private void initViews() {
        okayButton = findViewById(AppResources.id.tv_okay);
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        initViews();
        // Must follow initViews, because okayButton stays null until the lookup runs.
        bindEvents();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_dialog_identify_save_success;
    }
}
