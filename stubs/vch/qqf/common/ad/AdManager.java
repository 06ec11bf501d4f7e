package vch.qqf.common.ad;

/**
 * Stand-in for the maker's ad switchboard, which reads the app's SDK config. Until that config
 * (sdk.services.ServiceLocator) is in the build, no position is skipped.
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean isIgnoreAd(String adCode) {
        return false;
    }
}
