package app.indexing;

import android.content.Context;

import internal.IndexingApis;

public final class IndexingApiClient extends app.status.AppContext<app.status.ServiceApi.Options.NoOptions> {

	/**
	 * Uses IndexingApis.API without options and without an explicit looper.
	 */
	public IndexingApiClient(Context context) {
		super(context, IndexingApis.API, app.status.ServiceApi.Options.NO_OPTIONS, new exceptions.ExceptionMapper());
	}
}
