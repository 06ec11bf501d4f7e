// Stand-in for the scanner library's result callback (not served): result code 0 success with
// INTENT_KEY_RESULT_SUCCESS (list of texts), 1 error with INTENT_KEY_RESULT_ERROR, 2 cancelled.
package scanresult;

import android.content.Intent;

public interface ScanResultCallback {
    void onResult(int resultCode, Intent result);
}
