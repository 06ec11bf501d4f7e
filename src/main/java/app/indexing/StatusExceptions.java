/*
 * Maps a failed Status to a FirebaseAppIndexingException subclass chosen by its status code.
 */
package app.indexing;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.firebase.appindexing.FirebaseAppIndexingException;
import com.google.firebase.appindexing.FirebaseAppIndexingInvalidArgumentException;
import com.google.firebase.appindexing.FirebaseAppIndexingTooManyArgumentsException;
import com.google.firebase.appindexing.zza;
import com.google.firebase.appindexing.zzb;

public final class StatusExceptions {

	public static FirebaseAppIndexingException toException(@NonNull Status status, String description) {
		com.google.android.gms.common.internal.Preconditions.checkNotNull(status);
		String message = status.getStatusMessage();
		// For example, code 17511 with an empty message gives
		// FirebaseAppIndexingTooManyArgumentsException carrying the description.
		if (message == null || message.isEmpty()) message = description;
		switch (status.getStatusCode()) {
			case 17510:
				return new FirebaseAppIndexingInvalidArgumentException(message);
			case 17511:
				return new FirebaseAppIndexingTooManyArgumentsException(message);
			// Where default sits in the switch does not matter in Java; codes 17513 and 17514
			// still reach their own cases, and every other code gets the base exception.
			default:
				return new FirebaseAppIndexingException(message);
			case 17513:
				return new zzb(message);
			case 17514:
				return new zza(message);
		}
	}
}
