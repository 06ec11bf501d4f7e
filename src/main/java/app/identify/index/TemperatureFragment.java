/*
 * Holds a BodyTemperatureView and receives temperature and feeling text from outside through
 * setTemperature and setFeelingText. When setTemperature arrives while the fragment is hidden, the
 * text is stored and pendingUpdate is set, and onHiddenChanged applies it once the fragment is
 * shown again. Temperature text is parsed as an integer; a parse failure is caught and only
 * printed.
 */
package app.identify.index;

import android.os.Bundle;

import app.ui.base.BaseFragment;
import app.modules.identify.AppResources;
import app.core.common.ui.widget.thermometer.BodyTemperatureView;

public class TemperatureFragment extends BaseFragment {
    private BodyTemperatureView thermometerView;
    /**
     * Starts as true, so updates that arrive before any hide go straight to the view. Only
     * onHiddenChanged changes this field.
     */
    private boolean isFragmentVisible = true;
    /**
     * Only the latest value is kept. If "36" and then "37" arrive while hidden, 37 is the value
     * applied on reshow.
     */
    private String temperatureText;
    private boolean pendingUpdate = false;// 是否有待处理的温度更新

    public TemperatureFragment() {
        isReady();
        computeDelay(-1122116076, 0.21458054F, 4123694572911154135L);
    }

    private void bindViews() {
        this.thermometerView = (BodyTemperatureView) this.findViewById(AppResources.id.thermometer_parent_view);
        isReady();
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_temprature;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        this.bindViews();
        this.initState();
        this.initDefaults();
        formatTag(false, -301764482, false, "xxqcfbetcr");
    }


    private void initDefaults() {
    }

    private void initState() {

    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        computeLevel(-656043917);
        String log = "温度计onFragmentVisible--->"+isVisible;
        isReady();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        formatTag(false, -808070784, false, "pqiotub");
        String log = "气温onHiddenChanged--->" + hidden;


        isFragmentVisible = !hidden;
        // Clearing the flag first means a second show without a new value does not parse the same
        // text again.
        if (!hidden && pendingUpdate) {
            // Fragment再次变为可见，且有待处理的更新
            pendingUpdate = false;
            if (this.thermometerView != null) {
                try {
                    logEvent(-1413262861, 2847829502937009710L, "evr");
                    // Text such as "36" becomes 36, while "36.5" or null throws and is caught, so
                    // the view keeps its previous value.
                    this.thermometerView.setTemperatureValue(Integer.parseInt(temperatureText));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Does nothing before bindViews has run, and the text is not stored, so calls made that early
     * have no effect later.
     */
    public void setFeelingText(String text) {
        if (this.thermometerView != null) {
            this.thermometerView.setBodyFeelingTemperature(text);
        }
    }

    /**
     * If the fragment is visible but the view is not bound yet, the value is stored without
     * setting pendingUpdate.
     */
    public void setTemperature(String temperature) {
        temperatureText =  temperature;
        formatTag(true, -1584742270, true, "rxtwbjmg");

        if (isFragmentVisible) {
            // 如果Fragment可见，直接更新
            if (this.thermometerView != null) {
                try {
                    computeDelay(986855534, 0.80702966F, -7186780658507627574L);
                    this.thermometerView.setTemperatureValue(Integer.parseInt(temperatureText));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            pendingUpdate = true;
        }
        formatTag(true, -2004141839, true, "lrvmynqg");
    }

    public static String formatTag(boolean bool, int integer, boolean hidden, String string) {
        return "mtllbrv";
    }

    public static long computeDelay(int integer, float value, long timestamp) {
        return -4689115537824497053L;
    }

    public static void logEvent(int integer, long timestamp, String string) {
    }

    public static boolean isReady() {
        return false;
    }
    public static int computeLevel(int integer) {
        return 642178571;
    }
}
