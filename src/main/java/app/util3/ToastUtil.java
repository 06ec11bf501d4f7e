package app.util3;

import android.content.Context;

import app.ui.ToastUtils2;

/**
 * Short toasts (two names callers use for the same thing).
 */
public class ToastUtil {

    public static void show(Context context, String text) {
        ToastUtils2.showShortToast(context, text);
    }

    public static void showToast(Context context, String text) {
        ToastUtils2.showShortToast(context, text);
    }
}
