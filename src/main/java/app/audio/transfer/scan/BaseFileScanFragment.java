/*
 * Base screen that fills a selectable list, gated on runtime permissions and, when a subclass asks
 * for it, all-files access. onCreateView wires the views and enqueues retry, which calls
 * checkPermissionAndLoad. With access granted it calls the subclass's loadItems; otherwise it
 * shows a tip view and a permission dialog and sets listReady false. A later grant through the
 * permission callback, a settings-screen result or the fragment becoming visible again leads to
 * showContent, which loads and reveals the list. selectedCount and selectedFileSize track the
 * selection as items toggle, drive the delete button and check-all tab, and the confirm dialog
 * hands deletion to the subclass.
 */
package app.audio.transfer.scan;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import app.ui.base.BaseFragment;
import app.core.module.audit.widget.CheckAllTabView;
import app.core.module.audit.widget.FilePermissionTipsView;
import app.core.module.audit.widget.PermissionTipView;
import app.core.module.audit.widget.SelectableTextView;
import app.audio.transfer.scan.R;
import app.pub.modules.audit.model.BaseFileItem;

import java.util.List;

import app.common.ToastHelper;

import app.dialog.BaseDialog;

import annotation.NullableAnnotation;

import task.AdUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseFileScanFragment<T extends BaseFileItem> extends BaseFragment {

    /**
     * Codes 16 and 17 route settings-screen results in onActivityResult. Code 18 is left for
     * subclasses' delete flows.
     */
    public final int REQUEST_CODE_PERMISSION_SETTINGS = 16;
    public final int REQUEST_CODE_MANAGE_STORAGE = 17;
    public final int REQUEST_CODE_DELETE = 18;
    public final  int REQUEST_CODE_RESERVED = 19;
    /**
     * False only after checkPermissionAndLoad found access missing. onFragmentVisible uses it to
     * retry showContent, and showContent sets it back to true.
     */
    private boolean listReady = true;

    /**
     * Managed by subclasses, which use it to avoid building a second loader.
     */
    public AdUtils<List<T>> dataLoader;
    public RecyclerView recyclerView;
    private SelectableTextView bottomButton;
    public CheckAllTabView checkAllTab;
    private FilePermissionTipsView permissionTipView;

    /**
     * Running totals adjusted by onItemSelectChanged, removeItem and selectAll rather than
     * recounted. headerCount, 0 unless a subclass sets it, is added when comparing against the
     * adapter's row count.
     */
    public int selectedCount;
    public long selectedFileSize;
    public int headerCount;
    /**
     * Scratch list for subclasses' delete flows; this class never reads it.
     */
    public List<T> items;

    /**
     * Refreshed from getRequiredPermissions on each checkPermissionAndLoad, and null means no
     * runtime permission is needed. requestPermissionsWithRationale reads index 0, so the array
     * must be non-empty by the time that runs.
     */
    private String[] permissions;
    /**
     * Both dialogs are built on first use and then reused.
     */
    private BaseDialog permissionDialog;
    private BaseDialog confirmDialog;

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    /**
     * Subclasses return true to demand all-files access. hasStorageAccess only checks it on
     * Android R and above.
     */
    public boolean requiresManageStorage() {
        return false;
    }

    public String getStorageTipText() {
        return "请前往开启管理文件存储权限";
    }

    public String getPermissionDialogMessage() {
        return null;
    }

    public String getPermissionTipTitle() {
        return "为查找文件资料, 请开启系统权限";
    }

    /**
     * The default null makes isPermissionGranted true without any request.
     */
    public String[] getRequiredPermissions() {
        return null;
    }

    public abstract String getDeleteConfirmMessage();

    public abstract void loadItems();

    public abstract void deleteSelectedFiles();

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public abstract BaseMultiItemQuickAdapter<T, BaseViewHolder> createAdapter();

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The views must be found before initRecyclerView and the enqueued retry, because both
        // checkPermissionAndLoad and showContent use permissionTipView and recyclerView.
        permissionTipView = findViewById(R.id.view_permission_tip);
        checkAllTab = findViewById(R.id.tab_check_all);
        checkAllTab.setOnTabCheckedListener(this::selectAll);
        initRecyclerView();
        bottomButton = findViewById(R.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(bottomButton, this::showDeleteConfirm);
        enqueueTask(this::retry);
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if (isVisible) {
            // Covers a return from settings that onActivityResult did not act on. When the list
            // was blocked and both checks now pass, the list is loaded and shown. A list that is
            // already ready is not reloaded.
            if (!listReady && isPermissionGranted()) {
                if (hasStorageAccess()) {
                    showContent();
                }
            }
        }
    }

    /**
     * The delete button is enabled only while something is selected, and its label then shows
     * selectedFileSize formatted by the platform's size formatter.
     */
    public void updateDeleteButton() {
        if (selectedCount > 0) {
            bottomButton.updateState(true, String.format("一键删除 (共%s)", Formatter.formatFileSize(getApplicationContext(), selectedFileSize)));
        } else {
            bottomButton.updateState(false, "一键删除");
        }
    }

    /**
     * Each factory is called once here. Later createAdapter calls reach the same adapter only if
     * the subclass caches it.
     */
    public void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(createAdapter());
    }

    private void onPermissionTipClick(View view) {
        requestStoragePermission();
    }

    /**
     * Loads only when both the runtime permissions and all-files access pass. Otherwise it swaps
     * the list for the tip view, whose click starts the request chain, and raises the permission
     * dialog.
     */
    public void checkPermissionAndLoad() {
        permissions = getRequiredPermissions();
        if (isPermissionGranted() && hasStorageAccess()) {
            loadItems();
        } else {
            listReady = false;
            permissionTipView.setInfo(getPermissionTipTitle(), getStorageTipText(), this::onPermissionTipClick);
            permissionTipView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            showPermissionDialog();
        }
    }

    /**
     * Also true while permissions is still null, before checkPermissionAndLoad has set it.
     */
    private boolean isPermissionGranted() {
        return permissions == null || PermissionUtils.isGranted(permissions);
    }

    /**
     * Expects the item's selected flag to be flipped already. Selecting a 2,000-byte item adds 1
     * to the count and 2,000 to the size; deselecting it subtracts both.
     */
    public void onItemSelectChanged(T item, int op) {
        selectedCount += item.selected ? 1 : -1;
        selectedFileSize += (item.selected ? item.fileSize : -item.fileSize);
        updateDeleteButton();
        updateCheckAllState();
    }

    /**
     * Assumes the item was selected, since both counters drop by it unconditionally.
     */
    public void removeItem(T item) {
        createAdapter().remove(item);
        selectedCount--;
        selectedFileSize -= item.fileSize;
        updateDeleteButton();
    }

    /**
     * Toggles the tab only when it disagrees with the all-selected state. With 10 rows,
     * headerCount 0 and 10 selected, an unchecked tab gets checked; after one is deselected (9), a
     * checked tab gets unchecked.
     */
    public void updateCheckAllState() {
        if (selectedCount + headerCount == createAdapter().getItemCount() && !checkAllTab.isChecked()
                || selectedCount + headerCount != createAdapter().getItemCount() && checkAllTab.isChecked()) {
            checkAllTab.toggleChecked();
        }
    }

    /**
     * Recounts from zero instead of adjusting. Ignore-type rows are skipped entirely, so they keep
     * their flag and add nothing to the totals, and deselecting all leaves both counters at 0.
     */
    private void selectAll(boolean isAll) {
        selectedCount = 0;
        selectedFileSize = 0;
        for (T item : createAdapter().getData()) {
            if (item.isIgnoreType()) {
                continue;
            }
            if (item.selected != isAll) {
                item.selected = isAll;
            }
            if (isAll) {
                selectedFileSize += item.fileSize;
                selectedCount++;
            }
        }
        // The flags were changed directly on the data, so the whole list is redrawn.
        createAdapter().notifyDataSetChanged();
        updateDeleteButton();
    }

    private void retry() {
        checkPermissionAndLoad();
        scheduleTaskRun();
    }

    /**
     * Requests all-files access first. The runtime permission request follows once
     * onActivityResult sees REQUEST_CODE_MANAGE_STORAGE granted.
     */
    private void requestStoragePermission() {
        if (!hasStorageAccess()) {
            openManageStorageSettings();
        } else {
            requestPermissionsWithRationale();
        }
    }

    private void showPermissionDialog() {
        // The dialog is non-cancelable, so one of its buttons must close it. The negative action
        // adds no behaviour here, leaving the tip view as the way back.
        if (permissionDialog == null) {
            permissionDialog = new BaseDialog(getActivity()) {
                @Override
                public void setupContent() {
                    messageView.setText(getPermissionDialogMessage());
                }

                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_file_permission;
                }

                @Override
                public void onPositiveAction() {
                    requestStoragePermissionOf(BaseFileScanFragment.this);
                }

                @Override
                public void onNegativeAction() {

                }
            };
            permissionDialog.setCancelable(false);
        }
        permissionDialog.show();
    }

    public static void requestStoragePermissionOf(BaseFileScanFragment page) {
        page.requestStoragePermission();
    }

    public static void showContentOf(BaseFileScanFragment page) {
        page.showContent();
    }


    private void showDeleteConfirm() {
        // Does nothing with an empty selection, which matches the disabled state that
        // updateDeleteButton gives the button.
        if (selectedCount <= 0) return;
        if (confirmDialog == null) {
            (confirmDialog = new BaseDialog(getActivity()) {
                @Override
                public void setupContent() {
                    titleView.setText(getDeleteConfirmMessage());
                }

                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void onPositiveAction() {
                    deleteSelectedFiles();
                }

                @Override
                public void onNegativeAction() {

                }
            }).setCancelable(false);
        }
        confirmDialog.show();
    }

    /**
     * Dismisses the permission dialog if it is still up, loads through the subclass and swaps the
     * tip view for the list. Setting listReady first stops onFragmentVisible from calling this
     * again.
     */
    private void showContent() {
        listReady = true;
        if (null != permissionDialog && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        loadItems();
        permissionTipView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void openManageStorageSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        startActivityForResult(intent, REQUEST_CODE_MANAGE_STORAGE);
    }

    /**
     * True for subclasses that don't require all-files access and on versions below R, where that
     * access does not exist.
     */
    private boolean hasStorageAccess() {
        if (requiresManageStorage() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return true;
    }

    /**
     * A persisted flag keyed by rationale_ plus the first permission name is set to 1 whenever the
     * library's rationale callback fires, and that callback immediately asks again. The branch
     * below reads this flag on the next call.
     */
    private void requestPermissionsWithRationale() {
        String prefKey = "rationale_" + permissions[0];
        PermissionUtils.SimpleCallback callback = new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                PermissionTipView.dismiss(getActivity());
                showContent();
            }

            @Override
            public void onDenied() {
                PermissionTipView.dismiss(getActivity());
                ToastHelper.showToast(getStorageTipText());
            }
        };
        String rationaleState = "权限 should:" + shouldShowRequestPermissionRationale(permissions[0]);
        // A stored rationale flag without a pending rationale means the user denied for good: open the settings page
        if (1 == MMKV.defaultMMKV().decodeInt(prefKey) && !shouldShowRequestPermissionRationale(permissions[0])) {
            Intent intent = null;
            // On Xiaomi devices the MIUI permission editor is tried first. Each candidate is
            // checked with resolveActivity, falling back to this app's details page and then to
            // the general settings page.
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", getActivity().getPackageName());
            }
            if (intent == null || intent.resolveActivity(getActivity().getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
                    intent = new Intent(Settings.ACTION_SETTINGS);
                }
            }
            if (intent != null) {
                startActivityForResult(intent, REQUEST_CODE_PERMISSION_SETTINGS);
            }

        } else {
            PermissionUtils.permission(permissions).callback(callback)
                    .rationale((activity, shouldRequest) -> {
                        MMKV.defaultMMKV().encode(prefKey, 1);
                        shouldRequest.again(true);
                    }).request();
            // An explanatory overlay is shown alongside the system request, and both callbacks
            // dismiss it.
            PermissionTipView.show(getActivity(), "获取媒体内容权限", "用于获取图片,音频,视频资源展示等");
        }
    }

    /**
     * The two codes chain into each other. Returning from all-files settings with access moves on
     * to the runtime permission if it is still missing, and returning from app settings with the
     * permission moves on to all-files settings if that is still missing. A return without the
     * needed grant changes nothing and leaves the tip view showing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_MANAGE_STORAGE && hasStorageAccess()) {
            if (isPermissionGranted()) {
                showContent();
            } else {
                requestPermissionsWithRationale();
            }
        } else if (requestCode == REQUEST_CODE_PERMISSION_SETTINGS && isPermissionGranted()) {
            if (hasStorageAccess()) {
                showContent();
            } else {
                openManageStorageSettings();
            }
        }
    }
}
