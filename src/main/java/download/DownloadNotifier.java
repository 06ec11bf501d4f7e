/*
 * Declares progress, completion and failure hooks per download id, plus a cancel hook that is
 * given only a Context.
 */
package download;

import android.content.Context;

public interface DownloadNotifier {

    void notifyProgress(Context context, long downloadId);

    void notifyComplete(Context context, long downloadId);

    void notifyFailed(Context context, long downloadId);

    void cancelNotification(Context context);
}
