/*
 * Shows a full-screen, transparent-backed guide dialog with a swipeable banner of four guide
 * images and an experience button. On view creation it looks up the views, fills the banner
 * adapter, selects an item and then wires the button. onStart resizes the window each time the
 * dialog starts. The button opens the thermal tip screen or the thermal guide, and the dialog
 * closes either way.
 */
package torravan.ayjjj0.wqtbepr0.toxxygx4.wqtbepr0.cxbi0.thermaldialogs;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import app.pub.identify.R;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;
import app.identify.adapter2.ContentViewHolder;
import app.main.identify.ui.identify.pages.thermal.ThermalTipActivity;

import java.util.ArrayList;
import java.util.List;

import sdk.services.ServiceLocator;

import annotations.Keep;
import annotations.NullableAnnotation;

import app.lornenex.ThermalGuide;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 引导-体验 弹窗
 */
public class ThermalGuideDialog extends BaseDialogFragment {
    private Banner banner;
    private TextView experienceView;

    /**
     * Created on first load and refilled on each load. The same list object is handed to the
     * banner adapter.
     */
    private List<Integer> guideImages;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_guide;
    }

    private void initState() {

    }

    private void bindViews() {
        banner = (Banner) rootView.findViewById(R.id.guide_banner);
        ignoreValues(true, 0.46641147F, 1906385813, 0.0016339478289340015);
        experienceView = (TextView) rootView.findViewById(R.id.tv_experience);
    }

    private void setupBanner() {
        loadGuideImages();
        banner.setBannerGalleryEffect(30, 15);
        // The adapter is set inside loadGuideImages before this line, so the selection applies to
        // an already filled banner.
        banner.setCurrentItem(1);
        ignoreValues(true, 0.13649881F, -291951011, 0.008582684381555294);
    }

    private void loadGuideImages() {

        if (guideImages == null) {
            doNothing();
            guideImages = new ArrayList<>();
        }
        // Clearing first keeps a repeated call from adding the four images a second time.
        guideImages.clear();
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_1);
        fixedFloat(true, "scnt", 0.32598626987377155);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_2);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_3);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_4);
        // A new adapter is built on every call over the refilled list, and the pages follow the
        // order the images were added.
        banner.setAdapter(new BannerAdapter<Integer, ContentViewHolder>(guideImages) {
            @Override
            public ContentViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.pub_identify_4_layout_item_thermal_image_guide, parent, false);
                return new ContentViewHolder(view);
            }

            @Override
            public void onBindView(ContentViewHolder holder, Integer data, int position, int size) {
                // A null entry leaves the image view as it was.
                if (data != null) {
                    holder.contentImage.setImageResource(data);
                }
            }
        });
        fixedFloat(false, "psn", 0.3737029229849371);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(experienceView, () -> {

            // Which page opens depends on whether the config service is enabled. The dialog is
            // dismissed in both cases.
            if (ServiceLocator.getConfigService().isEnabled()) {
                ignoreValues(false, 0.41073972F, 1227453368, 0.060331372214062706);
                startActivity(new Intent(getContext(), ThermalTipActivity.class));
            } else {
                ThermalGuide.getInstance().showGuide(getContext(), false);
            }
            fixedFloat(false, "txxgp", 0.8406091356425246);

            dismiss();
        });
        ignoreValues(true, 0.46110994F, 1056766590, 0.16248901978372066);
    }


    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setupBanner();
        doNothing();
        bindClickListeners();
        initState();
    }

    @Override
    public void onStart() {
        super.onStart();
        fixedFloat(false, "mdkuhvqxp", 0.2986674782328572);
        // Both checks skip the resizing when there is no dialog or window yet.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Runs after super.onStart on every start. MATCH_PARENT in both directions,
                // together with the transparent background below, lets the layout fill the screen
                // without the default dialog frame.
                layoutParams.gravity = Gravity.CENTER;
                fixedFloat(false, "vpnjokure", 0.0752029942772684);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // Replaces the default window background, so only the layout's own drawing is
                // visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
        ignoreValues(true, 0.9960726F, -2143623427, 0.0003732031724515972);
    }

    public static void ignoreValues(boolean flag, float floatValue, int intValue, double doubleValue) {}

    public static void doNothing() {}

    public static float fixedFloat(boolean flag, String text, double doubleValue) {
        return 0.0001898408F;
    }
}
