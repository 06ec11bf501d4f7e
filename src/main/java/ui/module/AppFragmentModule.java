/*
 * Extends QfqFragmentModule so that createFragment returns a new FileScanManagerFragment from its
 * newInstance factory on each call. The other static helpers return fixed values and ignore their
 * arguments.
 */
package ui.module;

import androidx.fragment.app.Fragment;

import app.pub.modules.audit.ui.filescan.FileScanManagerFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class AppFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return FileScanManagerFragment.newInstance();
    }

    public static int getDefaultCode(int limit) {
        return -1198572291;
    }

    public static void logMessage(String label) {
    }


    public static String getLabel(double code) {
        return "cbhlw";
    }
}
