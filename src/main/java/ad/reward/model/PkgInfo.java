package ad.reward.model;

import java.io.Serializable;

/**
 * A web page's request to check whether an app was used: the package, how many seconds back to
 * look, the page's options (JSON) and the page callback that gets the answer.
 */
public class PkgInfo implements Serializable {
    public String pkgName;
    public long timestamp;
    public String opt;
    public String callback;
}
