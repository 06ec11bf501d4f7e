package vch.qqf.common.loader;

/** App data that the maker's library reads (implemented by the app: QfqDataLoaderImpl). */
public interface QfqDataLoader {

    String getConfig();

    boolean isInstallExpired();

    boolean isManualAdOpen();
}
