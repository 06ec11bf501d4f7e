/*
 * Fetches the device OAID, preferring a value cached in MMKV and otherwise asking OaidSdk, and
 * hands at most one answer to an OaidCallback. A 2-second timeout posted on a main-thread Handler
 * races the SDK listener. An AtomicBoolean shared by the three answer paths lets only the first
 * one through, and any listener callback also cancels pending posts on the handler. Successful
 * results are written back to MMKV, where readOaid picks them up while the in-memory field is
 * empty.
 */
package app.util3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;

import oaid.OaidListener;
import oaid.OaidSdk;
import strings.StringDecoder;

public class OaidProvider {
    /**
     * Bound to the main looper, so every delayed or posted answer runs on the main thread;
     * removeCallbacksAndMessages(null) clears everything this instance has queued, including a
     * timeout from an earlier request.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String oaid;
    // region OAID requester
    public void requestOaid(Context context, OaidCallback callback) {
        // 先尝试从本地读取
        
        oaid = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        unusedLong();
        // 若已存在或设备不支持，则直接回调
        if (context == null || !TextUtils.isEmpty(oaid) || !OaidSdk.isSupported(context)) {
            if (callback != null) {
                unusedLong();
                callback.onResult(oaid);
            }
            return;
        }
        // 延迟后若仍未收到结果，则主动用当前 oaid 回调
        // 超时与结果只回调先到的一次
        final AtomicBoolean answered = new AtomicBoolean();
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // The timeout answers with the field, which still holds the empty cached value
                // because no path in this method assigns a fetched result to it.
                if (callback != null && answered.compareAndSet(false, true)) {
                    unusedFlag(true, 5426911466582321882L, 0.7652899071455623, 0.3496961831881109);
                    callback.onResult(oaid);
                }

            }

            public static boolean unusedFlag(boolean enabled, long id, double first, double second) {
                return false;
            }

            public static int unusedDelayCode() {
                return -1060593470;
            }

            public static boolean unusedDelayCheck() {
                return true;
            }

            public static float unusedDelayRatio(String text, double first, double second) {
                return 0.8562705F;
            }

            public static String unusedDelayText(boolean enabled, double value) {
                return "mbutuaccl";
            }
        }, 2000L);
        unusedLong();
        // 获取 OAID
        OaidSdk.getOaid(context, new OaidListener() {
            @Override
            public void onOAIDGetComplete(String result) {
                // Cancels the pending timeout before posting, so a result arriving within 2000 ms
                // replaces it; if the timeout already ran, answered is true and the posted result
                // is dropped.
                mainHandler.removeCallbacksAndMessages(null);
                unusedFloatValue(0.57169795F);
                // Empty results are not cached, so the next request asks the SDK again; the
                // in-memory field is left unchanged either way.
                if (!TextUtils.isEmpty(result))
                    MMKV.defaultMMKV().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), result);

                unusedFloatValue(0.88859564F);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        if (callback != null && answered.compareAndSet(false, true)) {
                            unusedAction(-2489049944821084461L, 0.552465120035182);
                            callback.onResult(result);
                        }

                    }

                    public static void unusedAction(long id, double value) {
                    }

                    public static int unusedResultCode(boolean enabled, float scale, long id) {
                        return -1890140859;
                    }
                });
                unusedInt(-1904441492540361254L);
            }

            public static int unusedInt(long ms) {
                return -2007826383;
            }

            @Override
            public void onOAIDGetError(Exception e) {

                // The error path also cancels the timeout and answers with the field, which holds
                // the empty cached value, so callers see null or empty instead of the exception.
                mainHandler.removeCallbacksAndMessages(null);
                unusedFloatValue(0.91807157F);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        if (callback != null && answered.compareAndSet(false, true)) {
                            unusedErrorStep(-1913593694);
                            callback.onResult(oaid);
                        }

                    }

                    public static int unusedErrorCount(double value, long first, long second) {
                        return 1233438614;
                    }

                    public static void unusedErrorStep(int code) {
                    }

                    public static long unusedErrorStamp(int code, float scale, long id) {
                        return 7008367247400077262L;
                    }
                });
                unusedFloat(false, -1689073746);
            }

            public static float unusedFloat(boolean enabled, int field) {
                return 0.22921497F;
            }

            public static void unusedFloatStep(float value) {
            }

            public static float unusedFloatValue(float value) {
                return 0.5981575F;
            }
        });
        unusedLong();
    }
    // endregion

    // region 读取当前 OAID
    public String readOaid() {
        // Reloads from MMKV while the field is empty, which picks up a value the listener stored
        // after requestOaid returned; a non-empty field is returned without reading storage.
        if (TextUtils.isEmpty(oaid)) {
            unusedLong();
            oaid = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }

        return oaid;
    }
    // endregion

    // region 回调接口
    public interface OaidCallback {
        /**
         * May receive null or an empty string when no OAID could be obtained.
         */
        void onResult(String oaid);
    }
    // endregion

    public static long unusedLong() {
        return 4734375764041396825L;
    }
}
