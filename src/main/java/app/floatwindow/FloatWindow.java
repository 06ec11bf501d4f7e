/*
 * Declares the floating-window contract: showing and removing the view, moving it between
 * activities, tracking one activity, and setting its click handler.
 */
package app.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface FloatWindow {

    void detachFromActivity(Activity activity);//移除浮窗

    void clearActivity(Activity activity);

    void setClickListener(View.OnClickListener listener);

    void bindActivity(Activity activity);

    void show(Context context);

    void remove();

    void attachToActivity(Activity activity);//附加到activity

}
