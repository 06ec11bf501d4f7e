/*
 * Shows a temperature reading in two forms: an inflated layout that holds a thermometer gauge and
 * two text labels. The constructors inflate that layout once and keep references to the three
 * children. Callers then push values through the two setters. The integer temperature drives both
 * the gauge and its label, while the felt temperature only fills its own label.
 */
package app.core.common.ui.widget.thermometer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.app.common.AppResources;

public class BodyTemperatureView extends RelativeLayout {
    private TextView          bodyTemperatureText;
    private TextView          temperatureText;
    private ThermometerView   thermometerView;

    public BodyTemperatureView(Context context) {
        this(context, null);
    }

    public BodyTemperatureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BodyTemperatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor ends here, so the child views are found before any setter can run.
        initView(context);
    }

    private void initView(Context context) {
        // Passing true for attachToRoot adds the inflated children directly under this
        // RelativeLayout, which is why findViewById on this view can reach them.
        LayoutInflater.from(context).inflate(AppResources.layout.pub_identify_4_layou_thermometer_parent_view, this, true);
        thermometerView = findViewById(AppResources.id.thermometer_view);
        temperatureText = findViewById(AppResources.id.tv_temperature);
        bodyTemperatureText = findViewById(AppResources.id.tv_body_temperature);
    }

    public void setBodyFeelingTemperature(String feelingTemperature) {
        if (bodyTemperatureText != null) {
            // An empty or null value is still formatted with an empty string, so the label keeps
            // its text with a blank value instead of keeping the previous reading.
            if (StringUtils.isEmpty(feelingTemperature)) {
                bodyTemperatureText.setText(
                        String.format(getResources().getString(AppResources.string.pub_identify_body_feeling_temperature),
                                ""));
            } else {
                bodyTemperatureText.setText(
                        String.format(getResources().getString(AppResources.string.pub_identify_body_feeling_temperature),
                                feelingTemperature));
            }
        }
    }

    /**
     * Updates the gauge and the label from the same value so the two cannot disagree; the int is
     * turned into a String before it is put into the resource format.
     */
    public void setTemperatureValue(int value) {
        if (thermometerView != null) {
            thermometerView.setCurrentTempValue(value);
        }
        if (temperatureText != null) {
            temperatureText.setText(
                    String.format(getResources().getString(AppResources.string.pub_identify_temperature),
                            "" + value));
        }
    }
}
