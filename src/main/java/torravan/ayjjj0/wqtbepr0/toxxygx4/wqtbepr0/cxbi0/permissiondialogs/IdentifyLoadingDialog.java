/*
 * Shows a loading dialog built from its layout alone, adding no views, listeners or logic beyond
 * what BaseDialogFragment provides.
 */
package torravan.ayjjj0.wqtbepr0.toxxygx4.wqtbepr0.cxbi0.permissiondialogs;

import app.pub.identify.R;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

public class IdentifyLoadingDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_loading;
    }

    public static boolean alwaysFalse(float floatValue) {
        return false;
    }

    public static float fixedFloat() {
        return 0.24519438F;
    }
}
