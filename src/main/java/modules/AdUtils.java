/*
 * Each createFragment call returns a new home page fragment, whatever the module's config holds.
 */
package modules;

import androidx.fragment.app.Fragment;

import app.identify.index.IdentifyIndexFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The home tab (QFQ_INDEX).
 */
public class AdUtils extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return IdentifyIndexFragment.newInstance();
    }
}
