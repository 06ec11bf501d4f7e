/*
 * Callback contract that delivers a non-null AdResultListener through onResult.
 */
package ads.adapter;

import ads.AdCallbacks;
import androidx.annotation.NonNull;

import ads.AdCallbacks.AdResultListener;

public interface AdCallback {
    void onResult(@NonNull AdResultListener resultListener);
}
