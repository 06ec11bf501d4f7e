/*
 * Displays the identification results for one identify type, taken from `IDENTIFY_TYPE` values 3
 * to 6, and lets the user save the result. `onActivityReady` reads the intent extras, binds views
 * and listeners, then calls `init`. `init` pulls that type's cached result from `MemoryStore`,
 * builds one pager page per result and decodes the shared picture file into the header image.
 * Saving runs as a chain: `saveImage` checks storage permission, `copyImageToTempFile` copies the
 * picture on an IO thread, and `buildAndSaveResult` with `saveToDatabase` writes the history rows
 * on another IO task. The `isSaving` and `isSaved` flags stop a second save from starting while
 * one runs or after one has succeeded.
 */
package app.modules.identify.ui.identify.result;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity;
import com.app.identify.AppResources;
import torravan.ayjjj0.wqtbepr0.model.IdentifyResult;
import com.garritia.identify.model.bean.PlantAndFruitResult;
import com.garritia.identify.model.bean.CarResult;
import com.garritia.identify.model.bean.FruitResult;
import app.core.identify.ui.widget.IndicatorView;
import com.app.identify.ui.widget.AppBarStateListener;
import app.permission.StoragePermissionDialog;
import identify.dialog.ResultSlideTipDialog;
import app.identify.adapter2.FragmentListAdapter;
import app.identify.dialog4.SaveOrCopyDialog;
import app.identify.dialog4.IdentifySaveSuccessDialog;
import app.identify.index.IdentifyResultFragment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import app.stubs.BooleanCallback;

import app.dao.FileRecord;
import app.dao.RecordEntity;

import annotation.NullableAnnotation;

import app.image.FileUtil;
import app.image.MemoryStore;

import app.lornenex.HistoryManager;
import app.lornenex.IdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyResultActivity extends BaseActivity {

    /**
     * -1 means the extra was absent, and `onActivityReady` then finishes at once; 3, 4, 5 and 6
     * each select a `MemoryStore` key in `init` and the matching branch in `buildAndSaveResult`.
     */
    private int identifyType = -1;
    private ImageView backIcon;
    private ImageView contentImage;
    private TextView copySaveText;
    private TextView continuePhotoText;
    private TextView screenStatusText;
    private ImageView scanStatusIcon;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private ViewPager2 viewPager;
    private IndicatorView indicatorView;
    private FragmentListAdapter pagerAdapter;
    /**
     * Set true when a save starts and cleared by every failure branch and by `saveToDatabase`'s
     * result, so repeated taps during a save do nothing.
     */
    private boolean isSaving = false;
    /**
     * Becomes true only after a history record gets an id above zero; from then on, save taps only
     * show the already-saved toast.
     */
    private boolean isSaved = false;
    /**
     * Only the field that matches `identifyType` is filled by `init`, and `buildAndSaveResult`
     * reads that same field again when saving.
     */
    private FruitResult fruitResultData;
    private PlantAndFruitResult plantResultData;
    private PlantAndFruitResult animalResultData;
    private CarResult carResult;
    private ResultSlideTipDialog slideTipsDialog;
    /**
     * Holds the last settled state of the app bar, either expanded or collapsed; `toggleAppBar`
     * uses it to pick the direction.
     */
    private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;
    /**
     * Written on the IO thread in `copyImageToTempFile` and read afterwards by
     * `buildAndSaveResult` as the record's image location.
     */
    private String savedImagePath;
    private StoragePermissionDialog albumPermissionDialog;
    private boolean isFromWidget;
    /**
     * Must be read from the intent before `bindViews` runs, because `bindViews` uses it to show or
     * hide the save button.
     */
    private boolean showSaveFunction = true;
    public boolean resultFlag = false;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_common_result_2;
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
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Both extras are read before the type check, so an intent without `IDENTIFY_TYPE` closes
        // the screen before any view is bound.
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            showSaveFunction = getIntent().getBooleanExtra("isShowSaveFunction", true);
        }
        if (identifyType == -1) {
            finish();
            return;
        }
        if (getIntent() != null)
            isFromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        // The light status bar flag needs API 23; the fullscreen layout flag lets content extend
        // under the status bar, which is why `bindViews` pushes the back icon down by the status
        // bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The order matters: `init` uses views that `bindViews` set up, and
        // `showSlideTipsIfNeeded` relies on the `pagerAdapter` that `init` creates through
        // `showResultPages`.
        bindViews();
        bindClickListeners();
        init();
        showSlideTipsIfNeeded();
    }

    private void bindViews() {
        backIcon = findViewById(AppResources.id.iv_back);
        contentImage = findViewById(AppResources.id.iv_content);
        copySaveText = findViewById(AppResources.id.tv_copy_save);
        continuePhotoText = findViewById(AppResources.id.tv_continue_photo);
        screenStatusText = findViewById(AppResources.id.tv_screen_status);
        scanStatusIcon = findViewById(AppResources.id.iv_scan_status);
        collapsingToolbar = findViewById(AppResources.id.collapsing_toolbar_layout);
        appBarLayout = findViewById(AppResources.id.app_bar_layout);
        viewPager = findViewById(AppResources.id.vp2);
        indicatorView = findViewById(AppResources.id.indicator_view);
        // 图片高度按屏幕宽度比例计算
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentImage.getLayoutParams();
        // The header keeps a 132:376 height-to-width ratio; for example, a 1080 px wide screen
        // gives 1080 × 132 / 376 ≈ 379.1, truncated to 379 px.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth() * 132f / 376f);
        contentImage.setLayoutParams(layoutParams);
        // 调整顶部位置
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) backIcon.getLayoutParams();
        // The status bar height plus 14 dp keeps the back icon just below the status bar, since
        // the layout draws under it.
        layoutParams1.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backIcon.setLayoutParams(layoutParams1);
        // 调整toolbar最小高度
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
        // 是否显示保存按钮
        copySaveText.setVisibility(showSaveFunction ? View.VISIBLE : View.GONE);
    }

    private void init() {
        copySaveText.setText(getResources().getString(AppResources.string.pub_identify_save));
        // If the cache entry is missing or has another class, no pages are built and
        // `pagerAdapter` stays null, so the slide tip is skipped too. Only type 6 passes a color
        // result to the pages.
        if (identifyType == 3) {
            Object cachedData = MemoryStore.getInstance().get("IDENTIFY_FRUIT_DATA");
            if (cachedData instanceof FruitResult) {
                fruitResultData = (FruitResult) cachedData;
                showResultPages(null, fruitResultData.getResult());
            }
        } else if (identifyType == 4) {
            Object cachedData = MemoryStore.getInstance().get("IDENTIFY_PLANT_DATA");
            if (cachedData instanceof PlantAndFruitResult) {
                plantResultData = (PlantAndFruitResult) cachedData;
                showResultPages(null, plantResultData.getResult());
            }
        } else if (identifyType == 5) {
            Object cachedData = MemoryStore.getInstance().get("IDENTIFY_ANIMAL_DATA");
            if (cachedData instanceof PlantAndFruitResult) {
                animalResultData = (PlantAndFruitResult) cachedData;
                showResultPages(null, animalResultData.getResult());
            }
        } else if (identifyType == 6) {
            Object cachedData = MemoryStore.getInstance().get("IDENTIFY_CAR_DATA");
            if (cachedData instanceof CarResult) {
                carResult = (CarResult) cachedData;
                showResultPages(carResult.getColor_result(), carResult.getResult());
            }
        }

        // This is the same picture file that the save path copies and the preview opens; when it
        // does not exist, the header image is left unset.
        File imgFile = FileUtil.getPicFile(getApplicationContext());
        if (imgFile.exists()) {
            try {
                BufferedInputStream bis = new BufferedInputStream(new FileInputStream(imgFile));
                try {
                    Bitmap bitmap = BitmapFactory.decodeStream(bis);
                    contentImage.setImageBitmap(bitmap);
                } finally {
                    // Closing in `finally` releases the stream even if decoding throws; a close
                    // failure is ignored because the bitmap has already been set.
                    try {
                        bis.close();
                    } catch (IOException ignored) {
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backIcon, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(copySaveText, () -> onCopySaveClick());
        QfqFunctionUtil.setClickEvent(continuePhotoText, () -> onContinueClick());
        QfqFunctionUtil.setClickEvent(scanStatusIcon, () -> toggleAppBar());
        // Intermediate scroll states are ignored, so the label and icon change only once the bar
        // fully settles. Expanded shows the full-screen label and icon; collapsed shows the
        // half-screen label and the close icon.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(AppResources.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(AppResources.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(AppResources.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(AppResources.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The indicator's fields are set directly, so `invalidate` is needed to redraw it
                // with the new selected index.
                indicatorView.currentIndex = position;
                indicatorView.invalidate();
            }
        });
        QfqFunctionUtil.setClickEvent(contentImage, () -> openFilePreview());
    }

    private void onBackClick() {
        // Back and continue both go through `finishWithResult`, so leaving this screen always
        // restarts identification for the same type.
        finishWithResult();
    }

    private void onCopySaveClick() {
        saveImage();
    }

    private void onContinueClick() {
        finishWithResult();
    }

    private void toggleAppBar() {
        // During a partial drag the previous settled state decides the direction; for example, a
        // bar last settled expanded will collapse.
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    private void openResultDetail() {
        // Started only from `saveToDatabase` after a record is stored successfully.
        Intent intent = new Intent(this, IdentifySaveSuccessDialog.class);
        startActivity(intent);
    }

    private void openSaveOrCopy(int requestKey) {
        Intent intent = new Intent(this, SaveOrCopyDialog.class);
        intent.putExtra("SAVE_OR_COPY_KEY", requestKey);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        startActivityForResult(intent, 100);
    }

    private void openFilePreview() {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        // The preview gets the absolute path of the picture file, not a decoded bitmap.
        intent.putExtra("filePath", FileUtil.getPicFile(this).getAbsolutePath());
        startActivity(intent);
    }

    private void saveImage() {
        // A save is ignored while one is in progress, and after a successful save only a toast is
        // shown.
        if (isSaved) {
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_saved));
        } else {
            if (isSaving)
                return;
            isSaving = true;
            requestStoragePermission();
        }
    }

    private void requestStoragePermission() {
        String[] permissions;
        // From API 33 the image media permission is checked; older versions check the storage
        // permission group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        if (permissions == null || permissions.length <= 0)
            return;
        // When permission is already granted, the copy starts at once; otherwise the permission
        // dialog's callback decides whether to continue.
        if (PermissionUtils.isGranted(permissions)) {
            copyImageToTempFile();
        } else {
            showAlbumPermissionTips();
        }
    }

    private void copyImageToTempFile() {
        // 拷贝进程内缓存图片至指定位置
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

            @Override
            public String doInBackground() {
                try {
                    // The target is `tmpImg/<current millis>.jpg` under the app's external files
                    // directory, so each save gets a new file name. A null external directory
                    // throws, is caught, and returns null.
                    savedImagePath = getApplicationContext()
                            .getExternalFilesDir(null)
                            .getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    File srcFile = FileUtil.getPicFile(getApplicationContext());
                    File cacheFile = new File(savedImagePath);
                    // A failed copy returns null, which `onSuccess` treats as a save failure.
                    if (!FileUtils.copy(srcFile, cacheFile))
                        return null;
                    return savedImagePath;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                // This runs back on the main thread; on success, `isSaving` stays true until the
                // database step reports, and on failure it is cleared so the user can retry.
                if (!StringUtils.isEmpty(result)) {
                    buildAndSaveResult();
                } else {
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                    isSaving = false;
                }
            }
        });
    }

    private void buildAndSaveResult() {
        RecordEntity recordEntity = new RecordEntity();
        recordEntity.setType(identifyType);
        // The record title is the current day formatted as yyyy-MM-dd, and its URL is the copied
        // file.
        recordEntity.setTitle(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        recordEntity.setUrl(savedImagePath);
        List<IdentifyResult> resultList = null;
        String colorResult = null;
        // The result list is attached only when it is non-empty; the color result is taken only
        // for type 6 and only when that type also has results. With no list, the record is stored
        // without result rows.
        if (identifyType == 3) {
            if (fruitResultData != null) {
                if (fruitResultData.getResult() != null && fruitResultData.getResult().size() > 0) {
                    resultList = fruitResultData.getResult();
                }
            }
        } else if (identifyType == 4) {
            if (plantResultData != null) {
                if (plantResultData.getResult() != null && plantResultData.getResult().size() > 0) {
                    resultList = plantResultData.getResult();
                }
            }
        } else if (identifyType == 5) {
            if (animalResultData != null) {
                if (animalResultData.getResult() != null && animalResultData.getResult().size() > 0) {
                    resultList = animalResultData.getResult();
                }
            }
        } else if (identifyType == 6) {
            if (carResult != null) {
                if (carResult.getResult() != null && carResult.getResult().size() > 0) {
                    resultList = carResult.getResult();
                    colorResult = carResult.getColor_result();
                }
            }
        }
        saveToDatabase(recordEntity, resultList, colorResult);
    }

    private void showSlideTipsIfNeeded() {
        // The tip appears only when there is more than one page, and at most once per install,
        // because the `showSlideTip` flag in MMKV persists after the first show.
        if (pagerAdapter != null && pagerAdapter.getItemCount() > 1) {
            // MMKV 读取是否显示过
            if (!MMKV.defaultMMKV().decodeBool("showSlideTip", false)) {
                if (slideTipsDialog == null)
                    slideTipsDialog = new ResultSlideTipDialog();
                // The guard skips showing on a destroyed fragment manager or when the dialog is
                // already added; the flag is written only when show is actually called.
                if (!getSupportFragmentManager().isDestroyed() && !slideTipsDialog.isAdded()) {
                    slideTipsDialog.show(getSupportFragmentManager(), "slideTips");
                    MMKV.defaultMMKV().encode("showSlideTip", true);
                }
            }
        }
    }

    private void showAlbumPermissionTips() {
        // The dialog and its callback are created once and reused on later save attempts.
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setResultCallback(new BooleanCallback() {
                @Override
                public void onResult(boolean result) {
                    // A granted result continues the save chain; a denial ends it with `isSaving`
                    // cleared and a failure toast.
                    if (result)
                        copyImageToTempFile();
                    else {
                        isSaving = false;
                        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    private void saveToDatabase(RecordEntity recordEntity, List<IdentifyResult> resultList, String imageColorResult) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() throws Throwable {
                // Stays -1 if the entity or DAO is null or if the insert throws, and `onSuccess`
                // then reports a failure.
                long recordId = -1L;
                try {
                    if (recordEntity != null && HistoryManager.getInstance().getHistoryDao() != null) {
                        recordId = HistoryManager.getInstance().getHistoryDao().insertOrReplace(recordEntity);
                        if (resultList != null && resultList.size() > 0) {
                            for (IdentifyResult identifyResult : resultList) {
                                // One row per result is linked to the record by storing `recordId`
                                // in its create-time field. The color goes to `checksum`, the name
                                // to `mimeType`, the year to `remark`, the score to `size`, and
                                // the info URL, image URL and description to `path`, `name` and
                                // `cachePath`; empty strings are skipped.
                                FileRecord fileRecord = new FileRecord();
                                fileRecord.setCreateTime(recordId);
                                if (!StringUtils.isEmpty(imageColorResult))
                                    fileRecord.setChecksum(imageColorResult);
                                if (!StringUtils.isEmpty(identifyResult.getName()))
                                    fileRecord.setMimeType(identifyResult.getName());
                                if (!StringUtils.isEmpty(identifyResult.getYear()))
                                    fileRecord.setRemark(identifyResult.getYear());
                                fileRecord.setSize(identifyResult.getScore());
                                if (identifyResult.getBaike_info() != null) {
                                    if (!StringUtils.isEmpty(identifyResult.getBaike_info().getBaike_url()))
                                        fileRecord.setPath(identifyResult.getBaike_info().getBaike_url());
                                    if (!StringUtils.isEmpty(identifyResult.getBaike_info().getImage_url()))
                                        fileRecord.setName(identifyResult.getBaike_info().getImage_url());
                                    if (!StringUtils.isEmpty(identifyResult.getBaike_info().getDescription()))
                                        fileRecord.setCachePath(identifyResult.getBaike_info().getDescription());
                                }
                                HistoryManager.getInstance().getSummaryDao().insertOrReplace(fileRecord);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Errors are logged or swallowed rather than rethrown. If the record insert
                    // succeeded before a later row failed, the positive `recordId` is still
                    // returned and counts as a success.
                    e.printStackTrace();
                } catch (Throwable t) {
                    // 其它错误不再抛出，按当前结果返回
                }
                return recordId;
            }

            @Override
            public void onSuccess(Long backId) {
                // Both branches clear `isSaving`; only an id above zero marks the result as saved
                // and opens the success screen.
                if (backId != null && backId > 0) {
                    isSaving = false;
                    isSaved = true;
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_success));
                    openResultDetail();
                } else {
                    isSaving = false;
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                }
            }
        });
    }

    private void showResultPages(String colorResult, List<IdentifyResult> resultList) {
        // A new adapter is made on each call; a null list gives zero pages, and the indicator
        // count is read from the adapter, so it shows 0 in that case.
        pagerAdapter = new FragmentListAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        if (resultList != null) {
            for (IdentifyResult identifyResult : resultList) {
                IdentifyResultFragment resultFragment = IdentifyResultFragment.newInstance(identifyType, identifyResult, colorResult);
                pagerAdapter.addFragment(resultFragment);
            }
        }
        indicatorView.count = pagerAdapter.getItemCount();
        indicatorView.updateVisibility();
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs whenever this screen is destroyed, whichever way it was closed, and sets the
        // identify loading flag back to true.
        IdentifyManager.getInstance().isLoading.setValue(true);
    }

    private void finishWithResult() {
        // Identification of the same type is started before this screen finishes.
        IdentifyManager.getInstance().startIdentify(this, identifyType);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 matches the code used by `openSaveOrCopy`, and result 101 re-enters
        // `saveImage` with its guards. Request 3000 re-checks the same permission set as
        // `requestStoragePermission`, then either copies or clears `isSaving`.
        if (requestCode == 100) {
            if (resultCode == 101) {
                saveImage();
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES))
                    copyImageToTempFile();
                else
                    isSaving = false;
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE)))
                    copyImageToTempFile();
                else
                    isSaving = false;
            }
        }
    }
}
