/*
 * Shows an image transformation result beside its original, taken either from bundled sample
 * drawables or from a result URL plus a local original file, and saves the result to the photo
 * album. onActivityReady reads the extras written by launch or startSample, then binds views and
 * clicks, and init fills both PhotoViews and may request an interstitial ad. Holding the original
 * icon or label swaps the two images' visibility through a cloned ConstraintSet. A save passes a
 * storage permission check or dialog, a loading dialog and an optional background download, and
 * ends in saveBitmapToAlbum, whose success flag turns later saves into a toast.
 */
package app.identify.module.ui.page.result;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;
import com.github.chrisbanes.photoview.PhotoView;

import app.ui.base.BaseActivity;
import app.identify.module.R;
import app.sdk.identify.feature.identify.ui.loading.LoadingDialog;
import app.permission.StoragePermissionDialog;

import sdk.services.ServiceLocator;

import app.ads.AdConfig2;

import adtype.AdModes;

import app.image.ImageDownloader;

import app.lornenex.VipManager;

import com.bumptech.glide.Glide;

import app.stubs.BooleanCallback;

import annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 功能描述: 转换结果
 */
public class TransformResultActivity extends BaseActivity {

    /**
     * Created lazily on the first save without permission; its callback runs saveImage when the
     * dialog reports true.
     */
    private StoragePermissionDialog permissionDialog;
    /**
     * A value of -1 means the extra was absent and closes the activity; 9 and 10 select sample
     * images and ad names.
     */
    private int typeId;
    /**
     * True only through startSample; it switches loading and saving from URL and file to drawable
     * resources.
     */
    private boolean isSample;
    private LoadingDialog loadingDialog;
    /**
     * Set only after save2Album returns non-null; once true, saveImage shows a saved toast instead
     * of saving again.
     */
    private boolean saved = false;

    /**
     * When typeId is 10, values 1 to 5 pick one cartoon sample pair; any other value leaves both
     * resource ids at 0.
     */
    private int cartoonSampleId;

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff151515);
    }


    // ==========View==========
    private ImageView backButton;
    private PhotoView originalImage;
    private PhotoView resultImage;
    private ImageView reTakeImage;
    private ImageView originalIcon;
    private ConstraintLayout rootLayout;
    private TextView originalLabel;
    private TextView retakeLabel;
    private TextView saveButton;

    // ==========Data==========
    private ConstraintSet constraintSet;
    private String resultUrl;
    private String originalFilePath;
    /**
     * Both ids stay 0 until init picks a sample; saveImage decodes resultResId for sample saves.
     */
    private int originalResId = 0;
    private int resultResId = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_transform_result;
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            resultUrl = getIntent().getStringExtra("resultUrl");
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            // A missing typeId defaults to -1, which is checked below; a missing cartoonSampleId
            // also gives -1, which matches no sample case.
            typeId = getIntent().getIntExtra("typeId", -1);
            cartoonSampleId = getIntent().getIntExtra("cartoonSampleId", -1);
            isSample = getIntent().getBooleanExtra("isSample", false);
        }

        // Checked before bindViews, so an activity without a typeId finishes without touching the
        // layout.
        if (typeId == -1) {
            finish();
            return;
        }
        bindViews();
        bindClicks();
        init();
    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        originalImage = findViewById(R.id.iv_original);
        resultImage = findViewById(R.id.iv_result);
        reTakeImage = findViewById(R.id.iv_re_take_pic);
        originalIcon = findViewById(R.id.iv_original_icon);
        saveButton = findViewById(R.id.tv_save);
        rootLayout = findViewById(R.id.cl_parent);
        originalLabel = findViewById(R.id.tv_original);
        retakeLabel = findViewById(R.id.tv_retake);
        // The clone captures the layout's starting constraints; each applyTo in the touch listener
        // rewrites rootLayout from this set.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        // Zoom is off on both images, so touches on them do nothing while the compare gesture is
        // handled by the icon and label.
        originalImage.setZoomable(false);
        resultImage.setZoomable(false);
    }

    /**
     * 绑定点击事件
     */
    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        QfqFunctionUtil.setClickEvent(reTakeImage, () -> onRetakeClicked());
        QfqFunctionUtil.setClickEvent(saveButton, () -> onSaveClicked());

        // Icon and label share one listener, so pressing either shows the original and releasing
        // shows the result.
        TouchUtils.setOnTouchListener(originalIcon, touchListener);
        TouchUtils.setOnTouchListener(originalLabel, touchListener);
    }


    // ==========PrivateMethod==========

    /**
     * 初始化
     */
    private void init() {
        // The ad request runs before the images load, for both sample and non-sample launches.
        showInteractionAd();
        if (isSample) {
            switch (typeId) {
                // Aging sample: both drawables are fixed whatever cartoonSampleId holds.
                case 9: // 老化
                    originalResId = R.drawable.pub_identify_4_20_years_old_sample_result;
                    resultResId = R.drawable.pub_identify_4_60_years_old_sample_result;
                    break;
                case 10: // 卡通
                    // Example: cartoonSampleId 3 sets pub_identify_4_sample_3 as the original and
                    // pub_identify_4_sample_cartoon_3 as the result.
                    switch (cartoonSampleId) {
                        case 1:
                            originalResId = R.drawable.pub_identify_4_sample_1;
                            resultResId = R.drawable.pub_identify_4_sample_cartoon_1;
                            break;
                        case 2:
                            originalResId = R.drawable.pub_identify_4_sample_2;
                            resultResId = R.drawable.pub_identify_4_sample_cartoon_2;
                            break;
                        case 3:
                            originalResId = R.drawable.pub_identify_4_sample_3;
                            resultResId = R.drawable.pub_identify_4_sample_cartoon_3;
                            break;
                        case 4:
                            originalResId = R.drawable.pub_identify_4_sample_4;
                            resultResId = R.drawable.pub_identify_4_sample_cartoon_4;
                            break;
                        case 5:
                            originalResId = R.drawable.pub_identify_4_sample_5;
                            resultResId = R.drawable.pub_identify_4_sample_cartoon_5;
                            break;
                        default:
                            break;
                    }
                default:
                    break;
            }
            // With an unmatched typeId or cartoonSampleId both ids are still 0 when passed here.
            originalImage.setImageResource(originalResId);
            resultImage.setImageResource(resultResId);
        } else {
            // Glide loads the result asynchronously into the result view.
            Glide.with(this)
                    .load(resultUrl)
                    .into(resultImage);
            // An empty path skips the original; the file is decoded on the calling thread, and a
            // null bitmap leaves the view unchanged.
            if (!StringUtils.isEmpty(originalFilePath)) {
                Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
                if (bitmap != null) {
                    originalImage.setImageBitmap(bitmap);
                }
            }
        }
    }

    /**
     * 点击事件
     */
    private void onBackClicked() {
        finish();
    }

    /**
     * Retake only closes this screen, returning to whichever activity started it.
     */
    private void onRetakeClicked() {
        finish();
    }

    private void onSaveClicked() {
        if (hasStoragePermission()) {
            saveImage();
        } else {
            showPermissionDialog();
        }
    }

    /**
     * One LoadingDialog is reused; it is not shown when the fragment manager is destroyed or the
     * dialog is already added, so repeated saves do not add it twice.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.showDialog(getSupportFragmentManager());
        }
    }

    /**
     * Dismisses only when the dialog is added, so a call with no dialog showing does nothing.
     */
    private void dismissLoading() {
        Fragment dialog = loadingDialog;
        if (dialog != null && dialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private boolean hasStoragePermission() {
        String[] permissions;
        // On API 33 and later the check uses READ_MEDIA_IMAGES; earlier versions use the STORAGE
        // group, and a null or empty group counts as not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        if (permissions == null || permissions.length == 0) {
            return false;
        }
        return PermissionUtils.isGranted(permissions);
    }

    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
            // The callback is set once, when the dialog is first created; a false result leaves
            // nothing saved.
            permissionDialog.setResultCallback(new BooleanCallback() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        saveImage();
                    }
                }
            });
        }
        // Same guard as showLoading, so a second tap while the dialog is up does not add it again.
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getSupportFragmentManager());
        }
    }

    private void saveImage() {
        if (saved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }
        showLoading();

        // Sample saves decode the drawable and write to the album on the current thread.
        if (isSample) {
            Bitmap resultBitmap = ImageUtils.getBitmap(resultResId);
            saveBitmapToAlbum(resultBitmap);
        } else {
            if (!StringUtils.isEmpty(resultUrl)) {
                // The download runs on an IO thread; a failure is passed on as null so the user
                // sees the missing-image toast and the loading dialog closes.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
                    @Override
                    public Bitmap doInBackground() throws Throwable {
                        return ImageDownloader.downloadBitmap(resultUrl);
                    }

                    @Override
                    public void onSuccess(Bitmap result) {
                        saveBitmapToAlbum(result);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        saveBitmapToAlbum(null);
                    }
                });
            } else {
                // An empty URL takes the same null path as a failed download.
                saveBitmapToAlbum(null);
            }
        }
    }

    /**
     * Every route ends in dismissLoading; when save2Album returns null no toast is shown and saved
     * stays false.
     */
    private void saveBitmapToAlbum(Bitmap bitmap) {
        if (bitmap != null) {
            if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null) {
                saved = true;
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show("已保存图片到相册");
            }
        } else {
            ToastUtils.showShort("图片不存在");
        }
        dismissLoading();
    }

    /**
     * typeId 10 maps to back_interaction and 9 to changeface_result_interaction; other types, VIP
     * users or a disabled config service request no ad.
     */
    private void showInteractionAd() {
        if (VipManager.getInstance().isVip()) {
            return;
        }
        String adId = null;
        if (typeId == 10) {
            adId = "back_interaction";
        } else if (typeId == 9) {
            adId = "changeface_result_interaction";
        }
        if (!ServiceLocator.getConfigService().isEnabled() || StringUtils.isEmpty(adId)) {
            return;
        }
        AdConfig2 adConfig2 = new AdConfig2(this);
        adConfig2.setName(adId);
        ServiceLocator.getAdService().loadInteractionAd(adConfig2, AdModes.DEFAULT);
    }

    /**
     * onDown shows the original and hides the result, onStop reverses it; INVISIBLE keeps each
     * view's space, so neither image shifts.
     */
    public TouchUtils.OnTouchUtilsListener touchListener = new TouchUtils.OnTouchUtilsListener() {
        @Override
        public boolean onDown(View view, int x, int y, MotionEvent event) {
            constraintSet.setVisibility(originalImage.getId(), View.VISIBLE);
            constraintSet.setVisibility(resultImage.getId(), View.INVISIBLE);
            constraintSet.applyTo(rootLayout);

            return true;
        }

        @Override
        public boolean onMove(View view, int l, int t, int r, int b, int dx, int dy, int maxOverScrollX, MotionEvent event) {

            return false;
        }

        @Override
        public boolean onStop(View view, int l, int t, int r, int b, int vx, int vy, int maxOverScrollY, MotionEvent event) {
            constraintSet.setVisibility(originalImage.getId(), View.INVISIBLE);
            constraintSet.setVisibility(resultImage.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
            return true;
        }
    };

    public static String tagOf() {
        return "bsvu";
    }

    public static void noop() {
    }

    /**
     * Ignores both arguments and always returns the same constant.
     */
    public static long mark(float value, long timestamp) {
        return 356113319897109299L;
    }

    public static void flag(boolean value) {
    }

    public static long tick(int count) {
        // Ignores its argument and always returns the same constant.
        return 5675926629530127451L;
    }

    /**
     * This and the other static getters read private fields of the given activity; they are null
     * before bindViews or, for resultUrl, when no URL extra was passed.
     */
    public static PhotoView getOriginalImage(TransformResultActivity activity) {
        return activity.originalImage;
    }

    public static ConstraintLayout getRootLayout(TransformResultActivity activity) {
        return activity.rootLayout;
    }

    public static ConstraintSet getConstraintSet(TransformResultActivity activity) {
        return activity.constraintSet;
    }

    /**
     * Calls saveImage directly, without the permission check done by onSaveClicked.
     */
    public static void triggerSave(TransformResultActivity self) {
        self.saveImage();
    }

    /**
     * A null context is ignored; the intent sets isSample true and carries no resultUrl or
     * originalFilePath.
     */
    public static void startSample(final Context context, int typeId, int cartoonSampleId) {
        if (context == null) {
            return;
        }
        noop();
        Intent intent = new Intent(context, TransformResultActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("isSample", true);
        intent.putExtra("cartoonSampleId", cartoonSampleId);
        noop();
        context.startActivity(intent);
    }

    public static PhotoView getResultImage(TransformResultActivity self) {
        return self.resultImage;
    }

    public static String getResultUrl(TransformResultActivity self) {
        return self.resultUrl;
    }

    /**
     * Takes the same final step as a finished download, including the album save, toast and
     * dismissLoading.
     */
    public static void onBitmapReady(TransformResultActivity self, Bitmap bitmap) {
        self.saveBitmapToAlbum(bitmap);
    }

    /**
     * No isSample extra is written, so it reads as false; cartoonSampleId reads as -1.
     */
    public static void launch(final Context context, final String resultUrl, final String originalFilePath, final int typeId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, TransformResultActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("resultUrl", resultUrl);
        intent.putExtra("originalFilePath", originalFilePath);
        context.startActivity(intent);
    }

}
