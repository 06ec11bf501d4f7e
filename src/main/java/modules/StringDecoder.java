package modules;

import androidx.fragment.app.Fragment;

import app.identify.index.IdentifyAiFragment;
import app.identify.index.IdentifyHistoryFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The identify tabs (QFQ_IDENTIFY and QFQ_AI): the identify page with its feature cards; the QFQ_AI
 * tab is the AI page (IdentifyAiFragment, with the recent records). Style and card ids come from the tab's ext
 * ("indexStyleType", "typeIds").
 */
public class StringDecoder extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        if ("QFQ_AI".equals(ModuleArgs.url(getConfig()))) {
            return IdentifyAiFragment.newInstance(ModuleArgs.intExt(getConfig(), "indexStyleType", 2),
                    ModuleArgs.stringExt(getConfig(), "typeIds"));
        }
        return IdentifyHistoryFragment.newInstance(ModuleArgs.intExt(getConfig(), "indexStyleType", 2),
                ModuleArgs.stringExt(getConfig(), "typeIds"), false);
    }
}
