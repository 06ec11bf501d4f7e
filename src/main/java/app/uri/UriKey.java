/*
 * Wraps a Uri so that equality and hashing go through HistoryRepository.areEqual and hashCodeOf,
 * letting instances act as keys in hash-based collections.
 */
package app.uri;

import android.net.Uri;

import androidx.annotation.Nullable;

import app.data.HistoryRepository;

final public class UriKey {
    public final Uri uri;

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else {
            return !(obj instanceof UriKey) ? false : HistoryRepository.areEqual(((UriKey) obj).uri, this.uri);
        }
    }

    /**
     * This must agree with equals: any two Uris that areEqual accepts need the same hashCodeOf
     * value.
     */
    @Override
    public final int hashCode() {
        return HistoryRepository.hashCodeOf(this.uri);
    }

    public UriKey(Uri uri) {
        this.uri = uri;
    }
}
