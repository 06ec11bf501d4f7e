package app.image;

/**
 * Whether a feature name is a web link that can be opened as a page (http or https address).
 */
public class ImageTypeChecker {
    public static boolean isSupported(String name) {
        return name != null && (name.startsWith("http://") || name.startsWith("https://"));
    }
}
