/*
 * Builds the API client for this service: the options object is cast to NoOptions, which throws
 * ClassCastException for any other type, and an AppIndexingClient is created from the context,
 * looper, client settings and both connection listeners.
 */
package app.indexing;

import android.content.Context;
import android.os.Looper;

public final class IndexingClientFactory extends com.google.android.gms.common.api.Api.AbstractClientBuilder {

	@Override
	public final com.google.android.gms.common.api.Api.Client buildClient(Context context,
			Looper looper,
			com.google.android.gms.common.internal.ClientSettings clientSettings,
			Object apiOptions,
			com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectedListener,
			com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
		com.google.android.gms.common.api.Api.ApiOptions.NoOptions options = (com.google.android.gms.common.api.Api.ApiOptions.NoOptions) apiOptions;
		return new AppIndexingClient(context, looper, clientSettings, connectedListener, connectionFailedListener);
	}
}
