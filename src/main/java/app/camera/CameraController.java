/*
 * Runs an Android Camera2 preview inside its own TextureView and takes still photos, handing each
 * one to a callback as a cropped, rotated Bitmap. When the texture surface becomes available, the
 * code checks the camera permission. It then finds the cameras, picks the picture and preview
 * sizes, builds the ImageReaders and preview Surface, opens the camera, and starts a capture
 * session that repeats a preview request. Camera work, session callbacks and image callbacks run
 * on one background HandlerThread. Bitmap delivery runs on the UI thread. The shared request
 * builder, zoom rectangle, flash mode and transform matrix tie preview, zoom, flash and still
 * capture together. startPreview must come before takePicture, stepZoom or a live flash change has
 * any effect, and stopPreview releases everything.
 */
package app.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.image.ImageUtil;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the state of one camera at a time. cameraId chooses which of the back, front or external
 * characteristics the size, zoom and flash code reads.
 */
public class CameraController implements CameraController2 {
    private static final String TAG = "\u06c6";
    //预览的摄像机ID
    private String cameraId;
    //后置摄像机ID，有可能为空
    private String backCameraId;
    //前置摄像机ID
    private String frontCameraId;
    //外置摄像机ID
    private String externalCameraId;
    //预览尺寸
    private Size previewSize;
    //拍照尺寸
    private Size pictureSize;
    //设备旋转角度
    private int deviceOrientation;
    /**
     * Created in the constructor and never replaced, so the host adds the view from getPreviewView
     * to its layout once and can restart the preview any number of times.
     */
    private final TextureView textureView;
    /**
     * Width and height the size filters aim at. The default constructor passes DEFAULT_WIDTH as
     * targetHeight and DEFAULT_HEIGHT as targetWidth, so its targets are 1920 wide by 1080 high.
     */
    private final int targetHeight;
    private final int targetWidth;
    public static final int DEFAULT_WIDTH = 1080;
    public static final int DEFAULT_HEIGHT = 1920;
    private CameraDevice cameraDevice;
    //后置摄像机camera characteristic
    private CameraCharacteristics backCharacteristics;
    //前置摄像机camera characteristic
    private CameraCharacteristics frontCharacteristics;
    //外置摄像机camera characteristic
    private CameraCharacteristics externalCharacteristics;
    //后置摄像机拍摄后的照片需要旋转的角度orientation
    private int backSensorOrientation;
    //前置摄像机拍摄后的照片需要旋转的角度orientation
    private int frontSensorOrientation;
    //外置摄像机拍摄后的照片需要旋转的角度orientation
    private int externalSensorOrientation;
    //手机方向旋转监听器
    private OrientationEventListener orientationListener;
    //相机管理器
    private CameraManager cameraManager;
    //预览请求
    private CaptureRequest captureRequest;
    //预览界面的Surface
    private Surface previewSurface;
    //摄像机CaptureSession会话
    private CameraCaptureSession captureSession;
    /**
     * Matrix applied to the TextureView that scales and centres the rotated preview. decodeBitmap
     * reuses it to crop each photo to the same visible area.
     */
    private Matrix transformMatrix;
    //后台线程，Camera操作都需要在这里
    private HandlerThread backgroundThread;
    /**
     * Handler for backgroundThread, passed to every Camera2 and ImageReader call. It is null after
     * stopBackgroundThread until setupCameraOutputs starts a new thread.
     */
    private Handler backgroundHandler;
    private Context context;
    private CameraController2.PermissionListener permissionListener;
    private CameraController2.BitmapCallback photoCallback;
    private ImageReader previewImageReader;//接收预览帧的ImageReader
    private ImageReader pictureImageReader;//接收照片的ImageReader
    @CameraController2.ZoomLevel
    private int cameraType;//摄像机的类型，0后置，1前置，2外置
    private int flashMode = 0;//闪光灯模式
    /**
     * Builder for the repeating preview request, kept so setFlashMode and updateZoomPreview can
     * change one key and rebuild the request without starting a new one.
     */
    private CaptureRequest.Builder requestBuilder = null;//CaptureRequest.Builder
    private boolean isReady = false;//是否可以点击拍摄
    /**
     * Surface callbacks that drive the whole lifecycle: camera setup starts when the surface
     * appears and the camera is released when it goes away.
     */
    private TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
            //指定接收预览帧的TextureView已经可以使用
            //入参的width和height是TextureView可显示区域的宽高
            //此时可以配置相机了
            onSurfaceAvailable(width, height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            // Before the first setup there is no preview size to fit, so a resize is ignored.
            // Preview width and height are passed swapped, the same way as in onSurfaceAvailable.
            if (previewSize != null) {
                transformMatrix = createTransformMatrix(width, height, previewSize.getHeight(), previewSize.getWidth());
                textureView.setTransform(transformMatrix);
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
            // The camera must be closed before the background thread stops, because the close
            // calls and their callbacks still post to backgroundHandler.
            releaseCamera();
            stopBackgroundThread();
            // Returning true lets TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
        }
    };
    /**
     * Runs on the background thread for each still frame. The YUV image is turned into JPEG bytes
     * there, and decoding, cropping and rotating then run on the UI thread before photoCallback is
     * called.
     */
    private ImageReader.OnImageAvailableListener pictureImageListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            if (reader != null) {
                Image image = reader.acquireNextImage();
                if (image != null) {
                    if (reader.getImageFormat() == ImageFormat.YUV_420_888) {
                        //ImageFormat.YUV_420_888，这里需要转换
                        byte[] bytes = ImageUtil.nv21ToJpeg(ImageUtil.yuv420ToNv21(image), image.getWidth(), image.getHeight(), 100);
                        ThreadUtils.runOnUiThread(() -> {
                            if (photoCallback != null) {
                                // The rotation comes from jpegOrientation at the moment this
                                // lambda runs on the UI thread, and only cameraType 1 is mirrored.
                                photoCallback.onBitmap(decodeBitmap(bytes, transformMatrix, jpegOrientation(), cameraType == 1), jpegOrientation());
                            }
                        });
                    }
                    //如果不close，之后的图片将接收不到
                    image.close();
                }
            }
        }
    };
    //接收预览帧的ImageReader的回调
    private ImageReader.OnImageAvailableListener previewImageListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            if (reader != null) {
                // Every frame is acquired and closed here, so the one-slot reader never stays
                // full.
                Image image = reader.acquireNextImage();
                if (image != null) {
                    if (reader.getImageFormat() == ImageFormat.YUV_420_888) {
                        //ImageFormat.YUV_420_888>JPEG
                        ImageUtil.nv21ToJpeg(ImageUtil.yuv420ToNv21(image), image.getWidth(), image.getHeight(), 100);
                    }
                    image.close();
                }
            }
        }
    };
    /**
     * One instance is shared by the repeating preview request and by setFlashMode's restart of it.
     */
    private CameraController.PreviewCaptureCallback captureCallback;
    //缩放配置-start
    //缩放级别
    private int zoomLevel;
    //最大缩放级别
    private final int maxZoom;
    //当前预览窗口的矩阵区域
    private Rect zoomRect;
    //每次缩放的比率
    private float stepWidth, stepHeight;
    //缩放配置-end

    public CameraController(Context context) {
        // Passes 1080 and 1920 in the (targetHeight, targetWidth) order of the other constructor.
        this(context, DEFAULT_WIDTH, DEFAULT_HEIGHT);
    }

    public CameraController(Context context, int targetHeight, int targetWidth) {
        this.flashMode = 0;
        this.requestBuilder = null;
        this.isReady = false;
        this.captureCallback = new CameraController.PreviewCaptureCallback();
        // maxZoom is final, so it can only be set here. zoomLevel starts at 0, which means the
        // whole sensor area.
        this.maxZoom = 10;
        this.zoomLevel = 0;

        this.context = context;
        this.targetHeight = targetHeight;
        this.targetWidth = targetWidth;
        this.textureView = new TextureView(context);
        // CameraManager is fetched once and used for both detection and opening. The orientation
        // listener is only created here; startPreview enables it.
        this.cameraManager = context.getSystemService(CameraManager.class);
        initOrientationListener();
    }

    /**
     * Ignores its argument and returns a fixed string. Every call in this class drops the return
     * value, so these calls change no state.
     */
    public static String log(String txt) {
        return "qjm";
    }

    //region Class
    public class PreviewCaptureCallback extends CameraCaptureSession.CaptureCallback {
        private PreviewCaptureCallback() {

        }

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
        }

        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
        }
    }

    /**
     * Created fresh for each takePicture call. The photo itself reaches the app through
     * pictureImageListener, not through these callbacks.
     */
    public class PictureCaptureCallback extends CameraCaptureSession.CaptureCallback {
        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
            log(false);
        }

        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
            log(false);
        }

        @Override
        public void onCaptureFailed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureFailure failure) {
            super.onCaptureFailed(session, request, failure);
            log(true);
        }

        public static void log(boolean isError) {
        }
    }

    /**
     * Receives the result of createCaptureSession on backgroundHandler and starts the preview once
     * the session is ready.
     */
    public class SessionStateCallback extends CameraCaptureSession.StateCallback {
        private SessionStateCallback() {
        }

        @Override
        public void onConfigured(@NonNull CameraCaptureSession session) {
            //成功的配置了session
            CameraController.this.captureSession = session;
            log(197787129, -1295993470);
            buildPreviewRequest();
            startRepeatingPreview();
        }

        /**
         * A failed configuration leaves captureSession null, so no preview request is sent and
         * takePicture skips its capture.
         */
        @Override
        public void onConfigureFailed(@NonNull CameraCaptureSession session) {
        }

        @Override
        public void onClosed(@NonNull CameraCaptureSession session) {
            super.onClosed(session);
            log(630452855, -507884389);
        }

        /**
         * Inside this inner class, unqualified log calls resolve to this method. It ignores both
         * arguments and returns a fixed value.
         */
        public static int log(int whatNum, int argNum) {
            return -63621807;
        }
    }
    //endregion

    private void createPreviewReader(StreamConfigurationMap map) {
        // Needs previewSize set beforehand. setupCameraOutputs only calls this after previewSize
        // was chosen.
        if (map == null) {
            return;
        }
        log("gkvnfdbodb");
        // The reader is only built when the camera can output YUV_420_888. Otherwise the field
        // stays null, and createCaptureSession leaves it out of the session's surfaces.
        if (map.isOutputSupportedFor(ImageFormat.YUV_420_888)) {
            previewImageReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(), ImageFormat.YUV_420_888, 1);
        }
        log("uuutju");
        if (previewImageReader != null) {
            // The listener runs on backgroundHandler, so the background thread must already be
            // running. setupCameraOutputs starts it first.
            previewImageReader.setOnImageAvailableListener(previewImageListener, backgroundHandler);
        }
    }

    private void createPictureReader(StreamConfigurationMap map) {
        if (map == null) {
            return;
        }
        log("yqfxslqph");
        // Same rule as the preview reader, but sized to pictureSize. With maxImages 1, each photo
        // must be closed before the next can arrive.
        if (map.isOutputSupportedFor(ImageFormat.YUV_420_888)) {
            pictureImageReader = ImageReader.newInstance(pictureSize.getWidth(), pictureSize.getHeight(), ImageFormat.YUV_420_888, 1);
        }
        log("yxm");
        if (pictureImageReader != null) {
            pictureImageReader.setOnImageAvailableListener(pictureImageListener, backgroundHandler);
        }
    }

    /**
     * Reads flash availability, the auto-exposure modes and the hardware level of the selected
     * camera and passes them only to log. It returns early when no camera is selected or the mode
     * list is missing, and it changes no field.
     */
    private void inspectCapabilities() {
        CameraCharacteristics characteristics = getCurrentCharacteristics();
        log("inidydkk");
        if (characteristics == null) {
            return;
        }
        Boolean flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        log("flashAvailable--->" + flashAvailable);
        int[] ae_modes_available = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        log("fsoak");
        Integer hardwareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        log("hardware--->" + hardwareLevel);
        //支持的模式，如果为null，肯定不支持闪光灯
        if (ae_modes_available == null) {
            return;
        }
        for (int i = 0; i < ae_modes_available.length; i++) {
            switch (ae_modes_available[i]) {
                case CameraCharacteristics.CONTROL_AE_MODE_OFF:
                    log("wshos");
                    break;
                case CameraCharacteristics.CONTROL_AE_MODE_ON:
                    log("smy");
                    break;
                case CameraCharacteristics.CONTROL_AE_MODE_ON_AUTO_FLASH:
                    log("fvbkcwax");
                    break;
                case CameraCharacteristics.CONTROL_AE_MODE_ON_ALWAYS_FLASH:
                    log("qwcpmxi");
                    break;
                case CameraCharacteristics.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE:
                    log("ehdtg");
                    break;
            }
        }
    }

    //创建手机方向变化的监听器
    private void initOrientationListener() {
        orientationListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                // ORIENTATION_UNKNOWN arrives when the phone lies flat. Returning keeps the last
                // known angle.
                if (orientation == ORIENTATION_UNKNOWN) {
                    //手机平放时，检测不到有效的角度
                    return;
                }
                // Only readings within 10 degrees of 0, 90, 180 or 270 change deviceOrientation. A
                // reading of 45 or 300, for example, keeps the previous value, so the angle does
                // not flicker near a boundary.
                if (orientation > 350 || orientation < 10) {
                    deviceOrientation = 0;
                } else if (orientation > 80 && orientation < 100) {
                    //旋转了90度角，顺时针旋转为正数
                    deviceOrientation = 90;
                } else if (orientation > 170 && orientation < 190) {
                    deviceOrientation = 180;
                } else if (orientation > 260 && orientation < 280) {
                    deviceOrientation = 270;
                }
            }
        };
        log("gqyltst");
    }

    //尺寸过滤：
    //优先返回宽高都不超过期望尺寸的集合，其次返回只有一边超过的集合
    private List<Size> filterSizes(List<Size> sizes) {
        // Null or empty input returns null, which setupCameraOutputs treats as having no usable
        // size.
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        log("njntrv");
        List<Size> temp1 = new ArrayList<>();
        List<Size> temp2 = new ArrayList<>();
        for (Size size : sizes) {
            // With targets 1920x1080, a size of 1280x720 fits both limits and goes to the first
            // list. 1920x1440 breaks only the height and goes to the second list. 4000x3000 breaks
            // both and is dropped.
            if (size.getWidth() <= targetWidth && size.getHeight() <= targetHeight) {
                temp1.add(size);
            } else {
                log("gtgysu");
                if (size.getWidth() > targetWidth && size.getHeight() > targetHeight) {
                    continue;
                }
                temp2.add(size);
            }
        }
        log("vnpqijbtb");
        if (!temp1.isEmpty()) {
            return temp1;
        }
        if (!temp2.isEmpty()) {
            log("fkbpji");
            return temp2;
        }
        // Reached only when every size exceeded both targets, so the full input list is used
        // rather than returning nothing.
        return sizes;
    }

    //尺寸选择策略：
    //1.遍历所有尺寸
    //2.优先取与目标尺寸边长差最小的，再比较和目标比例的差值
    private Size chooseOptimalSize(List<Size> choices, int width, int height) {
        // Ranks sizes first by the smaller of their two side differences from the targets, then by
        // the larger one, then by how close width/height is to the view's height/width. It returns
        // null for null or empty input.
        Size optimalSize = null;
        if (choices != null && !choices.isEmpty()) {
            // targetRatio is the view's height over width, while each candidate's ratio below is
            // width over height. A 1080x1920 view gives 1.78, and a 1920x1080 size also gives
            // 1.78, so the offset is 0.
            float targetRatio = (float) height / (float) width;
            log("jvbadti");
            float minRatioOffset = Float.MAX_VALUE;
            log("hfxjhax");
            int minHeightOffset = Integer.MAX_VALUE;
            int minWidthOffset = Integer.MAX_VALUE;
            for (Size size : choices) {
                //计算尺寸比
                float ratio = (float) size.getWidth() / (float) size.getHeight();
                float ratioOffset = Math.abs(ratio - targetRatio);
                int heightOffset = Math.abs(targetHeight - size.getHeight());
                int widthOffset = Math.abs(targetWidth - size.getWidth());
                log("vjca");
                // After the swap, heightOffset holds the smaller side difference and widthOffset
                // the larger. With targets 1920x1080, the size 1280x720 gets 360 and 640.
                if (heightOffset > widthOffset) {
                    heightOffset = widthOffset;
                    widthOffset = Math.abs(targetHeight - size.getHeight());
                } else {
                    log("mtldwaev");
                }
                // A smaller main difference always wins, even if the aspect ratio is further off.
                // Equal main differences fall through to the second difference and then the ratio.
                if (heightOffset < minHeightOffset) {
                    log("wsriuqif");
                    optimalSize = size;
                    minRatioOffset = ratioOffset;
                    minHeightOffset = heightOffset;
                    minWidthOffset = widthOffset;
                } else {
                    log("cxwnrcuab");
                    if (heightOffset == minHeightOffset) {
                        if (widthOffset < minWidthOffset) {
                            log("wfposlmu");
                            optimalSize = size;
                            minRatioOffset = ratioOffset;
                            minWidthOffset = widthOffset;
                        } else if (widthOffset == minWidthOffset) {
                            log("gkcjpqqat");
                            if (ratioOffset < minRatioOffset) {
                                optimalSize = size;
                                minRatioOffset = ratioOffset;
                            }
                        }
                    }
                }
                log("iichv");
            }
        }
        return optimalSize;
    }

    private void createCaptureSession() {
        // Needs an open device. It is only called from onOpened, after cameraDevice is set.
        if (cameraDevice == null) {
            return;
        }
        try {
            log("fwunh");
            List<Surface> surfaces = new ArrayList<>();
            // The preview surface is always included. The reader surfaces are added only when they
            // exist, because a session can only send output to surfaces declared here.
            surfaces.add(previewSurface);
            if (pictureImageReader != null) {
                Surface pictureSurface = pictureImageReader.getSurface();
                surfaces.add(pictureSurface);
            }
            if (previewImageReader != null) {
                log("vdbbh");
                Surface previewSurface2 = previewImageReader.getSurface();
                surfaces.add(previewSurface2);
            }
            // Session callbacks arrive on backgroundHandler. A failure to start the session
            // throws, and the catch below prints it, leaving no session and no preview.
            cameraDevice.createCaptureSession(surfaces, new SessionStateCallback(), backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        log("hhsiuu");
    }

    private void buildPreviewRequest() {
        if (cameraDevice == null) {
            return;
        }
        try {
            log("rmqa");
            //定义了需要输出的surface
            requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            // Only the TextureView surface is a target here. The picture reader gets frames only
            // from the still request in takePicture.
            requestBuilder.addTarget(previewSurface);
            // Reapplies any zoom picked before this session started, for example after a surface
            // size change restarted the camera.
            if (getZoomRect() != null) {
                //设置缩放区域
                requestBuilder.set(CaptureRequest.SCALER_CROP_REGION, getZoomRect());
            }
            log("kskvhdp");
            applyFlashMode(flashMode, requestBuilder);
            captureRequest = requestBuilder.build();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        log("dcdr");
    }

    private void startRepeatingPreview() {
        try {
            if (cameraDevice != null) {
                log("jtly");
                //通过Session持续的请求捕获数据
                captureSession.setRepeatingRequest(captureRequest, captureCallback, backgroundHandler);
            }
        } catch (Exception e) {
            log("nck");
            e.printStackTrace();
        }
        log("wswgegbmil");
    }

    //计算JPEG照片的旋转角度
    //返回的旋转角度用来保存jpg前旋转图片
    private int jpegOrientation() {
        // The display rotation is read but only feeds log calls. The result depends on
        // deviceOrientation and the sensor orientation.
        int orientation2 = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getOrientation();
        if (orientation2 == 0) {
            log("qagfsukf");
        } else if (orientation2 == 1) {

        } else if (orientation2 == 2) {
            log("ypxckx");
        }
        log("mbpku");
        log("deviceOrientation2--->" + orientation2);
        log("deviceOrientation--->" + deviceOrientation);
        // deviceOrientation starts at 0 and the listener only sets 0, 90, 180 or 270, so this
        // branch runs only if the field is set to -1.
        if (deviceOrientation == -1) {
            log("liyumu");
            return 0;
        }
        int result = 0;
        // An unknown cameraType leaves result at 0, so only the device angle counts.
        switch (cameraType) {
            case 0:
                result = backSensorOrientation;
                log("xnpqvymcx");
                break;
            case 1:
                result = frontSensorOrientation;
                break;
            case 2:
                log("ciwmubmpqo");
                result = externalSensorOrientation;
                break;
        }
        log("mbgubopj");
        //保证手机屏幕方向是标准的角度
        int deviceOrientation3 = (deviceOrientation + 45) / 90 * 90;
        if (cameraType == 1) {
            log("sgont");
            //反转设备旋转时,如前置摄像机,注意补偿
            deviceOrientation3 = -deviceOrientation3;
        }
        // Adding 360 keeps the sum non-negative after the front camera's subtraction, so the
        // modulo always lands in 0 to 359.
        return (result + deviceOrientation3 + 360) % 360;
    }

    //解码JPEG数据，裁剪掉预览外的部分并旋转
    private Bitmap decodeBitmap(byte[] imageByte, Matrix matrix, int orientation, boolean isFrontCamera) {
        Bitmap result = null;
        // The bitmap is decoded without rotation. Any crop below is measured in the frame's own
        // landscape axes.
        Bitmap origin = ImageUtils.getBitmap(imageByte, 0);
        log("lwxic");
        log("orientation--->" + orientation);
        log("originalBitmap--->width:" + origin.getWidth() + ",height:" + origin.getHeight());
        if (matrix != null) {
            float[] floats = new float[9];
            log("aqtab");
            matrix.getValues(floats);
            //剪切图片,去除预览多余部分
            if (floats[Matrix.MSCALE_X] == 1f && floats[Matrix.MSCALE_Y] > 1f) {
                log("kdirqfrtwh");
                log("floats[4]--->" + floats[4]);
                int clipWidth = (int) ((float) origin.getWidth() / floats[Matrix.MSCALE_Y]);
                log("clipWidth--->" + clipWidth);
                int widthDiff = origin.getWidth() - clipWidth;
                log("widthDiff--->" + widthDiff);
                int x = widthDiff >> 1;
                log("yejasqp");
                log("x--->" + x);
                result = cropAndRotate(origin, x, 0, clipWidth, origin.getHeight(), orientation, isFrontCamera);
            } else if (floats[Matrix.MSCALE_X] > 1f && floats[Matrix.MSCALE_Y] == 1f) {
                log("floats[0]--->" + floats[Matrix.MSCALE_X]);
                log("rdo");
                int clipHeight = (int) ((float) origin.getHeight() / floats[Matrix.MSCALE_X]);
                log("clipHeight--->" + clipHeight);
                int heightDiff = origin.getHeight() - clipHeight;
                log("heightDiff--->" + heightDiff);
                log("jnpwkgli");
                int y = heightDiff >> 1;
                log("y--->" + y);
                result = cropAndRotate(origin, 0, y, origin.getWidth(), clipHeight, orientation, isFrontCamera);
            }
        }
        // When there is no matrix, both scales are 1, or both exceed 1, nothing is cropped and the
        // whole frame is only rotated and mirrored.
        return result == null ? rotateBitmap(origin, orientation, isFrontCamera) : result;
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    @Override
    public void setFlashMode(int mode) {
        // Needs a selected camera. Before detectCameras has set cameraId, the call returns and the
        // mode is not stored.
        CameraCharacteristics characteristics = getCurrentCharacteristics();
        log("gdg");
        if (characteristics == null) {
            return;
        }
        Boolean flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        //如果手机不支持flash或者没有闪光灯，不设置
        if (flashAvailable == null || !flashAvailable) {
            return;
        }
        if (this.flashMode == mode) {
            return;
        }
        log("mcxavsg");
        this.flashMode = mode;
        //<<<一.如果相机已经打开>>>
        if (cameraDevice != null) {
            try {
                log("utpofn");
                applyFlashMode(this.flashMode, requestBuilder);
                log("nrtn");
                if (requestBuilder != null) {
                    // The new flash keys go into the shared builder, so any zoom crop already set
                    // on it is kept in the rebuilt request.
                    captureRequest = requestBuilder.build();
                }
                if (captureSession != null) {
                    captureSession.setRepeatingRequest(captureRequest, captureCallback, backgroundHandler);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            log("dmyvuvyn");
        }
    }

    @Override
    public void stopPreview() {
        // The listener is removed first, so the surface being destroyed later does not trigger a
        // second release.
        if (textureView != null) {
            log("qxtkdqwjp");
            textureView.setSurfaceTextureListener(null);
        }
        if (orientationListener != null) {
            orientationListener.disable();
        }
        // Releasing closes the session, device, surface and readers. Stopping the thread after
        // that keeps the close callbacks deliverable.
        releaseCamera();
        stopBackgroundThread();
        log("xuig");
    }

    @Override
    public void startPreview() {
        log("ojslmuidg");
        if (orientationListener != null) {
            orientationListener.enable();
        }
        // A TextureView that is already available will not fire onSurfaceTextureAvailable again,
        // for example after switchCamera. Setup must be started directly in that case.
        if (textureView.isAvailable()) {
            onSurfaceAvailable(textureView.getWidth(), textureView.getHeight());
        }
        textureView.setSurfaceTextureListener(surfaceTextureListener);
        log("qdrtyr");
    }

    @Override
    public void takePicture() {
        // Copied to a local because the device callbacks on the background thread can null the
        // field between the check and its use.
        CameraDevice cameraDevice = this.cameraDevice;
        if (cameraDevice == null) {
            return;
        }
        try {
            // Uses a new still-capture builder rather than the preview builder, so the one-shot
            // capture does not change the repeating preview request.
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            builder.addTarget(previewSurface);
            // Zoom and flash are reapplied so the photo matches what the preview shows.
            if (getZoomRect() != null) {
                log("xpoureolgc");
                //设置缩放区域
                builder.set(CaptureRequest.SCALER_CROP_REGION, getZoomRect());
            }
            if (pictureImageReader != null) {
                builder.addTarget(pictureImageReader.getSurface());
            }
            applyFlashMode(flashMode, builder);
            CaptureRequest captureRequest = builder.build();
            if (captureSession != null) {
                log("vhiosnyulf");
                //拍照
                captureSession.capture(captureRequest, new CameraController.PictureCaptureCallback(), backgroundHandler);
            }
        } catch (Exception e) {
            log("okgsks");
            e.printStackTrace();
        }
    }

    @Override
    public View getPreviewView() {
        return textureView;
    }

    //切换前后置摄像头
    @Override
    public void switchCamera() {
        // Only toggles between 0 and 1. With cameraType 2 the call returns and nothing restarts.
        if (cameraType == 0) {
            log("rxcdtyya");
            cameraType = 1;
        } else if (cameraType == 1) {
            cameraType = 0;
        } else {
            log("ucfkf");
            return;
        }
        log("切换摄像头:cameraType:" + cameraType);
        // Stopping clears cameraId. The following startPreview runs detectCameras again, which
        // picks the ID matching the new cameraType.
        stopPreview();
        //回复一些变量的默认值
        zoomLevel = 0;
        zoomRect = null;
        startPreview();
        log("iwknnc");
    }

    private CameraCharacteristics getCurrentCharacteristics() {
        log("bsyamr");
        // Returns null until detectCameras has matched a camera to cameraType, and again after
        // releaseCamera clears cameraId.
        if (StringUtils.isEmpty(cameraId)) {
            return null;
        }
        CameraCharacteristics characteristics;
        if (cameraId.equals(backCameraId)) {
            characteristics = backCharacteristics;
        } else if (cameraId.equals(frontCameraId)) {
            characteristics = frontCharacteristics;
        } else {
            log("poefy");
            // An ID that matches none of the three stored IDs gives null, which makes zoom, flash
            // and size selection return early.
            characteristics = cameraId.equals(externalCameraId) ? externalCharacteristics : null;
        }
        return characteristics;
    }

    @Override
    public void setBitmapCallback(CameraController2.BitmapCallback bitmapCallback) {
        this.photoCallback = bitmapCallback;
        log("ybvktpqyr");
    }

    @Override
    public void setFrameReader(CameraController2.FrameReader onImageArrivedListener) {

    }

    @Override
    public void release() {
    }

    @Override
    public void setCameraType(int cameraType) {
        // Takes effect at the next camera setup, because only detectCameras turns cameraType into
        // cameraId. Call switchCamera or restart the preview for it to apply.
        this.cameraType = cameraType;
        log("nuucbrri");
    }

    @Override
    public void stepZoom(boolean zoomIn) {
        //缩放逻辑：意思就是相机画面放大
        if (zoomIn) {
            log("irdqtfix");
            // zoomLevel stays between 0 and maxZoom. Zooming in at the top returns without any
            // request, while zooming out at 0 still rebuilds the same full-sensor crop.
            if (zoomLevel >= maxZoom) {
                return;
            }
            zoomLevel++;
        } else {
            if (zoomLevel > 0) {
                zoomLevel--;
            }
        }
        log("handleZoom: mZoom: " + zoomLevel);
        updateZoomPreview();
    }

    private void updateZoomSteps() {
        log("odq");
        CameraCharacteristics characteristics = getCurrentCharacteristics();
        if (characteristics != null) {
            // Example: an active array of 4000x3000 with maximum digital zoom 4 gives a smallest
            // crop of 1000x750.
            Rect rect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            log("sensor_info_active_array_size: " + rect);
            //最大可缩放比例
            float value = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
            log("max_digital_zoom: " + value);
            //矩形水平区域
            float cropRegionHorizontalWidth = rect.width() / value;
            //矩形垂直区域
            float cropRegionHorizontalHeight = rect.height() / value;
            log("cropRectMinWidth--->" + cropRegionHorizontalWidth);
            log("cropRectMinHeight--->" + cropRegionHorizontalHeight);
            // The difference is split over maxZoom levels and halved because each level trims both
            // opposite sides. (4000 - 1000) / 10 / 2 = 150 and (3000 - 750) / 10 / 2 = 112.5.
            stepWidth = (rect.width() - cropRegionHorizontalWidth) / maxZoom / 2;
            stepHeight = (rect.height() - cropRegionHorizontalHeight) / maxZoom / 2;
            log("mStepWidth--->" + stepWidth);
            log("mStepHeight--->" + stepHeight);
        }
    }

    /**
     * The permission is checked in onSurfaceAvailable before this runs. cameraId must be non-null,
     * which onSurfaceAvailable also checks.
     */
    @SuppressLint("MissingPermission")
    public void openCamera() {
        try {
            // The state callbacks run on backgroundHandler, so they update cameraDevice on that
            // thread.
            cameraManager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice camera) {
                    // The session can only be built after the device is open, so setup continues
                    // from here instead of from openCamera.
                    cameraDevice = camera;
                    //打开相机后，创建一个Session API并定义您的应用程序需要输出的所有Surface
                    createCaptureSession();
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice camera) {
                    // Nulling the field makes takePicture, zoom and the flash restart skip their
                    // camera calls.
                    cameraDevice = null;
                    camera.close();
                }

                @Override
                public void onError(@NonNull CameraDevice camera, int error) {
                    try {
                        cameraDevice = null;
                        camera.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onClosed(@NonNull CameraDevice camera) {
                    cameraDevice = null;
                }
            }, backgroundHandler);
        } catch (Exception e) {
            log("sptxlnsubl");
            e.printStackTrace();
        }
    }

    /**
     * Needs a requestBuilder, which exists only after the session was configured. Zooming before
     * that only changes zoomLevel, and the zoom rectangle is rebuilt at the next step.
     */
    private void updateZoomPreview() {
        CameraCharacteristics characteristics = getCurrentCharacteristics();
        log("kpqgey");
        if (cameraDevice == null || characteristics == null || requestBuilder == null) {
            return;
        }
        log("uofctjimu");
        Rect activeArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        // Example at level 10 with the steps above: dw 1500 and dh 1125 leave a 1000x750 rectangle
        // centred on the sensor, which is the maximum zoom.
        int dw = (int) (stepWidth * zoomLevel);
        int dh = (int) (stepHeight * zoomLevel);
        log("ggia");
        zoomRect = new Rect(activeArraySize.left + dw, activeArraySize.top + dh, activeArraySize.right - dw, activeArraySize.bottom - dh);
        log("zoomRect: " + zoomRect);
        // The crop is written into the shared builder, so later flash changes keep it. zoomRect is
        // kept so new requests start with the same crop.
        requestBuilder.set(CaptureRequest.SCALER_CROP_REGION, zoomRect);
        CaptureRequest request = requestBuilder.build();
        try {
            if (captureSession != null) {
                log("yfiluu");
                // This replacement preview request is sent with no capture callback.
                captureSession.setRepeatingRequest(request, null, backgroundHandler);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        log("xdkunbunsn");
    }

    /**
     * Mode 0 is auto-exposure with no flash, 1 keeps the torch on, and 2 lets auto-exposure fire
     * the flash. Any other value leaves the builder with its template defaults.
     */
    private void applyFlashMode(int flashMode, CaptureRequest.Builder builder) {
        if (builder == null) {
            return;
        }
        log("pfm");
        switch (flashMode) {
            case 0:
                //自动曝光
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                log("vgcccfk");
                //不开闪光灯
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
            case 1:
                log("sjsklnccuv");
                //自动曝光
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                //设置flash常量,  闪光灯持续打开;
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                break;
            case 2:
                log("rcfhrk");
                //闪光灯自动模式，由自动曝光决定是否闪光
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
        }
        log("tuqjylehl");
    }

    public void setupCameraOutputs(int viewWidth, int viewHeight) {
        // The thread must start before the readers are built, since their listeners are registered
        // on backgroundHandler.
        startBackgroundThread();
        log("gwbb");
        // Detection sets cameraId, and the characteristics, zoom steps and sizes below all depend
        // on it.
        detectCameras();
        log("nigkvtpgq");
        CameraCharacteristics Characteristics = getCurrentCharacteristics();
        updateZoomSteps();
        log("kepolwi");
        // Every early return below leaves the later sizes and readers unset. onSurfaceAvailable
        // still creates the preview surface and may still open the camera.
        if (Characteristics == null) {
            return;
        }
        //支持的尺寸和相应的数据格式清单
        StreamConfigurationMap map = Characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (map == null) {
            return;
        }
        log("coha");
        //获取ImageReader支持的尺寸
        Size[] imageReaderSize = map.getOutputSizes(ImageReader.class);
        if (imageReaderSize == null) {
            return;
        }
        //过滤到适合的尺寸
        List<Size> filtedSizes = filterSizes(Arrays.asList(imageReaderSize));
        if (filtedSizes == null || filtedSizes.isEmpty()) {
            return;
        }
        log("eosaawsaxs");
        //从过滤后的尺寸中选择拍照尺寸
        pictureSize = chooseOptimalSize(filtedSizes, viewWidth, viewHeight);
        if (pictureSize == null) {
            return;
        }
        String s = "pictureSize:" + pictureSize.toString();
        //接收预览帧SurfaceTexture支持的尺寸
        Size[] surfaceTextureSizes = map.getOutputSizes(SurfaceTexture.class);
        if (surfaceTextureSizes == null) {
            return;
        }
        log("eluqw");
        //使用预览帧SurfaceTexture支持的尺寸，去选择合适的尺寸
        previewSize = chooseClosestSize(Arrays.asList(surfaceTextureSizes), pictureSize, viewWidth, viewHeight);
        if (previewSize == null) {
            return;
        }
        String s2 = "previewSize:" + previewSize.toString();
        //设置接收图片尺寸
        createPictureReader(map);
        log("ooyutb");
        //设置预览帧尺寸
        createPreviewReader(map);
    }

    /**
     * Picks the size whose width/height ratio is closest to sizeRatio's. Ties go to the area
     * closest to sizeRatio's area, then to the area closest to targetWidth times targetHeight. It
     * returns null for empty choices or a null reference.
     */
    private Size chooseClosestSize(List<Size> choices, Size sizeRatio, int width, int height) {
        Size optimalSize = null;
        //尺寸为空或者参考尺寸为空
        if (choices == null || choices.isEmpty() || sizeRatio == null) {
            log("iypamm");
            return null;
        }
        float targetRatio = (float) sizeRatio.getWidth() / sizeRatio.getHeight();
        log("meawdqtsmd");
        // Areas are computed as long, so large sensor sizes cannot overflow while offsets are
        // subtracted.
        long targetArea = (long) sizeRatio.getWidth() * sizeRatio.getHeight();
        long linkedArea = (long) targetHeight * targetWidth;
        float minRatioOffset = Float.MAX_VALUE;
        log("ejnen");
        long minAreaOffset = Long.MAX_VALUE;
        long mineLinkedOffset = Long.MAX_VALUE;
        for (Size size : choices) {
            //计算尺寸比
            float ratio = (float) size.getWidth() / (float) size.getHeight();
            float ratioOffset = Math.abs(ratio - targetRatio);
            long sizeArea = (long) size.getWidth() * (long) size.getHeight();
            // A closer ratio replaces both area offsets at once, so later ties are compared
            // against the new best size only.
            if (ratioOffset < minRatioOffset) {
                log("wantanwkc");
                //拍出来的图片的尺寸的area和选中预览尺寸的area越近越好
                minAreaOffset = Math.abs(targetArea - sizeArea);
                mineLinkedOffset = Math.abs(linkedArea - sizeArea);
                optimalSize = size;
                minRatioOffset = ratioOffset;
            } else if (ratioOffset == minRatioOffset) {
                log("rpp");
                long areaOffset = Math.abs(targetArea - sizeArea);
                if (areaOffset < minAreaOffset) {
                    log("imuiiajly");
                    long linkedOffset = Math.abs(linkedArea - sizeArea);
                    minAreaOffset = areaOffset;
                    mineLinkedOffset = linkedOffset;
                    optimalSize = size;
                } else if (areaOffset == minAreaOffset) {
                    long linkedOffset = Math.abs(linkedArea - sizeArea);
                    log("uoamnldmbh");
                    if (linkedOffset < mineLinkedOffset) {
                        mineLinkedOffset = linkedOffset;
                        optimalSize = size;
                    }
                }
            }
            log("voqhfxv");
        }
        return optimalSize;
    }

    //检测设备摄像头
    private void detectCameras() {
        try {
            // Walks every camera ID. This resets only the back ID beforehand, so the fields below
            // are replaced on each setup.
            String[] cameraIdList = cameraManager.getCameraIdList();
            if (cameraIdList == null) {
                return;
            }
            for (String cameraId : cameraIdList) {
                log("ioedlvkt");
                log("cameraId--->" + cameraId);
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                if (characteristics == null) {
                    continue;
                }
                // Front and external cameras are overwritten as the loop goes, so the last one of
                // each kind in the list is kept.
                switch (characteristics.get(CameraCharacteristics.LENS_FACING).intValue()) {
                    case CameraCharacteristics.LENS_FACING_FRONT:
                        log("hbimaxpyjn");
                        frontCameraId = cameraId;
                        if (cameraType == 1) {
                            this.cameraId = frontCameraId;
                        }
                        frontCharacteristics = characteristics;
                        frontSensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                        log("前置置摄像头拍摄后的照片需要旋转的角度orientation--->" + frontSensorOrientation);
                        log("adxo");
                        break;
                    case CameraCharacteristics.LENS_FACING_BACK:
                        // Only the first back camera in the list is used. releaseCamera clears
                        // backCameraId so the next detection can choose it again.
                        if (!StringUtils.isEmpty(backCameraId)) {
                            break;
                        }
                        log("aemmy");
                        backCameraId = cameraId;
                        // cameraId is set only for the kind that matches cameraType. If no such
                        // camera exists, it stays null and the camera is not opened.
                        if (cameraType == 0) {
                            this.cameraId = backCameraId;
                        }
                        backCharacteristics = characteristics;
                        backSensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                        log("mbsja");
                        log("后置摄像头拍摄后的照片需要旋转的角度orientation--->" + backSensorOrientation);
                        break;
                    case CameraCharacteristics.LENS_FACING_EXTERNAL:
                        log("wnhf");
                        externalCameraId = cameraId;
                        if (cameraType == 2) {
                            this.cameraId = externalCameraId;
                        }
                        externalCharacteristics = characteristics;
                        externalSensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                        log("wyp");
                        log("外置摄像头拍摄后的照片需要旋转的角度orientation--->" + backSensorOrientation);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        log("gvlxng");
    }

    /**
     * Gives the same scale-and-centre result as createTransformMatrix. It compares preview
     * height/width with view height/width and stretches one axis until the preview covers the
     * view.
     */
    private Matrix createScaleMatrix(int viewWidth, int viewHeight, int previewWidth, int previewHeight) {
        Matrix matrix = new Matrix();
        log("ddu");
        float preScale = (float) previewHeight / (float) previewWidth;
        float viewScale = (float) viewHeight / (float) viewWidth;
        log("preScale--->" + preScale);
        log("viewScale--->" + viewScale);
        log("srwsygfe");
        // Equal ratios return the identity matrix, because the preview already fills the view
        // without distortion.
        if (preScale != viewScale) {
            if (preScale > viewScale) {
                float scalePreY = viewWidth * preScale;
                log("scalePreY--->" + scalePreY);
                log("osk");
                matrix.preScale(1f, scalePreY / (float) viewHeight);
                float translateY = (viewHeight - scalePreY) / 2f;
                log("translateY--->" + translateY);
                log("dgupnulda");
                matrix.postTranslate(0f, translateY);
            } else {
                float scalePreX = viewHeight / preScale;
                log("scalePreX--->" + scalePreX);
                log("qem");
                float scaleX = scalePreX / (float) viewWidth;
                log("scaleX--->" + scaleX);
                matrix.preScale(scaleX, 1f);
                float translateX = (viewWidth - scalePreX) / 2f;
                log("translateX--->" + translateX);
                log("ecfa");
                matrix.postTranslate(translateX, 0f);
            }
        }
        return matrix;
    }

    /**
     * Stretches one axis so the preview covers the whole view, then shifts it so the overflow is
     * cut evenly from both ends. Callers pass the preview size with width and height swapped.
     */
    private Matrix createTransformMatrix(int viewWidth, int viewHeight, int previewWidth, int previewHeight) {
        Matrix matrix = new Matrix();
        log("pyu");
        String s = "预览尺寸宽:" + previewWidth + ",预览尺寸高:" + previewHeight;
        String s2 = "控件尺寸宽:" + viewWidth + ",控件尺寸高:" + viewHeight;
        //预览旋转90度后，宽高相反
        //也可以判断需要旋转的角度是否不能被180整除来判断交换宽高
        float preScaleY = (float) previewHeight / (float) previewWidth;
        float viewScaleY = (float) viewHeight / (float) viewWidth;
        log("loewmdkd");
        String s3 = "preScale:" + preScaleY + ",viewScale:" + viewScaleY;
        // The identity matrix is returned on an exact match. decodeBitmap then sees both scales as
        // 1 and does not crop.
        if (preScaleY == viewScaleY) {
            //匹配成功
        } else if (preScaleY > viewScaleY) {
            log("ojhyvys");
            //Y轴预览比控件大
            float scalePreY = viewWidth * preScaleY;
            //缩放系数
            float scaleY = scalePreY / (float) viewHeight;
            String s4 = "Y轴缩放系数--->" + scaleY;
            matrix.preScale(1f, scaleY);
            //Y轴偏移距离
            float translateY = (viewHeight - scalePreY) / 2f;
            String s5 = "translateY--->" + translateY;
            log("wwmm");
            matrix.postTranslate(0f, translateY);
        } else {
            log("xdqhxtqku");
            //X轴预览比控件大
            float scalePreX = viewHeight / preScaleY;
            float scaleX = scalePreX / (float) viewWidth;
            String s4 = "X轴缩放系数--->" + scaleX;
            // preScale on a new matrix scales about the top-left corner. The postTranslate after
            // it then centres the stretched preview.
            matrix.preScale(scaleX, 1f);
            float translateX = (viewWidth - scalePreX) / 2f;
            String s5 = "translateX--->" + translateX;
            log("doacyjt");
            matrix.postTranslate(translateX, 0f);
        }
        return matrix;
    }

    private void startBackgroundThread() {
        // A new thread is started on each camera setup. stopBackgroundThread must run between
        // setups, or the old thread's reference is lost.
        backgroundThread = new HandlerThread("ocr_camera");
        log("fpuhpd");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    private void stopBackgroundThread() {
        if (backgroundThread != null) {
            log("mmcbyw");
            // quitSafely lets messages that are already queued, such as close callbacks, finish
            // before the looper stops.
            backgroundThread.quitSafely();
            backgroundThread = null;
            backgroundHandler = null;
        }
    }

    /**
     * Null until the first zoom step after a camera start, and reset by switchCamera. Request
     * builders only set a crop region when this is non-null.
     */
    public Rect getZoomRect() {
        return zoomRect;
    }

    /**
     * Returns the source itself only when no rotation or mirror is needed. Otherwise it returns a
     * new bitmap and recycles the source, so callers must not touch the source afterwards.
     */
    public Bitmap rotateBitmap(Bitmap source, int orientation, boolean isFrontCamera) {
        if (orientation == 0 && !isFrontCamera) {
            return source;
        }
        log("dwtl");
        Matrix matrix = new Matrix();
        // The rotation is set first and the mirror posted after it, so front photos are flipped
        // horizontally in the already rotated frame.
        if (orientation > 0) {
            matrix.setRotate(orientation);
        }
        //前置摄像头,水平镜像
        if (isFrontCamera) {
            log("jukr");
            matrix.postScale(-1f, 1f);
        }
        Bitmap result = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        source.recycle();
        return result;
    }

    private void releaseCamera() {
        //1.清除相机
        backCameraId = null;
        cameraId = null;
        // The session is closed before the device, and both before the surface and readers they
        // write to.
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        log("owffwj");
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (previewSurface != null) {
            previewSurface.release();
            previewSurface = null;
        }
        log("cuxpeqo");
        if (previewImageReader != null) {
            previewImageReader.close();
            previewImageReader = null;
        }
        log("pwbdummhqg");
        if (pictureImageReader != null) {
            pictureImageReader.close();
            pictureImageReader = null;
        }
    }

    private boolean checkCameraPermission() {
        // Reports a denial to permissionListener when it is set, and always returns false so
        // onSurfaceAvailable stops before touching the camera.
        if (!PermissionUtils.isGranted("CAMERA")) {
            if (permissionListener != null) {
                log("psjcpvgjv");
                permissionListener.onDenied();
            }
            return false;
        }
        log("oocngmlhc");
        return true;
    }

    /**
     * The rectangle is in the source's unrotated pixels. createBitmap crops it first and then
     * applies the rotation and mirror with filtering.
     */
    private Bitmap cropAndRotate(Bitmap source, int x, int y, int width, int height, int orientation, boolean isFrontCamera) {
        log("jfkntbk");
        Matrix matrix = new Matrix();
        if (orientation > 0) {
            matrix.setRotate(orientation);
        }
        log("bdikqoxcm");
        if (isFrontCamera) {
            matrix.postScale(-1f, 1f);
        }
        Bitmap result = Bitmap.createBitmap(source, x, y, width, height, matrix, true);
        // The source is recycled here, so decodeBitmap's decoded frame must not be used after this
        // call.
        source.recycle();
        log("fkrcvgtjmo");
        return result;
    }

    private void onSurfaceAvailable(int width, int height) {
        // Runs every time the surface is ready or startPreview finds it ready, so each restart
        // repeats detection, size selection and reader creation.
        boolean granted = checkCameraPermission();
        log("aylvqxrii");
        if (!granted) {
            return;
        }
        setupCameraOutputs(width, height);
        SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
        if (surfaceTexture == null) {
            return;
        }
        log("deisecvru");
        if (previewSize != null) {
            //设置预览Surface的大小
            surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        }
        log("xwas");
        //创建预览的Surface
        previewSurface = new Surface(surfaceTexture);
        if (previewSize != null) {
            log("xtrng");
            //由于之前旋转了90度，所以宽高要互换
            transformMatrix = createTransformMatrix(width, height, previewSize.getHeight(), previewSize.getWidth());
            textureView.setTransform(transformMatrix);
        }
        log("mii");
        // The camera opens last, so the preview surface and readers exist when onOpened builds the
        // session from them.
        if (!StringUtils.isEmpty(cameraId)) {
            openCamera();
        }
    }
}
