package app.camera;

import android.graphics.Bitmap;
import android.media.Image;
import android.view.View;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The camera that CameraController implements and CameraLayout drives.
 */
public interface CameraController2 {

    /** Camera type: 0 back, 1 front, 2 external. */
    @IntDef({0, 1, 2})
    @Retention(RetentionPolicy.SOURCE)
    @interface ZoomLevel {
    }

    /** Flash: 0 off, 1 torch, 2 auto. */
    @IntDef({0, 1, 2})
    @Retention(RetentionPolicy.SOURCE)
    @interface FlashModeAnnotation {
    }

    /** Receives a taken picture and its rotation. */
    interface BitmapCallback {
        void onBitmap(Bitmap bitmap, int rotation);
    }

    /** Receives preview frames. */
    interface FrameReader {
        void onFrame(Image image);
    }

    /** Told when the camera permission is missing. */
    interface PermissionListener {
        void onDenied();
    }

    int getFlashMode();

    void setFlashMode(@FlashModeAnnotation int mode);

    void stopPreview();

    void startPreview();

    void takePicture();

    View getPreviewView();

    void switchCamera();

    void setBitmapCallback(BitmapCallback bitmapCallback);

    void setFrameReader(FrameReader frameReader);

    void release();

    void setCameraType(@ZoomLevel int cameraType);

    void stepZoom(boolean zoomIn);
}
