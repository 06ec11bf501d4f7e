/*
 * Keeps one shared helper that lazily picks a status-bar implementation for the device and
 * forwards every status-bar request to it. Most public methods first call initImpl if no
 * implementation is held yet, then delegate to the held StatusBarImpl, and do nothing (or return 0
 * or false) if none is held. The implementation is chosen once and kept for the life of the
 * instance, so the window passed on the first call decides it for all later calls. The attach
 * methods defer the same work until the activity's decor view is attached to a window.
 */
package statusbar;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import statusapi.InsetsCallback;
import statusapi.StatusBarImpl;

import app.notch.CutoutApi28Helper;
import app.notch.CutoutModeHelper;
import app.notch.LegacyStatusBarImpl;
import app.notch.MiuiStatusBarImpl;
import app.notch.NotchSettingsHelper;
import app.notch.OppoStatusBarImpl;
import app.notch.ReflectiveCutoutHelper;
import app.notch.VivoStatusBarImpl;

import app.ui2.RomChecker;
import app.ui2.StatusBarUtil;

import strings.StringDecoder;

public class StatusBarHelper {

    public static final String PRIMARY_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String SECONDARY_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Read once when the class loads; initImpl compares this value, not a fresh Build lookup.
     */
    private static final int SDK_INT = Build.VERSION.SDK_INT;

    public static final int API_LEVEL_PIE = 28;

    private static StatusBarHelper sInstance;

    /**
     * Chosen by initImpl on first use and never replaced afterwards.
     */
    private StatusBarImpl statusBarImpl = null;

    /**
     * Cache for supportsLightStatusBar: once no implementation is found, later calls return
     * lastSupportResult without trying initImpl again.
     */
    private boolean noImplAvailable;
    private boolean lastSupportResult;

    private StatusBarHelper() {
    }

    public void applyDefault(Activity activity) {
        applyWithoutCallback(activity);
    }

    public int getContextHeight(Window window) {
        return StatusBarUtil.getStatusBarHeight(window.getContext());
    }

    /**
     * Unlike getContextHeight, this asks the chosen implementation, and returns 0 when none is
     * available.
     */
    public int getStatusBarHeight(Window window) {
        if (statusBarImpl == null) {
            initImpl(window);
        }
        if (statusBarImpl == null) {
            return 0;
        }
        return statusBarImpl.getStatusBarHeight(window);
    }

    /**
     * Every call sets StatusBarUtil.lightStatusEnabled back to true, so setEnabled(false) has to
     * be called after getInstance to take effect.
     */
    public static StatusBarHelper getInstance() {
        StatusBarUtil.lightStatusEnabled = true;
        if (sInstance == null) {
            synchronized (StatusBarHelper.class) {
                if (sInstance == null) {
                    sInstance = new StatusBarHelper();
                }
            }
        }
        return sInstance;
    }

    public StatusBarHelper setEnabled(boolean enabled) {
        StatusBarUtil.lightStatusEnabled = enabled;
        return this;
    }

    /**
     * Each call adds a new listener that is never removed, so the status bar is applied again
     * every time the decor view attaches, once per registered listener.
     */
    public void applyOnAttach(final Activity activity) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyStatusBar(activity);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * Only a missing implementation is cached; when one exists, the implementation is queried
     * again on every call.
     */
    public boolean supportsLightStatusBar(Window window) {
        if (!noImplAvailable) {
            if (statusBarImpl == null) {
                initImpl(window);
            }
            if (statusBarImpl == null) {
                noImplAvailable = true;
                lastSupportResult = false;
            } else {
                lastSupportResult = statusBarImpl.supportsLightStatusBar(window);
            }
        }
        return lastSupportResult;
    }

    /**
     * Same as applyStatusBar: re-applies the orientation-based styling rather than calling the
     * implementation's restore.
     */
    public void restoreDefault(Activity activity) {
        applyStatusBar(activity);
    }

    public void applyStatusBar(Activity activity) {
        applyWithCallback(activity, null);
    }

    public void restore(Activity activity) {
        if (statusBarImpl == null) {
            initImpl(activity.getWindow());
        }
        if (statusBarImpl != null) {
            statusBarImpl.restore(activity);
        }
    }

    private boolean isPortrait(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    // Picks the implementation by API level and ROM.
    private void initImpl(Window window) {
        if (statusBarImpl != null) {
            // already initialized.
            return;
        }

        // Below API 26 the legacy implementation is used on every ROM, without consulting
        // RomChecker.
        if (SDK_INT < Build.VERSION_CODES.O) {
            statusBarImpl = new LegacyStatusBarImpl();
            return;
        }

        RomChecker romChecker = RomChecker.getInstance();
        // For API 26 and 27 the RomChecker tests run in this order and the first that passes wins;
        // for example, if manufacturerContains is true, MiuiStatusBarImpl is used even when
        // hasRomProperty would also pass.
        if (SDK_INT < API_LEVEL_PIE) {
            if (romChecker.manufacturerContains()) {
                statusBarImpl = new MiuiStatusBarImpl();
            } else if (romChecker.hasRomProperty()) {
                statusBarImpl = new NotchSettingsHelper();
            } else if (romChecker.hasVersionProperty()) {
                statusBarImpl = new OppoStatusBarImpl();
            } else if (romChecker.isManufacturer()) {
                statusBarImpl = new VivoStatusBarImpl();
            } else if (romChecker.matchesManufacturer()) {
                statusBarImpl = new ReflectiveCutoutHelper();
            } else {
                statusBarImpl = new LegacyStatusBarImpl();
            }
            return;
        }

        // From API 28 up, the same manufacturerContains test chooses CutoutModeHelper; every other
        // ROM gets CutoutApi28Helper.
        if (romChecker.manufacturerContains()) {
            statusBarImpl = new CutoutModeHelper();
        } else {
            statusBarImpl = new CutoutApi28Helper();
        }
    }

    /**
     * Reads the orientation at call time, so a caller has to call this again after a rotation for
     * the other branch to run; any orientation other than portrait, including undefined, takes the
     * landscape path.
     */
    public void applyWithCallback(Activity activity, InsetsCallback callback) {
        if (statusBarImpl == null) {
            initImpl(activity.getWindow());
        }

        if (statusBarImpl == null) {
            return;
        }

        if (isPortrait(activity)) {
            statusBarImpl.applyPortrait(activity, callback);
        } else {
            statusBarImpl.applyLandscape(activity, callback);
        }
    }

    /**
     * Unlike applyWithCallback, this ignores orientation and leaves any distinction to the
     * implementation's applyStatusBar.
     */
    public void applyStatusBarWithCallback(Activity activity, InsetsCallback callback) {
        if (statusBarImpl == null) {
            initImpl(activity.getWindow());
        }

        if (statusBarImpl != null) {
            statusBarImpl.applyStatusBar(activity, callback);
        }
    }

    /**
     * Deferred form of applyStatusBarWithCallback; like the other attach methods, it adds a
     * listener on every call.
     */
    public void applyOnAttachWithCallback(final Activity activity, final InsetsCallback callback) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyStatusBarWithCallback(activity, callback);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void applyOnAttachDefault(final Activity activity) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyWithoutCallback(activity);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void applyWithoutCallback(Activity activity) {
        applyStatusBarWithCallback(activity, null);
    }

    /**
     * Deferred form of applyWithCallback, so orientation is checked when the view attaches, not
     * when this is called.
     */
    public void registerAttachCallback(final Activity activity, final InsetsCallback callback) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyWithCallback(activity, callback);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setStatusBar(Activity activity, InsetsCallback callback) {
        if (statusBarImpl == null) {
            initImpl(activity.getWindow());
        }
        if (statusBarImpl != null) {
            statusBarImpl.setStatusBar(activity, callback);
        }
    }

}
