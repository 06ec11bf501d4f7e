/*
 * Shows the result of a text recognition. The activity reads a WordsResult from MemoryStore, shows
 * the captured picture, and joins the recognized words into one text that a WordResultFragment
 * displays. The user can copy the text, save it to history, collapse or expand the image header,
 * preview the full image, or go back to capturing. Saving runs in a chain: a storage or media
 * permission check, then copying the picture to a temp file on an IO thread, then inserting a
 * RecordEntity through the history DAO, then opening a success dialog. The saving and saved flags,
 * shared across these steps, keep the chain from running twice at once or after it has succeeded.
 */
package app.modules.identify.ui.identify.result;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.ui.base.BaseActivity;
import com.tools.pub.R;
import com.garritia.identify.model.bean.WordsResult;
import com.app.identify.ui.widget.AppBarStateListener;
import app.permission.StoragePermissionDialog;
import app.identify.dialog4.SaveOrCopyDialog;
import app.identify.dialog4.IdentifySaveSuccessDialog;
import app.identify.index.WordResultFragment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.greendao.AbstractDao;

import app.stubs.BooleanCallback;

import app.dao.RecordEntity;

import annotation.NullableAnnotation;

import app.image.FileUtil;
import app.image.MemoryStore;

import app.lornenex.HistoryManager;
import app.lornenex.IdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyWordResultActivity extends BaseActivity {
    private ImageView backButton;
    private ImageView contentImageView;
    private ImageView scanStatusView;
    private TextView copySaveView;
    private TextView continuePhotoView;
    private TextView screenStatusView;
    private FrameLayout container;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private Timer timer;
    private TimerTask timerTask;
    private WordsResult wordsResult;
    private WordResultFragment resultFragment;
    private String resultText;
    private boolean fromWidget;
    /**
     * True from the moment a save starts until it succeeds or fails. Every failure path resets it,
     * so the user can try again.
     */
    private boolean saving = false;
    /**
     * Set only after the DAO insert succeeds. Later save requests then only show the "saved"
     * toast.
     */
    private boolean saved = false;
    /**
     * Written on the IO thread by copyImageToTempFile and read in saveWordResultToDb, which runs
     * only after that copy has succeeded.
     */
    private String tempImagePath;
    private StoragePermissionDialog storagePermissionDialog;
    /**
     * Last settled header state, used by toggleAppBar. It is assumed expanded until the offset
     * listener reports a change.
     */
    private AppBarStateListener.State state = AppBarStateListener.State.EXPANDED;

    private void init() {
        //加载图片呢
        File file = FileUtil.getPicFile(getApplicationContext());
        // If the picture is missing or cannot be decoded, the header image stays empty and the
        // text is still shown.
        if (file.exists()) {
            try (BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file))) {
                Bitmap bitmap = BitmapFactory.decodeStream(bis);
                if (bitmap != null) {
                    contentImageView.setImageBitmap(bitmap);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        //内容
        if (wordsResult != null) {
            if (wordsResult.getWords_result() != null && wordsResult.getWords_result().size() > 0) {
                StringBuilder builder = new StringBuilder();
                // Each word gets its own line, with a trailing newline: words "ab" and "cd" give
                // "ab\ncd\n". With no words, resultText stays null and the fragment receives null.
                for (WordsResult.WordSimple item : wordsResult.getWords_result()) {
                    builder.append(item.getWord() + "\n");
                }
                resultText = builder.toString();
            }
        }

        //将fragment内容加载到界面上
        if (resultFragment == null) {
            resultFragment = WordResultFragment.newInstance(resultText);
        }
        FragmentUtils.add(getSupportFragmentManager(), resultFragment, container.getId());
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // This check runs first, before any view is touched. A null or wrongly typed entry fails
        // instanceof, so the screen closes without binding anything.
        Object object = MemoryStore.getInstance().get("IDENTIFY_WORD_DATA");
        if (!(object instanceof WordsResult)) {
            finish();
            return;
        }

        if (getIntent() != null) {
            fromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }

        // 设置全屏显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 6.0及以上版本
            // The layout is drawn under the status bar with dark status icons. This goes with the
            // transparent status bar colour, with shouldApplyPadding returning false, and with the
            // manual top margin on the back button in bindViews.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        wordsResult = (WordsResult) object;

        // The order matters: init uses contentImageView and container, which bindViews must look
        // up first.
        bindViews();
        bindListeners();
        init();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_identify_word_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        contentImageView = findViewById(R.id.iv_content);
        copySaveView = findViewById(R.id.tv_copy_save);
        continuePhotoView = findViewById(R.id.tv_continue_photo);
        screenStatusView = findViewById(R.id.tv_screen_status);
        scanStatusView = findViewById(R.id.iv_scan_status);
        appBarLayout = findViewById(R.id.app_bar_layout);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        container = findViewById(R.id.fl_container);

        int statusBarHeight = BarUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams backLayoutParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        // Pushes the back button below the status bar, since the layout extends behind it, plus a
        // 4dp gap.
        backLayoutParams.topMargin = statusBarHeight + SizeUtils.dp2px(4f);
        backButton.setLayoutParams(backLayoutParams);

        //设置顶部图片的高度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentImageView.getLayoutParams();
        // The image height keeps a 132:376 ratio to the screen width. For a 1080px-wide screen,
        // 1080 × 132 / 376 = 379.15, which truncates to 379px.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth() * 132f / 376f);
        contentImageView.setLayoutParams(layoutParams);

        //设置控件最小高度
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(copySaveView, this::onCopySaveClick);
        QfqFunctionUtil.setClickEvent(continuePhotoView, this::onContinuePhotoClick);
        QfqFunctionUtil.setClickEvent(scanStatusView, this::toggleAppBar);

        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State newState) {
                // Intermediate scrolling states are ignored. The toggle and the label therefore
                // change only once the header has fully expanded or collapsed.
                if (newState == State.EXPANDED || newState == State.COLLAPSED) {
                    IdentifyWordResultActivity.this.state = newState;
                    if (IdentifyWordResultActivity.this.state == State.EXPANDED) {
                        screenStatusView.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusView.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusView.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusView.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {
            }
        });

        //打开大图预览
        QfqFunctionUtil.setClickEvent(contentImageView, this::openImagePreview);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 comes back from SaveOrCopyDialog: result 102 copies the text and result 101
        // starts the save chain. For request 3000 the permission is checked again; if it was
        // granted the chain continues, otherwise saving is released.
        if (requestCode == 100) {
            if (resultCode == 102) {
                copyResultText();
            } else if (resultCode == 101) {
                startSaveFlow();
            }
        } else if (requestCode == 3000) {
            // On Android 13 and later, READ_MEDIA_IMAGES is checked; older versions check the
            // storage permission group. checkStoragePermission uses the same split.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    copyImageToTempFile();
                } else {
                    saving = false;
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                    copyImageToTempFile();
                } else {
                    saving = false;
                }
            }

        }
    }


    private void toggleAppBar() {
        // Asks for the opposite of the last settled state. The listener then updates state, the
        // label and the icon once the animation finishes.
        if (state == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    private void copyResultText() {
        // Empty or null text is not copied, and no toast is shown.
        if (!StringUtils.isEmpty(resultText)) {
            ClipboardUtils.copyText(resultText);
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    private void openSaveOrCopyPage(int type) {
        Intent intent = new Intent(this, SaveOrCopyDialog.class);
        intent.putExtra("SAVE_OR_COPY_KEY", type);
        // The value 2 is also passed to startIdentify and stored as the record type in
        // saveWordResultToDb.
        intent.putExtra("IDENTIFY_TYPE", 2);
        startActivityForResult(intent, 100);
    }

    private void onBackClick() {
        finishWithResult();
    }

    private void onCopySaveClick() {
        // The text is copied on every tap, even when the result was already saved. Only the save
        // part is guarded.
        copyResultText();
        startSaveFlow();
    }

    private void startSaveFlow() {
        // saved is checked before saving, so after a success the user gets a toast rather than a
        // silent return.
        if (saved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }

        if (saving) {
            return;
        }

        // Set before the permission check, so taps that arrive while a dialog or IO task is
        // pending return early.
        saving = true;
        checkStoragePermission();
    }

    private void onContinuePhotoClick() {
        finishWithResult();
    }

    private void finishWithResult() {
        // The back button and the continue button both start a new type-2 identification before
        // closing this screen.
        IdentifyManager.getInstance().startIdentify(this, 2);
        finish();
    }

    private void openNextPage() {
        Intent intent = new Intent(this, IdentifySaveSuccessDialog.class);
        startActivity(intent);
    }

    private void openImagePreview() {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        // The preview reads the same file that init decoded for the header.
        intent.putExtra("filePath", FileUtil.getPicFile(this).getAbsolutePath());
        startActivity(intent);
    }

    private void saveWordResultToDb() {
        RecordEntity entity = null;
        // When wordsResult is null, a null entity is passed on. The background task then reports
        // failure and shows the fail toast.
        if (wordsResult != null) {
            entity = new RecordEntity();
            // The title holds only the day, so all records saved on the same date share a title.
            entity.setTitle(TimeUtils.millis2String(System.currentTimeMillis(),"yyyy-MM-dd"));
            entity.setUrl(tempImagePath);
            entity.setType(2);
            // String concatenation turns a null resultText into the text "null".
            entity.setContent("" + resultText);
        }
        saveWordResult(entity);
    }

    private void saveWordResult(RecordEntity entity) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                try {
                    if (entity != null) {
                        // If the history DAO is not available, the task returns false instead of
                        // throwing.
                        if (HistoryManager.getInstance().getHistoryDao() != null) {
                            AbstractDao emojiChatTypeDao = HistoryManager.getInstance().getHistoryDao();
                            // insertOrReplace overwrites any existing row whose key matches the
                            // entity.
                            emojiChatTypeDao.insertOrReplace(entity);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean success) {
                if (success) {
                    saved = true;
                    openNextPage();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                saving = false;
            }
        });
    }

    private void showAlbumPermissionDialog() {
        // The dialog and its callback are built once and reused on later save attempts.
        if (storagePermissionDialog == null) {
            storagePermissionDialog = new StoragePermissionDialog();
            storagePermissionDialog.setResultCallback(new BooleanCallback() {

                @Override
                public void onResult(boolean verifySuccess) {
                    // A granted result continues the chain at the file copy. A denial releases
                    // saving and reports the save as failed.
                    if (verifySuccess) {
                        copyImageToTempFile();
                    } else {
                        saving = false;
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    }
                }
            });
        }

        // The dialog is not shown when the fragment manager is already destroyed or the dialog is
        // already added. This prevents a second copy stacking on top during repeated taps.
        if (!getSupportFragmentManager().isDestroyed() && !storagePermissionDialog.isAdded()) {
            storagePermissionDialog.show(getSupportFragmentManager(), "albumPermission");
        }
    }


    private void copyImageToTempFile() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                try {
                    // Each save gets a unique name in an app-specific tmpImg folder, based on the
                    // current millisecond. getExternalFilesDir can return null; the resulting
                    // exception is caught below and reported as a failure.
                    tempImagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    File sourceFile = FileUtil.getPicFile(getApplicationContext());
                    File tempFile = new File(tempImagePath);
                    // A failed copy returns null, which onSuccess treats as a failed save.
                    if (!FileUtils.copy(sourceFile, tempFile)) {
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return tempImagePath;
            }

            @Override
            public void onSuccess(String result) {
                // The DB insert is started only after a non-empty path comes back, so
                // tempImagePath is set by the time the record reads it.
                if (!StringUtils.isEmpty(result)) {
                    saveWordResultToDb();
                } else {
                    saving = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, whether the screen was closed by a button, by finish() in
        // onActivityReady, or by the system.
        IdentifyManager.getInstance().isLoading.setValue(true);
        try {
            // Both the timer and its task are cancelled and cleared. The surrounding catch keeps a
            // failure here from escaping onDestroy.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkStoragePermission() {
        String[] storage = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storage = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            storage = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        // With a granted permission the chain goes straight to the file copy. Otherwise the
        // explanation dialog asks first, and its callback resumes the same chain.
        if (storage != null && storage.length > 0) {
            if (PermissionUtils.isGranted(storage)) {
                copyImageToTempFile();
            } else {
                showAlbumPermissionDialog();
            }
        }
    }
}
