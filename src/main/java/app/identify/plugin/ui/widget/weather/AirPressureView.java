/*
 * Shows an air pressure reading as text and feeds its numeric part to an arc view. The
 * constructors inflate a layout into this view and look up the text field and the arc child.
 * setData then shows the whole string and parses the part before the first space for the arc.
 */
package app.identify.plugin.ui.widget.weather;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.identify.plugin.R;

/**
 * 大气压
 *
 */
public class AirPressureView extends RelativeLayout {

    private TextView valueText;
    private AirPressureView2 arcView;


    public AirPressureView(Context context) {
        this(context, null);
    }

    public AirPressureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirPressureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layout_air_pressure_view, this, true);
        valueText = (TextView) findViewById(R.id.tv_air_pressure_value);
        arcView = (AirPressureView2) findViewById(R.id.air_pressure_arc_view);
    }

    /**
     * An empty or null value changes nothing. Otherwise the full string is always shown as text,
     * while the arc is updated only when a number can be parsed.
     */
    public void setData(String value) {
        if (StringUtils.isEmpty(value)) {
            return;
        }

        if (valueText != null) {
            valueText.setText(value);
        }

        // For example, "1013 hPa" gives "1013" and sets the arc to 1013f. A value without a space
        // leaves the arc unchanged.
        if (value.contains(" ")) {
            String[] arr = value.split(" ");

            if (arr != null && arr.length > 0) {
                String dataValue = arr[0];

                if (!StringUtils.isEmpty(dataValue)) {
                    if (arcView != null) {
                        // If parsing fails, the stack trace is printed and the arc keeps its
                        // previous value.
                        try {
                            float v = Float.parseFloat(dataValue);
                            arcView.setData(v);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        }
    }
}
