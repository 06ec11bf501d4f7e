package app.bridge;

/**
 * JavaScript console listener.
 */
public interface ConsoleListener {
    void onConsole(String message);
}
