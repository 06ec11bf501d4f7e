/*
 * Public contract: reports whether it is enabled and resolves a URL to an AppHelper.
 */
package nav;

import meta.PublicApi;

@PublicApi
public interface Navigator {
    public boolean isEnabled();
    public AppHelper resolvePage(String url);
}
