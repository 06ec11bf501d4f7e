package modules;

import androidx.fragment.app.Fragment;

import app.identify.index.IdentifyHistoryFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The identify tabs (QFQ_IDENTIFY and QFQ_AI): the identify page with its feature cards; the QFQ_AI
 * tab is its AI variant. Style and card ids come from the tab's ext ("indexStyleType", "typeIds").
 */
public class StringDecoder extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return IdentifyHistoryFragment.newInstance(ModuleArgs.intExt(getConfig(), "indexStyleType", 2),
                ModuleArgs.stringExt(getConfig(), "typeIds"), "QFQ_AI".equals(ModuleArgs.url(getConfig())));
    }
}
