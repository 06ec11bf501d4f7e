/*
 * GoogleApi client for IndexingApis.API that takes no options and uses an ApiExceptionMapper to
 * map failed statuses of its calls to exceptions.
 */
package app.indexing;

import android.content.Context;

import internal.IndexingApis;

public final class IndexingApiClient extends com.google.android.gms.common.api.GoogleApi<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> {

	public IndexingApiClient(Context context) {
		super(context, IndexingApis.API, com.google.android.gms.common.api.Api.ApiOptions.NO_OPTIONS, new com.google.android.gms.common.api.internal.ApiExceptionMapper());
	}
}
