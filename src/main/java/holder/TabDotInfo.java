package holder;

/**
 * A red dot (with optional text, background, animation and tip) on the bottom tab whose module url
 * or name matches. persist keeps a cleared dot cleared across starts (stored under key, or id).
 * cleared: the dot was already opened; an uncleared (visible) dot is cleared when its tab is opened.
 */
public class TabDotInfo {
    public String key;
    public String id;
    public String url;
    public String name;
    public String tipText;
    public String tipAnchor;
    public boolean visible;
    public boolean persist;
    public String bgName;
    public String animName;
    public boolean square;
    public String dotText;

    public TabDotInfo(String key, String url, String tipText, boolean cleared, String name,
                      boolean persist, String bgName, String animName, boolean square, String dotText) {
        this.key = key;
        this.url = url;
        this.tipText = tipText;
        this.visible = !cleared;
        this.name = name;
        this.persist = persist;
        this.bgName = bgName;
        this.animName = animName;
        this.square = square;
        this.dotText = dotText;
        this.id = url != null ? url : name;
    }

    /**
     * True when this dot belongs to the tab with the given url or name.
     */
    public boolean matches(String tabUrl, String tabName) {
        return (url != null && url.equals(tabUrl)) || (name != null && name.equals(tabName));
    }
}
