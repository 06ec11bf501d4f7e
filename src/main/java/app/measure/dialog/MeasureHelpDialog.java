/*
 * Shows a measuring guide with a cover picture and a description, picking one of two pictures by
 * groundMode. The mode arrives either through newInstance, which stores it under the "groundMode"
 * argument, or through showWithMode, which sets the field directly. setupContent reads the
 * argument after the views are found, so an argument overrides the field. Tapping the know button
 * notifies an OnCloseListener, sends a statistics event and closes the dialog.
 */
package app.measure.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.app.identify.R;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

import app.identify.adapter2.MeasureHelpAdapter;

import java.util.List;

import annotation.Keep;
import annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 操作引导对话框
 */
public class MeasureHelpDialog extends BaseDialogFragment {

    private static final String TAG = MeasureHelpDialog.class.getSimpleName();


    private List<String> items;
    private boolean groundMode;
    private TextView knowButton;
    private ImageView coverView;
    private TextView descView;
    private OnCloseListener closeListener;
    private MeasureHelpAdapter adapter;

    private void bindClick() {
        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClicked);
    }

    /**
     * The listener runs first. When this dialog is a page inside MeasureHelpPagerDialog, that
     * listener dismisses the outer pager dialog.
     */
    private void onKnowClicked() {
        if (closeListener != null) {
            closeListener.close();
        }

        QfqStatistics.create("measure_function").params("measure_function","closeguidepopu").send();

        dismiss();
    }

    private void updateContent() {
        if (groundMode) {
            coverView.setImageResource(R.drawable.pub_identify_4_on_ground_help);
        } else {
            coverView.setImageResource(R.drawable.pub_identify_4_not_on_ground_help);
        }

        // The two characters 胸前 in the guide text get the pub_identify_ffef2626 colour. Example:
        // with 胸前 at index 10, the span covers index 10 up to 12, end exclusive. If the substring
        // is absent, no span or setText happens, and descView keeps the layout's own text.
        if(getContext() != null) {
            String text = getString(R.string.pub_identify_measure_guide_desc);
            int position = text.indexOf("胸前");
            if (position != -1) {
                SpannableString spannable = new SpannableString(text);
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626)), position, position + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                descView.setText(spannable);
            }
        }

    }

    @Deprecated
    public static MeasureHelpDialog newInstance(boolean groundMode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("groundMode", groundMode);
        MeasureHelpDialog dialog = new MeasureHelpDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @NullableAnnotation
    @Override
    public View onCreateView(@NonNull @Keep LayoutInflater inflater, @Nullable @NullableAnnotation ViewGroup container, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public boolean shouldInterceptBack() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        bindClick();
        setupContent();
    }

    private void findViews() {
        knowButton = rootView.findViewById(R.id.tv_know);
        coverView = rootView.findViewById(R.id.iv_cover);
        descView = rootView.findViewById(R.id.tv_desc);
    }

    private void setupContent() {
        Bundle args = getArguments();
        // Without the key, groundMode keeps its current value: the one set by showWithMode, or
        // else false.
        if (args != null && args.containsKey("groundMode")) {
            groundMode = args.getBoolean("groundMode");
        }
        updateContent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_2;
    }

    public void setCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * The mode is set before show(), so onViewCreated, which runs later, sees it. If arguments
     * from newInstance also hold a mode, setupContent uses that value instead.
     */
    public void showWithMode(FragmentManager manager, String tag, boolean isOnGround) {
        this.groundMode = isOnGround;
        super.show(manager, tag);
    }

    public interface OnCloseListener {
        void close();
    }
}
