package web;

/** A web view that loads a page now, or loads a URL (such as a script call) on its own thread from any thread. */
public interface UrlLoader {

    void loadPageUrl(String url);

    void loadUrlSafely(String url);
}
