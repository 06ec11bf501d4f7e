package app.indexing;

import android.content.Context;
import android.os.Looper;

import internal.NetworkUtil;

public final class MainLooperIndexingApiClient extends app.status.AppContext<app.status.ServiceApi.Options.NoOptions> {

	/**
	 * Always bound to the main looper, whichever thread constructs it; also initializes
	 * NetworkUtil.
	 */
	public MainLooperIndexingApiClient(Context context) {
		super(context, AppIndexingClient.API, app.status.ServiceApi.Options.NO_OPTIONS, Looper.getMainLooper(), new exceptions.ExceptionMapper());
		NetworkUtil.initialize(context);
	}
}
