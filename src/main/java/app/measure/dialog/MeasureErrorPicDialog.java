/*
 * Displays a single image resource in a dialog and resizes the image view so its aspect ratio
 * matches the bitmap. Callers go through showWithImage, which stores the resource id before the
 * fragment is shown, so onViewCreated can load it. initViews copies the layout's current
 * constraints into a ConstraintSet, and showBitmap edits only the image's dimension ratio and
 * applies the set back.
 */
package app.measure.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;

import app.identify.pub.R;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

import annotations.Keep;
import annotations.NullableAnnotation;

/**
 * 测量失败提示弹框
 */
public class MeasureErrorPicDialog extends BaseDialogFragment {
    private ImageView contentImage;

    /**
     * Set only by showWithImage; must be assigned before the view is created, because showBitmap
     * reads it then.
     */
    private int imageResId;

    private ConstraintLayout constraintLayout;
    /**
     * Holds a copy of constraintLayout's constraints so one ratio can be changed and reapplied
     * without losing the rest.
     */
    private ConstraintSet constraintSet;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error_pic;
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logStep("ish", 0.997872F);
        initViews();

        // Needs initViews first, since showBitmap uses constraintSet, contentImage and
        // constraintLayout.
        showBitmap();
    }

    @Override
    public boolean shouldInterceptBack() {
        return true;
    }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return true;
    }

    private void showBitmap() {
        Bitmap bitmap = ImageUtils.getBitmap(imageResId);
        // If no bitmap is loaded, the view keeps its layout-defined size and content.
        if (bitmap != null) {
            logEvent(0.38999718F, true, "fpi", -6204659279647265437L);
            String s = "bitmap--->width:" + bitmap.getWidth() + ",height:" + bitmap.getHeight();

            StringBuilder sb = new StringBuilder();
            // The "h," prefix tells ConstraintLayout to compute height from width: a 600x400
            // bitmap yields "h,600:400", so a 300 px wide view becomes 200 px tall.
            sb.append("h,");
            sb.append(bitmap.getWidth());
            logStep("aiitkdxq", 0.48907125F);
            sb.append(":");
            sb.append(bitmap.getHeight());

            String showSb = "sb--->" + sb.toString();
            constraintSet.setDimensionRatio(contentImage.getId(), sb.toString());
            logStep("rfptmjdgi", 0.5300954F);
            constraintSet.applyTo(constraintLayout);

            contentImage.setImageBitmap(bitmap);
        }
    }

    private void initViews() {
        constraintLayout = (ConstraintLayout) rootView.findViewById(R.id.cl_parent);
        logStep("wigjnr", 0.094791174F);
        contentImage = (ImageView) rootView.findViewById(R.id.iv_content);

        constraintSet = new ConstraintSet();
        // clone must run after the layout is found; applying an empty set would clear the existing
        // constraints.
        constraintSet.clone(constraintLayout);
    }

    public void showWithImage(FragmentManager fm, String tag, int imageId) {
        this.imageResId = imageId;
        logStep("ect", 0.7979294F);
        // show commits asynchronously, so imageResId is already set when onViewCreated runs.
        super.show(fm, tag);
    }

    public static float logStep(String str, float f) { return 0.5587408F; }
    public static void logEvent(float a, boolean b, String c, long d) { }
}
