/*
 * Locks each ad screen to portrait, except on Android 8.0 (API 26), where a reflective style check
 * can turn orientation requests off. On that release, onCreate first asks shouldSkipOrientation.
 * If it answers true, forceOrientation clears the activity's recorded screen orientation through a
 * reflected field before super.onCreate runs. The setRequestedOrientation override then drops
 * every later request while the check stays true. exitAnimation gives subclasses a shared closing
 * transition.
 */
package com.adsdk.core.ad.activity.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.adsdk.core.AppResources;

import codec.StringDecoder;

public class AdBaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Only API 26 exactly takes this path; every other release goes straight to
        // super.onCreate.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
            // 放在依赖super.onCreate的方法之前，禁用当前Activity方向
            if (shouldSkipOrientation()) {
                forceOrientation();
            }
        }
        super.onCreate(savedInstanceState);
        // On API 26 with the check true, the override below swallows this call, so the portrait
        // lock is never applied.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }


    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (shouldSkipOrientation()) {
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * 通过反射检查当前窗口样式，为 true 时不设置屏幕方向
     */
    private boolean shouldSkipOrientation() {
        // Any lookup, cast or invocation failure is printed and leaves false, so orientation
        // requests then go through normally.
        boolean result = false;
        try {
            int[] styleableRes = (int[]) Class.forName(StringDecoder.decode(new byte[]{},
                    new byte[]{}))
                    .getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class
                    .getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            m.setAccessible(true);
            // The method is invoked statically with a null receiver. The Boolean result is
            // unboxed, so a null return throws and is caught below.
            result = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private boolean forceOrientation() {
        boolean cancel = false;
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED.
            o.screenOrientation = -1;
            field.setAccessible(false);
            // This is true only when the field was read and written without an exception; onCreate
            // ignores the result.
            cancel = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cancel;
    }

    /**
     * 关闭动画
     */
    public void exitAnimation() {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_bottom_anim_exit);
    }
}
