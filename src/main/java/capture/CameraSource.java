package capture;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A camera that previews into a view, hands preview frames on and takes pictures (CameraPreview).
 */
public interface CameraSource {

    /** 0 off, 1 torch, 2 auto. */
    @IntDef({0, 1, 2})
    @Retention(RetentionPolicy.SOURCE)
    @interface FlashMode {
    }

    /** A JPEG preview frame; returning 0 stops frame delivery. */
    interface FrameCallback {
        int onFrame(byte[] jpeg, int rotation, boolean front);
    }

    /** A taken picture (JPEG bytes) and its rotation. */
    interface CaptureCallback {
        void onCaptured(byte[] jpeg, int rotation, boolean front);
    }

    void registerPreviewCallback(FrameCallback callback);

    View getView();

    Rect getPreviewRect();

    void start();

    void stop();

    void startWithCallback();

    void pause();

    void resume();

    void setOrientation(int orientation);

    void setErrorListener(PhoneVerifier listener);

    AtomicBoolean getPausedFlag();

    void onAttached();

    void onDetached();

    void setFlashMode(@FlashMode int mode);

    int getFlashMode();

    void takePicture(CaptureCallback callback);
}
