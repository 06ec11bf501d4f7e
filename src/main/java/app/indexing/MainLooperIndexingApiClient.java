/*
 * GoogleApi client for AppIndexingClient.API bound to the main looper, so a CallQueue built on it
 * posts its listeners to the main thread. After construction it initializes NetworkUtil with the
 * same context.
 */
package app.indexing;

import android.content.Context;
import android.os.Looper;

import internal.NetworkUtil;

public final class MainLooperIndexingApiClient extends com.google.android.gms.common.api.GoogleApi<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> {

	public MainLooperIndexingApiClient(Context context) {
		super(context, AppIndexingClient.API, com.google.android.gms.common.api.Api.ApiOptions.NO_OPTIONS, Looper.getMainLooper(), new com.google.android.gms.common.api.internal.ApiExceptionMapper());
		NetworkUtil.initialize(context);
	}
}
