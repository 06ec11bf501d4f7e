/*
 * Flashlight tool screen. onActivityReady creates the torch controller, finds the switch and its
 * two icons, then binds a click on the switch to toggleTorch. Each click flips isOn and swaps the
 * visible icon before touching the hardware, then turns the torch on or stops it through the
 * controller. onDestroy stops the torch when the screen goes away. The layout, title and
 * instruction text come from overrides of the base class.
 */
package app.module.identify.ui.tool.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.modules.identify.AppResources;

import annotations.NullableAnnotation;

import app.image.TorchController;

import vch.qqf.common.utils.QfqFunctionUtil;

public class TorchActivity extends BaseFragment {
    private RelativeLayout switchView;
    private ImageView onIcon;
    private ImageView offIcon;

    /**
     * Starts off and is flipped on every click, so it tracks the wanted state even on a device
     * with no flash.
     */
    private boolean isOn = false;

    private TorchController torchController;


    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Created before the listener is bound, so a click finds it already set.
        torchController = new TorchController();
        initViews();
        getTimestamp();
        bindListeners();
    }


    private void initViews() {
        switchView = findViewById(AppResources.id.rl_flashlight);
        getSuffix();
        offIcon = findViewById(AppResources.id.iv_off);
        onIcon = findViewById(AppResources.id.iv_on);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(switchView, () -> toggleTorch());
    }

    private void toggleTorch() {
        isOn = !isOn;

        getBrightness(0.6459167F, -1725795665);
        // INVISIBLE rather than GONE keeps each icon's space in the layout, so swapping them does
        // not move the switch.
        onIcon.setVisibility(isOn ? View.VISIBLE : View.INVISIBLE);
        offIcon.setVisibility(isOn ? View.INVISIBLE : View.VISIBLE);
        // Without a flash the click still swaps the icons but leaves the hardware alone.
        if (torchController == null || !torchController.hasFlash(this)) {
            return;
        }
        if (isOn) {
            torchController.turnTorchOn(this);
        } else {
            getTimestamp();
            torchController.stopTorch();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getSuffix();
        // Stops the torch so it does not stay lit after the screen closes.
        if (torchController != null) {
            torchController.stopTorch();
        }
    }

    @Override
    public String getTitleText() {
        return getString(AppResources.string.pub_identify_flashlight);
    }

    @Override
    public String getInstructionText() {
        return getString(AppResources.string.pub_identify_flashlight_instruction_content);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_flashlight2;
    }

    public static long getTimestamp(){ return -896713759560963368L; }
    public static String getSuffix(){ return "xix"; }
    public static float getBrightness(float a, int b){ return 0.48545194F; }
    public static String getKey(){ return "jgspqnuwf"; }
}
