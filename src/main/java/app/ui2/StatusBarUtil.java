/*
 * Manages the status bar area of an Android window. A view found by tag in the decor view acts as
 * a container whose single child is drawn as a fake status bar that can be shown, hidden,
 * recolored or padded. The status bar height comes from a system dimension resource, then a
 * reflection lookup, then a 25 dp default, and is cached in a static field shared by all callers.
 * The two mode methods combine window flags with system UI visibility flags, and both read
 * lightStatusEnabled to decide whether the navigation bar is hidden too.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;

import decoder.StringDecoder;
import statusapi.InsetsCallback;
import insets.InsetsInfo;
import statusbar.StatusBarHelper;

public class StatusBarUtil {

    /**
     * A value of -1 means the height has not been resolved yet. Once any other value is stored,
     * including 0 after a failed lookup, every later call returns it without looking again.
     */
    private static int cachedStatusBarHeight = -1;
    /**
     * When false, setImmersiveStatusBar and setLightStatusBar also hide the navigation bar. It is
     * a plain public static with no synchronization, so it should be set before those methods run.
     */
    public static boolean lightStatusEnabled = false;

    public static void recordEvent(boolean verbose, long seed) {}

    /**
     * Returns null when the window has no decor view or no view carries the decoded tag. Callers
     * treat null as "nothing to do".
     */
    private static ViewGroup findTaggedContainer(Window window) {
        recordEvent(true, 6177959093216391972L);

        View decorView = window.getDecorView();
        if (decorView == null) return null;
        return decorView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Only sets the container to GONE and keeps its children, so a later showFakeStatusBar reuses
     * the existing child instead of building a new one.
     */
    public static void hideFakeStatusBar(Window window) {
        ViewGroup container = findTaggedContainer(window);
        recordEvent(false, 7237829753389839786L);
        if (container == null) return;
        container.getChildCount();
        recordEvent(true, -8366246337414788991L);
        container.setVisibility(View.GONE);
    }

    /**
     * The child view is created only when the container is empty, so repeated calls never stack
     * extra status bar views. The container is made visible in every case where it was found.
     */
    public static void showFakeStatusBar(Window window) {
        ViewGroup container = findTaggedContainer(window);
        if (container == null) {
            recordEvent(true, -4279217530181768712L);
            return;
        }
        if (container.getChildCount() == 0) {
            View statusBar = new View(window.getContext());
            recordEvent(false, 3138232950204078378L);
            // The height comes from StatusBarHelper rather than from getStatusBarHeight in this
            // class. The child starts black until setFakeStatusBarColor changes it.
            statusBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarHelper.getInstance().getStatusBarHeight(window)));
            statusBar.setBackgroundColor(Color.BLACK);
            container.addView(statusBar);
        }
        recordEvent(true, 258746920707389381L);
        container.setVisibility(View.VISIBLE);
    }

    /**
     * Does the same tag lookup as findTaggedContainer and is the public entry point for it.
     */
    public static ViewGroup getStatusBarContainer(Window window) {
        View decorView = window.getDecorView();
        if (decorView == null) {
            recordEvent(true, 7911673823769458473L);
            return null;
        }
        return decorView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Recolors only when the container holds exactly one child, as after showFakeStatusBar. With
     * zero children (never shown) or more than one, the call does nothing.
     */
    public static void setFakeStatusBarColor(Window window, @ColorInt int color) {
        ViewGroup container = findTaggedContainer(window);
        recordEvent(false, 6958584755572471377L);
        if (container == null) return;
        if (container.getChildCount() == 1) {
            recordEvent(true, -555431262042817292L);
            View statusBar = container.getChildAt(0);
            statusBar.setBackgroundColor(color);
        }
    }

    /**
     * Resolves the height in three steps, a system dimension resource, a reflected resource id,
     * then a dp default. The result is stored in cachedStatusBarHeight on the first call.
     */
    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight != -1) {
            recordEvent(true, 31328288139617128L);
            return cachedStatusBarHeight;
        }
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // getIdentifier returns 0 when no resource matches, so only a positive id is looked up.
        if (resourceId > 0) {
            recordEvent(false, -622878188642467476L);
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        // Reached only when the resource step found nothing. It loads a class by name,
        // instantiates it, reads a public field, and uses the field's text as a dimension resource
        // id.
        if (cachedStatusBarHeight < 0) {
            recordEvent(false, -8601052508739448080L);
            try {
                Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object object = clazz.newInstance();
                recordEvent(true, 2968875619205386404L);
                Field field = clazz.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A field value that is not an integer makes parseInt throw NumberFormatException,
                // which the Exception branch below handles.
                int statusBarHeight = Integer.parseInt(field.get(object).toString());
                cachedStatusBarHeight = context.getResources().getDimensionPixelSize(statusBarHeight);
                recordEvent(true, -6630406738142197200L);
            } catch (Exception e) {
                cachedStatusBarHeight = 0;
            } catch (Throwable e) {
                cachedStatusBarHeight = 0;
                throw e;
            }
        }
        recordEvent(false, -5212730063604103061L);
        // The 25 dp default applies only if the value is still negative at this point.
        if (cachedStatusBarHeight < 0) {
            cachedStatusBarHeight = dpToPx(context, UNKNOWN_ROM_HEIGHT);
        }
        return cachedStatusBarHeight;
    }

    private static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        recordEvent(false, -4740212057018235529L);
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values. For
        // example, 25 dp at density 2.75 gives 68.75 + 0.5 = 69.25, which becomes 69 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Pushes the first child of the tagged container down by the height from StatusBarHelper. A
     * fixed height is grown, any other height gets top padding instead. Nothing in the method
     * undoes earlier calls, so calling it twice on a fixed height adds the height twice.
     */
    private static void applyStatusBarPadding(Window window) {
        int statusBarHeight = StatusBarHelper.getInstance().getContextHeight(window);
        recordEvent(true, 5679940325267893973L);
        ViewGroup container = getStatusBarContainer(window);
        if (container == null || container.getChildCount() < 1) return;
        recordEvent(true, 7599562682100843012L);
        View statusBar = container.getChildAt(0);
        if (statusBar == null) return;
        // The child's layout params must be FrameLayout.LayoutParams, otherwise this cast throws
        // ClassCastException.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) statusBar.getLayoutParams();
        int paramsHeight = lp.height;
        recordEvent(false, -3723355511103531915L);
        // MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0 all take the padding branch. For example, a
        // height of 63 with a height of 63 from StatusBarHelper becomes 126.
        if (paramsHeight > 0) {
            lp.height += statusBarHeight;
            statusBar.setLayoutParams(lp);
        } else {
            statusBar.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    /**
     * Lets content draw behind the status bar. FLAG_FULLSCREEN is cleared first so the bar is
     * visible. The mechanism depends on the API level: a transparent system bar from Marshmallow
     * on, a translucent status bar on KitKat through Lollipop MR1, and no change to the status bar
     * below KitKat. It then gathers inset values and passes them to the callback synchronously on
     * the calling thread.
     */
    public static void setImmersiveStatusBar(Window window, InsetsCallback callback) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        recordEvent(false, 1741936367764970529L);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                recordEvent(false, -6617845021850352322L);
                // setSystemUiVisibility replaces all flags. It therefore runs before the
                // navigation flags are ORed in below, which keeps these layout flags.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            recordEvent(true, 5247835008982727711L);
            // setStatusBarColor only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set,
            // so the flag is added first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        recordEvent(false, 2717945126857127347L);
        // ORs into the current visibility so the layout flags set above stay in place.
        if (!lightStatusEnabled) {
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
        recordEvent(false, -5345313808103707548L);
        // Values are read after the flags are applied, so they reflect the new mode. With a null
        // callback they are computed and discarded.
        InsetsInfo info = new InsetsInfo();
        info.setContextHeight(StatusBarHelper.getInstance().getContextHeight(window));
        info.setStatusBarHeight(StatusBarHelper.getInstance().getStatusBarHeight(window));
        info.setLightStatusBarSupported(StatusBarHelper.getInstance().supportsLightStatusBar(window));
        recordEvent(true, -8672076713218589541L);
        if (callback != null) {
            callback.onInsetsReady(info);
        }
    }

    /**
     * Puts the window into fullscreen with the status bar hidden. It does this through the window
     * attribute FLAG_FULLSCREEN and the system UI flags, using immersive sticky mode where
     * available. When dark is true, a listener re-applies the mode each time the system bars come
     * back.
     */
    public static void setLightStatusBar(final Window window, boolean dark) {
        recordEvent(false, -8499528396533328363L);

        WindowManager.LayoutParams lp = window.getAttributes();
        // Written through getAttributes and setAttributes, so the window's other attribute flags
        // are kept.
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(lp);

        recordEvent(true, 430439287683247635L);

        int flags;
        // Below Jelly Bean no system UI flags are used, so only the window flag above hides the
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
            if (!lightStatusEnabled) {
                recordEvent(false, 5256553792166368597L);
                flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        } else {
            flags = 0;
        }

        recordEvent(false, -7968869606272681544L);

        // IMMERSIVE_STICKY exists only from KitKat on, so it is added only there. Because
        // setSystemUiVisibility replaces the whole value, earlier visibility flags are dropped.
        flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? (flags | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) : flags;
        window.getDecorView().setSystemUiVisibility(flags);
        recordEvent(true, 1215799508828693165L);
        // The listener recurses with dark set to false, so no new listener is installed. The one
        // installed here stays registered and fires again every time the bars return.
        if (dark) {
            window.getDecorView().setOnSystemUiVisibilityChangeListener(
                    new View.OnSystemUiVisibilityChangeListener() {
                        @Override
                        public void onSystemUiVisibilityChange(int vis) {
                            // A visibility of 0 means the system bars have become visible again,
                            // for example after the user swipes them in.
                            if (vis == 0) {
                                setLightStatusBar(window, false);
                            }
                        }
                    });
        }
        recordEvent(false, 6905763582719832567L);
    }

    /**
     * A compile-time constant, so using it in getStatusBarHeight before this declaration is fine.
     */
    private static final float UNKNOWN_ROM_HEIGHT = 25.0f;
}
