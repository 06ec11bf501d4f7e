package app.filter;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

/**
 * The thermal camera: opens the back or front camera, previews into a texture and takes pictures,
 * which it hands to the frame listener as JPEG bytes with the clockwise turn that makes them upright.
 */
@SuppressWarnings("deprecation")
public class CameraProxy {

    public interface PreviewFrameListener {
        void onPreviewFrame(byte[] data, int orientation);
    }

    private Camera camera;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private int orientation;
    private SurfaceTexture previewTexture;
    private PreviewFrameListener previewFrameListener;

    public void setPreviewFrameListener(PreviewFrameListener listener) {
        this.previewFrameListener = listener;
    }

    /** Opens the camera of the current facing; false when there is none or it is in use. */
    public boolean openCamera() {
        release();
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < count; id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                try {
                    camera = Camera.open(id);
                } catch (RuntimeException e) {
                    camera = null;
                    return false;
                }
                orientation = info.orientation;
                return true;
            }
        }
        return false;
    }

    public void startPreview(SurfaceTexture texture) {
        previewTexture = texture;
        if (camera == null || texture == null) {
            return;
        }
        try {
            camera.setPreviewTexture(texture);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Stops the preview and frees the camera. */
    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
        release();
    }

    public void switchCamera() {
        facing = facing == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        if (openCamera()) {
            startPreview(previewTexture);
        }
    }

    /** The front camera's pictures are mirrored. */
    public boolean isMirrored() {
        return facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    public void takePicture() {
        if (camera == null) {
            return;
        }
        camera.takePicture(null, null, (data, cam) -> {
            if (previewFrameListener != null) {
                previewFrameListener.onPreviewFrame(data, orientation);
            }
            // The preview stops after a picture; it goes on for the next one.
            if (camera != null) {
                camera.startPreview();
            }
        });
    }

    private void release() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
}
