/*
 * Registers one lifecycle callback on the application that forwards activity events to the share
 * service, looked up again on each event. Because of that lookup, a service registered after
 * install still gets later events, and events are dropped while none is registered. The static
 * flag turns repeated install calls into no-ops.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import sdk.services.ServiceLocator;
import sdk.services.ShareService;

/**
 * Hooks the registered share service into every activity's lifecycle: its onActivity* methods are
 * called as each activity starts, resumes, pauses, stops and is destroyed. Installed once per process.
 */
public class ServiceHookInstaller {
    /**
     * Process-wide guard, set before the callback is registered so any later install call returns
     * at once.
     */
    private static boolean installed;

    public static void install(Application application) {
        if (installed) {
            return;
        }
        installed = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Fetched anew each time rather than cached, so each event reaches whichever
                // service is registered at that moment; null means sharing is not set up.
                ShareService service = ServiceLocator.getShareService();
                if (service != null) {
                    service.initShare(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                ShareService service = ServiceLocator.getShareService();
                if (service != null) {
                    service.onActivityStart(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ShareService service = ServiceLocator.getShareService();
                if (service != null) {
                    service.onActivityResume(activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                ShareService service = ServiceLocator.getShareService();
                if (service != null) {
                    service.onActivityPause(activity);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                ShareService service = ServiceLocator.getShareService();
                if (service != null) {
                    service.onActivityStop(activity);
                }
            }

            // This is the only lifecycle event that is not passed on to the share service.
            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ShareService service = ServiceLocator.getShareService();
                if (service != null) {
                    service.onActivityDestroy(activity);
                }
            }
        });
    }
}
