package callback;

/**
 * Decides whether the splash of a code may show; SplashManager asks it before starting a splash.
 */
public interface SplashPolicy {
    boolean shouldShow(String code);
}
