package jsbridge;

import host.HostActivity;

/**
 * The page's system bridge object of a web page: it carries the page's host, through which share and
 * download results are handed back to the page (WxShareHelper).
 */
public class WebJsInterface {
    private final HostActivity host;

    public WebJsInterface(HostActivity host) {
        this.host = host;
    }

    public HostActivity getHost() {
        return host;
    }
}
