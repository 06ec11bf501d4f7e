package app.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ads.sdk.core.splash.PrivacyActivity;
import app.home.MainActivity;
import com.scan.microlightscan.R;
import localserver.LocalServer;

/**
 * The start command (README): Robolectric creates the real application from the manifest, starts the
 * launcher, goes through the privacy page (agree) and the splash to the home screen, and prints what
 * each screen shows. Run it with: mvn -q -o test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        ActivityController<MainActivity> home = toHome(true);
        // each tab of the bottom bar in turn: tap it and print the entries its page shows
        ViewGroup bar = home.get().findViewById(R.id.bottom_tab_view);
        for (int i = 0; i < bar.getChildCount(); i++) {
            View tab = bar.getChildAt(i);
            tab.findViewById(R.id.content).performClick();
            idle();
            System.out.println("== tab " + ((TextView) tab.findViewById(R.id.tv_name)).getText() + ":");
            List<String> lines = new ArrayList<>();
            collect(home.get().findViewById(R.id.fragment_container), lines, "  ");
            lines.forEach(System.out::println);
        }
    }

    /**
     * Starts the app as a user does and returns the home screen: the local server, the manifest's providers as a
     * device sets them up at process start, the launcher, the splash, the privacy page (agree) and the SDK start.
     * Job tests begin here; {@code print} prints what each screen shows.
     */
    public static ActivityController<MainActivity> toHome(boolean print) {
        LocalServer.start();
        Application app = RuntimeEnvironment.getApplication();
        if (print) System.out.println("== application: " + app.getClass().getName());
        // Robolectric installs no manifest providers: androidx.startup's provider runs the initializers (tab modules)
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // and the manifest's file provider, with its declared info (FileProvider checks grantUriPermissions)
        try {
            android.content.pm.ProviderInfo info = app.getPackageManager().getProviderInfo(new android.content.ComponentName(app,
                    app.core.common.provider.AppFileProvider.class), android.content.pm.PackageManager.GET_META_DATA);
            Robolectric.buildContentProvider(app.core.common.provider.AppFileProvider.class).create(info);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }

        markTaskRunning(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, launch).setup();
        if (print) System.out.println("== launcher: " + home.get().getClass().getName());
        idle();

        Intent splashIntent = shadowOf(app).getNextStartedActivity();
        if (splashIntent == null) {
            if (print) System.out.println("!! no splash was started");
        } else {
            home.windowFocusChanged(false); // the splash window covers the home screen
            Activity splash = Robolectric.buildActivity(splashIntent.getComponent() == null ? null : loadClass(splashIntent), splashIntent).setup().get();
            if (print) print("splash " + splash.getClass().getName(), splash);
            ShadowActivity.IntentForResult privacyRequest = shadowOf(splash).getNextStartedActivityForResult();
            if (privacyRequest != null) {
                PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, privacyRequest.intent).setup().get();
                if (print) print("privacy", privacy);
                privacy.findViewById(R.id.tv_positive).performClick();
                if (print) System.out.println("== privacy: tapped 同意并继续, result " + shadowOf(privacy).getResultCode());
                shadowOf(splash).receiveResult(privacyRequest.intent, shadowOf(privacy).getResultCode(), shadowOf(privacy).getResultIntent());
            }
            for (int i = 0; i < 40 && !splash.isFinishing(); i++) {
                idle();
            }
            if (print) print("splash after loading (finishing=" + splash.isFinishing() + ")", splash);
            try {
                home.windowFocusChanged(true); // the home screen is on top again
            } catch (RuntimeException e) {
                System.out.println("!! the app threw: " + e); // a task the focus change let run failed (see idle)
            }
        }
        // the requests the start sent (update check ...) answer on the main thread, where a failing one is reported
        for (int i = 0; i < 4; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            idle();
        }
        if (print) print("home", home.get());
        return home;
    }

    /** The device shows the app's task as running (the launcher's task), as Android reports it. */
    public static void markTaskRunning(android.app.Application app) {
        android.app.ActivityManager am = (android.app.ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE);
        android.app.ActivityManager.AppTask task = org.robolectric.shadows.ShadowAppTask.newInstance();
        android.app.ActivityManager.RecentTaskInfo info = new android.app.ActivityManager.RecentTaskInfo();
        info.isRunning = true;
        info.numActivities = 1;
        org.robolectric.Shadows.shadowOf(task).setTaskInfo(info);
        org.robolectric.Shadows.shadowOf(am).setAppTasks(java.util.Collections.singletonList(task));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> loadClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void idle() {
        try {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        } catch (RuntimeException e) {
            // a task of the app failed (the runner reports it and goes on, as the remaining tasks still run)
            System.out.println("!! the app threw: " + e);
        }
    }

    static void print(String title, Activity activity) {
        idle(); // the screen is laid out before it is read
        System.out.println("== " + title + ":");
        List<String> lines = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), lines, "  ");
        for (String line : lines) {
            System.out.println(line);
        }
    }

    private static void collect(View view, List<String> lines, String indent) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return; // only what the screen shows: views laid out with a size
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                lines.add(indent + text.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), lines, indent);
            }
        }
    }
}
