/*
 * Runs a camera screen for two face transforms, cartoon (type 10) and age (type 9). The user takes
 * a photo or picks one from the gallery. The image is compressed into the cache "transform"
 * folder, Base64-encoded into a JSON body, signed, and sent to a remote API, and a returned result
 * URL opens TransformResultActivity. identifyType drives the whole flow: it picks which selector
 * list the horizontal RecyclerView shows, which request body and action are used, and which guide
 * dialog and preference key apply, and the radio group can change it at any moment. Before a
 * capture or album pick, when the config service is enabled and no reward-ad unlock is pending, a
 * VIP check decides between proceeding and offering a reward ad. Each selector keeps its own
 * current position, so switching types and back restores the earlier choice.
 */
package app.identify.module.ui.page.result;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity;
import app.photo.identify.AppResources;
import torravan.ayjjj0.wqtbepr0.errors.ApiException;
import torravan.ayjjj0.wqtbepr0.model.CoverCardBean;
import torravan.ayjjj0.wqtbepr0.model.IdentifyItemSelector;
import cloud.ellazo.model.ResultInfo;
import cloud.ellazo.model.AgeInfo;
import cloud.ellazo.model.RequestHeaders;
import app.core.base.ui.widget.decoration.OrientationSpacingDecoration;
import app.scan.identify.ui.widget.layoutmanager.LinearScrollLayoutManager;
import app.photo.identify.ui.transform.dialog.UploadProgressDialog;
import app.photo.identify.ui.transform.dialog.GuideDialog;
import app.identify.adapter.CameraSelectAdapter;
import app.permission.StoragePermissionDialog;
import identify.dialog.VipAdTipDialog;
import idcard.camera.view.CameraLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.services.NetworkService;
import sdk.services.ServiceLocator;

import app.stubs.BooleanCallback;

import api.response.ApiResponseParser;

import ads.AdEvents;

import app.lornenex.VipManager;
import app.lornenex.SignedApiClient;
import app.lornenex.IdentifyManager;
import app.lornenex.ImagePicker;

import app.callback.RequestCallback;
import callback.ClosableHandle;
import callback.CameraSelectListener;

import app.camera.CameraController2;
import app.image.CachedImageLoader;

import annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class TransformCameraActivity extends BaseActivity {

    private static final String TAG = TransformCameraActivity.class.getSimpleName();
    private RecyclerView mContentView;
    private CameraLayout mCameraView;
    private ImageView mSwitchCameraView;
    private ImageView mTakePictureView;
    private ImageView mAlbumView;
    private ImageView mBackView;
    private CameraSelectAdapter mAdapter;
    private GuideDialog mGuideDialog;
    private UploadProgressDialog mUploadDialog;
    private IdentifyItemSelector cartoonSelector;
    private IdentifyItemSelector ageSelector;
    private LinearScrollLayoutManager mLayoutManager;
    private RadioGroup mRadioGroup;
    /**
     * Holds 10 or 9 after a valid start. It stays 0 if there is no intent and becomes -1 if the
     * extra is absent, and either case makes onActivityReady finish. The radio group listener
     * rewrites it later, and every request, dialog and selection check reads its current value.
     */
    private int identifyType;
    /**
     * The last compressed image produced by compressPicture. saveResultImage passes its path to
     * the result screen alongside the transformed URL.
     */
    private File imageFile;
    private VipAdTipDialog mFreeExperienceDialog;
    private StoragePermissionDialog mAdDialog;
    /**
     * Set to the reward-ad outcome in requestRewardAd. While true, capture and album clicks skip
     * the VIP check and proceed directly. startCartoonRequest and startAgeChange reset it to false
     * once signed headers arrive, so one reward covers one request.
     */
    private boolean isProcessing = false;

    /**
     * Parallel to cartoonCoverResIds: index i pairs an id with its cover. Both arrays must keep
     * the same length because init indexes them together. The chosen id is passed to
     * showUploadDialog as the sample id.
     */
    private int[] cartoonIds = {
        1,
        4,
        3,
        2,
        5
    };
    private int[] cartoonCoverResIds = {
        AppResources.drawable.pub_identify_4_sample_1, AppResources.drawable.pub_identify_4_sample_4,
        AppResources.drawable.pub_identify_4_sample_3, AppResources.drawable.pub_identify_4_sample_2,
        AppResources.drawable.pub_identify_4_sample_5
    };
    /**
     * Parallel to ageCoverResIds. Each value becomes a bean id, is formatted into the bean's
     * description, and is sent as "Age" in the request when that item is selected.
     */
    private int[] ageValues = {
        10, 20, 30, 40, 50, 60
    };
    private int[] ageCoverResIds = {
        AppResources.drawable.pub_identify_4_10_years_old_cover, AppResources.drawable.pub_identify_4_20_years_old_cover,
        AppResources.drawable.pub_identify_4_30_years_old_cover, AppResources.drawable.pub_identify_4_40_years_old_cover,
        AppResources.drawable.pub_identify_4_50_years_old_cover, AppResources.drawable.pub_identify_4_60_years_old_cover
    };

    /**
     * Puts the type under "IDENTIFY_TYPE", the same key onActivityReady reads. Only 10 or 9 keep
     * the screen open.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, TransformCameraActivity.class);
        intent.putExtra("IDENTIFY_TYPE", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_transform_camera;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        // Only the cartoon (10) and age (9) transforms are supported
        if (identifyType != 10 && identifyType != 9) {
            finish();
            return;
        }
        // Order matters: views must be bound before the capture callback and click listeners are
        // attached to them, and init relies on the radio listener already being in place.
        bindViews();
        setupTakePictureCallback();
        init();
    }

    private void bindViews() {
        mCameraView = findViewById(AppResources.id.camera_view);
        mContentView = findViewById(AppResources.id.rv_content);
        mSwitchCameraView = findViewById(AppResources.id.iv_switch_camera);
        mTakePictureView = findViewById(AppResources.id.iv_take_pic);
        mAlbumView = findViewById(AppResources.id.iv_album);
        mBackView = findViewById(AppResources.id.iv_back);
        mRadioGroup = findViewById(AppResources.id.rg_group);
    }

    private void init() {
        // Removes files left by earlier sessions, so the fixed pic.jpeg and the compressed outputs
        // in the transform folder start fresh.
        clearTransformCache();
        mLayoutManager = new LinearScrollLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mContentView.setLayoutManager(mLayoutManager);
        mContentView.addItemDecoration(new OrientationSpacingDecoration(SizeUtils.dp2px(6),
            LinearLayoutManager.HORIZONTAL, false));

        mAdapter = new CameraSelectAdapter(this);
        // On a tap, the listener clears the old bean's selected flag and sets the new one. It
        // notifies both rows with a payload, so only their state rebinds rather than the whole
        // item. For cartoon it also opens the upload dialog with the chosen style's id. For age it
        // only records the position, which changeAge reads later.
        mAdapter.setListener(new CameraSelectListener() {
            @Override
            public void onSelect(int position) {
                if (identifyType == 10) {
                    if (cartoonSelector != null && cartoonSelector.getTransformFaceSelectItemBeanList() != null) {
                        int pos = cartoonSelector.getCurrentPosition();
                        // Both positions are checked against the list of the current type. For
                        // example, with age current at 0 and a tap at 3, both are within the 6
                        // items, so the swap proceeds. An out-of-range value leaves the selection
                        // untouched.
                        if (checkPositionValid(pos) && checkPositionValid(position)) {
                            CoverCardBean oldBean = cartoonSelector.getTransformFaceSelectItemBeanList().get(pos);
                            oldBean.setSelect(false);
                            mAdapter.notifyItemChanged(pos, "更新状态");
                            CoverCardBean bean = cartoonSelector.getTransformFaceSelectItemBeanList().get(position);
                            bean.setSelect(true);
                            mAdapter.notifyItemChanged(position, "更新状态");
                            cartoonSelector.setCurrentPosition(position);
                            showUploadDialog(true, bean.getId());
                        }
                    }
                } else if (identifyType == 9) {
                    if (ageSelector != null && ageSelector.getTransformFaceSelectItemBeanList() != null) {
                        int pos = ageSelector.getCurrentPosition();
                        if (checkPositionValid(pos) && checkPositionValid(position)) {
                            CoverCardBean oldBean = ageSelector.getTransformFaceSelectItemBeanList().get(pos);
                            oldBean.setSelect(false);
                            mAdapter.notifyItemChanged(pos, "更新状态");
                            CoverCardBean bean = ageSelector.getTransformFaceSelectItemBeanList().get(position);
                            bean.setSelect(true);
                            mAdapter.notifyItemChanged(position, "更新状态");
                            ageSelector.setCurrentPosition(position);
                        }
                    }
                }
                // Scrolling runs even when the selection was rejected, so the tapped item is still
                // brought into view.
                if (mLayoutManager != null && mContentView != null) {
                    mLayoutManager.smoothScrollToPosition(mContentView, new RecyclerView.State(), position);
                }
            }
        });
        mContentView.setAdapter(mAdapter);
        mCameraView.setCameraType(1);

        // If this changes the checked button, the radio listener runs now. At that point the
        // selectors below do not exist yet, so refreshSelectedPosition sets no items and scrolls
        // to 0, while the first-time guide may already show.
        switch (identifyType) {
            case 10:
                mRadioGroup.check(AppResources.id.rb_cartoon);
                break;
            case 9:
                mRadioGroup.check(AppResources.id.rb_age);
                break;
        }

        loadLatestAlbumPicIfPermitted();

        // Item 0 is flagged selected and the current position is set to 0 together, so the bean
        // flags and the selector's position agree from the start.
        cartoonSelector = new IdentifyItemSelector();
        cartoonSelector.setCurrentPosition(0);
        List<CoverCardBean> items = new ArrayList<>();
        for (int i = 0; i < cartoonIds.length; i++) {
            CoverCardBean cardBean = new CoverCardBean();
            cardBean.setCoverResId(cartoonCoverResIds[i]);
            cardBean.setId(cartoonIds[i]);
            if (i == 0) {
                cardBean.setSelect(true);
            }
            items.add(cardBean);
        }
        cartoonSelector.setTransformFaceSelectItemBeanList(items);

        ageSelector = new IdentifyItemSelector();
        ageSelector.setCurrentPosition(0);
        List<CoverCardBean> ageItems = new ArrayList<>();
        for (int i = 0; i < ageValues.length; i++) {
            CoverCardBean cardBean = new CoverCardBean();
            cardBean.setCoverResId(ageCoverResIds[i]);
            cardBean.setId(ageValues[i]);
            // The description format receives the age value, e.g. 30 for the third item.
            cardBean.setDesc(String.format(getString(AppResources.string.pub_identify_which_years_old_of_you), ageValues[i]));
            if (i == 0) {
                cardBean.setSelect(true);
            }
            ageItems.add(cardBean);
        }
        ageSelector.setTransformFaceSelectItemBeanList(ageItems);
        // Now that both selectors exist, this loads the list for the current type into the adapter
        // and scrolls to its saved position.
        refreshSelectedPosition();
    }

    /**
     * Receives the VIP check result for a capture. With VIP it shoots, and without VIP it offers
     * the reward-ad dialog instead of shooting.
     */
    private void onCameraPermissionResult(boolean hasVip) {
        if (hasVip) {
            if (mCameraView != null) {
                mCameraView.takePicture();
            }
        } else {
            showFreeExperienceDialog();
        }
    }

    /**
     * Same gate as capture, but for a gallery pick: VIP goes straight to chooseImage, otherwise
     * the reward-ad dialog is shown.
     */
    private void onAlbumPermissionResult(boolean hasVip) {
        if (hasVip) {
            chooseImage();
        } else {
            showFreeExperienceDialog();
        }
    }

    private void onBackClick() {
        finish();
    }

    private void onSwitchCameraClick() {
        if (mCameraView != null) {
            mCameraView.switchCamera();
        }
    }

    private void onTakePictureClick() {
        throttleTakePicture();
    }

    private void onCameraViewClick() {
        throttleTakePicture();
    }

    /**
     * The shutter button and the preview both route through the key "take_pic", so they share one
     * 800 ms throttle window.
     */
    private void throttleTakePicture() {
        QfqFunctionUtil.throttle("take_pic", this::requestCameraPermission, 800L);
    }

    private void onAlbumClick() {
        // The VIP check applies only when the config service is enabled and no reward unlock is
        // pending. Otherwise the picker opens without a check.
        if (ServiceLocator.getConfigService().isEnabled() && !isProcessing) {
            VipManager.getInstance().checkVip(this::onAlbumPermissionResult);
        } else {
            chooseImage();
        }
    }

    /**
     * Without storage permission the permission dialog is shown, and its callback opens the picker
     * once permission is granted.
     */
    private void chooseImage() {
        if (!hasStoragePermission()) {
            showAdDialog();
        } else {
            ImagePicker.getInstance().pickImage(this);
        }
    }

    /**
     * API 33 and above needs only READ_MEDIA_IMAGES, while older versions use the storage
     * permission group. An empty or null list counts as not granted.
     */
    private boolean hasStoragePermission() {
        String[] PERMISSIONS;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PERMISSIONS = new String[] { Manifest.permission.READ_MEDIA_IMAGES };
        } else {
            PERMISSIONS = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        return PERMISSIONS != null && PERMISSIONS.length != 0 && PermissionUtils.isGranted(PERMISSIONS);
    }

    private void loadLatestAlbumPicIfPermitted() {
        if (hasStoragePermission()) {
            loadLatestAlbumPic();
        }
    }

    /**
     * The dialog is created once and reused. The isDestroyed check prevents showing on a dead
     * fragment manager, and isAdded prevents adding the same fragment twice. On success it opens
     * the picker and refreshes the album thumbnail now that reads are allowed.
     */
    private void showAdDialog() {
        if (mAdDialog == null) {
            mAdDialog = new StoragePermissionDialog();
            mAdDialog.setResultCallback(new BooleanCallback() {
                @Override
                public void onResult(boolean success) {
                    if (success) {
                        ImagePicker.getInstance().pickImage(TransformCameraActivity.this);
                        loadLatestAlbumPic();
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!mAdDialog.isAdded()) {
                mAdDialog.showDialog(getSupportFragmentManager());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 4000 are handled. uri2File may yield null, in which case
        // compressPicture returns without showing anything.
        if (requestCode == 4000) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri originUri = data.getData();
                File file = UriUtils.uri2File(originUri);
                compressPicture(file);
            }
        }
    }

    /**
     * Only onWatchAd acts, by starting the reward ad. The dialog is reused and shown for the
     * current identifyType.
     */
    private void showFreeExperienceDialog() {
        if (mFreeExperienceDialog == null) {
            mFreeExperienceDialog = new VipAdTipDialog();
            mFreeExperienceDialog.setListener(new VipAdTipDialog.VipTipListener() {
                @Override
                public void onWatchAd() {
                    requestRewardAd();
                }

                @Override
                public void onResult(boolean cancel) {
                }

                @Override
                public void close() {
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!mFreeExperienceDialog.isAdded()) {
                mFreeExperienceDialog.showForType(getSupportFragmentManager(), identifyType);
            }
        }
    }

    /**
     * Each capture is saved to cache/transform/pic.jpeg, overwriting the previous shot. A null
     * bitmap or a failed save ends silently, without the upload dialog.
     */
    private void setupTakePictureCallback() {
        mCameraView.setTakePictureCallBack(new CameraController2.BitmapCallback() {
            @Override
            public void onBitmap(Bitmap bitmap, int orientation) {
                String path = getCacheDir().getAbsolutePath() + "/transform";
                FileUtils.createOrExistsDir(path);

                File file = new File(path, "pic.jpeg");

                if (bitmap != null) {
                    if (ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG)) {
                        compressPicture(file);
                    }
                }
            }
        });

        QfqFunctionUtil.setClickEvent(mBackView, this::onBackClick);
        QfqFunctionUtil.setClickEvent(mSwitchCameraView, this::onSwitchCameraClick);
        QfqFunctionUtil.setClickEvent(mAlbumView, this::onAlbumClick);
        QfqFunctionUtil.setClickEvent(mTakePictureView, this::onTakePictureClick);
        QfqFunctionUtil.setClickEvent(mCameraView, this::onCameraViewClick);

        // Switching type swaps the adapter list to that type's selector and restores its saved
        // position. It also shows that type's guide the first time.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == AppResources.id.rb_cartoon) {
                    identifyType = 10;
                } else if (checkedId == AppResources.id.rb_age) {
                    identifyType = 9;
                }
                refreshSelectedPosition();
                showGuideDialogOnce();
            }
        });
    }

    /**
     * Uses the same gate as onAlbumClick: a VIP check when config is enabled and no reward is
     * pending, otherwise an immediate capture.
     */
    private void requestCameraPermission() {

        if (ServiceLocator.getConfigService().isEnabled() && !isProcessing) {
            VipManager.getInstance().checkVip(this::onCameraPermissionResult);
        } else {
            if (mCameraView != null) {
                mCameraView.takePicture();
            }
        }
    }

    /**
     * Position defaults to 0 when the selector is null or the type is unknown. In that case the
     * adapter keeps its previous items.
     */
    private void refreshSelectedPosition() {
        int position = 0;
        switch (identifyType) {
            case 10:
                if (cartoonSelector != null) {
                    mAdapter.setItems(cartoonSelector.getTransformFaceSelectItemBeanList());
                    position = cartoonSelector.getCurrentPosition();
                }
                break;
            case 9:
                if (ageSelector != null) {
                    mAdapter.setItems(ageSelector.getTransformFaceSelectItemBeanList());
                    position = ageSelector.getCurrentPosition();
                }
                break;
        }
        if (mLayoutManager != null && mContentView != null) {
            mLayoutManager.smoothScrollToPosition(mContentView, new RecyclerView.State(), position);
        }
    }

    /**
     * The close handle is created once but reads identifyType when the guide closes. It opens the
     * upload dialog with sample id 1 for cartoon and -1 otherwise.
     */
    private void showGuideDialog() {
        if (mGuideDialog == null) {
            mGuideDialog = new GuideDialog();
            mGuideDialog.setCloseHandle(new ClosableHandle() {
                @Override
                public void close() {
                    int sampleId = -1;
                    if (identifyType == 10) {
                        sampleId = 1;
                    }
                    showUploadDialog(true, sampleId);
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!mGuideDialog.isAdded()) {
                mGuideDialog.show(getSupportFragmentManager(), identifyType);
            }
        }
    }

    /**
     * Each type has its own preference key. isShow starts true, so an unknown type never shows a
     * guide. The key is written before showing, so later switches to the same type skip the guide,
     * even across launches.
     */
    private void showGuideDialogOnce() {
        String key = null;
        switch (identifyType) {
            case 10:
                key = "AI_CARTOON_SAMPLE_IS_SHOW";
                break;
            case 9:
                key = "CHANGE_AGE_SAMPLE_IS_SHOW";
                break;
        }
        boolean isShow = true;
        if (!StringUtils.isEmpty(key)) {
            isShow = MMKV.defaultMMKV().decodeBool(key, false);
        }
        if (!isShow) {
            MMKV.defaultMMKV().encode(key, true);
            showGuideDialog();
        }
    }

    /**
     * Opens the upload dialog for a real upload, with show false and no sample id.
     */
    private void showUploadDialogDefault() {
        showUploadDialog(false, -1);
    }

    /**
     * The cancel listener is replaced on every call, so a cancel opens the sample result for the
     * latest sampleId. identifyType is read at the moment of cancel.
     */
    private void showUploadDialog(boolean show, int sampleId) {
        if (mUploadDialog == null) {
            mUploadDialog = new UploadProgressDialog();
        }
        mUploadDialog.setCancelListener(new UploadProgressDialog.CancelListener() {
            @Override
            public void onCancel() {
                TransformResultActivity.startSample(TransformCameraActivity.this, identifyType,
                    sampleId);
            }
        });
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!mUploadDialog.isAdded()) {
                mUploadDialog.show(getSupportFragmentManager(), show);
            }
        }
    }

    /**
     * Only dismisses when the dialog is attached; otherwise it does nothing, so calling it
     * repeatedly on failure paths is harmless.
     */
    private void dismissUploadDialog() {
        if (mUploadDialog != null && mUploadDialog.isAdded()) {
            mUploadDialog.dismiss();
        }
    }

    /**
     * Shows the progress dialog, then has CachedImageLoader compress the file into the transform
     * folder. On success it records the result in imageFile and dispatches by the current type. A
     * null result or an error closes the dialog. The type is read when compression finishes, not
     * when the photo was taken.
     */
    private void compressPicture(File file) {
        if (file == null) {
            return;
        }
        String path = getCacheDir().getAbsolutePath() + "/transform";
        FileUtils.createOrExistsDir(path);

        showUploadDialogDefault();

        CachedImageLoader.load(this, file, path, new CachedImageLoader.LoadListener() {
            @Override
            public void onSuccess(File imageFile) {
                if (imageFile != null) {
                    TransformCameraActivity.this.imageFile = imageFile;
                    switch (identifyType) {
                        case 9:
                            changeAge(imageFile);
                            break;
                        case 10:
                            startCartoonize(imageFile);
                            break;
                    }
                } else {
                    dismissUploadDialog();
                }
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showShort("图片压缩失败");
                dismissUploadDialog();
            }
        },null);
    }

    /**
     * Runs the query on an IO thread and returns the newest image's DATA path, or null if there is
     * none. onSuccess then decodes it into the album button.
     */
    private void loadLatestAlbumPic() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                ContentResolver resolver = getContentResolver();
                if (resolver == null) {
                    return null;
                }
                Cursor cursor = null;
                String path = null;
                String[] proj = new String[] { MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.RELATIVE_PATH };
                // API 26 and above pass limit and sort as Bundle query arguments. Older versions
                // append "limit 1" to the sort-order string instead. Both forms return at most the
                // single newest row by DATE_ADDED.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Bundle selection = new Bundle();
                    selection.putInt(ContentResolver.QUERY_ARG_LIMIT, 1);
                    selection.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
                    selection.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, new String[] { MediaStore.Images.Media.DATE_ADDED });
                    cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj, selection, null);
                } else {
                    cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj, null, null, MediaStore.Images.Media.DATE_ADDED+" desc limit 1");
                }
                // Only the first row is read. The loop keeps the value whose column is DATA and
                // ignores the others.
                if (cursor != null && cursor.moveToNext()) {
                    String[] columnNames = cursor.getColumnNames();
                    for (String name : columnNames) {
                        String value = cursor.getString(
                            cursor.getColumnIndex(name));
                        if (name.equals(MediaStore.Images.Media.DATA)) {
                            path = value;
                        }
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
                return path;
            }

            @Override
            public void onSuccess(String s) {
                if (!TextUtils.isEmpty(s)) {
                    Bitmap bitmap = ImageUtils.getBitmap(s);
                    if (bitmap != null) {
                        // Padding is cleared so the thumbnail fills the button instead of sitting
                        // inset like the default icon.
                        mAlbumView.setPadding(0, 0, 0, 0);
                        mAlbumView.setImageBitmap(bitmap);
                    }
                }
            }
        });
    }

    /**
     * Empties the folder but keeps it, and the later createOrExistsDir calls recreate it if
     * needed.
     */
    private void clearTransformCache() {
        String path = getCacheDir().getAbsolutePath() + "/transform";
        FileUtils.deleteAllInDir(path);
    }

    /**
     * Two steps: the IO task builds {"Image": base64, "RspImgType": "url"}, then the main-thread
     * callback has SignedApiClient produce signed headers for the FaceCartoonPic action. The same
     * body string is then sent with those headers, so it must not change between signing and
     * sending. An empty body closes the dialog.
     */
    private void startCartoonize(File imageFile) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                if (imageFile != null) {
                    byte[] bytes = FileIOUtils.readFile2BytesByChannel(imageFile);
                    String imgBase64 = new String(Base64.encode(bytes, Base64.DEFAULT));
                    JSONObject paramObj = new JSONObject();
                    paramObj.put("Image", imgBase64);
                    paramObj.put("RspImgType", "url");
                    return paramObj.toString();
                }
                return null;
            }

            @Override
            public void onSuccess(String s) {
                if (!StringUtils.isEmpty(s)) {
                    String formatDate = TimeUtils.getNowString();
                    SignedApiClient.getInstance().sendSignedRequest("ft",
                        "ft.tencentcloudapi.com",
                        "ap-guangzhou",
                        "FaceCartoonPic",
                        "2020-03-04",
                        formatDate,
                        s,
                        new NetworkService.ResponseCallback<RequestHeaders>() {
                            @Override
                            public Class getClazz() {
                                return RequestHeaders.class;
                            }

                            @Override
                            public void onSuccess(RequestHeaders data) {
                                if (data != null) {
                                    startCartoonRequest(data, s);
                                }
                            }

                            @Override
                            public void onError(String message) {
                                dismissUploadDialog();
                                if (!StringUtils.isEmpty(message)) {
                                    ToastUtils.showShort(message);
                                }
                            }
                        });
                } else {
                    dismissUploadDialog();
                }
            }
        });
    }

    /**
     * Sends the signed body and clears the reward unlock. The dialog is closed before any
     * navigation, and a non-empty result URL opens the result screen. Errors show their code and
     * message.
     */
    private void startCartoonRequest(RequestHeaders headers, String body) {
        isProcessing = false;
        ApiResponseParser parser = new ApiResponseParser();
        SignedApiClient.getInstance().requestInBackground(headers, body,parser,new RequestCallback<ResultInfo>() {
            @Override
            public void onSuccess(ResultInfo result) {
                dismissUploadDialog();
                if (result != null && !StringUtils.isEmpty(result.getResultUrl())) {
                    saveResultImage(result.getResultUrl());
                }
            }

            @Override
            public void onError(ApiException error) {
                if (error != null) {
                    ToastUtils.showShort("code:" + error.getCode() + ",message:" + error.getMessage());
                }
                dismissUploadDialog();
            }
        });
    }

    /**
     * Mirrors the cartoon signing step with the ChangeAgePic action. The body built by changeAge
     * is signed here and then passed unchanged to startAgeChange.
     */
    private void requestChangeAge(String body) {
        String formatDate = TimeUtils.getNowString();
        SignedApiClient.getInstance().sendSignedRequest("ft",
            "ft.tencentcloudapi.com",
            "ap-guangzhou",
            "ChangeAgePic",
            "2020-03-04",
            formatDate,
            body,
            new NetworkService.ResponseCallback<RequestHeaders>() {
                @Override
                public Class<RequestHeaders> getClazz() {
                    return RequestHeaders.class;
                }

                @Override
                public void onSuccess(RequestHeaders data) {
                    if (data != null) {
                        String result = "result--->" + data;
                        startAgeChange(data, body);
                    }
                }

                @Override
                public void onError(String message) {
                    dismissUploadDialog();
                    if (!StringUtils.isEmpty(message)) {
                        ToastUtils.showShort(message);
                    }
                }
            });
    }

    /**
     * Same send path as startCartoonRequest, for the age transform. Here the dialog is dismissed
     * before the error toast.
     */
    private void startAgeChange(RequestHeaders headers, String body) {
        isProcessing = false;
        ApiResponseParser parser = new ApiResponseParser();
        SignedApiClient.getInstance().requestInBackground(headers, body,parser,new RequestCallback<ResultInfo>() {
            @Override
            public void onSuccess(ResultInfo result) {
                dismissUploadDialog();
                if (result != null && !StringUtils.isEmpty(result.getResultUrl())) {
                    saveResultImage(result.getResultUrl());
                }
            }

            @Override
            public void onError(ApiException error) {
                dismissUploadDialog();
                if (error != null) {
                    String message = "code:" + error.getCode() + ",message:" + error.getMessage();
                    ToastUtils.showShort("code:" + error.getCode() + ",message:" + error.getMessage());
                }
            }
        });
    }

    /**
     * Opens the result screen with the transformed URL, the compressed original's path (null if
     * none) and the current type.
     */
    private void saveResultImage(String resultUrl) {
        TransformResultActivity.launch(this, resultUrl, imageFile != null ? imageFile.getAbsolutePath() : null,
            identifyType);
    }

    /**
     * Builds the age request off the main thread. The age comes from the selected bean's id and
     * falls back to 20 if the position is invalid. For example, position 2 gives ageValues[2] =
     * 30, so the body carries "AgeInfos": [{"Age": 30}]. A JSONException only prints, and the
     * partly filled object is still returned.
     */
    private void changeAge(File file) {
        if (file == null) {
            return;
        }
        if (ageSelector == null) {
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                byte[] bytes = FileIOUtils.readFile2BytesByChannel(file);
                String imgBase64 = new String(Base64.encode(bytes, Base64.DEFAULT));
                long age = 20;
                if (checkPositionValid(ageSelector.getCurrentPosition())) {
                    CoverCardBean bean = ageSelector.getTransformFaceSelectItemBeanList().get(
                        ageSelector.getCurrentPosition());
                    age = bean.getId();
                }
                AgeInfo ageInfo = new AgeInfo();
                ageInfo.setAge(age);
                JSONObject paramObj = new JSONObject();
                try {
                    paramObj.put("Image", imgBase64);
                    AgeInfo[] ageInfos = {ageInfo};
                    JSONArray ageInfoArray = new JSONArray();
                    for (int i = 0; i < ageInfos.length; i++) {
                        JSONObject ageObj = new JSONObject();
                        ageObj.put("Age", ageInfos[i].getAge());
                        ageInfoArray.put(ageObj);
                    }
                    paramObj.put("AgeInfos", ageInfoArray);
                    paramObj.put("RspImgType", "url");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return paramObj.toString();
            }

            // A read or encoding failure in the background step closes the progress dialog, so it
            // is not left open.
            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                dismissUploadDialog();
            }

            @Override
            public void onSuccess(String s) {
                requestChangeAge(s);
            }
        });
    }

    /**
     * Valid means the selector and list for the current type exist and 0 <= position < size. Any
     * other type returns false, e.g. position 5 is valid for age (6 items) but not for cartoon (5
     * items).
     */
    private boolean checkPositionValid(int position) {
        boolean valid = false;
        if (identifyType == 10) {
            if (cartoonSelector != null && cartoonSelector.getTransformFaceSelectItemBeanList() != null
                && position >= 0 && position < cartoonSelector.getTransformFaceSelectItemBeanList().size()) {
                valid = true;
            }
        } else if (identifyType == 9) {
            if (ageSelector != null && ageSelector.getTransformFaceSelectItemBeanList() != null
                && position >= 0 && position < ageSelector.getTransformFaceSelectItemBeanList().size()) {
                valid = true;
            }
        }
        return valid;
    }

    /**
     * The preview starts on every resume and is stopped in onStop, so returning from the result or
     * picker screens restarts it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mCameraView != null) {
            mCameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mCameraView != null) {
            mCameraView.stopPreview();
        }
    }

    /**
     * isProcessing takes the ad's result, so only a completed reward lets the next capture or pick
     * skip the VIP check. The free-experience toast is shown whatever the result.
     */
    private void requestRewardAd() {
        IdentifyManager.getInstance().showRewardAd(
            identifyType, this, new AdEvents.AdVideoListener() {
                @Override
                public void onResponse(boolean result, String msg) {
                    isProcessing = result;
                    ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
                        .show(getResources().getString(AppResources.string.pub_identify_get_a_free_experience));
                }
            }
        );
    }
}
