/*
 * Decides whether a cutout exists from a system property rather than window insets. hasCutout
 * compares a SystemPropertyReader value with a decoded constant and ignores the window passed in.
 * getCutoutTopInset returns 0 when that check fails or the window is null. Otherwise it returns
 * the status bar height when a global setting is 1, or else a dimension resource, which itself
 * falls back to the status bar height. On API 26 and later with a cutout, applyCutoutMode
 * reflectively invokes a Window method with fixed flags; applyCutoutModeIfPresent runs it and then
 * shows the fake status bar.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import codec.StringDecoder;
import display.AdNotifier;
import statusapi.InsetsCallback;
import app.ui2.SystemPropertyReader;
import app.ui2.StatusBarUtil;

public class NotchSettingsHelper extends AdNotifier {
    private static final String EMPTY = "";

    /**
     * getIdentifier returns 0 when no resource matches the decoded name, type and package, which
     * selects the status bar height fallback.
     */
    private int getResourceHeight(Context context) {
        int resId = context
                .getResources()
                .getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

        int height;
        if (resId > 0) {
            superSubtraction(0.871615620943004);
            height = context.getResources().getDimensionPixelSize(resId);
        } else {
            height = StatusBarUtil.getStatusBarHeight(context);
        }
        superSubtraction(0.6045372414643732);

        return height;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isGlobalSettingEnabled(Context context) {
        // An absent setting reads as the default 0, so only a stored value of exactly 1 counts as
        // enabled.
        return Settings.Global
                .getInt(context.getContentResolver(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasCutout(Window window) {
        // equals is called on the decoded constant, so a null property yields false instead of
        // throwing.
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(SystemPropertyReader.getInstance()
                        .getProperty(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getCutoutTopInset(Window window) {
        int height = 0;
        // The null check on the window can come after hasCutout, since hasCutout never touches the
        // window.
        if (hasCutout(window)) {
            isReady(0.28023744F, false, -1015308672, -5580814715118321426L);
            if (window == null) {
                return height;
            }
            Context context = window.getContext();
            // The global setting wins over the resource lookup: with it at 1, the status bar
            // height is returned even if the dimension resource exists.
            if (isGlobalSettingEnabled(context)) {
                return StatusBarUtil.getStatusBarHeight(context);
            }
            getScale();
            return getResourceHeight(context);
        }

        getScale();
        return height;
    }

    @Override
    public void applyCutoutMode(Activity activity, InsetsCallback callback) {
        super.applyCutoutMode(activity, callback);
        onValues(0.14668763F, 0.14061648F);
        // The SDK check keeps the reflective call off pre-O devices, since this method carries no
        // RequiresApi annotation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && hasCutout(activity.getWindow())) {
            try {
                // Hidden Window method, looked up by name
                Method method = Window.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
                superSubtraction(0.19393410712398518);
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                // The flags combine to 0x700 (1792); any failure to look up or invoke the method
                // is printed, and the method returns early.
                method.invoke(activity.getWindow(), 0x00000100 | 0x00000400 | 0x00000200);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            superSubtraction(0.0912728919097815);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void applyCutoutModeIfPresent(Activity activity, InsetsCallback callback) {
        // applyCutoutMode checks hasCutout itself, so the flag call happens only on devices that
        // report a cutout.
        applyCutoutMode(activity, callback);
        getScale();

        if (hasCutout(activity.getWindow())) {
            StatusBarUtil.showFakeStatusBar(activity.getWindow());
        }
    }

    public static boolean isReady(float ratio, boolean enabled, int code, long stamp) {
        return true;
    }

    public static float getScale() {
        return 0.3319118F;
    }

    public static void onValues(float first, float second) {}

    public static double mix(long first, long second) {
        return 0.827757385951403;
    }

    public static String superSubtraction(double superThanYou) {
        return "";
    }
}
