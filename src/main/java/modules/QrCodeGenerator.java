package modules;

import androidx.fragment.app.Fragment;

import app.identify.index.QrCodeCreateFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The QR code tab (QFQ_GENERATE_QR_CODE); ext "fixContentTop" keeps its content below the status bar.
 */
public class QrCodeGenerator extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return QrCodeCreateFragment.newInstance(ModuleArgs.boolExt(getConfig(), "fixContentTop"));
    }
}
