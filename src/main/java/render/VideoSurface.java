package render;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import media.SurfaceBinder;

/** A view that shows video: sized from the video, telling listeners when its surface comes and goes. */
public interface VideoSurface {

    void setVideoSize(int videoWidth, int videoHeight);

    void setAspectRatio(int rw, int rh);

    void setRotation(int rotation);

    void addCallback2(SurfaceStateListener listener);

    void removeCallback(SurfaceStateListener listener);

    void setLayoutMode(int layoutMode);

    boolean isSupported();

    View getRenderView();

    /** The surface of a VideoSurface at one moment. */
    interface VideoSurfaceHandle {

        VideoSurface getView();

        SurfaceHolder getHolder2();

        Surface getSurface();

        void bindTo(SurfaceBinder binder);

        SurfaceTexture getSurfaceTexture();
    }

    interface SurfaceStateListener {

        void onSurfaceCreated(VideoSurfaceHandle surface, int width, int height);

        void onSurfaceChanged(VideoSurfaceHandle surface, int format, int width, int height);

        void onSurfaceDestroyed(VideoSurfaceHandle surface);
    }
}
