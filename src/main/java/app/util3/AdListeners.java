package app.util3;

/**
 * Listeners of the ad helpers in this package.
 */
public interface AdListeners {
    /** The result of an APK install: 1 installed, 0 not installed, -1 no usable APK file. */
    interface InstallCallback {
        void onResult(int state);
    }
}
