package internal;

import com.google.android.gms.common.api.Api;

import app.indexing.AppIndexingClient;

/** The app-indexing service API, under the name that IndexingApiClient uses. */
public final class IndexingApis {

    public static final Api<Api.ApiOptions.NoOptions> API = AppIndexingClient.API;

    private IndexingApis() {
    }
}
