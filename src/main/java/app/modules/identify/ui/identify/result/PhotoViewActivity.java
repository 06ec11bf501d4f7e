/*
 * Displays one image file, whose path arrives as the "filePath" intent extra, in a zoomable
 * PhotoView under a black status bar. onActivityReady reads the path and closes the screen at once
 * when it is missing or empty. Only after that check does it bind views, wire the back button and
 * decode the file, so init never runs without a path.
 */
package app.modules.identify.ui.identify.result;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import app.ui.base.BaseActivity;
import com.identify.scan.R;

import annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 说明：查看图片
 */
public class PhotoViewActivity extends BaseActivity {
    private PhotoView photoView;
    private ImageView backButton;
    private String filePath;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_photo_view;
    }

    @Override
    public boolean shouldApplyPadding() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // getIntent may be null here; filePath then stays null, and the empty check below finishes
        // the activity.
        if (getIntent() != null)
            filePath = getIntent().getStringExtra("filePath");

        if (StringUtils.isEmpty(filePath)) {
            finish();
            return;
        }
        bindViews();
        setListeners();
        init();
    }

    private void bindViews() {
        photoView = findViewById(R.id.photo_view);
        backButton = findViewById(R.id.iv_back);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::exitPage);
    }

    private void init() {
        try {
            // A decoding failure leaves the view empty rather than crashing: a null bitmap is
            // skipped, and exceptions are only printed.
            Bitmap bitmap = ImageUtils.getBitmap(filePath);
            if (bitmap != null)
                photoView.setImageDrawable(ImageUtils.bitmap2Drawable(bitmap));
        } catch (Exception e) {
            e.printStackTrace();//加载图片调用失败
        }
    }

    /**
     * 退出
     */
    private void exitPage() {
        finish();
    }
}
