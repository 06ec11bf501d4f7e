/*
 * Shows a dialog offering one free use of a feature by watching an ad, with a button that opens
 * the member screen. showForType stores the feature type code and then shows the dialog.
 * onViewCreated then binds views, wires clicks, highlights a phrase in the tip, picks the icon for
 * the type, observes VIP state and applies the config's member-button visibility. The listener
 * receives onWatchAd, close, or onResult(true) when VIP state becomes true, and each of those
 * paths dismisses the dialog.
 */
package identify.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.identify.main.AppResources;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;
import com.obmeren.identify.ui.identify.member.center.VipMemberActivity;

import annotation.Keep;
import annotation.NullableAnnotation;

import app.lornenex.IdentifyConfig;
import app.lornenex.VipManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VipAdTipDialog extends BaseDialogFragment {
    private ImageView iconView;
    private TextView tipText;
    private TextView experienceText;
    private LinearLayout vipLayout;
    private LinearLayout experienceLayout;
    private ImageView closeIcon;
    /**
     * Feature type code read by updateIcon. It stays 0 unless showForType set it, and 0 maps to no
     * icon.
     */
    private int adType;
    private ConstraintLayout contentLayout;
    /**
     * Copy of contentLayout's constraints, edited and written back in setupTipText.
     */
    private ConstraintSet constraintSet;
    private VipTipListener listener;

    public interface VipTipListener {
        void onWatchAd();
        void onResult(boolean success);
        void close();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_ad_vip_common_tip;
    }

    private void bindViews() {
        closeIcon = rootView.findViewById(AppResources.id.iv_close);
        iconView = rootView.findViewById(AppResources.id.iv_icon);
        tipText = rootView.findViewById(AppResources.id.tv_tip);
        experienceText = rootView.findViewById(AppResources.id.tv_experience);
        vipLayout = rootView.findViewById(AppResources.id.ll_vip);
        experienceLayout = rootView.findViewById(AppResources.id.ll_experience);
        contentLayout = rootView.findViewById(AppResources.id.cl_content);

        // The set is cloned from the live layout so that applyTo later writes back the same
        // constraints with only the member button's visibility changed.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(experienceLayout, this::onWatchAdClick);
        QfqFunctionUtil.setClickEvent(vipLayout, this::onVipClick);
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews();
        bindClicks();

        setupTipText();
    }

    private void setupTipText() {
        String tipTextStr = getString(AppResources.string.pub_identify_watch_ad_to_use_function_once_for_free);
        String tipFreeKey = getString(AppResources.string.pub_identify_use_function_for_free);

        // If the key phrase isn't found in the full tip string, indexOf returns -1 and tipText
        // keeps the text it already had.
        int index = tipTextStr.indexOf(tipFreeKey);
        if (index != -1) {
            SpannableString spannableString = new SpannableString(tipTextStr);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(AppResources.color.pub_identify_ff26dd63));
            // The span covers the half-open range from index to index + length. For example, a key
            // found at index 5 with length 4 colors characters 5 through 8. Both spans use the
            // same range.
            spannableString.setSpan(colorSpan, index, index + tipFreeKey.length(), 0);

            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(styleSpan, index, index + tipFreeKey.length(), 0);

            tipText.setText(spannableString);
        }

        updateIcon();
        observeVipState();

        // The member button is shown only when the config enables it, and GONE otherwise, so the
        // constraint layout closes up its space.
        if (constraintSet != null && contentLayout != null) {
            constraintSet.setVisibility(vipLayout.getId(), IdentifyConfig.getInstance().isOpenMemberBtn() ? View.VISIBLE : View.GONE);
            constraintSet.applyTo(contentLayout);
        }
    }

    // Maps the feature type code to its icon; unknown codes clear the icon.
    private void updateIcon() {
        int drawable = 0;
        switch (adType) {
            case 1:
                drawable = AppResources.drawable.pub_identify_4_qr_code_icon_v1;
                break;
            case 2:
                drawable = AppResources.drawable.pub_identify_4_word_icon_v1;
                break;
            case 3:
                drawable = AppResources.drawable.pub_identify_4_fruit_icon_v1;
                break;
            case 4:
                drawable = AppResources.drawable.pub_identify_4_plant_icon_v1;
                break;
            case 5:
                drawable = AppResources.drawable.pub_identify_4_animal_icon_v1;
                break;
            case 6:
                drawable = AppResources.drawable.pub_identify_4_car_icon_v1;
                break;
            case 7:
                drawable = AppResources.drawable.pub_identify_4_measure_icon_v1;
                break;
            case 9:
                drawable = AppResources.drawable.pub_identify_4_face_age_change_icon_v1;
                break;
            // Codes 10 and 15 share the painter icon. Codes not listed, such as 8 or 11, leave
            // drawable at 0.
            case 10:
            case 15:
                drawable = AppResources.drawable.pub_identify_4_ai_painter_icon_v1;
                break;
            case 12:
                drawable = AppResources.drawable.pub_identify_4_count_icon_v1;
                break;
        }
        iconView.setImageResource(drawable);
    }

    private void observeVipState() {
        // The observer is tied to this fragment's lifecycle. If vipLiveState already holds true,
        // LiveData delivers it once the dialog is active, so the dialog reports success and closes
        // right away.
        VipManager.getInstance().vipLiveState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isVip) {
                // The null check avoids unboxing a null Boolean, and false values are ignored, so
                // the dialog stays open.
                if (isVip != null && isVip) {
                    if (listener != null) {
                        listener.onResult(true);
                    }
                    dismiss();
                }
            }
        });
    }

    private void onWatchAdClick() {
        if (listener != null) {
            listener.onWatchAd();
        }
        dismiss();
    }

    private void onCloseClick() {
        if (listener != null) {
            listener.close();
        }
        dismiss();
    }

    private void onVipClick() {
        // Opens the member screen without dismissing. This dialog closes only when the observer
        // sees VIP become true.
        VipMemberActivity.start(getContext());
    }

    @Override
    public boolean shouldInterceptBack() {
        // Reports false to the base class's back-press hook.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void showForType(FragmentManager fragmentManager, int type) {
        // The type must be stored before showDialog, because updateIcon reads it when the view is
        // created.
        this.adType = type;
        super.showDialog(fragmentManager);
    }

    public void setListener(VipTipListener listener) {
        this.listener = listener;
    }
}
