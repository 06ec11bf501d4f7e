/*
 * Drives one device camera through the legacy android.hardware.Camera API and shows its preview in
 * a TextureView inside the inner PreviewView, which centers the texture at the preview's aspect
 * ratio. The texture listener opens and configures the camera once the surface exists, and start
 * or resume restart it later. After registerPreviewCallback, every fifth NV21 preview frame is
 * JPEG-encoded on TaskRunner and passed to the registered FrameCallback, which can end delivery by
 * returning 0. takePicture sets rotation and picture size, halts focusing and restarts preview
 * when the shot arrives, while stop, disablePreviewCallback and the focus task synchronize on this
 * instance around camera.
 */
package app.camera.preview;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import capture.CameraSource;
import capture.PhoneVerifier;
import capture.TaskRunner;

@Deprecated
public class CameraPreview implements CameraSource {
    
    private View displayView;
    private PhoneVerifier errorListener;
    private Context context;
    /**
     * Picks the display orientation, the picture rotation and the capture rotation.
     */
    private int deviceOrientation = 0;// 设备方向
    /**
     * openCamera replaces this with the index of the last camera reporting back-facing, and keeps
     * it as is when none does.
     */
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Created once with NV21 preview format and edited in place afterwards; preview size, flash,
     * rotation and picture size all pass through this object before setParameters.
     */
    private Camera.Parameters parameters;
    /**
     * True from just before a picture is requested until its callback or failure; blocks a second
     * takePicture and makes queued focus tasks skip.
     */
    private AtomicBoolean capturing = new AtomicBoolean(false);
    /**
     * Read on every preview frame; callers set it through getPausedFlag to drop frames without
     * stopping the camera.
     */
    private AtomicBoolean paused = new AtomicBoolean(false);
    /**
     * Centered area the texture view occupies in PreviewView, rewritten in place by
     * updatePreviewRect and returned as the same object by getPreviewRect.
     */
    private Rect previewRect = new Rect();
    private int pictureRotation = 0;// 拍摄图片的旋转方向
    private int frameCount = 0;
    /**
     * Starts at 0, the off mode, so a first setFlashMode(0) changes nothing.
     */
    private int flashMode;
    
    private Camera camera;
    private PreviewView previewView;
    private Camera.Size previewSize;
    
    @SuppressWarnings("deprecation")
    private final int FACING_BACK = Camera.CameraInfo.CAMERA_FACING_BACK;
    @SuppressWarnings("deprecation")
    private final int FACING_FRONT = Camera.CameraInfo.CAMERA_FACING_FRONT;
    /**
     * Set to 1 by registerPreviewCallback; until then attachPreviewCallback and
     * disablePreviewCallback leave the camera's frame callback alone.
     */
    private int previewState = 0;
    private CameraSource.FrameCallback pictureCallback;
    private byte[] callbackBuffer = null;
    
    /**
     * The camera is not opened here; that waits for the texture's surface to become available.
     */
    public CameraPreview(Context context) {
        super();
        
        this.context = context;
        previewView = new PreviewView(context);
        initView();
    }
    
    private void initView() {
        setupTextureView();
    }
    
    private void setupTextureView() {
        TextureView texture_view = new TextureView(context);
        previewView.setTextureView(texture_view);
        displayView = previewView;
        texture_view.setSurfaceTextureListener(surfaceListener);
    }
    
    private TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            // Runs for every frame drawn to the texture, so a callback registered after the camera
            // opened is still attached on the next frame.
            attachPreviewCallback();
        }
        
        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            // The view size changed, so a new preview size and orientation are chosen;
            // configurePreview stops preview, hence the restart right after.
            configurePreview(
                    previewView.getWidth(),
                    previewView.getHeight());
            
            startCamera(false);
            attachPreviewCallback();
        }
        
        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning true lets the TextureView release the SurfaceTexture.
            return true;
        }
        
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // Stored for openCamera, which binds the camera preview to it.
            surfaceTexture = surface;
            openCamera();
        }
    };
    private SurfaceTexture surfaceTexture;
    
    private void openCamera() {
        try {
            if (camera == null) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                // Keeps the last back-facing index found, since later matches overwrite earlier
                // ones.
                for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                    Camera.getCameraInfo(i, info);
                    if (info.facing == FACING_BACK) {
                        cameraId = i;
                    }
                }
                try {
                    camera = Camera.open(cameraId);
                } catch (Throwable e) {
                    e.printStackTrace();
                    // A missing CAMERA permission is reported to
                    // errorListener.onPermissionDenied.
                    if (errorListener != null && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        errorListener.onPermissionDenied();
                    }
                    return;
                }
            }
            // parameters survive stop, so a reopened camera gets the already edited settings
            // rather than fresh ones.
            if (parameters == null) {
                parameters = camera.getParameters();
                parameters.setPreviewFormat(ImageFormat.NV21);
            }
            
            configurePreview(previewView.getWidth(), previewView.getHeight());
            
            // An IOException here skips the callback and preview start below.
            camera.setPreviewTexture(surfaceTexture);
            
            attachPreviewCallback();
            
            startCamera(false);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    private void configurePreview(int width, int height) {
        
        // Waits until the camera and parameters exist and the view has a nonzero width from
        // layout.
        if (!(parameters != null && camera != null && width > 0)) {
            return;
        }
        // Supported sizes come from the camera itself; the chosen one is written into the shared
        // parameters.
        previewSize = chooseSize(camera.getParameters().getSupportedPreviewSizes());
        parameters.setPreviewSize(previewSize.width, previewSize.height);
        // A 1920x1080 preview gives about 1.78, which PreviewView uses to size the centered
        // texture rectangle.
        previewView.setAspectRatio(previewSize.width * 1f / previewSize.height);
        camera.setDisplayOrientation(getDisplayOrientation());
        // The camera API does not allow changing preview size while previewing, so preview stops
        // first and callers restart it.
        stopPreview();
        try {
            
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return;
        }
    }
    
    private void startCamera(boolean canCallback) {
        // Without CAMERA permission nothing starts; the error listener is told only when
        // canCallback is true, that is from startWithCallback.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (canCallback && errorListener != null) {
                errorListener.onPermissionDenied();
            }
            return;
        }
        // A null camera goes through openCamera, which starts preview itself; otherwise preview
        // resumes and a focus request is queued.
        if (camera == null) {
            openCamera();
        } else {
            camera.startPreview();
            requestAutoFocus();
        }
    }
    
    private void attachPreviewCallback() {
        if (callbackBuffer == null) {
            // NV21 uses 12 bits per pixel, so a 1080x1920 view gives 1080*1920*12/8 = 3,110,400
            // bytes, sized from the view at first allocation.
            callbackBuffer = new byte[displayView.getWidth() * displayView.getHeight() *
                    ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8];
        }
        // Runs only after registerPreviewCallback; the buffer is queued again each time this runs.
        if (camera != null && previewState == 1) {
            camera.addCallbackBuffer(callbackBuffer);
            camera.setPreviewCallback(previewCallback);
        }
    }
    
    private int getDisplayOrientation() {
        // Device rotation 90 gives 0, 270 gives 180, and 0 or any other value gives 90.
        switch (deviceOrientation) {
            case 90:
                return 0;
            case 270:
                return 180;
            default:
                return 90;
        }
    }
    
    // Only every fifth frame of full NV21 size is handed on for processing
    public Camera.PreviewCallback previewCallback = (data, camera) -> {
        // Paused frames return before the counter moves, so pausing does not shift which frames
        // are kept.
        if (paused.get()) {
            return;
        }
        // Post-increment keeps frames 0, 5, 10 and so on and drops the four between.
        if (frameCount++ % 5 != 0) {
            
            return;
        }
        // An NV21 frame holds width*height*1.5 bytes, for 640x480 that is 460,800; other lengths
        // are dropped.
        if (data.length != parameters.getPreviewSize().width * parameters.getPreviewSize().height * 1.5) {
            
            return;
        }
        camera.addCallbackBuffer(callbackBuffer);
        TaskRunner.execute(() -> compressFrame(data));
    };
    
    @Override
    public void registerPreviewCallback(CameraSource.FrameCallback callback) {
        // The frame callback is attached on the next texture update or camera open.
        previewState = 1;
        this.pictureCallback = callback;
        
    }
    
    public int getRotation() {
        return pictureRotation;
    }
    
    @Override
    public View getView() {
        return displayView;
    }
    
    @Override
    public Rect getPreviewRect() {
        return this.previewRect;
    }
    
    @Override
    public void start() {
        startCamera(false);
    }
    
    @Override
    public void stop() {
        // Callback removed and preview stopped before release; camera is nulled so the focus task
        // and compressFrame see it gone.
        synchronized (this) {
            if (camera != null) {
                camera.setPreviewCallback(null);
                stopPreview();
                Camera openedCamera = camera;
                camera = null;
                openedCamera.release();
                camera = null;
                // Dropped so the next attach allocates again from the current view size.
                callbackBuffer = null;
            }
        }
    }
    
    @Override
    public void startWithCallback() {
        startCamera(true);
    }
    
    @Override
    public void pause() {
        // The camera stays open; flash goes off through setFlashMode so the stored mode updates
        // too.
        if (camera != null) {
            
            stopPreview();
        }
        setFlashMode(0);
        
    }
    
    @Override
    public void resume() {
        // Clears a capture that may have been cut short so takePicture works again.
        capturing.set(false);
        // With no camera a fresh TextureView is built and its listener opens the camera when the
        // surface is ready; otherwise the listener is reattached and preview restarts now if the
        // surface already exists.
        if (camera == null) {
            initView();
        } else {
            previewView.getTextureView().setSurfaceTextureListener(surfaceListener);
            if (previewView.getTextureView().isAvailable()) {
                startCamera(false);
            }
        }
    }
    
    @Override
    public void setOrientation(int orientation) {
        // 0 gives 90, 270 gives 180, and 90 or any other value gives 0; pictureRotation goes out
        // with each frame and capture.
        deviceOrientation = orientation;
        switch (orientation) {
            case 0:
                pictureRotation = 90;
                break;
            case 270:
                pictureRotation = 180;
                break;
            case 90:
            default:
                pictureRotation = 0;
                break;
        }
        previewView.requestLayout();
    }
    
    @Override
    public void setErrorListener(PhoneVerifier listener) {
        this.errorListener = listener;
    }
    
    @Override
    public AtomicBoolean getPausedFlag() {
        return paused;
    }
    
    @Override
    public void onAttached() {
    }
    
    @Override
    public void onDetached() {
    }
    
    private void compressFrame(byte[] data) {
        // A frame can arrive after stop released the camera or before a preview size was chosen;
        // either way it is dropped.
        if (camera == null || data == null) {
            
            return;
        }
        if (previewSize == null) {
            
            return;
        }
        YuvImage image = new YuvImage(data, ImageFormat.NV21, previewSize.width, previewSize.height, null);
        
        try (ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length)) {
            // Encodes the whole preview frame at JPEG quality 80.
            image.compressToJpeg(new Rect(0, 0, previewSize.width, previewSize.height), 80, bos);
            byte[] rawImage = bos.toByteArray();
            // A return of 0 means no more frames are wanted, so the callback is removed and
            // preview stopped.
            int check = pictureCallback.onFrame(rawImage, getRotation(), false);
            if (check == 0) {
                disablePreviewCallback();
            }
        } catch (OutOfMemoryError e) {
            // Skip this frame when memory runs low
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    private void disablePreviewCallback() {
        synchronized (this) {
            if (camera != null && previewState == 1) {
                camera.setPreviewCallback(null);
                stopPreview();
            }
        }
    }
    
    private void stopPreview() {
        if (camera != null) {
            
            camera.stopPreview();
        }
    }
    
    public class PreviewView extends FrameLayout {
        /**
         * Holds whatever setAspectRatio gives; 3/4 until the first configurePreview.
         */
        private float aspectRatio = 3.0f / 4.0f;
        private TextureView textureView;
        
        public PreviewView(Context context) {
            super(context);
        }
        
        public void setAspectRatio(float aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
            // Recomputes the rect from the current size at once; onSizeChanged does it again when
            // the size changes.
            updatePreviewRect(getWidth(), getHeight());
        }
        
        private void updatePreviewRect(int width, int height) {
            // The short side stays and the long side is scaled by aspectRatio, then centered: a
            // 1080x2340 view at 1920/1080 gets height 1920, top (2340-1920)/2 = 210, rect
            // 0,210,1080,2130.
            if (width < height) {
                height = (int) (width * aspectRatio);
            } else {
                width = (int) (height * aspectRatio);
            }
            int l = (getWidth() - width) / 2, t = (getHeight() - height) / 2;
            
            previewRect.left = l;
            previewRect.top = t;
            previewRect.right = l + width;
            previewRect.bottom = t + height;
        }
        
        public void setTextureView(TextureView textureView) {
            this.textureView = textureView;
            removeAllViews();
            addView(this.textureView);
        }
        
        public TextureView getTextureView() {
            return textureView;
        }
        
        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            
            // Replaces the placement done by super so the texture view fills only previewRect.
            textureView.layout(previewRect.left, previewRect.top, previewRect.right, previewRect.bottom);
        }
        
        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            updatePreviewRect(w, h);
        }
    }
    
    private void requestAutoFocus() {
        // Queued on the focus queue that cancelFocus clears; locking the outer instance keeps stop
        // from releasing the camera mid-call, and the task skips while capturing. Focus failures
        // and results are ignored.
        TaskRunner.executeFocus(() -> {
            synchronized (CameraPreview.this) {
                if (camera != null && !capturing.get()) {
                    try {
                        camera.autoFocus((success, camera) -> {
                        });
                    } catch (Throwable e) {
                        return;
                    }
                }
            }
        });
    }
    
    private void cancelFocus() {
        
        // Expects an open camera; stops focus in progress and drops focus tasks not yet run, so
        // none starts during capture.
        camera.cancelAutoFocus();
        TaskRunner.clearFocusTasks();
    }
    
    private void applyFlashMode(int mode) {
        if (camera == null || parameters == null) {
            return;
        }
        // 0 is off, 1 is torch, and 2 or any other value is auto.
        switch (mode) {
            case 2:
            default:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;
            case 0:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                break;
            case 1:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                break;
        }
        camera.setParameters(parameters);
        
    }
    
    @Override
    public void setFlashMode(@CameraSource.FlashMode int mode) {
        // The stored mode changes even when applyFlashMode does nothing for lack of an open
        // camera.
        if (this.flashMode == mode) {
            return;
        }
        this.flashMode = mode;
        applyFlashMode(this.flashMode);
    }
    
    @Override
    public int getFlashMode() {
        return flashMode;
    }
    
    @Override
    public void takePicture(CameraSource.CaptureCallback callback) {
        
        if (capturing.get() || parameters == null) {
            return;
        }
        // Only 0, 90 and 270 set a rotation; any other value leaves the last one in parameters.
        switch (deviceOrientation) {
            case 90: {
                parameters.setRotation(0);
            }
            break;
            case 270: {
                parameters.setRotation(180);
            }
            break;
            case 0: {
                parameters.setRotation(90);
            }
            break;
        }
        try {
            // Picture size uses the same matching against the texture view as preview size.
            Camera.Size pictureSize = chooseSize(camera.getParameters().getSupportedPictureSizes());
            parameters.setPictureSize(pictureSize.width, pictureSize.height);
            camera.setParameters(parameters);
            
            // Set before cancelFocus so a focus task running meanwhile sees the capture and skips.
            capturing.set(true);
            
            cancelFocus();
            
            TaskRunner.execute(() -> camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    // Taking a picture stops preview, so it restarts here before capturing clears
                    // and the JPEG goes out with pictureRotation.
                    startCamera(false);
                    capturing.set(false);
                    if (callback != null) {
                        callback.onCaptured(data, pictureRotation, false);
                    }
                }
            }));
        } catch (RuntimeException e) {
            // Any runtime failure here restarts preview and clears capturing so later captures are
            // not blocked.
            e.printStackTrace();
            startCamera(false);
            capturing.set(false);
            return;
        }
    }
    
    private Camera.Size chooseSize(List<Camera.Size> choices) {
        // Sizes are matched against the texture view's current width and height.
        int w = previewView.getTextureView().getWidth();
        int h = previewView.getTextureView().getHeight();
        Camera.Size desiredSize = choices.get(0);
        List<Camera.Size> bigEnough = new ArrayList<>();
        
        for (Camera.Size option : choices) {
            // A size qualifies when it covers the view at the same aspect, as is or turned 90
            // degrees: for a 1080x1920 view, 1920x1080 fails the first test but passes the second,
            // as 1920*1080 equals 1080*1920.
            if (option.width >= w && option.height >= h && option.width * h == option.height * w) {
                bigEnough.add(option);
            } else if (option.height >= w && option.width >= h && option.width * w == option.height * h) {
                bigEnough.add(option);
            }
        }
        if (!bigEnough.isEmpty()) {
            // Among qualifying sizes the one with the smallest area wins.
            return Collections.min(bigEnough, sizeComparator);
        } else {
            // Otherwise the first size in list order larger than the view in both unturned
            // dimensions, or else the first size in the list.
            for (Camera.Size option : choices) {
                if (option.width > w && option.height > h) {
                    desiredSize = option;
                    break;
                }
            }
        }
        return desiredSize;
    }
    
    private Comparator<Camera.Size> sizeComparator = new Comparator<Camera.Size>() {
        @Override
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            // Areas are computed in long, and signum reduces the difference to -1, 0 or 1.
            return Long.signum((long) lhs.width * lhs.height - (long) rhs.width * rhs.height);
        }
    };
}
