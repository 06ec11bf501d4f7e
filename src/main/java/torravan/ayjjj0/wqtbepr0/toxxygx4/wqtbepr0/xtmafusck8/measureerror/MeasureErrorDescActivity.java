/*
 * Lists four common measuring mistakes, each with a picture and a title whose key word is colored,
 * and opens a larger picture in a dialog when a row's picture is chosen. onActivityReady finds the
 * views, wires the back button and then runs init, which builds the adapter, its picture listener
 * and the rows. buildErrorTitle turns each title resource into plain or colored text. showErrorPic
 * owns the single reused dialog.
 */
package torravan.ayjjj0.wqtbepr0.toxxygx4.wqtbepr0.xtmafusck8.measureerror;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity;
import app.modules.identify.AppResources;
import app.bean.view.ErrorItem;
import app.core.base.ui.widget.decoration.OrientationSpacingDecoration;
import app.measure.dialog.MeasureErrorPicDialog;
import app.measure.adapter.MeasureErrorAdapter;

import java.util.ArrayList;
import java.util.List;

import annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorDescActivity extends BaseActivity {


    private ImageView ivBack;
    private RecyclerView rvContent;

    private MeasureErrorAdapter adapter;
    private List<ErrorItem> errorItems;

    private MeasureErrorPicDialog errorPicDialog;

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(AppResources.color.pub_identify_ff4389ff);
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        initViews();
        bindClickListeners();
        init();
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_measure_error_desc;
    }

    private void init() {
        // Reuses the list if it already exists and clears the old rows, so a repeated init does
        // not append duplicates.
        if (errorItems == null) {
            errorItems = new ArrayList<>();
        } else {
            errorItems.clear();
        }
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.addItemDecoration(new OrientationSpacingDecoration
                (SizeUtils.dp2px(15), 1, false));
        adapter = new MeasureErrorAdapter();
        adapter.setListener(new MeasureErrorAdapter.OnPicSelectListener() {
            @Override
            public void onPicSelected(int picResId) {
                // A value of -1 marks no picture and is ignored.
                if (picResId != -1) {
                    showErrorPic(picResId);
                }
            }
        });
        rvContent.setAdapter(adapter);

        // Runs for i equal to 1 through 4, one row per mistake. The switch picks the picture and
        // the word to highlight for each row.
        for (int i = 1; i < 5; i++) {
            ErrorItem item = new ErrorItem();
            switch (i) {
                case 1:
                    item.setPicResId(AppResources.drawable.pub_identify_4_measure_error1);
                    item.setErrorTitle(buildErrorTitle(AppResources.string.pub_identify_error1, "身高"));
                    break;
                case 2:
                    item.setPicResId(AppResources.drawable.pub_identify_4_measure_error2);
                    item.setErrorTitle(buildErrorTitle(AppResources.string.pub_identify_error2, "测量物位置"));
                    break;
                case 3:
                    item.setPicResId(AppResources.drawable.pub_identify_4_measure_error3);
                    item.setErrorTitle(buildErrorTitle(AppResources.string.pub_identify_error3, "站直"));
                    break;
                case 4:
                    item.setPicResId(AppResources.drawable.pub_identify_4_measure_error4);
                    // The fourth title has no word to highlight, so it comes back as plain text.
                    item.setErrorTitle(buildErrorTitle(AppResources.string.pub_identify_error4, null));
                    break;
            }
            errorItems.add(item);
        }
        adapter.setErrorItems(errorItems);
    }

    // Highlights the last occurrence of innerHightText in the string resource
    private CharSequence buildErrorTitle(int stringResId, String innerHightText) {
        // Stays null when the resource text is empty, so that row gets a null title.
        CharSequence result = null;
        String srcStr = getResources().getString(stringResId);
        if (!StringUtils.isEmpty(srcStr)) {
            if (StringUtils.isEmpty(innerHightText)) {
                result = srcStr;
            } else {
                // Only the last match is colored. For the text "x-AB-AB" and the word "AB", pos is
                // 5 and the span covers 5 to 7. When the word is absent, the plain text is
                // returned.
                int pos = srcStr.lastIndexOf(innerHightText);
                if (pos != -1) {
                    SpannableString spannableString = new SpannableString(srcStr);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(AppResources.color.pub_identify_fffc2912));
                    // Exclusive-exclusive means text later inserted at either edge of the span is
                    // not colored.
                    spannableString.setSpan(foregroundColorSpan, pos, pos + innerHightText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    result = spannableString;
                } else {
                    result = srcStr;
                }
            }
        }
        return result;
    }

    private void showErrorPic(int picResId) {
        // One dialog is created lazily and reused.
        if (errorPicDialog == null) {
            errorPicDialog = new MeasureErrorPicDialog();
        }
        // The dialog is shown only while the fragment manager is alive and the dialog is not
        // already added, so fast repeated taps do not stack copies.
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!errorPicDialog.isAdded()) {
                errorPicDialog.showWithImage(getSupportFragmentManager(), "measureErrorPic", picResId);
            }
        }
    }

    private void onBackClick() {
        finish();
    }

    private void initViews() {
        ivBack = (ImageView) findViewById(AppResources.id.iv_back);
        rvContent = (RecyclerView) findViewById(AppResources.id.rv_content);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, () -> onBackClick());
    }
}
