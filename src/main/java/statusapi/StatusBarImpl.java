package statusapi;

import android.app.Activity;
import android.view.Window;

/** One way of laying a window out around the status bar and the screen cutout; StatusBarHelper picks one per ROM. */
public interface StatusBarImpl {

    boolean supportsLightStatusBar(Window window);

    int getStatusBarHeight(Window window);

    void applyPortrait(Activity activity, InsetsCallback callback);

    void applyLandscape(Activity activity, InsetsCallback callback);

    void applyStatusBar(Activity activity, InsetsCallback callback);

    void setStatusBar(Activity activity, InsetsCallback callback);

    void restore(Activity activity);
}
