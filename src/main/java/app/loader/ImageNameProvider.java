package app.loader;

/** Name of the compressed file, from the original file's name. */
public interface ImageNameProvider {
    String provideName(String fileName);
}
