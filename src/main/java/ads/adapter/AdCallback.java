package ads.adapter;

import androidx.annotation.NonNull;

import callback.AdResultListener;

/**
 * Hands the result listener to the implementation, and it must not be null.
 */
public interface AdCallback {
    void onResult(@NonNull AdResultListener resultListener);
}
