package callback;

/**
 * The end of an access-token fetch.
 */
public interface QuotaCallback {

    void success();

    void error();
}
