// Stand-in for the vivo download manager's task record.
package com.vivo.ic.dm;

public class DownloadInfo {
    private final long id;
    private final String url;

    public DownloadInfo(long id, String url) {
        this.id = id;
        this.url = url;
    }

    public long getId() { return id; }

    public String getUrl() { return url; }
}
