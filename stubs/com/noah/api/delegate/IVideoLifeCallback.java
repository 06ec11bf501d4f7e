// Stand-in for the Noah video life-cycle listener.
package com.noah.api.delegate;

public interface IVideoLifeCallback {
    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoEnd();

    void onVideoError();

    void onProgress(long total, long current);
}
