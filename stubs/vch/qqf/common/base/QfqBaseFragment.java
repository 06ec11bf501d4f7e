package vch.qqf.common.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the maker's base fragment: a hook after the view is made, and {@link #onFragmentVisible}
 * each time the fragment becomes visible to the user (resumed and not hidden) or stops being so.
 */
public class QfqBaseFragment extends Fragment {

    /** Whether the fragment is visible to the user now (set just before {@link #onFragmentVisible} is called). */
    public boolean isVisible;

    /** Called by a subclass's onCreateView once its view exists. */
    public void onCreateView(Bundle savedInstanceState) {
    }

    public void onFragmentVisible(boolean visible) {
    }

    @Override
    public void onResume() {
        super.onResume();
        setFragmentVisible(!isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        setFragmentVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setFragmentVisible(!hidden && isResumed());
    }

    private void setFragmentVisible(boolean visible) {
        if (isVisible != visible) {
            isVisible = visible;
            onFragmentVisible(visible);
        }
    }
}
