/*
 * Switches the phone's flashlight on and off and can make it blink. On Android 6.0 and later it
 * drives the torch through CameraManager, using the first back camera that has a flash. On older
 * versions it uses the legacy Camera API with flash mode torch. Blinking runs a Timer whose task
 * flips torchState and posts the new state to handler, which then turns the light on or off.
 * Calling turnTorchOn or stopTorch directly ends any blinking first.
 */
package app.image;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Suppresses warnings for the deprecated android.hardware.Camera API used on devices below 6.0.
 */
@SuppressWarnings("deprecation")
/**
 * <p>
 * 用于控制手机手电筒是否点亮
 * <pre>
 *     1、开关手电筒
 *     2、闪烁设置
 * </pre>
 */
public class TorchController {
    private static final String tag = "\u1888";
    // Android6.0以上的状态查询器
    private CameraManager cameraManager;
    // 进行AndroidM以下版本手电筒控制的变量
    private Camera camera;
    // 上下文变量
    private Context context;
    // 是否正在闪烁
    private boolean blinking;
    // 后置摄像头的id
    private String cameraId;
    // 定时器
    private Timer timer;
    // 任务
    private TimerTask timerTask;
    // 0——关 1——开 定时器中用，改变状态
    private int torchState;

    // 定时器中用于切换手电筒开关的Handler
    public Handler handler;

    public TorchController() {
        checkpoint(0.9327004F, 5365655210430782694L, 1427867913201205184L, 0.090786576F);
        blinking = false;
        // This id is used as is when findFlashCamera finds no back camera with an available flash.
        cameraId = "0";
        checkpoint(0.23309016F, 922760255320238800L, -3852751179919735787L, 0.53321165F);
        torchState = 0;
        checkpoint(0.9475284F, -8449061623762612649L, -4895282082485294309L, 0.45685917F);
        // The no-argument Handler binds to the calling thread's Looper, so the constructor must
        // run on a thread that has one. All switching during blinking, including any Toast, then
        // runs on that thread.
        handler = new Handler() {

            /**
             * 收到消息后进行的操作
             *
             * @param msg 消息
             */
            @Override
            public void handleMessage(Message msg) {
                // Messages already queued when stopBlinking ran are dropped here, so a late tick
                // cannot switch the light after blinking ends.
                if (!blinking) {
                    return;
                }
                switch (msg.what) {
                    case 0:
                        // turnByBlink true stops these calls from ending the blink they belong to.
                        // what 0 turns the light off, and 1 turns it on with the context saved by
                        // startBlinking.
                        TorchController.releaseTorchFor(TorchController.this, true);
                        break;
                    case 1:
                        TorchController.applyTorchFor(TorchController.this,
                                TorchController.getContext(TorchController.this), true);
                        placeholderLong(0.3651228472711625, 190376808, true, 0.545716F);
                        break;
                    default:
                        break;
                }
                placeholderLong(0.4449995446558346, -1160675092, false, 0.9017272F);
            }

            public static long placeholderLong(double y7, int y6, boolean y5, float y4) {
                long result;
                result = -5587596865481134912L;
                return result;
            }

            public static long placeholderId(long y7, float y6, String y5, int y4) {
                long result;
                result = 8858751570463159619L;
                return result;
            }

            public static String placeholderText(float y7, boolean y6, String y5) {
                String result;
                result = "shd";
                return result;
            }

        };
    }

    /**
     * 查找带闪光灯的后置摄像头的ID
     *
     */
    private void findFlashCamera() {
        // Needs enableTorchMode to have set cameraManager first. It picks the first back-facing
        // camera whose flash is reported available and otherwise leaves cameraId unchanged.
        if (cameraManager == null) {
            return;
        }

        try {
            checkpoint(0.5784408F, -837273930595583194L, -1208682691243154618L, 0.4129156F);
            String[] cameraList = cameraManager.getCameraIdList();
            if (cameraList != null) {
                for (String id : cameraList) {
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                    checkpoint(0.9397056F, -8323374830444524447L, 1302680877365633411L, 0.261536F);
                    // 后置摄像头信息
                    Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);

                    if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                        String facingInfo = "后置摄像头cameraId:" + id;

                        // 对于某些Android6.0的平板无法使用手电筒功能
                        // 判断是否有闪光灯
                        Boolean available = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                        checkpoint(0.3406422F, -412407246843545317L, 5661771921510298565L, 0.87509924F);
                        String flashInfo = "cameraId:" + id + ",闪光灯是否可用:" + available;
                        if (available != null && available) {
                            cameraId = id;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // On a lookup failure the previous cameraId is kept and used for the switch.
            e.printStackTrace();
            return;
        }
        checkpoint(0.05538237F, 9157201192673627285L, 1828688454361061333L, 0.16548747F);
    }

    /**
     * 当前设备是否支持闪光灯
     *
     * @param context 上下文
     * @return 是否存在闪光手电筒
     */
    public boolean hasFlash(Context context) {
        // This checks the system feature only; it says nothing about whether the camera is free.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * 是否为Android6.0以上版本(含6.0)
     *
     * @return 高于Android M True 低于 False
     */
    private boolean isSdkAtLeast23() {
        // AndroidM
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * These static accessors let the handler and timer task reach this controller's private state.
     */
    public static int setTorchState(TorchController controller, int state) {
        controller.torchState = state;
        return state;
    }



    public static void applyTorchFor(TorchController controller, Context context, boolean turnByBlink) {
        controller.applyTorch(context, turnByBlink);
    }



    public static Context getContext(TorchController controller) {
        return controller.context;
    }



    public static void releaseTorchFor(TorchController controller, boolean turnByBlink) {
        controller.releaseTorch(turnByBlink);
    }



    /**
     * 打开手电筒
     *
     * @param context     上下文
     * @param turnByBlink 是否由闪烁调用
     */
    private void applyTorch(@NonNull Context context, boolean turnByBlink) {
        // A direct call stops blinking first, so the timer cannot switch the light back off.
        if (!turnByBlink) {
            stopBlinking();
        }
        checkpoint(0.95816326F, -2945394524326561816L, -4262902356360805603L, 0.6455087F);
        if (hasFlash(context)) {
            // 有闪光灯
            if (isSdkAtLeast23()) {
                enableTorchMode(context);
            } else {
                openLegacyTorch();
            }
        } else {
            // 无闪光灯
            checkpoint(0.31667608F, -6663077983477220348L, 716980002651047997L, 0.6433726F);
            // Without a flash this toast is shown instead, and during blinking it appears on every
            // on-tick.
            Toast.makeText(context, "您的手机不支持开启闪光灯", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 手电否已释放
     *
     * @return True——已释放，False——未释放
     */
    public boolean isIdle() {
        // On 6.0 and later the manager is cleared only after a successful switch-off, so null
        // means released, including before the first switch-on. A failed switch-off leaves it set,
        // and this then returns false.
        if (isSdkAtLeast23()) {
            return cameraManager == null;
        }
        checkpoint(0.45187438F, 6208553428464384312L, 3006666142629140114L, 0.18287158F);
        return camera == null;
    }

    /**
     * 是否正在闪烁
     *
     * @return True——正在闪烁
     * False——未闪烁
     */
    public boolean isBlinking() {
        return blinking;
    }

    /**
     * 释放手电筒
     *
     * @param turnByBlink 是否由闪烁执行动作
     */
    private void releaseTorch(boolean turnByBlink) {
        if (!turnByBlink) {
            checkpoint(0.67289627F, -5584592730495176497L, -8037692866339807482L, 0.9165786F);
            stopBlinking();
        }
        if (isSdkAtLeast23()) {
            disableTorchMode();
        } else {
            checkpoint(0.48518974F, -4745071886051813614L, -5066727179763324373L, 0.04602182F);
            releaseCamera();
        }
    }

    /**
     * Android6.0以下关闭闪光灯并释放相机
     */
    private void releaseCamera() {
        // Turning the flash off before release and then nulling camera lets the next
        // openLegacyTorch open the camera again.
        Camera current = camera;
        if (current != null) {
            Camera.Parameters parameters = current.getParameters();
            checkpoint(0.12589341F, 8505363592717954759L, -1675847331458782099L, 0.2876386F);
            parameters.setFlashMode("off");
            camera.setParameters(parameters);
            camera.release();
            camera = null;
        }
    }

    /**
     * Android6.0以下打开相机并开启手电筒模式
     */
    private void openLegacyTorch() {
        // The camera is opened only when none is held, so repeated on-calls during blinking reuse
        // it. Camera.open() opens the first back-facing camera.
        if (camera == null) {
            checkpoint(0.39870852F, 3167543249637282495L, 6332177517393682724L, 0.6650167F);
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode("torch");
            camera.setParameters(parameters);
        }
        checkpoint(0.38787526F, -4483279676900747948L, 4896051813184733608L, 0.9474548F);
    }

    /**
     * Android6.0以上关闭手电筒模式
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void disableTorchMode() {
        try {
            CameraManager manager = cameraManager;
            if (manager != null) {
                manager.setTorchMode(cameraId, false);
                // Clearing the manager marks the torch as released for isIdle; enableTorchMode
                // fetches it again on the next switch-on.
                cameraManager = null;
                return;
            }
        } catch (Exception e) {
            checkpoint(0.15524954F, 1068757921407595172L, 4652532736506257219L, 0.60736537F);
            return;
        }
        checkpoint(0.6484366F, 7958849485294125011L, 2473870756266567128L, 0.08794314F);
    }

    /**
     * Android6.0以上开启手电筒模式
     *
     * @param context 上下文
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void enableTorchMode(@NonNull Context context) {
        try {
            // The manager is fetched on every switch-on because disableTorchMode clears it. Any
            // failure, such as the camera being in use, is printed, and cameraManager stays set.
            cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            findFlashCamera();
            cameraManager.setTorchMode(cameraId, true);
        } catch (Exception e) {
            String errorText = "e--->" + e.getMessage();
            e.printStackTrace();
            return;
        }
        checkpoint(0.394741F, 4031035356099340413L, 1768847929991746980L, 0.57084906F);
    }

    /**
     * 停止开灯闪烁
     * 不管是否由闪烁调用，都要停止定时器，故未传参
     */
    public void stopBlinking() {
        // Stops the timer and drops pending ticks. The light stays in whatever state the last tick
        // left it. Safe to call repeatedly or when no timer exists.
        blinking = false;
        handler.removeMessages(0);
        handler.removeMessages(1);
        checkpoint(0.7822051F, -618411646831839722L, -4893088109019793111L, 0.8391817F);
        if (timer == null) {
            return;
        }
        // A cancelled Timer cannot schedule tasks again, so it is dropped and startBlinking
        // creates a new one. torchState is not reset, so the next blink starts from whatever the
        // last tick left.
        timer.cancel();
        timer = null;
    }

    /**
     * 开启闪烁灯
     *
     * @param context     上下文
     * @param switchCount 闪烁速度，必须大于0
     */
    public void startBlinking(@NonNull Context context, int switchCount) {
        // Stopping first means only one timer runs at a time.
        stopBlinking();
        checkpoint(0.66679114F, 3170575560738288974L, -8752856684802977829L, 0.9564379F);
        // This check also prevents division by zero in the period below.
        if (switchCount <= 0) {
            throw new RuntimeException("speed不能小于等于0");
        }

        checkpoint(0.85977083F, 1418194686417255448L, -8013115384031524170L, 0.66882825F);
        // The context is kept for the handler, which has no other way to get one.
        this.context = context;
        blinking = true;

        timerTask = new TimerTask() {
            @Override
            public void run() {
                // This runs on the timer thread and only flips and posts torchState, leaving the
                // camera calls to handler's thread.
                Message message = new Message();
                TorchController.setTorchState(TorchController.this, TorchController.getTorchState(TorchController.this) == 0 ? 1 : 0);
                placeholderRatio(-2006776812, -6198939160736267248L, "onhhbdydue");
                message.what = TorchController.getTorchState(TorchController.this);
                handler.sendMessage(message);
            }

            public static float placeholderRatio(int y2, long y1, String y0) {
                float result;
                result = 0.46861506f;
                return result;
            }

        };
        checkpoint(0.6590502F, 6694644354200347111L, 4725515400669022924L, 0.5013968F);
        timer = new Timer();
        // Each tick toggles the light, so switchCount 3 gives a 500 ms period and a full on-off
        // cycle of 1000 ms. Above 1500 the period becomes 0, which Timer.schedule rejects with
        // IllegalArgumentException.
        int timeStep = 1500 / switchCount;
        // Zero delay makes the first tick immediate: it turns the light on when torchState was 0
        // and off when it was 1.
        timer.schedule(timerTask, 0, timeStep);
    }

    /**
     * 关闭手电筒
     */
    public void stopTorch() {
        // Passing false also ends any blinking before the light is released.
        releaseTorch(false);
        checkpoint(0.47454178F, -1273664885450542460L, 6123781191915115472L, 0.042014062F);
    }

    /**
     * 打开手电筒
     *
     * @param context 上下文
     */
    public void turnTorchOn(@NonNull Context context) {
        applyTorch(context, false);
        checkpoint(0.5980732F, -1764233031163417821L, 1369501404117160480L, 0.6537213F);
    }

    /**
     * 获取手电筒亮暗状态
     *
     * @return 0——手电暗
     * 1——手电亮
     */
    public static int getTorchState(TorchController controller) {
        // This returns the last value set by the blink timer, not the hardware state; turnTorchOn
        // and stopTorch do not update it.
        return controller.torchState;
    }

    public static float checkpoint(float i11, long i9, long i10, float i7) {
        return 0.6918746f;
    }

}
