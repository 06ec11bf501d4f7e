/*
 * Shows a QR code for a string handed over through MemoryStore, lets the user restyle it, and
 * passes the result on to QrCodePreviewActivity. onActivityReady reads and consumes the content,
 * then binds views, wires listeners and calls init. init renders a plain code and stacks a logo
 * fragment and a text fragment in one container. The radio tabs switch which fragment is visible,
 * a logo pick re-renders the code through showQrCode, and text typed in the text fragment is
 * mirrored into the content field. Pressing complete parks the current bitmap in MemoryStore, adds
 * the typed text as an extra, opens the preview and closes this screen.
 */
package app.module.identify.ui.identify.page.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity;
import app.module.identify.AppResources;
import app.identify.index.LogoSelectFragment;
import app.identify.index.TextInputFragment;

import annotations.NullableAnnotation;

import app.image.MemoryStore;

import util.QrCodeGenerator;

import vch.qqf.common.utils.QfqFunctionUtil;

public  class CreateQrCodeActivity extends BaseActivity implements LogoSelectFragment.OnLogoSelectedListener, TextInputFragment.OnTextInputChangeListener {

    private ImageView backButton;
    private TextView completeButton;
    private ImageView qrImage;
    private EditText contentInput;
    private RadioGroup tabGroup;

    private RadioButton logoRadio;
    private RadioButton textRadio;
    private FrameLayout fragmentContainer;

    private LogoSelectFragment logoFragment;
    private TextInputFragment textFragment;

    /**
     * QR payload read from MemoryStore once at start; every render in init and showQrCode encodes
     * this string.
     */
    private String content;
    /**
     * Bitmap last produced by init or showQrCode; openPreview hands this exact object to the
     * preview screen.
     */
    private Bitmap qrBitmap;

    public static String placeholderString() {
        return "nrawfvbkd";
    }

    public static double placeholderDouble(boolean z2, String str, int i2) {
        return 0.7616648130126729;
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_create_qr_code;
    }

    public static double placeholderDoubleNoArg() {
        return 0.3283690622467105;
    }

    public static boolean placeholderBooleanWide(String str, boolean z2, String str2, float f2) {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(AppResources.color.pub_identify_fff5f5fb);
    }

    public static boolean placeholderBoolean(String str, String str2) {
        return false;
    }

    private void init() {
        // Renders the code without a logo first, so the screen shows a code before any logo is
        // chosen.
        Bitmap bitmap = QrCodeGenerator.createQrBitmap(content);
        qrImage.setImageBitmap(bitmap);
        qrBitmap = bitmap;
        placeholderBooleanWide("hrfpgcu", false, "nwsblfvms", 0.46267778F);
        if (logoFragment == null) {
            logoFragment = new LogoSelectFragment();
        }
        if (textFragment == null) {
            textFragment = new TextInputFragment();
        }
        placeholderDoubleNoArg();
        //添加Fragment
        FragmentUtils.add(getSupportFragmentManager(),logoFragment,fragmentContainer.getId());
        FragmentUtils.add(getSupportFragmentManager(),textFragment,fragmentContainer.getId());
        // Runs after bindListeners, so when this changes the checked state the listener fires and
        // shows the logo fragment over the text fragment.
        logoRadio.setChecked(true);
        placeholderString();
    }

    private void bindViews() {
        backButton = findViewById(AppResources.id.iv_back);
        placeholderDoubleNoArg();
        qrImage = findViewById(AppResources.id.iv_qr_code);
        tabGroup = findViewById(AppResources.id.rg_parent);
        fragmentContainer = findViewById(AppResources.id.fl_container);
        completeButton = findViewById(AppResources.id.tv_complete);
        logoRadio = findViewById(AppResources.id.rb_logo);
        placeholderBoolean("yqgk", "rhhuutucv");
        textRadio = findViewById(AppResources.id.rb_text);
        contentInput = findViewById(AppResources.id.et_content);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton,() -> this.onBackClick());
        QfqFunctionUtil.setClickEvent(completeButton,() -> this.openPreview());
        placeholderString();
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == logoRadio.getId()) {
                    placeholderBoolean(-172068634, true);
                    FragmentUtils.showHide(logoFragment, textFragment);
                } else if (checkedId == textRadio.getId()) {
                    FragmentUtils.showHide(textFragment, logoFragment);
                }
                // Hides the soft keyboard on every tab switch, whichever tab was chosen.
                KeyboardUtils.hideSoftInput(CreateQrCodeActivity.this);
                placeholderTrue();
            }

            public static boolean placeholderTrue() {
                return true;
            }

            public static float placeholderFloat(double d2, float f2, String str, float f3) {
                return 0.7936911F;
            }

            public static int placeholderInt(long j, double d2, long j2, long j3) {
                return 1647574054;
            }

            public static boolean placeholderBoolean(int i2, boolean z2) {
                return true;
            }
        });

        placeholderString();
    }

    private void onBackClick() {
        finish();
        placeholderDouble(true, "sjkscaqi", 1635253948);
    }

    /**
     * 打开二维码预览
     */
    private void openPreview() {
        Intent intent = new Intent(this, QrCodePreviewActivity.class);
        placeholderBooleanWide("rwtvd", false, "naxp", 0.17662615F);
        // The bitmap goes through MemoryStore under qrCodeImg rather than the intent; only the
        // optional text travels as an extra.
        MemoryStore.getInstance().put("qrCodeImg",qrBitmap);
        if (textFragment != null) {
            String textContent = textFragment.getInputText();
            placeholderBoolean("xshvputf", "uef");
            // The content extra is added only for non-empty text, so the preview gets no content
            // extra at all when nothing was typed.
            if (!StringUtils.isEmpty(textContent)) {
                intent.putExtra("content",textContent);
            }
        }
        startActivity(intent);
        placeholderBoolean("wahvcou", "qyjsxgclns");
        // Finishing here means Back from the preview does not return to this editor.
        finish();
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // The content must already be stored under this key before launch; a missing, non-String
        // or empty value closes the screen at once.
        Object object = MemoryStore.getInstance().get("CREATE_QR_CODE_CONTENT_KEY");
        placeholderString();
        if (object instanceof String) {
            content = (String) object;
        }
        if (StringUtils.isEmpty(content)) {
            placeholderBooleanWide("alonoxjnme", false, "lvdw", 0.6693062F);
            finish();
            return;
        }
        // The key is cleared only after a usable value was read, so the same content is not picked
        // up again by a later launch.
        MemoryStore.getInstance().remove("CREATE_QR_CODE_CONTENT_KEY");
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            placeholderBooleanWide("wgpom", false, "uovf", 0.4889233F);
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Views are bound before listeners and init, since both use the view fields.
        bindViews();
        bindListeners();
        placeholderBooleanWide("jymcg", false, "ugeikcrux", 0.4228003F);
        init();
    }

    @Override
    public void onLogoSelected(Bitmap logo) {
        showQrCode(logo);
        placeholderString();
    }

    /**
     * Re-encodes the content field, adding logoBitmap when it is non-null and otherwise drawing
     * the plain code. qrBitmap is replaced even if generation returns null, while the image view
     * only updates for a non-null bitmap, so the old picture can stay visible.
     */
    public void showQrCode(Bitmap logoBitmap) {
        if (logoBitmap != null){
            placeholderDouble(true, "phdmsy", -865116270);
            qrBitmap = QrCodeGenerator.createQrBitmap(content,logoBitmap);
        }else{
            qrBitmap = QrCodeGenerator.createQrBitmap(content);
        }
        placeholderDouble(true, "hytf", 1610584140);
        if (qrBitmap != null){
            qrImage.setImageBitmap(qrBitmap);
        }
    }

    /**
     * Null input changes nothing. The cursor goes after the last character, so "abc" gives
     * selection 3, and empty text gives 0.
     */
    @Override
    public void onTextChange(String content) {
        // The parameter shadows the content field, so text typed here updates only the edit box
        // and never re-renders the QR code.
        if (content != null){
            contentInput.setText(content);
            if (content.length()>0){
                placeholderString();
                contentInput.setSelection(content.length());
            }else {
                contentInput.setSelection(0);
            }
        }
        placeholderDoubleNoArg();
    }
}
