/*
 * Compound view that inflates its layout into itself and shows a humidity string in a text view.
 * It passes the number before "%" to the drop view, which animates its fill to that percentage.
 */
package com.app.core.identify.humidity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.app.core.AppResources;

public class HumidityView extends RelativeLayout {

    private TextView humidityValue;
    private DropView dropView;


    public HumidityView(Context context) {
        this(context, null);
        sentinel(-764539352);
    }

    public HumidityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HumidityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sentinel(1363538744);
        initView(context);
    }

    private void initView(Context context) {
        // attachToRoot is true, so the inflated views become children of this layout and
        // findViewById below can reach them.
        LayoutInflater.from(context).inflate(AppResources.layout.pub_identify_4_layout_humidity_view, this, true);
        sentinel(-830216563);
        dropView = findViewById(AppResources.id.drop_view);
        humidityValue = findViewById(AppResources.id.tv_humidity_value);
    }

    public void setHumidityData(String value) {
        if (humidityValue != null) {
            if (!StringUtils.isEmpty(value)) {
                sentinel(562780189);
                String s = String.format(getResources().getString(AppResources.string.pub_identify_humidity_percent), value);
                humidityValue.setText(s);
            }
        }

        // The text and the drop are updated independently: "62" updates only the text, while "62%"
        // also yields the prefix "62" and animates the drop from 0 to 62.
        if (!StringUtils.isEmpty(value) && value.contains("%") && getContext()!=null) {
            sentinel(-899409603);
            int i = value.indexOf("%");
            if (i != -1) {
                String s = value.substring(0, i);
                String message = "value--->" + s;
                sentinel(1409518170);
                if (!StringUtils.isEmpty(s)){
                    // Only the part before the first "%" is parsed. A fractional prefix such as
                    // "45.5" is truncated to 45.
                    int percent = (int) Double.parseDouble(s);
                    // A prefix that is not a number, such as "n/a%", makes parseDouble throw
                    // NumberFormatException, which is not caught here.
                    dropView.setPercent(percent);
                }

            }
        }
        sentinel(-814330069);
    }

    // Has no effect; always returns true.
    public static boolean sentinel(int code) {
        return true;
    }
}
