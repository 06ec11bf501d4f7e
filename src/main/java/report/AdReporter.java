/*
 * Asks the provider for the latest version model and compares it with the installed version.
 * onModel stops without any UI if the activity is finishing or nothing newer exists; a manual
 * check with nothing newer shows a toast instead. It also stops silently on an automatic check
 * when the newer version is the one stored as ignored. With must == 1 the dialog cannot be
 * cancelled and offers only the update button. Otherwise it adds a later button, plus an ignore
 * button when ignore == 1, which stores the version in the app_update preferences.
 */
package report;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import analytics.AppHelper;
import analytics.ServiceLocator;

import app.ui.ToastUtils2;
import app.update.bean.UpdateModel;

/**
 * The app's update check: asks the server for the newest version (ServiceLocator.getProvider()) and,
 * when it is newer than the installed one, offers the download. A version the user chose to ignore is
 * not offered again by the automatic check; a manual check (tapping the version row) always answers.
 */
public class AdReporter {
    private static final AdReporter INSTANCE = new AdReporter();
    private static final String PREFS = "app_update";
    private static final String KEY_IGNORED = "ignored_version";

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    public void report(Activity activity, boolean manual) {
        if (activity == null) {
            return;
        }
        ServiceLocator.getProvider().requestModel(model -> onModel(activity, model, manual));
    }

    public void show(Activity activity, boolean manual) {
        report(activity, manual);
    }

    private void onModel(Activity activity, UpdateModel model, boolean manual) {
        if (activity.isFinishing()) {
            return;
        }
        boolean newer = model != null && compareVersions(model.getVersion(), AppHelper.getAppVersion()) > 0;
        // Only a newer version can be skipped as ignored, and only on an automatic check. For
        // example, an ignored "2.1.0" against an installed "2.0.0" stays silent unless manual is
        // true.
        if (newer && !manual && model.getVersion().equals(activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_IGNORED, null))) {
            return;
        }
        if (!newer) {
            if (manual) {
                ToastUtils2.showShortToast(activity, "已是最新版本");
            }
            return;
        }
        boolean must = model.getMust() == 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + model.getVersion())
                .setMessage(model.getContent())
                .setCancelable(!must)
                .setPositiveButton("立即更新", (dialog, which) -> {
                    if (!TextUtils.isEmpty(model.getApk())) {
                        // The apk URL is opened with ACTION_VIEW. When it is empty, the button
                        // only closes the dialog.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getApk())));
                    }
                });
        if (!must) {
            builder.setNegativeButton("以后再说", null);
            if (model.getIgnore() == 1) {
                builder.setNeutralButton("忽略此版本", (dialog, which) -> activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                        .edit().putString(KEY_IGNORED, model.getVersion()).apply());
            }
        }
        builder.show();
    }

    /**
     * Compares dotted versions part by part as numbers ("1.10" > "1.9"); a missing version counts as oldest.
     */
    public static int compareVersions(String a, String b) {
        if (TextUtils.isEmpty(a)) {
            return TextUtils.isEmpty(b) ? 0 : -1;
        }
        if (TextUtils.isEmpty(b)) {
            return 1;
        }
        // Every character other than digits and dots is stripped first, so "v1.10" and "1.10-beta"
        // both become "1.10". Missing or empty parts count as 0. Comparing "1.10" with "1.9" finds
        // 1 equal to 1, then 10 greater than 9, and returns 1. "1.0" and "1" compare equal.
        String[] pa = a.replaceAll("[^0-9.]", "").split("\\.");
        String[] pb = b.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length && !pa[i].isEmpty() ? Integer.parseInt(pa[i]) : 0;
            int y = i < pb.length && !pb[i].isEmpty() ? Integer.parseInt(pb[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }
}
