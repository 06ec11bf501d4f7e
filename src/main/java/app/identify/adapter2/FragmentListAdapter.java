/*
 * Supplies a ViewPager2 with pages from a list of Fragment instances that the caller fills through
 * addFragment, with each position returning the fragment stored at that index.
 */
package app.identify.adapter2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import annotation.Keep;

public class FragmentListAdapter extends FragmentStateAdapter {
    private List<Fragment> fragments;

    public FragmentListAdapter(@NonNull @Keep FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        if(fragments == null){
            fragments = new ArrayList<>();
        }
    }

    @NonNull
    @Keep
    @Override
    public Fragment createFragment(int position) {
        try {
            // Returns the same instance held in the list; an index outside 0..size-1 is caught and
            // logged, and the method falls through to the null return below.
            return fragments.get(position);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        if(fragments == null){
            return 0;
        }
        return fragments.size();
    }

    public void addFragment(Fragment fragment){
        if(fragments != null){
            fragments.add(fragment);
        }
    }
}
