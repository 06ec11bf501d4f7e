/*
 * Embeds a camera controller in a FrameLayout. Every constructor chains to the three-argument one,
 * which creates a CameraController and adds its preview view as a child, so the preview is
 * attached before any caller can reach the layout. The public methods forward flash, zoom level,
 * zoom steps, lens switching, capture callback, capture, preview and release calls to that
 * controller. Each of them does nothing when the controller is null, and getFlashMode then returns
 * 0.
 */
package idcard.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.camera.CameraController;
import app.camera.CameraController2;

public class CameraLayout  extends FrameLayout {


    private static final String TAG = CameraLayout.class.getSimpleName();
    /**
     * Declared as CameraController2 but holding a CameraController, so the forwarders can only use
     * what CameraController2 declares.
     */
    private CameraController2 camera;


    public CameraLayout(Context context) {
        this(context, null);
    }

    public CameraLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraLayout(Context context, AttributeSet attrs,  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        createCamera(context);
    }


    /**
     * Runs inside the constructor, after super, so the view already exists when the preview child
     * is added to it.
     */
    private void createCamera(Context context) {
        camera = new CameraController(context);

        attachCameraView();
    }

    private void attachCameraView() {
        addView(camera.getPreviewView());
    }


    public int getFlashMode() {
        if (null != camera) {
            return camera.getFlashMode();
        }
        // Fallback value used only when no controller exists.
        return 0;
    }


    public void setCameraType(@CameraController2.ZoomLevel int cameraType) {
        if (null != camera) {
            camera.setCameraType(cameraType);
        }

    }


    public void setFlashMode(@CameraController2.FlashModeAnnotation int flashMode) {
        if (null != camera) {
            camera.setFlashMode(flashMode);
        }
    }


    public void setTakePictureCallBack(CameraController2.BitmapCallback pictureCallback) {
        if (null != camera) {
            camera.setBitmapCallback(pictureCallback);
        }

    }

    public void release() {
        if (null != camera) {
            camera.release();
        }

    }

    public void stepZoom(boolean zoomIn) {
        if (null != camera) {
            camera.stepZoom(zoomIn);

        }
    }

    public void stopPreview() {
        if (null != camera) {
            camera.stopPreview();
        }
    }

    public void switchCamera() {
        if (null != camera) {
            camera.switchCamera();
        }
    }

    public void takePicture() {
        if (null != camera) {
            camera.takePicture();
        }
    }


    public void startPreview() {
        if (null != camera) {
            camera.startPreview();
        }
    }


}
