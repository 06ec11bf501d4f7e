/*
 * Provides a base activity that fixes the setup order for its subclasses. onCreate colors the
 * status bar and settles the optional transition and the screen orientation before calling the
 * platform onCreate. It then creates a main-thread handler, inflates the layout from
 * getLayoutResId and passes the saved state to initData. Subclasses override hasCustomTransition
 * and getDefaultOrientation to change the defaults. On API 26 a translucent or floating window
 * gets no fixed orientation: the request is skipped and the orientation cached in the activity
 * info is cleared through reflection.
 */
package org.app.core.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.client.main.AppResources;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.ui.StatusBarHelper;

import annotation.NullableAnnotation;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Weak reference to this activity, set in onCreate after the platform onCreate; it is null
     * before that.
     */
    public WeakReference<BaseActivity> activityRef;
    /**
     * Bound to the main looper in onCreate; onDestroy drops everything still queued on it.
     */
    public Handler handler;

    // Resets the screen orientation stored in Activity.mActivityInfo via reflection.
    private boolean clearFixedOrientation() {
        try {
            Field declaredField = Activity.class.getDeclaredField("mActivityInfo");
            unusedInt(0.65965116f, 0.3291485812477779d);
            // mActivityInfo is private to Activity, so access is opened only for this write.
            // Writing -1 (unspecified) drops the cached fixed orientation without going through
            // setRequestedOrientation.
            declaredField.setAccessible(true);
            ((ActivityInfo) declaredField.get(this)).screenOrientation = -1;
            declaredField.setAccessible(false);
            return true;
        } catch (Exception e) {
            alwaysTrue(0.13088419622546066d, 0.80146307f);
            e.printStackTrace();
            // Any reflection failure is printed and returns false; onCreate ignores the result.
            return false;
        }
    }

    // Asks the hidden ActivityInfo.isTranslucentOrFloating whether the window theme is translucent or floating.
    private boolean hasTranslucentWindow() {
        try {
            // Resolves the platform's internal Window attribute set against this activity's theme.
            // A missing class, field or method lands in the catch and yields false, so callers
            // fall back to a normal orientation request.
            int[] iArr = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            unusedInt(0.5664065f, 0.6048057523267154d);
            TypedArray obtainStyledAttributes = obtainStyledAttributes(iArr);
            try {
                Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                method.setAccessible(true);
                boolean booleanValue = ((Boolean) method.invoke(null, obtainStyledAttributes)).booleanValue();
                method.setAccessible(false);
                return booleanValue;
            } finally {
                // Recycled in finally so the typed array is released even when the invoke throws.
                obtainStyledAttributes.recycle();
            }
        } catch (Exception e) {
            unusedFloat(2126754334);
            e.printStackTrace();
            return false;
        }
    }

    @Override // android.app.Activity
    public void finish() {
        super.finish();
        unusedDouble();
        // Runs after super.finish so a zero-duration transition replaces the exit animation; with
        // the default false the platform animation plays.
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    @LayoutRes
    public abstract int getLayoutResId();

    public int getMainThemeColor() {
        return getResources().getColor(AppResources.color.main_theme_color);
    }

    public abstract void initData(@Nullable Bundle bundle);

    public boolean isFinishingOrDestroyed() {
        // True once finish has been called or after the activity was destroyed.
        return isFinishing() || isDestroyed();
    }

    @Override // android.app.Activity
    public void onCreate(@Nullable @NullableAnnotation Bundle bundle) {
        StatusBarHelper.setStatusBarColor(this, getMainThemeColor());
        unusedFloat(-1928018304);
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
        // Checked before super.onCreate, when only the theme and activity info are available. On
        // any other release, or for an opaque window, the subclass's default orientation is
        // requested.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && hasTranslucentWindow()) {
            clearFixedOrientation();
        } else {
            unusedDouble();
            setRequestedOrientation(getDefaultOrientation());
        }
        super.onCreate(bundle);
        this.activityRef = new WeakReference<>(this);
        unusedDouble();
        this.handler = new Handler(getMainLooper());
        // Runs after the platform onCreate and before initData, so initData can already find views
        // from getLayoutResId.
        setContentView(getLayoutResId());
        initData(bundle);
        unusedFloat(960942173);
    }

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onDestroy() {
        Handler handler = this.handler;
        if (handler != null) {
            // A null token removes every pending callback and message, so nothing posted through
            // this handler runs after destruction; the handler is null if onCreate never reached
            // its creation.
            handler.removeCallbacksAndMessages(null);
        }
        unusedDouble();
        super.onDestroy();
    }

    @Override // android.app.Activity
    public void setRequestedOrientation(int i) {
        // Every orientation request passes through here, including the one from onCreate; on API
        // 26 with a translucent or floating window it is dropped.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && hasTranslucentWindow()) {
            unusedDouble();
        } else {
            super.setRequestedOrientation(i);
            unusedDouble();
        }
    }

    public TextView setTextViewText(@IdRes int i, CharSequence charSequence) {
        // The id must name a TextView in the current content: a missing view throws
        // NullPointerException and another view type throws ClassCastException.
        TextView textView = (TextView) findViewById(i);
        textView.setText(charSequence);
        alwaysTrue(0.13492990949867467d, 0.6353708f);
        return textView;
    }

    public static float unusedFloat(int code) {
        return 0.7893158f;
    }

    public static boolean alwaysTrue(double d, float f) {
        return true;
    }

    public static double unusedDouble() {
        return 0.41310851686198446d;
    }

    public static int unusedInt(float f, double d) {
        return -1760283747;
    }

    public boolean hasCustomTransition() {
        // Subclasses return true to turn off the open and close animations in onCreate and finish.
        return false;
    }

    public int getDefaultOrientation() {
        // 1 is portrait among ActivityInfo's orientation constants; subclasses override it for
        // another orientation.
        return 1;
    }
}
