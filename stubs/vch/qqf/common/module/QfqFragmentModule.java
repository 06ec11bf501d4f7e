package vch.qqf.common.module;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * Stand-in for the maker's fragment tab: when its tab is selected it shows its fragment in the home
 * screen's {@code fragment_container} (made once by {@link #createFragment}), and hides it when left.
 */
public abstract class QfqFragmentModule implements IQfqModule {

    private QfqModuleConfig config;
    private boolean showing;

    public abstract Fragment createFragment();

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean fromClick) {
        showing = selected;
        FragmentActivity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        String tag = "qfq_module_" + (config == null ? 0 : config.getTmpPos());
        Fragment fragment = fm.findFragmentByTag(tag);
        if (selected) {
            if (fragment == null) {
                fragment = createFragment();
                int containerId = activity.getResources()
                        .getIdentifier("fragment_container", "id", activity.getPackageName());
                if (fragment == null || containerId == 0) {
                    return;
                }
                fm.beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss();
            } else {
                fm.beginTransaction().show(fragment).commitAllowingStateLoss();
            }
        } else if (fragment != null) {
            fm.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }

    /** No statistics of its own; a module that reports its tab overrides this. */
    @Override
    public void statistics(boolean fromClick) {
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
