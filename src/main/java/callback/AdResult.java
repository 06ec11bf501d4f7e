package callback;

/**
 * Told that a background step finished, with its result (may be null).
 */
public interface AdResult {

    void result(Object object);
}
