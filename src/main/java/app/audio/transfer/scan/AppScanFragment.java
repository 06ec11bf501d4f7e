/*
 * Lists installed apps as selectable grid items and uninstalls the chosen ones through the system
 * uninstall screen. The list leaves out system apps and the host app itself. loadItems builds a
 * loader from queryAppList and onAppsLoaded, and onAppsLoaded hands the list to the adapter and
 * clears dataLoader. deleteSelectedFiles stores the selection in the shared items field and starts
 * one uninstall screen per app. onActivityResult then pops items one at a time and removes each
 * app whose launch intent is gone.
 */
package app.audio.transfer.scan;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.transfer.scan.R;
import app.pub.modules.audit.model.AppItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import annotation.NullableAnnotation;

import task.StringDecoder;

public class AppScanFragment extends BaseFileScanFragment<AppItem> {
    /**
     * Created once by createAdapter and reused, so base-class helpers that call createAdapter
     * count, remove and select on the same list that is shown.
     */
    private SoftwareScanAdapter adapter;
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    /**
     * Builds one AppItem for each package that buildAppItem accepts, and skips the nulls it
     * returns. The flags-object overload is used on API 33 and up, and the int overload below
     * that.
     */
    private List queryAppList() throws Exception {
        PackageManager pm = getActivity().getPackageManager();
        int sdkInt = Build.VERSION.SDK_INT;
        List<ApplicationInfo> packages;
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            packages = pm.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(PackageManager.MATCH_DISABLED_COMPONENTS));
        } else {
            packages = pm.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        }
        List result = new ArrayList();
        // The package path needs at least two entries. A result of zero or one takes the launcher
        // fallback, which runs only on API 33 and up, so on older versions such a result yields an
        // empty list.
        if (packages != null && packages.size() > 1) {
            for (ApplicationInfo pac : packages) {
                //非同一个包
                AppItem infoDto = buildAppItem(pm, pac);
                if (infoDto != null) {
                    result.add(infoDto);
                }
            }
        } else if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            // Installed list came back (almost) empty: fall back to the launcher activities
            Intent intent = new Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_LAUNCHER);
            List<ResolveInfo> resolveinfoList;
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                resolveinfoList = pm.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DISABLED_COMPONENTS));
            } else if (sdkInt >= Build.VERSION_CODES.N) {
                resolveinfoList = pm.queryIntentActivities(intent, PackageManager.MATCH_DISABLED_COMPONENTS);
            } else {
                resolveinfoList = pm.queryIntentActivities(intent, PackageManager.MATCH_ALL);
            }
            if (resolveinfoList != null && resolveinfoList.size() > 0) {
                for (ResolveInfo resolveInfo : resolveinfoList) {
                    ActivityInfo activityInfo = resolveInfo.activityInfo;
                    // A ResolveInfo without activityInfo passes null, which buildAppItem rejects.
                    // An app with several launcher activities yields one item per activity.
                    AppItem appItem = buildAppItem(pm, activityInfo == null ? null : activityInfo.applicationInfo);
                    if (appItem != null) {
                        // Items from this path start in the check-all tab's current state. Items
                        // from the package path keep whatever the AppItem constructor sets.
                        appItem.selected = checkAllTab.isChecked();
                        result.add(appItem);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Drops the result if the fragment is already destroyed. Otherwise it clears dataLoader, so
     * the next loadItems builds a fresh loader, and replaces the adapter's list.
     */
    private void onAppsLoaded(List list) {
        if (isFragmentDestory()) {
            return;
        }
        dataLoader = null;
        if (adapter != null) {
            adapter.setList(list);
        }
    }

    public static AppScanFragment newInstance() {
        Bundle args = new Bundle();
        AppScanFragment fragment = new AppScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns null for a null info, an empty package name, the host app or a system app, and for
     * any exception while reading the label, icon or size. fileSize is the length of the base APK
     * at sourceDir, or 0 when sourceDir is empty or the file can't be read.
     */
    private AppItem buildAppItem(PackageManager pm, ApplicationInfo app) {
        if (app == null) return null;
        String pkg = app.packageName;
        if (TextUtils.isEmpty(pkg) || pkg.equals(getActivity().getPackageName()) || isSystemApp(app.flags)){
            return null;
        }
        try {
            AppItem infoDto = new AppItem(pkg);
            infoDto.title = app.loadLabel(pm).toString();
            infoDto.icon = app.loadIcon(pm);
            infoDto.fileSize = TextUtils.isEmpty(app.sourceDir) ?
                    0 : new File(app.sourceDir).length();
            return infoDto;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True when either FLAG_SYSTEM or FLAG_UPDATED_SYSTEM_APP is set, so preinstalled apps that
     * have since been updated are excluded too.
     */
    private boolean isSystemApp(int flags){
        return (flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                || (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的软件吗";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each uninstall result takes the last pending app, as the last-started screen returns
        // first. An app that no longer has a launch intent counts as uninstalled and is removed
        // from the list.
        if (requestCode == REQUEST_CODE_DELETE) {
            // Guards against a result arriving while items is null or already drained.
            if (items != null && items.size() > 0) {
                AppItem app = items.get(items.size() - 1);
                items.remove(items.size() - 1);
                // resultCode is not consulted. The package manager lookup alone decides whether
                // the row goes.
                if (getActivity().getPackageManager().getLaunchIntentForPackage(app.packageName) == null) {
                    removeItem(app);
                }
            }
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Must come after super.onCreateView, which is where checkAllTab is looked up.
        checkAllTab.setTitle("本地软件列表");
    }

    @Override
    public void deleteSelectedFiles() {
        // Replacing items means any results still pending from an earlier delete are matched
        // against this new selection.
        items = adapter.getSelectedItems();
        // Starts one uninstall screen per selected app, all under the same request code. Results
        // are matched back in reverse order, the last-started screen answering first.
        for (AppItem app : items) {
            String packageName = app.packageName;
            Intent uninstallIntent = new Intent();
            uninstallIntent.setAction(Intent.ACTION_DELETE);
            // ACTION_DELETE with a package: URI opens the system uninstall prompt for that
            // package.
            uninstallIntent.setData(Uri.parse("package:" + packageName));
            uninstallIntent.putExtra("pkgName", packageName);
            startActivityForResult(uninstallIntent, REQUEST_CODE_DELETE);
        }
    }

    @Override
    public void loadItems() {
        // While dataLoader is non-null, repeated calls from retry or visibility changes do not
        // build a second loader.
        if (dataLoader == null) {
            // The three arguments are an empty action, queryAppList and onAppsLoaded. Only the
            // last two carry this fragment's work.
            dataLoader = StringDecoder.createLoader(
                    () -> {}, this::queryAppList, this::onAppsLoaded);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Four app tiles per row.
        return new GridLayoutManager(getApplicationContext(), 4);
    }

    @Override
    public SoftwareScanAdapter createAdapter() {
        // Lazy, so the base class's repeated createAdapter calls all get one instance with a
        // single select listener.
        if (adapter == null) {
            adapter = new SoftwareScanAdapter();
            adapter.setOnItemSelectListener(this::onItemSelectChanged);
        }
        return adapter;
    }
}
