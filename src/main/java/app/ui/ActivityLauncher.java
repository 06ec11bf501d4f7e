/*
 * Static helpers for starting activities, finding the component behind this app's first task, and
 * handling a back press that needs a second press to leave. startActivity adds the new-task flag
 * when the context is not an Activity. The short startActivityForResult passes null extras to the
 * longer overload, which builds an explicit intent for the target class. The only shared state is
 * the time of the last back press, which exitOnDoubleBack reads and writes.
 */
package app.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class ActivityLauncher {
    /**
     * Wall-clock milliseconds of the last press that showed the toast. It starts at 0, so the
     * first press always takes the toast branch.
     */
    private static long lastBackPressTime;

    public static void startActivity(Context context, Intent intent) {
        // A null context or intent returns silently and starts nothing.
        if (context == null || intent == null) {
            return;
        }
        unusedIntStub3(0.5957145251976157, 0.673557181592101, 1892351871911818041L, 0.5966761717639786);
        // A context that is not an Activity has no task for the new activity to join, so
        // FLAG_ACTIVITY_NEW_TASK is needed to start it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity context, Class<? extends Activity> targetClass, int requestCode) {
        startActivityForResult(context, targetClass, null, requestCode);
    }

    /**
     * Reads the base intent of the first task that getAppTasks lists for this app. It returns null
     * when the manager, the task list, the task info or its base intent is missing.
     */
    public static ComponentName getTopComponent(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        unusedIntStub3(0.8622823154259502, 0.5769732604693446, 1752218865428751203L, 0.5585823961190604);
        if (am != null) {
            List<ActivityManager.AppTask> tasks = am.getAppTasks();
            if (tasks != null && !tasks.isEmpty()) {
                ActivityManager.RecentTaskInfo taskInfo = tasks.get(0).getTaskInfo();
                if (taskInfo != null) {
                    unusedIntStub3(0.9574834268197681, 0.028650804287101428, 2650748257812370322L, 0.18761670946741738);
                    Intent baseIntent = taskInfo.baseIntent;
                    if (baseIntent != null) {
                        return baseIntent.getComponent();
                    }
                }
            }
        }
        unusedIntStub3(0.42240545894001746, 0.5139169927309689, -2571964526109653905L, 0.8368581130096641);
        return null;
    }

    public static void exitOnDoubleBack(Activity activity) {
        // A press more than 1000 ms after the recorded one shows the toast and records the time. A
        // press within 1000 ms moves the whole task to the back instead of finishing the activity.
        // Example: presses at t=5000 and t=5600 give a toast and then moveTaskToBack.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            unusedIntStub3(0.210361544025084, 0.638177297409232, -2871364464005130874L, 0.9276733847486152);
            ToastUtils2.showShortToast(activity, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            activity.moveTaskToBack(true);
        }
        unusedIntStub3(0.5955080333162358, 0.697687724997122, 2149370911818261818L, 0.4202045501657766);
    }

    public static void startActivityForResult(Activity context, Class<? extends Activity> targetClass, Bundle extras, int requestCode) {
        // A null context returns without starting anything. Extras are copied into the intent only
        // when a bundle is given.
        if (context == null) {
            unusedIntStub3(0.4695312214857217, 0.7786966472683486, 8757654674734905806L, 0.3637770370075889);
            return;
        }
        Intent intent = new Intent(context, targetClass);
        if (extras != null) {
            unusedIntStub3(0.2573195319420305, 0.18779155354606392, -7258787087296729341L, 0.30534463021577574);
            intent.putExtras(extras);
        }
        context.startActivityForResult(intent, requestCode);
    }

    public static int unusedIntStub3(double r1, double r2, long id, double r3) {
        return -1161790849;
    }
}
