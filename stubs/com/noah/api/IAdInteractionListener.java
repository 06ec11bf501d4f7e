// Stand-in for the Noah ad interaction listener.
package com.noah.api;

public interface IAdInteractionListener {
    void onAdShown();

    void onAdClicked();

    void onAdClosed();

    void onAdEvent(int type, Object ext);

    void onDownloadStatusChanged(int status);
}
