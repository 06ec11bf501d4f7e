/*
 * Base contract for the service modules: each reports a name and version.
 */
package sdk.services;

public interface SdkModule {
    public abstract java.lang.String getVersion();
    public abstract java.lang.String getName();
}
