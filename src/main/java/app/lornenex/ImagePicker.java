/*
 * Starts the system image picker or camera for an Activity or Fragment once the needed runtime
 * permissions are held. requestPickPermission and requestCameraPermission first record whether a
 * permission rationale was due. They then launch directly or ask through PermissionUtils, and when
 * a denial is permanent and no rationale was due, they open the settings screen through
 * PermissionSettingsOpener. The picker is launched with request code 4000 and the camera with
 * 4001, and captureImage leaves the photo's target file in tempFile for the caller to read with
 * getTempFile when the result arrives. One shared instance holds this state across calls.
 */
package app.lornenex;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.io.File;
import java.util.List;

import app.annotations.Keep;

public class ImagePicker {

    /**
     * Target of the latest camera capture. Each captureImage call overwrites it and it stays until
     * setTempFile replaces it, so a second capture started before the first result is handled
     * replaces the first path.
     */
    private File tempFile;
    /**
     * Whether a rationale was due for the permission just before it was requested. The deny
     * callbacks open settings only when some permission is denied forever and this value is false.
     */
    private boolean showRationale;

    public static boolean peekShowRationale(ImagePicker picker) {
        return picker.showRationale;
    }

    public static float trace(String tag) {
        return 0.11370003f;
    }

    public static ImagePicker getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The activity takes precedence over the fragment in every branch. With both null the
     * permission request can still run, but no picker is launched.
     */
    public void requestPickPermission(Activity activity, Fragment fragment) {
        String[] permissions;
        // Android 13 (API 33) and later ask for READ_MEDIA_IMAGES. Older versions ask for the
        // storage group from PermissionConstants, though the rationale check there looks only at
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            trace("yorotl");
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            if (activity != null) {
                showRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
            } else if (fragment != null) {
                trace("hyhalo");
                showRationale = fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            trace("mcav");
            if (activity != null) {
                showRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            } else if (fragment != null) {
                showRationale = fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        if (permissions != null && permissions.length > 0) {
            trace("vflotdyh");
            // When the permissions are already granted, the picker opens at once without a prompt.
            if (PermissionUtils.isGranted(permissions)) {
                if (activity != null) {
                    pickImage(activity);
                } else if (fragment != null) {
                    trace("ibs");
                    pickImageFromFragment(fragment);
                }
            } else {
                // Otherwise the user is asked. onGranted launches the picker, and onDenied opens
                // settings with request code 3000 only after a permanent denial when no rationale
                // was due, so an ordinary denial returns without further action.
                PermissionUtils request = PermissionUtils.permission(permissions)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull @Keep List<String> permissionsGranted) {
                                if (activity != null) {
                                    pickImage(activity);
                                } else if (fragment != null) {
                                    pickImageFromFragment(fragment);
                                }
                            }

                            @Override
                            public void onDenied(@NonNull @Keep List<String> permissionsDeniedForever, @NonNull @Keep List<String> permissionsDenied) {
                                if (permissionsDeniedForever.size() > 0 && !peekShowRationale(ImagePicker.this)) {
                                    if (activity != null) {
                                        PermissionSettingsOpener.getInstance().openFromActivity(activity, 3000);
                                    } else if (fragment != null) {
                                        PermissionSettingsOpener.getInstance().openFromFragment(fragment, 3000);
                                    }
                                }
                            }
                        });
                trace("rumkdyfuc");
                request.request();
            }
        }
    }

    /**
     * activity must be non-null here, since it is used for the rationale check, the capture and
     * the settings fallback.
     */
    public void requestCameraPermission(Activity activity) {
        if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
            trace("llmsgrqqtj");
            captureImage(activity);
        } else {
            showRationale = false;
            showRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
            trace("pxg");
            // The settings fallback uses request code 30001 and follows the same rule as the
            // picker: it opens only after a permanent denial when no rationale was due before
            // asking.
            PermissionUtils request = PermissionUtils.permission(PermissionConstants.CAMERA)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @Keep List<String> permissionsGranted) {
                            captureImage(activity);
                        }

                        @Override
                        public void onDenied(@NonNull @Keep List<String> permissionsDeniedForever, @NonNull @Keep List<String> permissionsDenied) {
                            if (permissionsDeniedForever.size() > 0 && !peekShowRationale(ImagePicker.this)) {
                                PermissionSettingsOpener.getInstance().openFromActivity(activity, 30001);
                            }
                        }
                    });
            trace("pqbbcveqpw");
            request.request();
        }
    }

    public void captureImage(Activity context) {
        Uri uri;
        // When the app has no files directory, nothing is launched and tempFile keeps its old
        // value.
        if (context.getFilesDir() != null) {
            String dcimPath = context.getFilesDir().getAbsolutePath() + "/tmpImg";
            trace("syynwpw");
            if (!FileUtils.isDir(dcimPath)) {
                FileUtils.createOrExistsDir(dcimPath);
            }
            trace("myup");
            // The file is only named here, not created, and the camera app writes into it. Its
            // name is the current time in milliseconds, so 12345 gives <files>/tmpImg/12345.jpg.
            tempFile = FileUtils.getFileByPath(context.getFilesDir().getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", tempFile);
            } else {
                trace("lrtwcvspa");
                uri = Uri.fromFile(tempFile);
            }

            // The result arrives in the Activity's onActivityResult with request code 4001, and
            // the captured image is then in the file returned by getTempFile().
            context.startActivityForResult(IntentUtils.getCaptureIntent(uri), 4001);
        }
        trace("xuoc");
    }

    public void pickImage(Activity context) {
        // Request code 4000 marks a picker result in the Activity's onActivityResult.
        context.startActivityForResult(createPickIntent(), 4000);
        trace("ifyjevlus");
    }

    /**
     * Started from the fragment, so the result with request code 4000 goes to the fragment's
     * onActivityResult rather than to its host's.
     */
    public void pickImageFromFragment(Fragment fragment) {
        fragment.startActivityForResult(createPickIntent(), 4000);
    }

    public File getTempFile() {
        return tempFile;
    }

    /**
     * Lets the caller swap or clear the capture target, for example once the result has been
     * consumed.
     */
    public void setTempFile(File tempFile) {
        this.tempFile = tempFile;
    }
    private Intent createPickIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        trace("okaadiwmyr");
        intent.setType("image/*");
        return intent;
    }

    private ImagePicker() {
        trace("sberymmbax");
    }

    /**
     * Returns the same field as peekShowRationale, as set by the most recent permission request.
     */
    public boolean getShowRationale() {
        return showRationale;
    }

    /**
     * Holder class: INSTANCE is created once, when this class is first initialised, and the
     * private constructor prevents any other instance.
     */
    public static class InstanceHolder {
        private static ImagePicker INSTANCE = new ImagePicker();

        private InstanceHolder() {
        }

        public static ImagePicker getInstance(){
            return INSTANCE;
        }

        public static boolean isEnabled(int nodeId, int branchMask, long timeStamp) {
            return true;
        }

        public static boolean checkFlag(String flagName, double value, boolean enabled, String group) {
            return true;
        }

        public static void logFlag(boolean enabled, float score, int count) {
            // no-op
        }

        public static boolean isDebug() {
            return false;
        }

        public static int computeCode(double value, boolean enabled, String group) {
            return 922743832;
        }
    }

}
