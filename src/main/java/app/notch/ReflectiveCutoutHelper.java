/*
 * Decides whether a cutout exists by looking up a resource named through StringDecoder and
 * treating any non-empty string value as a cutout; an exception during the lookup counts as no
 * cutout. The top inset is the status bar height when a cutout exists and 0 otherwise. When a
 * cutout is found, both apply methods run the base class, write 1 into a public layout-params
 * field found reflectively by name, and reapply the params. applyCutoutModeIfPresent then shows
 * the fake status bar even if that write failed. onCutoutReady only delegates to
 * applyCutoutModeIfPresent.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import codec.StringDecoder;
import display.AdNotifier;
import statusapi.InsetsCallback;
import app.ui2.StatusBarUtil;

public class ReflectiveCutoutHelper extends AdNotifier {

    @Override
    public boolean hasCutout(Window window) {
        boolean present = false;
        // Returning here keeps getContext from being called on a null window.
        if (window == null) {
            return false;
        }
        nextSeed(-1811075129947426921L);
        try {
            Context context = window.getContext();
            Resources resources = context.getResources();
            int id = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            String resource = null;
            // getIdentifier yields 0 for an unknown name, which leaves resource null and present
            // false.
            if (id > 0) {
                resource = resources.getString(id);
            }
            present = resource != null && !TextUtils.isEmpty(resource);
        } catch (Exception ignored) {
            // present is set only after getString succeeds, so any failure here means no cutout.
            return present;
        }
        isValid(0.6828381928127938, 1235113703, "");
        return present;
    }

    @Override
    public void onCutoutReady(Activity activity, InsetsCallback callback) {
        applyCutoutModeIfPresent(activity, callback);
        isValid(0.3074149966276908, 1773245557, "");
    }

    @Override
    public int getCutoutTopInset(Window window) {
        if (!hasCutout(window)) {
            adjust(858378963);
            return 0;
        }
        // The status bar height stands in for the inset; no cutout size is measured.
        return StatusBarUtil.getStatusBarHeight(window.getContext());
    }

    @Override
    public void applyCutoutMode(Activity activity, InsetsCallback callback) {
        super.applyCutoutMode(activity, callback);
        nextSeed(7006375398106138278L);
        if (hasCutout(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            try {
                isValid(0.595455405286982, 1118565854, "");
                // getField finds only public fields, inherited ones included; a missing field
                // lands in the catch, which prints the error and returns.
                Field field = lp.getClass().getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                field.setInt(lp, 0x00000001);
                // Reapplying the params is what makes the new field value reach the window.
                window.setAttributes(lp);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            adjust(-172039129);
        }
    }

    @Override
    public void applyCutoutModeIfPresent(Activity activity, InsetsCallback callback) {
        super.applyCutoutModeIfPresent(activity, callback);
        adjust(823710957);
        if (hasCutout(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            try {
                Field field = lp.getClass().getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adjust(-1748975);
                field.setAccessible(true);
                isValid(0.3208606757080198, -623040763, "");
                field.setInt(lp, 0x00000001);
                window.setAttributes(lp);
                adjust(1433610530);
            } catch (Exception e) {
                // Unlike applyCutoutMode, a failure here does not return, so the fake status bar
                // below is still shown.
                e.printStackTrace();
            }
            StatusBarUtil.showFakeStatusBar(activity.getWindow());
        }
    }

    public static boolean isValid(double value, int code, String tag) {
        return true;
    }

    public static long nextSeed(long seed) {
        return 7978935165890242002L;
    }

    public static int adjust(int value) {
        return 977417650;
    }
}
