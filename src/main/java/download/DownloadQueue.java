package download;

import com.vivo.ic.dm.DownloadInfo;

import java.util.Collection;

/**
 * Download queue interface.
 */
public interface DownloadQueue {

    /**
     * Add a batch of DownloadInfo objects.
     *
     * @param infos List of DownloadInfo tasks to enqueue
     */
    void enqueueAll(Collection<DownloadInfo> infos);

    /**
     * Set the maximum number of concurrent downloads.
     *
     * @param max Maximum concurrent count
     */
    void setMaxTasks(int max);

    /**
     * Start all tasks.
     */
    void startAll();

    /**
     * Cancel all tasks.
     */
    void cancelAll();
}
