/*
 * Connects to the app-indexing service through GmsClient. API registers this client for
 * GoogleApiClient through IndexingClientFactory. Once connected, the base class turns the service
 * binder into an AppIndexingServiceProxy by calling createServiceInterface.
 */
package app.indexing;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/** The connection to the app-indexing service of Google Play services; its service is an AppIndexingServiceProxy. */
public final class AppIndexingClient extends GmsClient<IInterface> {

    static final String DESCRIPTOR = "com.google.firebase.appindexing.internal.IAppIndexingService";

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Api<Api.ApiOptions.NoOptions> API =
            new Api<>("AppIndexing.API", (Api.AbstractClientBuilder) new IndexingClientFactory(), new Api.ClientKey<>());

    public AppIndexingClient(Context context, Looper looper, ClientSettings clientSettings,
                             GoogleApiClient.ConnectionCallbacks connectedListener,
                             GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 19, clientSettings, connectedListener, connectionFailedListener);
    }

    @Override
    protected String getStartServiceAction() {
        // GmsClient binds with this intent action and then checks the binder against
        // getServiceDescriptor, so both strings must match the service.
        return "com.google.android.gms.icing.INDEX_SERVICE";
    }

    @Override
    protected String getServiceDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        // A null binder gives no proxy rather than a wrapper around nothing.
        return binder == null ? null : new AppIndexingServiceProxy(binder);
    }
}
