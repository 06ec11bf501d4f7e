package nav;

/** The page that a Navigator resolves a URL to. */
public interface AppHelper {
}
