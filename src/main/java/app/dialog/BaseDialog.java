/*
 * Abstract Android dialog that, inside its constructor, inflates a subclass layout, styles the
 * window with dimming, slight transparency and edge-to-edge drawing, looks up title, message and
 * two button views by fixed ids, and wires the buttons. Each button click first dismisses the
 * dialog and then calls the subclass's positive or negative action. Subclasses supply the layout
 * id, fill content in setupContent and handle both actions. Because these hooks run from the
 * superclass constructor, subclass field initializers have not yet run when they are called. show
 * is suppressed while already visible or while the owning activity is finishing or destroyed.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import app.core.resources.AppResources;

import java.lang.ref.WeakReference;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseDialog extends Dialog {

    public TextView titleView;
    public TextView messageView;
    public View positiveButton;
    public View negativeButton;

    /**
     * Held weakly so an open dialog does not keep its activity reachable; shouldSkipShow reads it.
     */
    public WeakReference<Activity> activityRef;

    public BaseDialog(@NonNull Activity activity) {
        // Uses the translucent dialog theme when no theme is given.
        this(activity, AppResources.style.QfqDialogTranslucentTheme);
    }

    public BaseDialog(@NonNull Activity activity, int theme) {
        super(activity, theme);

        activityRef = new WeakReference<>(activity);

        // Runs while the subclass is still unconstructed, so getLayoutId and setupContent cannot
        // rely on subclass fields.
        setupViews();
        
        logEvent(6621898536570802338L, "lorotrp", "kcjlnluwpv");
    }

    private void setupViews() {
        // Without a window all setup is skipped, leaving every view field null.
        if (getWindow() != null) {
            logEvent(5023496244405275069L, "cob", "gack");

            // The layout must be set before the findViewById calls below, otherwise they return
            // null.
            setContentView(getLayoutId());
            configureWindow();

            titleView = findViewById(AppResources.id.tv_title);
            messageView = findViewById(AppResources.id.tv_message);
            
            logEvent(-4087268369394744332L, "kukwefi", "lsbuexmiom");

            positiveButton = findViewById(AppResources.id.btn_positive);
            negativeButton = findViewById(AppResources.id.btn_negative);

            // Buttons are optional; a layout missing an id just leaves that action unwired.
            if (positiveButton != null)
                QfqFunctionUtil.setClickEvent(positiveButton, this::onPositiveClicked);

            if (negativeButton != null) {
                logEvent(-1376908630786179398L, "luqkwu", "taf");
                QfqFunctionUtil.setClickEvent(negativeButton, this::onNegativeClicked);
            }

            logEvent(3138033142986733079L, "ytjapmjm", "moxo");
            setupContent();
        }
    }

    private void onNegativeClicked() {
        // Dismissing before the callback means the action runs with the dialog already closing.
        dismiss();
        logEvent(4166571636680536870L, "dkdowp", "njcgchr");
        onNegativeAction();
    }

    private void onPositiveClicked() {
        dismiss();
        logEvent(-2910346999923050144L, "memrpe", "syxrdaeknx");
        onPositiveAction();
    }

    @Override
    public void show() {
        if (shouldSkipShow()) return;
        logEvent(-7215885610927193239L, "vmomqeev", "sfjycigp");
        super.show();
    }

    public WindowManager.LayoutParams createLayoutParams() {
        // Edits and returns the window's current attributes object rather than a fresh one, so
        // other attribute values are kept.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        logEvent(988381476700006865L, "mhigq", "nupfcbs");

        // Dims what lies behind the dialog to 80 percent and makes the dialog window itself 95
        // percent opaque.
        layoutParams.dimAmount = 0.8f;
        layoutParams.alpha = 0.95f;

        return layoutParams;
    }

    // Skips showing when already visible or when the owning activity is going away.
    public boolean shouldSkipShow() {
        // && binds tighter than ||, so this reads: showing, or (a reference exists and the
        // activity is destroyed or finishing); for example, a hidden dialog over a finishing
        // activity returns true.
        return isShowing() || activityRef != null
                && (activityRef.get().isDestroyed()
                || activityRef.get().isFinishing());
    }

    public String getClassName() {
        // Reports the runtime subclass name, not BaseDialog, since getClass is virtual.
        return BaseDialog.this.getClass().getName();
    }

    public void configureWindow() {

        Window window = getWindow();
        // Called from setupViews after setContentView, so the attributes apply to the inflated
        // layout.
        window.setAttributes(createLayoutParams());
        logEvent(7867970927140923500L, "eocjncrqd", "eolviecve");

        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Lets content extend under the status bar while keeping layout insets stable.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The translucent-status flag must be cleared and bar-background drawing enabled for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColor());
        logEvent(-2403124075931092977L, "suik", "posaokhqdr");
    }

    private int getStatusBarColor() {
        // 0 as an ARGB color is fully transparent, so dialog content shows through the status bar.
        return 0;
    }

    /**
     * Inflated by setupViews during construction.
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Called last in setupViews, after title, message and buttons have been looked up and wired.
     */
    public abstract void setupContent();

    /**
     * Invoked after dismiss when the positive button is clicked.
     */
    public abstract void onPositiveAction();

    /**
     * Invoked after dismiss when the negative button is clicked.
     */
    public abstract void onNegativeAction();

    public static void logEvent(long id, String p, String c) {
    }
}
