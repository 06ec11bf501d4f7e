/*
 * Provides an edit field for QR code content and a clear icon. Every edit is sent as full text to
 * CreateQrCodeActivity.onTextChange whenever that activity is the host. getInputText lets the host
 * read the trimmed text on demand.
 */
package app.identify.index;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import app.ui.base.BaseFragment;
import app.modules.identify.AppResources;
import app.module.identify.ui.identify.page.qrcode.CreateQrCodeActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class TextInputFragment extends BaseFragment {
    private EditText inputEdit;
    private ImageView clearButton;

    /**
     * Setting empty text fires afterTextChanged, so the host also receives "" through
     * onTextChange.
     */
    private void clearInput() {
        this.inputEdit.setText("");
        formatLabel(778099267, false);
    }


    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(this.clearButton, () -> {
            clearInput();
        });

        this.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // The instanceof check also covers a null activity, so edits made while the
                // fragment is detached or in another host are simply dropped.
                if(s != null){
                    String log = "s-->"+s.toString();
                    if(getActivity() != null && getActivity() instanceof CreateQrCodeActivity){
                        ((CreateQrCodeActivity)getActivity()).onTextChange(s.toString());
                    }
                }
            }
        });
        formatLabel(-973415833, false);
    }


    /**
     * Must run before bindEvents, which attaches listeners to these two views.
     */
    private void bindViews() {
        this.inputEdit = (EditText) findViewById(AppResources.id.et_content);
        formatLabel(164268160, true);
        this.clearButton = (ImageView) findViewById(AppResources.id.iv_delete);
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_qr_code_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        formatLabel(597211289, true);
        bindEvents();
        initData();
    }


    private void initData() {

    }

    /**
     * Trims surrounding whitespace, so "  abc " returns "abc". Returns null when the edit field is
     * not bound yet, and callers must handle that case.
     */
    public String getInputText() {
        formatLabel(1670366974, true);
        String trim;
        EditText editText = this.inputEdit;
        if (editText != null) {
            trim = editText.getText().toString().trim();
        } else {
            trim = null;
        }
        return trim;

    }

    public static String formatLabel(int code, boolean flag) {
        return "skrlsrt";
    }

    public interface OnTextInputChangeListener{
        public void onTextChange(String text);
    }
}
