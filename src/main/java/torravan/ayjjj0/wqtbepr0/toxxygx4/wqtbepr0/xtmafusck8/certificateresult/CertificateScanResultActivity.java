/*
 * Shows the fields of one ID card or bank card recognition result as a list, copies them to the
 * clipboard, and lets the user scan again. onActivityReady reads the certificate type from the
 * launching intent. Then initViews creates the adapter, bindClickListeners wires the three
 * buttons, and init takes the recognized object out of the in-memory store. init pairs each label
 * with its value and hands the rows to the adapter. The rows kept in items are what copyResult
 * later joins into text.
 */
package torravan.ayjjj0.wqtbepr0.toxxygx4.wqtbepr0.xtmafusck8.certificateresult;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseActivity;
import app.modules.identify.AppResources;
import com.garritia.identify.model.bean.IdCardInfo;
import com.garritia.identify.model.bean.BankCardInfo;
import torravan.ayjjj0.wqtbepr0.model.CertificateItem;
import app.core.base.ui.widget.decoration.OrientationSpacingDecoration;
import identify.dialog.ReachedLimitDialog;
import app.identify.adapter2.CertificateResultAdapter;

import java.util.ArrayList;
import java.util.List;

import annotation.NullableAnnotation;

import app.image.MemoryStore;

import app.lornenex.IdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateScanResultActivity extends BaseActivity {

    private ImageView ivBack;
    private RecyclerView rvContent;
    private TextView tvCopy;
    private TextView tvContinue;

    private CertificateResultAdapter adapter;


    /**
     * Result kind taken from the intent: 100 for an ID card, 101 for a bank card, and -1 when the
     * extra is missing, which makes init close the screen.
     */
    private int certificateType;
    private IdCardInfo idCardInfo;
    private BankCardInfo bankCardInfo;

    private String[] bankCardLabels;
    private String[] idCardLabels;
    /**
     * Label and value rows shown in the list. They stay null when the stored object is absent or
     * of the wrong type, and in that case copying does nothing.
     */
    private List<CertificateItem> items;

    /**
     * Created on first need and reused, so repeated taps on continue show at most one instance.
     */
    private ReachedLimitDialog limitDialog;

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(AppResources.color.pub_identify_ffeeeff3);
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            certificateType = getIntent().getIntExtra("certificateType", -1);
            // initViews must run before init, because init passes the rows to the adapter that
            // initViews creates. It must also run before bindClickListeners, which needs the found
            // views.
            initViews();
            bindClickListeners();
            init();
        } else {
            finish();
        }
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_certificate_scan_result;
    }

    private void init() {
        // 100: ID card result, 101: bank card result
        if (certificateType == 100) {
            // Labels come from string resources, and their order here sets the row order on
            // screen.
            idCardLabels = new String[]{
                    getResources().getString(AppResources.string.pub_identify_name),
                    getResources().getString(AppResources.string.pub_identify_sex),
                    getResources().getString(AppResources.string.pub_identify_national),
                    getResources().getString(AppResources.string.pub_identify_birth),
                    getResources().getString(AppResources.string.pub_identify_address),
                    getResources().getString(AppResources.string.pub_identify_id_card_number)};
            Object identifyData = MemoryStore.getInstance().get("IDENTIFY_ID_CARD_DATA");
            // The stored object is removed right after it is read, so the same result is handed to
            // this screen only once.
            MemoryStore.getInstance().remove("IDENTIFY_ID_CARD_DATA");
            if (identifyData instanceof IdCardInfo) {
                idCardInfo = (IdCardInfo) identifyData;
                items = new ArrayList<>();
                for (String label : idCardLabels) {
                    CertificateItem item = new CertificateItem();
                    item.setDesc(label);
                    String value = null;
                    // Matches on the resolved label text, so these cases only hit when the
                    // resources give this same Chinese wording. An unmatched label keeps a null
                    // value but still gets a row.
                    switch (label) {
                        case "性别":
                            value = idCardInfo.getGender();
                            break;
                        case "姓名":
                            value = idCardInfo.getName();
                            break;
                        case "民族":
                            value = idCardInfo.getEthnic();
                            break;
                        case "出生":
                            value = idCardInfo.getBirthday();
                            break;
                        case "住址":
                            value = idCardInfo.getAddress();
                            break;
                        case "公民身份证号码":
                            value = idCardInfo.getIdNumber();
                            break;
                    }
                    item.setContent(value);
                    items.add(item);
                }
            }
        } else if (certificateType == 101) {
            bankCardLabels = new String[]{
                    getResources().getString(AppResources.string.pub_identify_bank_card_number),
                    getResources().getString(AppResources.string.pub_identify_expiry_date),
                    getResources().getString(AppResources.string.pub_identify_bank_name),
                    getResources().getString(AppResources.string.pub_identify_bank_card_type),
                    getResources().getString(AppResources.string.pub_identify_holder_name)};
            Object identifyData = MemoryStore.getInstance().get("IDENTIFY_BANK_CARD_DATA");
            MemoryStore.getInstance().remove("IDENTIFY_BANK_CARD_DATA");
            // Same pattern as the ID card branch: the object is consumed from the store, and rows
            // are built only when it has the expected type.
            if (identifyData instanceof BankCardInfo) {
                bankCardInfo = (BankCardInfo) identifyData;
                items = new ArrayList<>();
                for (String label : bankCardLabels) {
                    CertificateItem item = new CertificateItem();
                    item.setDesc(label);
                    String value = null;
                    switch (label) {
                        case "银行卡卡号":
                            value = bankCardInfo.getBankCardNumber();
                            break;
                        case "有效期":
                            value = bankCardInfo.getValidDate();
                            break;
                        case "银行名称":
                            value = bankCardInfo.getBankName();
                            break;
                        case "银行卡类型":
                            // The card type enum becomes fixed display text for credit or debit.
                            // Any other value, null included, falls to the unknown text.
                            BankCardInfo.BankCardType bankCardType = bankCardInfo.getBankCardType();
                            if (bankCardType == BankCardInfo.BankCardType.Credit) {
                                value = "信用卡";
                            } else if (bankCardType == BankCardInfo.BankCardType.Debit) {
                                value = "借记卡";
                            } else {
                                value = "未知";
                            }
                            break;
                        case "持卡人":
                            value = bankCardInfo.getHolderHame();
                            break;
                    }
                    item.setContent(value);
                    items.add(item);
                }
            }
        } else {
            // Any other type, including the -1 default, closes the screen and returns before the
            // adapter is touched.
            finish();
            return;
        }
        adapter.setItems(items);
    }

    private void checkLimitAndContinue() {
        // Asks whether the current type still has free quota. If so, a new scan of the same type
        // starts and this result screen closes; otherwise the limit dialog is shown.
        boolean b = IdentifyManager.getInstance().hasFreeQuota(certificateType);
        if (b) {
            Intent intent = new Intent(this, CertificateScanActivity.class);
            intent.putExtra("certificate_type", certificateType);
            startActivity(intent);
            finish();
        } else {
            if (limitDialog == null) {
                limitDialog = new ReachedLimitDialog();
            }
            // The dialog is shown only while the fragment manager is alive and the dialog is not
            // already added, so it is never shown on a torn-down activity or shown twice.
            if (!getSupportFragmentManager().isDestroyed()) {
                if (!limitDialog.isAdded()) {
                    limitDialog.show(getSupportFragmentManager(), "reachedLimit");
                }
            }
        }
    }

    private void copyResult() {
        if (items != null) {
            StringBuilder sb = new StringBuilder();
            for (CertificateItem item : items) {
                // Each row contributes its getData text plus a newline, so two rows give the first
                // text, a line break, the second text and a trailing line break.
                sb.append(item.getData() + "\n");
            }
            ClipboardUtils.copyText(sb);
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_copy_success));
        }
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(tvCopy, () -> copyResult());
        QfqFunctionUtil.setClickEvent(tvContinue, () -> checkLimitAndContinue());
    }

    private void onBackClick() {
        finish();
    }

    private void initViews() {
        ivBack = (ImageView) findViewById(AppResources.id.iv_back);
        rvContent = (RecyclerView) findViewById(AppResources.id.rv_content);
        tvCopy = (TextView) findViewById(AppResources.id.tv_copy);
        tvContinue = (TextView) findViewById(AppResources.id.tv_continue);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        // Puts 10dp of spacing between rows along the vertical direction.
        rvContent.addItemDecoration(new OrientationSpacingDecoration(SizeUtils.dp2px(10), OrientationSpacingDecoration.VERTICAL, false));
        adapter = new CertificateResultAdapter();
        rvContent.setAdapter(adapter);
    }
}
