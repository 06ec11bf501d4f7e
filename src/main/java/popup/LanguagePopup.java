/*
 * Drops a white list of languages below an anchor view. Tapping a row passes that language to the
 * listener and then closes the popup. Every close, whether from a pick, from hide() or from an
 * outside touch, reaches the listener's dismiss() through the window's dismiss listener. Each
 * show() hands the adapter the list to display.
 */
package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.identify.adapter2.LanguageTypeAdapter;
import torravan.ayjjj0.wqtbepr0.model.LanguageBean;

/**
 * The list of recognition languages that drops down under the language button.
 */
public class LanguagePopup {

    public interface LanguageSelectListener {
        void onLanguageSelected(LanguageBean languageItem);

        void dismiss();
    }

    private final PopupWindow window;
    private final LanguageTypeAdapter adapter;
    private LanguageSelectListener listener;

    public LanguagePopup(Context context) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new LanguageTypeAdapter(context);
        // The pick is reported before hide() runs, so for the same tap the listener hears
        // onLanguageSelected first and dismiss second.
        adapter.setSelectListener(language -> {
            if (listener != null) {
                listener.onLanguageSelected(language);
            }
            hide();
        });
        list.setAdapter(adapter);
        // The last argument makes the window focusable, so it takes touches and the back key while
        // it is open.
        window = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setOutsideTouchable(true);
        window.setOnDismissListener(() -> {
            if (listener != null) {
                listener.dismiss();
            }
        });
    }

    public void setListener(LanguageSelectListener listener) {
        this.listener = listener;
    }

    public void show(View anchor, List<LanguageBean> languages, int width) {
        adapter.setLanguages(languages);
        window.setWidth(width);
        window.showAsDropDown(anchor);
    }

    public void hide() {
        // This lets callers use hide() whether the popup is open or not.
        if (window.isShowing()) {
            window.dismiss();
        }
    }
}
