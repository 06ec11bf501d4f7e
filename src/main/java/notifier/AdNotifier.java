package notifier;

/**
 * Hears the name of the page's function that wants the system (battery) values.
 */
public interface AdNotifier {
    void onCallback(String callbackName);
}
