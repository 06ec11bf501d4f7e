package app.client.main.debug.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.client.main.debug.widget.item.InfoItemView;

/**
 * A list of name/value rows on the debug screen: setJson shows each key of a JSON object as a row,
 * addItem appends one value. Tapping a row's value hands the row to the value listener (the screen
 * copies it).
 */
public class InfoListView extends LinearLayout {

    public interface OnValueClickListener {
        void onValueClick(InfoItemView itemView);
    }

    private float textSize = 14f;
    private OnValueClickListener valueClickListener;

    public InfoListView(Context context) {
        this(context, null);
    }

    public InfoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.valueClickListener = listener;
    }

    /**
     * Replaces the rows by the keys of the JSON object; text that is not a JSON object becomes one row.
     */
    public void setJson(String json) {
        removeAllViews();
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                addRow(key, String.valueOf(object.opt(key)));
            }
        } catch (JSONException e) {
            addRow("", json);
        }
    }

    public void addItem(String value) {
        addRow(String.valueOf(getChildCount() + 1), value);
    }

    private void addRow(String name, String value) {
        InfoItemView row = new InfoItemView(getContext(), name, value, textSize);
        row.setOnClickListener(v -> {
            if (valueClickListener != null) {
                valueClickListener.onValueClick(row);
            }
        });
        addView(row);
    }
}
