/*
 * Captures an ID card or bank card image, from the camera through a mask overlay or from the
 * gallery, and sends it for remote text recognition. A camera shot is cropped to the mask region
 * and saved as a JPEG, and a gallery pick is used as is; both are recompressed into the app files
 * directory, pass a token check, then go to one of two recognizers chosen by certificateType (100
 * ID card, 101 bank card). A usable result is placed in MemoryStore, the result activity is opened
 * with the type, and this screen finishes. The radio group sets certificateType, and a per-type
 * free-use check reverts the selection when it fails.
 */
package torravan.ayjjj0.wqtbepr0.toxxygx4.wqtbepr0.xtmafusck8.certificateresult;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity;
import app.camera.CameraController2;
import app.image.CachedImageLoader;
import app.image.FileUtil;
import app.image.MemoryStore;
import util.ImageEncoder;
import app.lornenex.IdentifyManager;
import app.lornenex.ImagePicker;
import app.lornenex.TokenStore;
import recognition.AdReporter;
import recognition.StringDecoder;
import app.tools.identify.AppResources;
import torravan.ayjjj0.wqtbepr0.errors.IdentifyError;
import com.garritia.identify.model.bean.IdCardInfo;
import com.garritia.identify.model.bean.BankCardInfo;
import identify.dialog.CertificateResultPreviewDialog;
import app.sdk.identify.feature.identify.ui.loading.LoadingDialog;
import idcard.camera.view.IdCardMaskView;
import idcard.camera.view.CameraLayout;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

import annotation.NullableAnnotation;

import app.loader.ImageNameProvider;

import callback.UploadCallback;
import callback.QuotaCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Camera preview follows the activity lifecycle, started in onResume and stopped in onPause; views
 * are bound in onActivityReady.
 */
public class CertificateScanActivity extends BaseActivity {

    private boolean flag = false;

    private LoadingDialog loadingDialog;
    private CameraLayout mCameraLayout;
    private IdCardMaskView maskView;
    private ImageView ivBack;
    private CertificateResultPreviewDialog previewDialog;
    private int lastValue = 100;

    private static final String TAG = CertificateScanActivity.class.getSimpleName();

    private ImageView lightButton;
    private ImageView albumButton;
    private ImageView takePhotoButton;
    private RadioButton rbIdCard, rbBankCard;
    private RadioGroup rgGroup;
    private Handler handler = new Handler();
    /**
     * Current certificate code, 100 for ID card and 101 for bank card; processPickedFile reads it
     * when recognition starts, so a change made during compression decides which endpoint the
     * upload goes to.
     */
    private int certificateType = 100;
    /**
     * True only while the listener is reverting a selection, so the nested change event that
     * setChecked fires does not revert again.
     */
    private boolean restoringType = false;
    /**
     * Filled from the isDailyTool extra; when true, initViews hides the bank card option.
     */
    private boolean isDailyTool = false;


    /**
     * Must run after bindClickListeners so that checking a button fires the listener, which
     * applies the mask type, the quota check and the one-time preview; codes other than 100 and
     * 101 check nothing.
     */
    private void init() {
        if (certificateType == 100) {
            rbIdCard.setChecked(true);
        } else if (certificateType == 101) {
            rbBankCard.setChecked(true);
        }
    }

    private void onBackClick() {
        finish();
    }

    private void setupCameraCallback() {
        mCameraLayout.setTakePictureCallBack(new CameraController2.BitmapCallback() {
            @Override
            public void onBitmap(Bitmap bitmap, int rotation) {
                // A bitmap that arrives while the mask is hidden is dropped without cropping.
                if (maskView.getVisibility() == View.VISIBLE) {
                    cropBitmap(bitmap);
                }
            }
        });
    }

    private void bindClickListeners() {

        QfqFunctionUtil.setClickEvent(lightButton, () -> {
            toggleFlash();
        });

        QfqFunctionUtil.setClickEvent(albumButton, this::openAlbum);

        QfqFunctionUtil.setClickEvent(takePhotoButton, () -> {
            takePhoto();
        });

        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClick);
        // Maps the checked button to certificateType, then asks IdentifyManager whether that type
        // still has free uses before applying it.
        rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbIdCard.getId()) {
                    certificateType = 100;
                } else if (checkedId == rbBankCard.getId()) {
                    certificateType = 101;
                }

                // 检查免费次数
                boolean hasQuota = IdentifyManager.getInstance()
                        .hasFreeQuota(certificateType);

                // With uses left, mask type 1 frames an ID card and 11 a bank card, then the
                // preview dialog may show once.
                if (hasQuota) {
                    if (certificateType == 100) {
                        maskView.setMaskType(1);
                    } else if (certificateType == 101) {
                        maskView.setMaskType(11);
                    }
                    showPreviewDialog(certificateType);
                } else {
                    // 次数用完了，显示提示并恢复选中状态
                    ToastUtils.showShort(
                            getResources().getString(AppResources.string.pub_identify_use_today_number_has_reached_its_limit)
                    );

                    // 恢复之前的选中状态；两种都没有次数时只恢复一次，不再来回切换
                    if (!restoringType) {
                        // Example: bank card has no uses, so the ID card is checked; the nested
                        // event runs with the flag set, and if the ID card is also exhausted it
                        // only shows a second toast, leaving the ID card selected with
                        // certificateType 100.
                        restoringType = true;
                        if (certificateType == 101) {
                            rbIdCard.setChecked(true);
                        } else if (certificateType == 100) {
                            rbBankCard.setChecked(true);
                        }
                        restoringType = false;
                    }
                }
            }
        });
    }

    private void takePhoto() {
        mCameraLayout.takePicture();
    }

    private void toggleFlash() {
        // Flash modes toggle between 0 and 1; any value other than 0 is treated as on and switched
        // to 0.
        if (mCameraLayout.getFlashMode() == 0) {
            mCameraLayout.setFlashMode(1);
        } else {
            mCameraLayout.setFlashMode(0);
        }
        updateFlashIcon();
    }

    private void updateFlashIcon() {
        // Only mode 1 shows the lit icon.
        if (mCameraLayout.getFlashMode() == 1) {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_off);
        }
    }

    private void openAlbum() {
        // This activity handles request codes 3000 (permission) and 4000 (picked image) in
        // onActivityResult.
        ImagePicker.getInstance()
                .requestPickPermission(CertificateScanActivity.this, null);
    }

    /**
     * Maps the mask rectangle from view coordinates to bitmap pixels by proportion, crops, saves
     * the crop and starts compression; a null mask rect skips all of it.
     */
    private void cropBitmap(Bitmap bitmap) {
        if (bitmap == null) return;

        Rect maskRect = maskView.getRect();
        int newMaskViewWidth = maskView.getWidth();
        int newMaskViewHeight = maskView.getHeight();
        if (maskRect != null) {
            // Example: bitmap 1200 wide, mask view 600 wide, mask left 60 gives 1200 × (60 / 600)
            // = 120 pixels; top, right and bottom scale the same way on their own axis.
            float mLeftPoint = (bitmap.getWidth() * (maskRect.left * 1.0f / newMaskViewWidth));
            float mTopPoint = (bitmap.getHeight() * (maskRect.top * 1.0f / newMaskViewHeight));
            float mRightPoint = (bitmap.getWidth() * (maskRect.right * 1.0f / newMaskViewWidth));
            float mBottomPoint = (bitmap.getHeight() * (maskRect.bottom * 1.0f / newMaskViewHeight));
            Rect cropRect = new Rect((int) mLeftPoint,
                    (int) mTopPoint,
                    (int) mRightPoint,
                    (int) mBottomPoint);
            // createBitmap takes a start point and a size, so the rect's width and height are
            // passed; the mapped area has to lie inside the bitmap or createBitmap throws.
            Bitmap mAddBorderBitmap = Bitmap.createBitmap(bitmap,
                    (int) mLeftPoint,
                    (int) mTopPoint,
                    cropRect.width(),
                    cropRect.height());

            // The crop is written as JPEG to FileUtil.getPicFile, and the same path is requested
            // again as the input for compression.
            ImageUtils.save(mAddBorderBitmap, FileUtil.getPicFile(this), Bitmap.CompressFormat.JPEG);
            compressImage(FileUtil.getPicFile(this));
        }
    }

    /**
     * Shows the loading dialog first; it is dismissed by the compression error path or later by
     * the token and recognition callbacks.
     */
    private void compressImage(File originalFile) {

        // 压缩图片
        showLoading();
        // The app files directory is the output folder for CachedImageLoader and is created if
        // missing.
        String file = getFilesDir().getAbsolutePath();
        if (!FileUtils.isFileExists(file)) {
            FileUtils.createOrExistsDir(file);
        }
        CachedImageLoader.load(this, originalFile, file, new CachedImageLoader.LoadListener() {
            @Override
            public void error(Throwable e) {
                dismissLoading();
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_compress_pic_fail));
            }

            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    // 验证配额并识别
                    checkQuotaAndRecognize(file);
                }
            }
        }, new ImageNameProvider() {
            @Override
            public String provideName(String fileName) {
                // The incoming name is ignored; every output is requested as pic.jpg.
                return "pic.jpg";
            }
        });
    }

    private void checkQuotaAndRecognize(File compressedFile) {
        // When TokenStore reports that token 1 needs refreshing, recognition waits for
        // fetchAccessToken; a failed fetch only closes the loading dialog.
        if (TokenStore.getInstance().needsRefresh(1)) {
            TokenStore.getInstance().fetchAccessToken(1, new QuotaCallback() {
                @Override
                public void success() {
                    processPickedFile(compressedFile);
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            processPickedFile(compressedFile);
        }
    }

    private void processPickedFile(File file) {
        // A null file shows the not-found toast and closes the loading dialog.
        if (file == null) {
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_pic_not_exist));
            dismissLoading();
            return;
        }
        if (certificateType == 100) {
            recognizeIdCard(file);
        } else if (certificateType == 101) {
            recognizeBankCard(file);
        }
    }

    private void showLoading() {
        // One dialog is reused, and showing is skipped when the fragment manager is destroyed or
        // the dialog is already added, so repeated calls do not stack.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (getSupportFragmentManager().isDestroyed() || loadingDialog.isAdded()) {
            return;
        }
        loadingDialog.show(getSupportFragmentManager(), "detectLoading");
    }

    private void dismissLoading() {
        // Dismisses only when the dialog is attached, so calling it from several callbacks is
        // harmless.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }

    }

    /**
     * Records usage in MMKV, encodes the file bytes into a form parameter and posts it to the ID
     * card OCR endpoint with the front side requested.
     */
    private void recognizeIdCard(File file) {
        try {
            AdReporter adReporter = new AdReporter("front");

            // The first-use timestamp is written only when the key is absent, which decodeLong
            // reports as -1.
            if (MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", -1) == -1) {
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            // Use counter; decodeInt returns 0 for a missing key, so the first scan stores 1.
            MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE") + 1);

            String base64 = ImageEncoder.encode(FileUtil.readFileBytes(file.getAbsolutePath()));
            // The encoded image is URL-encoded as UTF-8 because it travels in a form-style body.
            String param = "image=" + URLEncoder.encode(base64, "UTF-8");
            IdentifyManager.getInstance().requestRecognition(
                    "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard",
                    param + "&id_card_side=front",
                    adReporter,
                    new UploadCallback<IdCardInfo>() {
                        @Override
                        public void onSuccess(IdCardInfo result) {
                            dismissLoading();
                            // Only a result with at least one recognized word is treated as a
                            // success and forwarded.
                            if (result != null && result.getWordsResultNumber() > 0) {

                                // The result travels through MemoryStore under this key rather
                                // than the intent; the result activity receives only the type.
                                MemoryStore.getInstance().put("IDENTIFY_ID_CARD_DATA", result);
                                Intent intent = new Intent(CertificateScanActivity.this, CertificateScanResultActivity.class);
                                intent.putExtra("certificateType", certificateType);
                                startActivity(intent);
                                finish();


                            } else {
                                // An empty result still finishes this screen after the toast.
                                ToastUtils.showShort("无识别结果");
                                finish();
                            }
                        }

                        @Override
                        public void onError(IdentifyError error) {
                            dismissLoading();
                            if (error != null) {
                                // The toast shows the service's error code and message when an
                                // error object is present.
                                ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                            } else {
                                ToastUtils.showShort("识别失败");
                            }
                            finish();
                        }
                    }
            );
        } catch (IOException e) {
            // An IOException from reading or encoding is only printed; no callback runs, so
            // dismissLoading and finish are not reached from here.
            e.printStackTrace();
        }
    }

    /**
     * Follows recognizeIdCard with bank card MMKV keys, a StringDecoder as the fourth argument and
     * no side parameter; any non-null result counts as success.
     */
    private void recognizeBankCard(File file) {
        try {
            StringDecoder decoder = new StringDecoder();

            if (MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", -1) == -1) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE") + 1);

            String base64 = ImageEncoder.encode(FileUtil.readFileBytes(file.getAbsolutePath()));
            String param = "image=" + URLEncoder.encode(base64, "UTF-8");

            IdentifyManager.getInstance().requestRecognition(
                    "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard",
                    param + "",
                    decoder,
                    new UploadCallback<BankCardInfo>() {
                        @Override
                        public void onSuccess(BankCardInfo result) {
                            dismissLoading();
                            // A null result closes the loading dialog but leaves this screen open.
                            if (result != null) {

                                MemoryStore.getInstance().put("IDENTIFY_BANK_CARD_DATA", result);
                                Intent intent = new Intent(CertificateScanActivity.this, CertificateScanResultActivity.class);
                                intent.putExtra("certificateType", certificateType);
                                startActivity(intent);
                                finish();
                            }
                        }

                        @Override
                        public void onError(IdentifyError error) {
                            dismissLoading();
                            if (error != null) {
                                ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                            } else {
                                ToastUtils.showShort("识别失败");
                            }
                            finish();
                        }
                    }
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter shadows the field of the same name; the dialog shows only while this type's
     * MMKV flag is still true.
     */
    private void showPreviewDialog(int certificateType) {
        boolean isFirstShow = false;
        if (certificateType == 100) {
            // 身份证
            isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShowIdCardPreview", true);
            // The flag is cleared before the dialog is shown, so it stays false even when showing
            // is skipped because the fragment manager is destroyed.
            MMKV.defaultMMKV().encode("isFirstShowIdCardPreview", false);
        } else if (certificateType == 101) {
            // 银行卡
            isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShowBankCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowBankCardPreview", false);
        }
        if (isFirstShow) {
            if (previewDialog == null) {
                previewDialog = new CertificateResultPreviewDialog();
            }
            if (getSupportFragmentManager().isDestroyed() || previewDialog.isAdded()) {
                return;
            }
            previewDialog.showWithType(getSupportFragmentManager(), "preview", certificateType);
        }
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {

        if (getIntent() != null) {
            // A missing extra defaults to the ID card code 100.
            certificateType = getIntent().getIntExtra("certificate_type", 100);
            isDailyTool = getIntent().getBooleanExtra("isDailyTool", false);
        }
        // 初始化视图
        initViews();

        // 绑定点击事件
        bindClickListeners();

        // 设置相机回调
        setupCameraCallback();


        init();
    }

    private void initViews() {
        mCameraLayout = findViewById(AppResources.id.camera_view);
        takePhotoButton = findViewById(AppResources.id.take_photo_button);
        lightButton = findViewById(AppResources.id.light_button);
        albumButton = findViewById(AppResources.id.album_button);
        rgGroup = findViewById(AppResources.id.rg_group);
        rbIdCard = findViewById(AppResources.id.rb_id_card);
        rbBankCard = findViewById(AppResources.id.rb_bank_card);
        ivBack = findViewById(AppResources.id.iv_back);
        maskView = findViewById(AppResources.id.maskView);
        // Daily-tool mode offers only the ID card.
        if (isDailyTool) {
            rbBankCard.setVisibility(View.GONE);
        }
    }


    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_certificate_scan;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 权限申请返回
        if (requestCode == 3000) {
            // From Android 13 the media-images permission is checked; older versions check the
            // storage permission group through PermissionUtils.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // 用户同意或拒绝后，根据权限结果调用相应方法
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickImage(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImage(this);
                }
            }
        // 选择图片返回
        } else if (requestCode == 4000) {
            // The content Uri is turned into a File and sent through the same compression flow as
            // camera shots; a Uri that cannot be converted is ignored.
            if (resultCode == RESULT_OK && data != null) {
                Uri selectedImage = data.getData();
                String picturePath = selectedImage.getPath();
                File compressedFile = UriUtils.uri2File(selectedImage);
                if (compressedFile != null) {
                    compressImage(compressedFile);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a resume before onActivityReady has bound the camera view.
        if (mCameraLayout != null) {
            mCameraLayout.startPreview();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mCameraLayout != null) {
            mCameraLayout.stopPreview();
        }
    }
}
