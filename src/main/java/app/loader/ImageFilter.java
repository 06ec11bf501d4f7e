package app.loader;

/** Which images are compressed; the others are handed back as they are. */
public interface ImageFilter {
    boolean accept(String path);
}
