/*
 * Wraps a Play services Status together with a boolean, so one Result reports both the call
 * outcome and a yes/no answer; both fields are set once, and equality and hashing use both.
 */
package app.status;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

import annotations.KeepApi;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.ShowFirstParty;

@KeepApi
public  class StatusBoolean implements Result {

    private final Status status;
    private final boolean value;

    @ShowFirstParty
    @KeepApi
    public StatusBoolean(@NonNull Status status, boolean z) {
        // Rejects a null status at construction, so equals, hashCode and getStatus can use the
        // field without null checks.
        this.status = Preconditions.checkNotNull(status, "Status must not be null");
        value = z;
    }

    @KeepApi
    @Override
    public final boolean equals(@Nullable Object o) {
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        if (!(o instanceof StatusBoolean)) {
            return false;
        }
        StatusBoolean uf = (StatusBoolean) o;
        return status.equals(uf.status) && value == uf.value;
    }

    @KeepApi
    @Override
    public final int hashCode() {
        // Adds the boolean as 1 or 0 after mixing the status hash; for a status hash of 0 and true
        // this gives 527 * 31 + 1 = 16338.
        return (status.hashCode() + 527) * 31 + (value ? 1 : 0);
    }

    @NonNull
    @KeepApi
    @Override
    public Status getStatus() {
        return status;
    }

    @KeepApi
    public boolean getValue() {
        return value;
    }
}
