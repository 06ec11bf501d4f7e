/*
 * Declares the callbacks a download client receives for a DownloadInfo as it starts, progresses in
 * chunks and segments, pauses, retries, verifies, fails, completes or is cancelled.
 */
package download;

import com.vivo.ic.dm.DownloadInfo;
import com.vivo.ic.dm.StopRequestException;

import verify.VerifyResult;

public interface DownloadListener2 {

    @Deprecated
    void onDownloadProgress(DownloadInfo downloadInfo, long progress);

    void onDownloadPaused(DownloadInfo downloadInfo, int reason);

    void onDownloadStart(DownloadInfo downloadInfo, int ed) ;

    void onDownloadFailed(DownloadInfo downloadInfo, int err) ;

    /**
     * Pending, verify, complete and cancel are the four callbacks declared to throw
     * StopRequestException, so only these may throw it as a checked exception.
     */
    void onDownloadPending(DownloadInfo downloadInfo) throws StopRequestException;

    void onDownloadVerify(DownloadInfo downloadInfo, VerifyResult verifyResult) throws StopRequestException;

    /**
     * @param segments 每个segment的位置信息
     */
    void onSegmentsStart(long[] segments);

    /**
     * @param segments 每个segment的位置信息
     */
    void onSegmentsEnd(long[] segments);

    void onDownloadComplete(DownloadInfo downloadInfo) throws StopRequestException;

    void onDownloadRetry(DownloadInfo downloadInfo, int stateCode);

    void onDownloadCancel(DownloadInfo downloadInfo) throws StopRequestException;

    void onDownloadChunk(DownloadInfo downloadInfo, long progress, long delta, long flag);

}
