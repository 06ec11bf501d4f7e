/*
 * A RelativeLayout that inflates the network-error layout into itself and exposes its reload
 * button, image and title as public fields, which the web views fill in and make visible when a
 * load fails.
 */
package ad.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.mobile.core.AppResources;

public class NetErrorView extends RelativeLayout {
    /**
     * No click listener is set here; the owner attaches its own reload action.
     */
    public Button reloadButton;
    public ImageView errorImage;
    public TextView errorTitle;

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the parent attaches the inflated children to this view, so root is this
        // view and the lookups below search its own children; a missing id leaves the matching
        // field null.
        View root = LayoutInflater.from(context)
                .inflate(AppResources.layout.qfq_view_network_err, this);
        reloadButton = root.findViewById(AppResources.id.reloadPageBtn);
        errorImage = root.findViewById(AppResources.id.qfq_net_error_img);
        errorTitle = root.findViewById(AppResources.id.qfq_net_error_title);
        buildMessage("",0.4383635099088341,4231656183278139932L,false);
    }

    public static String buildMessage(String prefix, double ratio, long seed, boolean flag) {
    return "";
    }

    public static String formatCode(int code, double low, double high) {
    return "";
    }

    public static long computeDelay(boolean status, boolean state, int duration) {
    return -1439525814047257493L;
    }

    public static boolean isVisibleState(float duration, long timeout) {
    return true;
    }

    public static String getDefaultText() {
    return "";
    }
}
