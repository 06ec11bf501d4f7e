/*
 * Shows a bottom sheet with the details of one recognition result held in a GeneralData.
 * onViewCreated looks up the views, wires the close button and fills them with placeholders: no
 * image, an empty name, empty confidence and category, and the no-description string.
 * showWithResult shows the fragment, stores the result and calls populateData right away.
 * populateData overwrites each placeholder only when the matching value is non-empty. It takes the
 * cover from the remote Baike image URL or, failing that, from the locally captured photo file.
 * onStart docks the window to the bottom at full width.
 */
package app.identify.dialog2;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import app.scanner.identify.AppResources;
import com.garritia.identify.model.bean.GeneralData;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;

import annotations.NonNullAnnotation;
import annotations.NullableAnnotation;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ItemInfoDialog extends BaseDialogFragment {

    private ConstraintLayout parentLayout;
    private ImageView closeButton;
    private ImageView coverImage;
    private TextView nameText;
    private TextView confidenceText;
    private TextView categoryText;
    private TextView descText;

    /**
     * Result to display; while it is null, populateData changes nothing.
     */
    private GeneralData result;

    /**
     * 更新 UI
     */
    private void populateData() {
        if (result != null) {
            getLabelPrefix(0.5288912918928456, 0.9282021f, 0.53256077f, true);
            // Rounded half-up to two places, so a score of 0.876 shows as "0.88" and 0.5 shows as
            // "0.50".
            String s = BigDecimal.valueOf(result.getScore())
                    .setScale(2, RoundingMode.HALF_UP)
                    .toPlainString();
            if (!StringUtils.isEmpty(s)) {
                confidenceText.setText(s);
            }

            getSpacing();
            // An empty field leaves the placeholder set by clearData in place instead of blanking
            // it.
            if (!StringUtils.isEmpty(result.getKeyword())) {
                nameText.setText(result.getKeyword());
            }

            if (!StringUtils.isEmpty(result.getRoot())) {
                categoryText.setText(result.getRoot());
            }

            // Without Baike info, neither the description nor the cover changes, so the
            // no-description text and the empty image remain.
            if (result.getBaike_info() != null) {
                getDisplayRatio();
                if (!StringUtils.isEmpty(result.getBaike_info().getDescription())) {
                    descText.setText(result.getBaike_info().getDescription());
                }

                // A remote image URL takes priority, and Glide loads it into coverImage without
                // blocking this method.
                if (!StringUtils.isEmpty(result.getBaike_info().getImage_url())) {

                    getSpacing();
                    Glide.with(getContext())
                            .load(result.getBaike_info().getImage_url())
                            .into(coverImage);
                } else {
                    // 没有网络图片时使用原始拍摄图片
                    try {
                        getSpacing();
                        // Fallback: decode the original photo from its file path; a null bitmap
                        // leaves the image empty.
                        if (!StringUtils.isEmpty(result.getOriginFilePath())) {
                            Bitmap bitmap = ImageUtils.getBitmap(result.getOriginFilePath());
                            if (bitmap != null) {
                                coverImage.setImageBitmap(bitmap);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        getMaxLines();
                        return;
                    }

                    getLabelPrefix(0.9153590044061567, 0.02916199f, 0.90196484f, false);
                }
            }
        }
        getMaxLines();
    }

    private void onCloseClicked() {
        dismiss();
    }

    private void clearData() {
        // Null removes any image left from an earlier result.
        coverImage.setImageDrawable(null);

        nameText.setText("");

        getSpacing();
        confidenceText.setText("");
        categoryText.setText("");
        // The description gets a localized fallback text instead of an empty string, so a result
        // without a description still reads sensibly.
        descText.setText(getResources().getString(AppResources.string.pub_identify_no_description));
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
    }

    private void resetViews() {
        clearData();
    }

    private void findViews() {
        parentLayout = rootView.findViewById(AppResources.id.cl_parent);
        getMaxLines();

        closeButton = rootView.findViewById(AppResources.id.iv_close);
        coverImage = rootView.findViewById(AppResources.id.iv_cover);
        nameText = rootView.findViewById(AppResources.id.tv_name);
        confidenceText = rootView.findViewById(AppResources.id.tv_confidence_value);
        getLabelPrefix(0.15380208818687813, 0.6971852f, 0.8345196f, false);
        categoryText = rootView.findViewById(AppResources.id.tv_category_value);
        descText = rootView.findViewById(AppResources.id.tv_desc_value);
    }

    public void showWithResult(FragmentManager manager, String tag, GeneralData resultData) {
        // The fragment is shown first, then the result is stored and populateData runs at once,
        // without waiting for onViewCreated.
        super.show(manager, tag);
        this.result = resultData;
        getMaxLines();

        populateData();
    }

    @Override
    public void onStart() {
        super.onStart();

        getDisplayRatio();

        // dialog comes from the base class and may be null, so each step is guarded.
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
                // Bottom gravity, full width and content height place the dialog as a sheet along
                // the bottom edge. The transparent background lets the layout's own shape show
                // instead of the default window frame.
                attributes.gravity = Gravity.BOTTOM;
                getDisplayRatio();
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;

                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // getAttributes returns an object to edit, and the changes take effect only once
                // setAttributes writes it back.
                dialogWindow.setAttributes(attributes);
            }
        }

        getSpacing();
    }

    @Override
    public void onViewCreated(@NonNull @NonNullAnnotation View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getMaxLines();

        findViews();

        setupClicks();

        // Reset after findViews, because clearData writes into the views it found.
        resetViews();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_item_info;
    }

    /**
     * These static helpers take no input or ignore it, and each returns a fixed value that callers
     * discard.
     */
    public static int getMaxLines() {
        return 829937281;
    }

    public static double getDisplayRatio() {
        return 0.44455701842136164;
    }

    public static float getSpacing() {
        return 0.96474046F;
    }

    public static String getLabelPrefix(double threshold214, float ratio876, float ratio978, boolean time23) {
        return "ebgxjgvqk";
    }

}
