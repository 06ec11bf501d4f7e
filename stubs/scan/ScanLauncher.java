// Stand-in for the scanner library's launcher (com.maning.mlkitscanner, not served): opens the
// stand-in scan screen, which reads the code from a picture with zxing and reports to the callback.
package scan;

import android.app.Activity;
import android.content.Intent;

import com.maning.mlkitscanner.scan.ScanActivity;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

import scanresult.ScanResultCallback;

public class ScanLauncher {
    static ScanResultCallback pending;

    public static void startScan(Activity activity, MNScanConfig config, ScanResultCallback callback) {
        pending = callback;
        Intent intent = new Intent(activity, ScanActivity.class);
        if (config != null) {
            intent.putExtra(ScanActivity.EXTRA_HINT, config.getHintText());
            intent.putExtra(ScanActivity.EXTRA_HINT_COLOR, config.getHintTextColor());
        }
        activity.startActivity(intent);
    }

    /** Hands the scan screen's result to the waiting callback, once. */
    public static void deliver(int resultCode, Intent result) {
        ScanResultCallback callback = pending;
        pending = null;
        if (callback != null) {
            callback.onResult(resultCode, result);
        }
    }
}
