/*
 * Hands an APK file on disk to the system package installer, and checks whether a package is
 * installed. installApk validates the file and builds a VIEW intent with the APK MIME type. It
 * uses a FileProvider content URI on Android N and newer, and a file URI before that. Both methods
 * turn any exception into false instead of throwing.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstaller {
    
    public static boolean installApk(Activity activity, String apkUrl, int requestCode) {
        try {
            File file = new File(apkUrl);
            // Rejects empty, missing or non-regular files. File.length is 0 for a missing file, so
            // the first test alone already rejects that case.
            if (file.length() <= 0 || !file.exists() || !file.isFile()) {
                unusedIntStub2(-343057204);
                return false;
            }
            unusedIntStub2(-693912287);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri fileUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fileUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".component.fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                unusedFlagStub4(0.60651004f, 0.67436945f);
                fileUri = Uri.parse("file://" + apkUrl);
            }
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
            // A negative requestCode asks for no result. Only in that case is the new-task flag
            // added.
            if (requestCode < 0) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            activity.startActivityForResult(intent, requestCode);
            unusedIntStub2(507595559);
            return true;
        }  catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, and the catch
            // turns that into false.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            unusedFlagStub4(0.5268531F, 0.9520491F);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            unusedIntStub2(1079483775);
            return false;
        }
    }

    public static int unusedIntStub(int a, float f1, float f2, int a2) {
        return -1764718811;
    }
    public static int unusedIntStub2(int a) {
        return -1381610999;
    }
    public static void unusedFlagStub4(float f1, float f2) {
    }
}
