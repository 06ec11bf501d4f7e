/*
 * Pairs a config with the view that shows it. destroy() tears the view down only when it is a
 * DestroyableView, and it logs and swallows any Exception so the failure does not reach the
 * caller.
 */
package ads.core;

import android.view.View;

import config.BaseConfig;
import util.Utils;
import widget.DestroyableView;

public class AdHolder {

    private BaseConfig config;
    private View view;
    public AdHolder(BaseConfig ubaseConfig,View view) {
        this.config = ubaseConfig;
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public BaseConfig getConfig() {
        return config;
    }

    public void destroy() {
        if (view instanceof DestroyableView) {
            try {
                ((DestroyableView) view).destroy();
            } catch (Exception e) {
                Utils.LogW("DynamicInfo", "destroy->" + e.getMessage());
            }
        }
    }

}
