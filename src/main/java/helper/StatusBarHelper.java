package helper;

import android.app.Activity;
import android.view.View;

import app.scan.identify.AppResources;
import tip.TipPopup;

/**
 * The count result page's tip: a bubble under the tip icon that says counts can be off.
 */
public class StatusBarHelper {

    private final TipPopup popup;

    public StatusBarHelper(Activity activity) {
        popup = new TipPopup(activity, "bottom").setText(activity.getString(AppResources.string.pub_identify_count_error_tip));
    }

    public void apply(View anchor) {
        popup.show(anchor);
    }
}
