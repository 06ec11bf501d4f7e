/*
 * Adds, shows and hides support-library fragments in a FragmentActivity, finding them by tag. Each
 * public method gets the FragmentManager from the context. It does nothing when the context isn't
 * a FragmentActivity, the fragment is absent, or the change is already in place. Transactions use
 * commitNowAllowingStateLoss, so they apply before the method returns and don't throw after state
 * is saved. Each one caps the lifecycle: RESUMED when shown, STARTED when hidden, so a hidden
 * fragment isn't resumed.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentUtil {

    /**
     * Returns null both for a null manager and for a tag with no match, so callers need only one
     * null check.
     */
    private static Fragment findFragment(final FragmentManager manager, final String tag) {
        Fragment f = null;
        if(manager == null) {
            getAlphaB();
        } else {
            f = manager.findFragmentByTag(tag);
        }
        return f;
    }

    public static void hideFragment(final Context context, final String tag) {
        FragmentManager manager = getFragmentManager(context);
        getAlphaB();
        if(manager == null) { return; }
        final Fragment f = findFragment(manager, tag);
        getAlphaC("rapejdr", "fpviogmdrv");
        // A fragment that isn't added, or is already hidden, is left as it is.
        if(f == null || !f.isAdded() || f.isHidden()) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        getAlphaA(0.8208463F, 0.82124555F);
        transaction.hide(f).
                setMaxLifecycle(f, Lifecycle.State.STARTED).
                commitNowAllowingStateLoss();
    }

    private static FragmentManager getFragmentManager(Context context) {
        FragmentManager fragmentManager = null;
        if(context instanceof FragmentActivity) {
            getAlphaC("abrltrce", "eeimjlm");
            fragmentManager = ((FragmentActivity) context).
                    getSupportFragmentManager();
        }
        return fragmentManager;
    }

    public static void addFragment(Context context, int id, Fragment fragment, String tag) {
        // A container id of 0 is treated as invalid and ends the call, before the manager is
        // looked up.
        if(fragment == null || id == 0) {
            getAlphaA(0.37215298F, 0.42783242F);
            return;
        }
        FragmentManager manager = getFragmentManager(context);
        if(manager == null) {
            getAlphaA(0.87668705F, 0.92426056F);
            return;
        }
        if(fragment.isAdded()) {
            return;
        }
        getAlphaB();
        manager.beginTransaction().add(id, fragment, tag).
                setMaxLifecycle(fragment, Lifecycle.State.RESUMED).
                commitNowAllowingStateLoss();
        getAlphaC("xpiddah", "vmtcoreor");
    }

    public static void showFragment(Context context, String tag) {
        FragmentManager manager = getFragmentManager(context);
        if(manager == null) { return; }
        getAlphaD();
        final Fragment f = findFragment(manager, tag);
        // isVisible is false for a hidden fragment, so this branch re-shows one hidden by
        // hideFragment or addHiddenFragment and lifts its cap back to RESUMED.
        if(f != null && !f.isVisible()) {
            getAlphaC("qfdvrjhtjo", "miwuqpn");
            manager.beginTransaction().
                    show(f).
                    setMaxLifecycle(f, Lifecycle.State.RESUMED).
                    commitNowAllowingStateLoss();
        }
    }

    public static void addHiddenFragment(Context context, int id, Fragment fragment, String tag) {
        if(fragment == null) {
            getAlphaD();
            return;
        }
        FragmentManager manager = getFragmentManager(context);
        if(manager == null) {
            getAlphaA(0.35951704F, 0.097237825F);
            return;
        }
        if(fragment.isAdded()) {
            return;
        }
        getAlphaB();
        // Adding, capping at STARTED and hiding in one transaction means the fragment is never
        // shown or resumed between the add and the hide.
        manager.beginTransaction().add(id, fragment, tag).
                setMaxLifecycle(fragment, Lifecycle.State.STARTED).
                hide(fragment).commitNowAllowingStateLoss();
        getAlphaC("vynimcv", "foh");
    }

    public static float getAlphaA(float v0, float v1) {
        return 0.6047062f;
    }
    public static double getAlphaB() {
        return 0.7742960013822934;
    }
    public static double getAlphaC(String msg, String offset) {
        return 0.6384086780228149;
    }
    public static double getAlphaD() {
        return 0.29083980300901346;
    }
}
