/*
 * Gives secondary tool screens a shared header. Once the base activity is created, it looks up a
 * back button, a title text and an instructions button, fills the title from getTitleText and
 * wires the buttons. Subclasses only supply the title and instructions strings. The instructions
 * dialog is built on the first tap and reused after that.
 */
package app.module.identify.ui.tool.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity;
import app.module.identify.AppResources;
import app.identify.dialog.ToolInstructionsDialog;

import annotation.NullableAnnotation;

/**
 * 二级页面的基类
 *
 */
public abstract class BaseFragment extends BaseActivity {

    private ImageView backButton;
    private ImageView instructionButton;
    private TextView titleText;
    private ToolInstructionsDialog instructionDialog;
    public String tag;

    public BaseFragment() {
        // The tag is fixed to the base class's simple name, so subclasses also get "BaseFragment"
        // unless they overwrite it.
        this.tag = BaseFragment.class.getSimpleName();
    }

    /**
     * 打开使用说明页
     */
    private void onInstructionClick(View view) {
        showInstructions();
    }

    private void showInstructions() {
        // Null or empty instructions make the button do nothing, and no dialog is created.
        if (StringUtils.isEmpty(getInstructionText())) return;
        if (instructionDialog == null) {
            // The text is captured only when the dialog is first made, so later values of
            // getInstructionText are not picked up.
            instructionDialog = new ToolInstructionsDialog(getInstructionText());
        }
        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added, so repeated taps do not add it twice.
        if (!getSupportFragmentManager().isDestroyed() && !instructionDialog.isAdded()) {
            instructionDialog.showDialog(getSupportFragmentManager());
        }
    }

    /**
     * 返回的点击事件
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        backButton = findViewById(AppResources.id.iv_back);
        titleText = findViewById(AppResources.id.tv_title);
        instructionButton = findViewById(AppResources.id.iv_instructions);

        // Each header view is optional, so the null checks let layouts without one of them still
        // work.
        if (backButton != null) backButton.setOnClickListener(this::onBackClick);
        if (titleText != null) titleText.setText(getTitleText());
        if (instructionButton != null) instructionButton.setOnClickListener(this::onInstructionClick);
    }

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the view lookups happen after the base activity's own
        // setup.
        initViews();
    }

    /**
     * 获取标题，子类需实现
     */
    public abstract String getTitleText();

    /**
     * 获取使用说明内容，子类需实现
     */
    public abstract String getInstructionText();

    @Override
    public int getStatusBarColor() {
        return getColor(AppResources.color.pub_identify_ff3883ff);
    }
}
