package app.identify.dailytool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.home.MainActivity;
import app.main.AppStart;
import sdk.ads.core.widget.ModuleTabBar;

/**
 * Test steps as a user takes them: the app's start to the home screen, a tap on a bottom tab and on a list entry
 * (a touch at the place where the entry is laid out), the page the entry opens, laid out on the screen's size.
 */
public final class ToolEntries {
    private ToolEntries() {}

    /** The home screen after the app's start, with the given bottom tab ("工具", "测量") tapped. */
    public static MainActivity homeTab(String tab) {
        MainActivity home = AppStart.toHome(false).get();
        View bar = tabBar(layout(home));
        View title = bar == null ? null : find(bar, tab);
        for (int wait = 0; title == null && bar != null && wait < 50; wait++) { // the served template comes on the network thread
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            AppStart.idle();
            layout(home);
            title = find(bar, tab);
        }
        if (title == null) throw new AssertionError("no tab \"" + tab + "\"");
        tap(home, title);
        return home;
    }

    private static View tabBar(View view) {
        if (view instanceof ModuleTabBar) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View bar = tabBar(((ViewGroup) view).getChildAt(i));
                if (bar != null) return bar;
            }
        }
        return null;
    }

    /**
     * Test classes that start on the second home template that the local server serves (README:
     * localserver.template=2, the other registered tabs such as 工具箱 and 文件) call this before the app starts,
     * from a static block: the application asks for its template as it is created.
     */
    public static void secondTemplate() {
        System.setProperty("localserver.template", "2");
    }

    /** Taps the entry that shows the text and returns the page it opens, created and laid out. */
    public static <T extends Activity> ActivityController<T> open(Activity from, String entry, Class<T> page) {
        return open(tap(from, entry), page);
    }

    /** The page that a tap started, created and laid out; fails when the tap started another or none. */
    public static <T extends Activity> ActivityController<T> open(Intent intent, Class<T> page) {
        if (intent == null || !page.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError(page.getSimpleName() + " not opened: " + intent);
        }
        ActivityController<T> controller = Robolectric.buildActivity(page, intent).setup();
        layout(controller.get());
        return controller;
    }

    /** Touches the laid-out view that shows the text; returns the page that this started, if any. */
    public static Intent tap(Activity activity, String text) {
        return tap(activity.getWindow(), text);
    }

    /** The same on a dialog's window. */
    public static Intent tap(DialogFragment dialog, String text) {
        return tap(dialog.getDialog().getWindow(), text);
    }

    /** The same on a dialog's window. */
    public static Intent tap(Dialog dialog, String text) {
        return tap(dialog.getWindow(), text);
    }

    private static Intent tap(Window window, String text) {
        View view = find(layout(window), text);
        if (view == null) throw new AssertionError("no \"" + text + "\" on " + window.getAttributes().getTitle());
        return tap(window, view);
    }

    /** Touches the middle of the view where it is laid out; returns the page that this started, if any. */
    public static Intent tap(Activity activity, View view) {
        return tap(activity.getWindow(), view);
    }

    private static Intent tap(Window window, View view) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // pages started before this tap are not its answer
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        touch(window, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        AppStart.idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Sends a touch gesture to the window at (x, y), one event per action. */
    public static void touch(Activity activity, float x, float y, int... actions) {
        touch(activity.getWindow(), x, y, actions);
    }

    private static void touch(Window window, float x, float y, int... actions) {
        long t = SystemClock.uptimeMillis();
        for (int action : actions) {
            MotionEvent event = MotionEvent.obtain(t, t += 10, action, x, y, 0);
            window.getDecorView().dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Measures and lays out the window's views on the screen's size; returns the window's root view. */
    public static View layout(Activity activity) {
        return layout(activity.getWindow());
    }

    /** The same for a dialog's window. */
    public static View layout(DialogFragment dialog) {
        return layout(dialog.getDialog().getWindow());
    }

    private static View layout(Window window) {
        View decor = window.getDecorView();
        DisplayMetrics screen = decor.getResources().getDisplayMetrics();
        decor.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, screen.widthPixels, screen.heightPixels);
        return decor;
    }

    /** The first shown view with a size whose text is the given text. */
    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                && view.getWidth() > 0 && view.getHeight() > 0) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Idles the app until a view with the given text is shown, for at most about a second; null when none came. */
    public static TextView waitFor(Activity activity, String text) throws InterruptedException {
        for (int i = 0; i < 100 && find(layout(activity), text) == null; i++) {
            AppStart.idle();
            Thread.sleep(10);
        }
        return find(layout(activity), text);
    }

    /** The text of a view that is shown with a size; fails when the layout hides it. */
    public static String shown(Activity activity, int id) {
        layout(activity);
        TextView view = activity.findViewById(id);
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            throw new AssertionError(activity.getResources().getResourceEntryName(id) + " is not shown");
        }
        return view.getText().toString();
    }
}
