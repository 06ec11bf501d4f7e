package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * The app's signing certificate: its digest as colon-separated hex (AA:BB:...), the check against the
 * expected value from the SDK config, and leaving the app.
 */
public class SignatureUtils {

    /**
     * Digest of the first signing certificate with the given algorithm (MD5 when empty), or "" when the
     * package has no signature or the algorithm is unknown.
     */
    public static String getSignatureMd5(Context context, String algorithm) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            Signature signature = info.signatures[0];
            MessageDigest digest = MessageDigest.getInstance(TextUtils.isEmpty(algorithm) ? "MD5" : algorithm);
            byte[] bytes = digest.digest(signature.toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * True when the app's MD5 signature equals the expected one (case and colons aside).
     */
    public static boolean verifySignature(Context context, String expectedMd5) {
        String actual = getSignatureMd5(context, "MD5");
        if (TextUtils.isEmpty(actual) || TextUtils.isEmpty(expectedMd5)) {
            return false;
        }
        return actual.replace(":", "").equalsIgnoreCase(expectedMd5.replace(":", ""));
    }

    /**
     * Closes every activity of the task and ends the process.
     */
    public static void killApp(Activity activity) {
        activity.finishAffinity();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
