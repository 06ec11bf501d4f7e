/*
 * An Android camera screen that gathers up to ten pictures, from the camera or the album, into the
 * list from ItemStore and then opens OcrIdentifyActivity. In replace mode, started by
 * startForReplace, one new shot or one album pick overwrites the PicBean at replacePosition in the
 * store and returns result 9011 to the caller. onActivityReady reads the intent extras, then runs
 * initViews, bindClickListeners and init in that order, because init and the callbacks use the
 * views and constraintSet set up first. Album results arrive in onActivityResult, are merged on an
 * IO thread, and the completion label is refreshed afterwards.
 */
package app.core.identify.ui.album.select;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity;
import app.module.identify.R;
import app.convert.bean.PicBean;
import app.convert.bean.PathItem;
import app.ocr.export.OcrGuideDialog;
import idcard.camera.view.CameraLayout;
import app.store.ItemStore;
import app.common.ToastHelper;
import app.lornenex.PermissionSettingsOpener;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Two modes share this screen; in replace mode init returns before photoList is assigned, so code
 * reached in that mode reads the store directly instead of the field.
 */
public class TakePicOcrActivity extends BaseActivity {
    private static final String TAG = TakePicOcrActivity.class.getSimpleName();

    private ImageView backButton;
    private LinearLayout flashLayout;
    private ImageView flashIcon;
    private TextView flashStatusText;
    private CameraLayout cameraView;
    private ImageView albumButton;
    private ImageView takePhotoButton;
    private TextView completeText;
    private ConstraintLayout bottomLayout;
    private ConstraintSet constraintSet;

    private OcrGuideDialog ocrGuideDialog; // OCR使用指南弹窗
    private List<PicBean> photoList; // 已拍摄或选择的照片列表
    /**
     * Caps camera shots in onTakePhotoClick and sets how many album pictures openAlbum still
     * allows.
     */
    private final int maxCount = 10; // 最大支持10张图片
    /**
     * Set only from the "isReplace" extra; it decides whether shots and picks overwrite one entry
     * or add to the list.
     */
    private boolean isReplace = false; // 是否是替换图片
    private int replacePosition = -1; // 替换图片的位置

    /**
     * Reused across album openings; it is cleared and refilled each time openAlbum runs in normal
     * mode.
     */
    private List<String> selectedPaths; // 已选择的相册图片路径列表
    private boolean isFromDailyTool = false; // 是否从日常工具进入

    /**
     * 进入相机，替换某一张图
     *
     * @param activity 当前Activity
     * @param replacePosition 要替换的图片位置
     */
    public static void startForReplace(Activity activity, int replacePosition) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, TakePicOcrActivity.class);
        intent.putExtra("isReplace", true);
        intent.putExtra("replacePosition", replacePosition);
        // Request code 9010; on a successful replacement this activity finishes with result 9011.
        activity.startActivityForResult(intent, 9000 + 10);
    }

    /**
     * 从小组件快捷入口进入OCR相机页面
     *
     * @param context 上下文
     */
    public static void startFromWidget(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, TakePicOcrActivity.class);
        intent.putExtra("fromAppWidget", true);
        context.startActivity(intent);
    }

    /**
     * 从日常工具页面进入
     *
     * @param context 上下文
     */
    public static void startFromDailyTool(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, TakePicOcrActivity.class);
        intent.putExtra("isFromDailyTool", true);
        context.startActivity(intent);
    }

    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Missing extras fall back to normal mode with replacePosition -1, which fails every
            // bounds check below.
            isReplace = getIntent().getBooleanExtra("isReplace", false);
            replacePosition = getIntent().getIntExtra("replacePosition", -1);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
            boolean fromAppWidget = getIntent().getBooleanExtra("fromAppWidget", false);
            if (fromAppWidget) {
                QfqStatistics.create("touchWidgets_function")
                        .params("touchWidgets_function_type", getResources().getString(R.string.pub_identify_word))
                        .send();
            }
        }
        // The order matters: init hides the completion label through constraintSet, which
        // initViews creates.
        initViews();
        bindClickListeners();
        init();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_ocr_take_pic;
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        flashLayout = findViewById(R.id.ll_flash);
        flashIcon = findViewById(R.id.iv_flash);
        flashStatusText = findViewById(R.id.tv_flash_status);
        cameraView = findViewById(R.id.camera_view);
        albumButton = findViewById(R.id.iv_album);
        takePhotoButton = findViewById(R.id.take_photo_button);
        completeText = findViewById(R.id.tv_complete);
        bottomLayout = findViewById(R.id.cl_bottom);
        constraintSet = new ConstraintSet();
        // Cloning captures the layout's current constraints, so later visibility changes applied
        // through this set keep the rest of the bottom bar unchanged.
        constraintSet.clone(bottomLayout);
    }

    private void init() {
        // INVISIBLE rather than GONE, so the bar keeps its space before any picture exists.
        constraintSet.setVisibility(completeText.getId(), View.INVISIBLE);
        constraintSet.applyTo(bottomLayout);

        // Replace mode leaves the temp folder and store untouched, since existing entries may
        // point at files in that folder.
        if (isReplace) { // 由图片上点击更换图片来的，不需要进行以下操作
            return;
        }
        // Same folder createTempImageFile writes to; emptying it removes shots left from an
        // earlier session.
        String cacheImagePath = getCacheDir() + "/temp/OCR";
        if (FileUtils.isFileExists(cacheImagePath)) {
            FileUtils.deleteAllInDir(cacheImagePath);
        }
        // A fresh session starts with an empty store, so the counts shown and the ten-picture cap
        // start from zero.
        ItemStore.getInstance().clear();
        photoList = ItemStore.getInstance().getItems();
        // 第一次进入默认显示一次使用指南
        boolean isFirst = MMKV.defaultMMKV().decodeBool("OCR_IS_FIRST_SHOW", true);
        if (isFirst) {
            showOcrGuide();
        }
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ff000000);
    }

    private void bindClickListeners() {
        setupCameraCallback();

        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(flashLayout, this::onFlashClick);
        QfqFunctionUtil.setClickEvent(albumButton, this::onAlbumClick);
        QfqFunctionUtil.setClickEvent(takePhotoButton, this::onTakePhotoClick);
        QfqFunctionUtil.setClickEvent(completeText, this::completeSelection);
    }

    /**
     * 设置相机拍照回调
     */
    private void setupCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack((bitmap, orientation) -> {
                // A null bitmap is ignored without a toast or any list change.
                if (bitmap != null) {
                    File file = createTempImageFile();
                    // The shot is written as JPEG to a new timestamp-named file, and only its path
                    // is kept in a PicBean.
                    ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);

                    ToastHelper.showToast(getResources().getString(R.string.pub_identify_take_success));
                    if (isReplace) {
                        List<PicBean> photoList = ItemStore.getInstance().getItems();
                        // Out-of-range positions leave the store unchanged and keep this screen
                        // open.
                        if (photoList != null && replacePosition >= 0 && replacePosition < photoList.size()) {
                            PicBean picBean = photoList.get(replacePosition);
                            // Clearing the bitmap and the crop rect, and marking the entry as a
                            // camera shot, makes the entry reflect only the new file.
                            picBean.setBitmap(null);
                            picBean.setFilePath(file.getAbsolutePath());
                            picBean.setAlbum(false);
                            picBean.resetRectF();
                            setResult(9000 + 11);
                            finish();
                        }
                    } else {
                        // 拍摄成功后，将图片加入图片列表
                        photoList.add(new PicBean(file.getAbsolutePath(), false));
                        // 显示已选张数文字与完成文字
                        completeText.setText(String.format(getResources().getString(R.string.pub_identify_complete_count), photoList.size()));
                        // After the third shot, for example, the label shows the complete-count
                        // text formatted with 3.
                        constraintSet.setVisibility(completeText.getId(), View.VISIBLE);
                        constraintSet.applyTo(bottomLayout);
                    }
                }
            });
        }
    }

    /**
     * 返回按钮点击事件处理
     */
    private void onBackClick() {
        finish();
    }

    /**
     * 闪光灯按钮点击事件处理
     */
    private void onFlashClick() {
        toggleFlash();
    }

    /**
     * 相册按钮点击事件处理
     */
    private void onAlbumClick() {
        checkStoragePermission();
    }

    /**
     * 拍照按钮点击事件处理
     */
    private void onTakePhotoClick() {
        // The cap applies only in normal mode; with 10 pictures already present, a toast shows and
        // takePicture is not called.
        if (!isReplace) {
            // 达到10张图片时，无法继续拍摄
            if (photoList.size() >= maxCount) {
                ToastHelper.showToast(getResources().getString(R.string.pub_identify_upload_pic_max_tip));
                return;
            }
        }
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    /**
     * 获取临时图片文件
     *
     * @return 临时图片文件
     */
    private File createTempImageFile() {
        String path = getCacheDir().getAbsolutePath() + "/temp/OCR";
        FileUtils.createOrExistsDir(path);
        // Millisecond timestamps give each shot its own file name inside the cleared OCR temp
        // folder.
        return new File(path + "/", System.currentTimeMillis() + ".jpg");
    }

    /**
     * 完成选择，跳转到OCR识别页面
     */
    private void completeSelection() {
        // With nothing taken or picked, tapping the label does nothing.
        if (photoList.isEmpty()) {
            return;
        }

        // Only isFromDailyTool is passed on; this screen then closes.
        OcrIdentifyActivity.start(this, isFromDailyTool);
        finish();
    }

    /**
     * 启动此Activity的便捷方法
     *
     * @param context 上下文
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, TakePicOcrActivity.class);
        context.startActivity(intent);
    }

    /**
     * 检查存储权限并处理相册选择
     */
    private void checkStoragePermission() {
        String[] needPermission = null;
        boolean shouldShowRationale = false;

        // Android 13 and later check READ_MEDIA_IMAGES; older versions check the storage group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                needPermission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                // The rationale flag is read before the request and is used in onDenied to judge
                // whether the denial was permanent.
                shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            if (!PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                needPermission = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
                shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        // A null array means the needed permission is already granted, so the album opens at once.
        if (needPermission == null) {
            openAlbum();
        } else {
            requestStoragePermission(needPermission, shouldShowRationale);
        }
    }

    /**
     * 请求存储权限
     */
    private void requestStoragePermission(String[] needPermission, boolean shouldShowRationale) {
        if (needPermission == null || needPermission.length == 0) {
            return;
        }
        PermissionUtils.permission(needPermission).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> granted) {
                openAlbum();
            }

            @Override
            public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                // Settings open only when the permission is permanently denied and no rationale
                // was due before the request; request code 3000 brings the user back to
                // onActivityResult.
                if (deniedForever != null && deniedForever.size() > 0 && !shouldShowRationale) {
                    PermissionSettingsOpener.getInstance().openFromActivity(TakePicOcrActivity.this, 3000);
                }
            }
        }).request();
    }

    /**
     * 打开相册选择图片
     */
    private void openAlbum() {
        if (isReplace) {
            // Replacement allows a single pick with no preselected paths.
            AlbumSelectActivity.start(this, 1, true, null);
        } else {
            if (selectedPaths == null) {
                selectedPaths = new ArrayList<>();
            }
            selectedPaths.clear();
            // Only album-origin entries are passed as preselected; camera shots are never offered
            // for deselection.
            for (PicBean bean: photoList) {
                if (bean.isAlbum()) {
                    selectedPaths.add(bean.getFilePath());
                }
            }
            // The limit passed is maxCount minus the current list size, e.g. 10 - 4 = 6 with four
            // pictures held.
            AlbumSelectActivity.start(this, maxCount - photoList.size(), false, selectedPaths);
        }
    }

    /**
     * 切换闪光灯状态
     */
    private void toggleFlash() {
        if (cameraView != null) {
            // 切换闪光灯状态，0为关闭，1为开启
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }

            // 更新UI显示
            if (cameraView.getFlashMode() == 1) {
                flashIcon.setImageResource(R.drawable.pub_identify_4_flash_on_icon_2);
                flashStatusText.setText(getResources().getString(R.string.pub_identify_open));
            } else {
                flashIcon.setImageResource(R.drawable.pub_identify_4_flash_off_icon_2);
                flashStatusText.setText(getResources().getString(R.string.pub_identify_close));
            }
        }
    }

    /**
     * 显示OCR使用指南
     * 说明：第一次进入拍照页面要显示一次使用指南
     */
    private void showOcrGuide() {
        if (ocrGuideDialog == null) {
            ocrGuideDialog = new OcrGuideDialog();
        }

        // Showing a dialog on a destroyed fragment manager is skipped.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }

        // Prevents a second copy of the guide when it is already showing.
        boolean isAdded = ocrGuideDialog.isAdded();
        if (isAdded) {
            return;
        }

        // The flag is written before showing, so the guide appears automatically only once.
        MMKV.defaultMMKV().encode("OCR_IS_FIRST_SHOW", false);
        ocrGuideDialog.show(getSupportFragmentManager(), "ocrGuide");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning from the settings screen, the permission is checked again and the album opens
        // only if it is now granted.
        if (requestCode == 3000) {
            boolean granted;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                granted = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                granted = PermissionUtils.isGranted(PermissionConstants.STORAGE);
            }
            if(granted) {
                openAlbum();
            }
        } else if (requestCode == 9000 && resultCode == 9001 && data != null) {
            List<PathItem> albumData = (List<PathItem>) data.getSerializableExtra("selectAlbumData");
            // The merge runs on an IO thread; onSuccess then updates the label or finishes.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                @Override
                public Object doInBackground() throws Throwable {
                    if (isReplace) {
                        List<PicBean> photoList = ItemStore.getInstance().getItems();
                        // An empty pick leaves the entry unchanged, yet onSuccess still returns
                        // 9011 in replace mode.
                        if (albumData != null && albumData.size() > 0) {
                            if (photoList != null && replacePosition >= 0 && replacePosition < photoList.size()) {
                                PicBean picBean = photoList.get(replacePosition);
                                picBean.setBitmap(null);
                                picBean.setAlbum(true);
                                picBean.resetRectF();
                                // Only the first returned path is used, matching the single-pick
                                // limit set in openAlbum.
                                picBean.setFilePath(albumData.get(0).getPath());
                            }
                        }
                    } else {
                        applySelectedAlbum(albumData);
                    }
                    return null;
                }

                @Override
                public void onSuccess(Object result) {
                    if (isReplace) {
                        setResult(9000 + 11);
                        finish();
                    } else {
                        // An empty list hides the label and resets it to the plain complete text;
                        // otherwise the count is shown.
                        if (photoList.isEmpty()) {
                            constraintSet.setVisibility(completeText.getId(), View.INVISIBLE);
                            completeText.setText(getResources().getString(R.string.pub_identify_complete));
                        } else {
                            constraintSet.setVisibility(completeText.getId(), View.VISIBLE);
                            completeText.setText(String.format(getResources().getString(R.string.pub_identify_complete_count), photoList.size()));
                        }
                        constraintSet.applyTo(bottomLayout);
                    }
                }
            });
        }
    }

    /**
     * 用相册选择结果同步图片列表：加入新选的相册图片，移除未再选中的相册图片
     */
    private void applySelectedAlbum(List<PathItem> albumData) {
        // Two passes: first, add returned paths not yet held as album entries; second, remove
        // album entries whose path was not returned. Example: list [camera C, album A, album B],
        // result [B, D] → D added, A removed → [C, B, D].
        if (albumData != null && albumData.size() > 0) {
            List<PicBean> addPicList = new ArrayList<>();
            for (PathItem bean: albumData) {
                String path = bean.getPath();
                boolean isSelected = false;
                for (PicBean pic: photoList) {
                    if (!pic.isAlbum()) {
                        continue;
                    }
                    String filePath = pic.getFilePath();
                    if (!StringUtils.isEmpty(path) && !StringUtils.isEmpty(filePath) && path.equals(filePath)) {
                        isSelected = true;
                        break;
                    }
                }
                // Empty paths are never added.
                if (!isSelected && !StringUtils.isEmpty(path)) {
                    addPicList.add(new PicBean(path, true));
                }
            }
            // New entries are added after the loop, so the first pass compares only against
            // entries that existed before.
            photoList.addAll(addPicList);

            Iterator<PicBean> iterator = photoList.iterator();
            while (iterator.hasNext()) {
                PicBean pic = iterator.next();
                // Camera shots are never removed by an album result.
                if (!pic.isAlbum()) {
                    continue;
                }
                String filePath = pic.getFilePath();
                boolean isSelected = false;
                for (PathItem bean: albumData) {
                    String path = bean.getPath();
                    if (!StringUtils.isEmpty(filePath) && !StringUtils.isEmpty(path) && filePath.equals(path)) {
                        isSelected = true;
                    }
                }
                if (!isSelected) {
                    // Removal goes through the iterator, so the list can change while it is being
                    // walked.
                    iterator.remove();
                }
            }
        } else {
            // A null or empty result removes every album entry and keeps the camera shots.
            Iterator<PicBean> iterator = photoList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isAlbum()) {
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null){
            // The preview starts whenever the screen returns to the foreground, including after
            // the album or settings screen.
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            // Stopping the preview in onStop pairs it with the restart in onResume.
            cameraView.stopPreview();
        }
    }

}
