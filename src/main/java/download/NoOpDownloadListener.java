/*
 * Implements every DownloadListener2 callback with an empty body, so a subclass can override only
 * the events it needs and inherit no-ops for the rest.
 */
package download;

import com.vivo.ic.dm.DownloadInfo;
import com.vivo.ic.dm.StopRequestException;

import verify.VerifyResult;

/**
 * DownloadListener 的空实现
 *
 */
public class NoOpDownloadListener implements DownloadListener2 {

    @Override
    public void onDownloadProgress(DownloadInfo downloadInfo, long progress) {
        // do nothing
    }

    @Override
    public void onDownloadPaused(DownloadInfo downloadInfo, int reason) {
        // do nothing
    }

    @Override
    public void onDownloadStart(DownloadInfo downloadInfo, int ed) {
        // do nothing
    }

    @Override
    public void onDownloadFailed(DownloadInfo downloadInfo, int err) {
        // do nothing
    }

    /**
     * Pending and verify keep the throws clause even though the bodies never throw, so calls made
     * through this class must still handle StopRequestException.
     */
    @Override
    public void onDownloadPending(DownloadInfo downloadInfo) throws StopRequestException {
        // do nothing
    }

    @Override
    public void onDownloadVerify(DownloadInfo downloadInfo, VerifyResult verifyResult) throws StopRequestException {
        // do nothing
    }

    @Override
    public void onSegmentsStart(long[] segments) {
        // do nothing
    }

    /**
     * Complete and cancel drop the throws clause, so calling them on a NoOpDownloadListener
     * reference needs no handler for StopRequestException. A subclass override may not add that
     * exception back.
     */
    @Override
    public void onDownloadComplete(DownloadInfo downloadInfo) {
        // do nothing
    }

    @Override
    public void onDownloadRetry(DownloadInfo downloadInfo, int stateCode) {
        // do nothing
    }

    @Override
    public void onDownloadCancel(DownloadInfo downloadInfo) {
        // do nothing
    }

    @Override
    public void onSegmentsEnd(long[] segments) {
        // do nothing
    }

    @Override
    public void onDownloadChunk(DownloadInfo downloadInfo, long progress, long delta, long flag) {
        // do nothing
    }
}
