package callback;

/**
 * Told when a dialog or page closes.
 */
public interface ClosableHandle {

    void close();
}
