package app.indexing;

import android.content.Context;
import android.os.Looper;

public final class IndexingClientFactory extends app.status.ServiceApi.ClientBuilder {

	/**
	 * Builds the AppIndexingClient on the given looper, passing both connection listeners straight
	 * through.
	 */
	@Override
	public final app.status.ServiceApi.Client buildClient(Context context,
			Looper looper,
			common.ClientSettings clientSettings,
			Object apiOptions,
			app.status.ApiClient.ConnectionCallbacks connectedListener,
			app.status.ApiClient.ConnectionFailedListener connectionFailedListener) {
		app.status.ServiceApi.Options.NoOptions options = (app.status.ServiceApi.Options.NoOptions) apiOptions;
		return new AppIndexingClient(context, looper, clientSettings, connectedListener, connectionFailedListener);
	}
}
