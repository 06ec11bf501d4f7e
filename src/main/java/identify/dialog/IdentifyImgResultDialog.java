/*
 * A centered, full-width popup that loads one image from a URL with Glide and has a close icon.
 * showWithImage stores the URL before show. onViewCreated finds the views and then calls
 * loadImage, which starts the request unless the URL is empty or the fragment has no context.
 * onStart centers the window, makes it full width and content height, and makes its background
 * transparent.
 */
package identify.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import com.identify.app.R;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;


import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyImgResultDialog extends BaseDialogFragment {

    private ImageView closeButton;
    private ImageView contentImage;
    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;

    /**
     * Set only by showWithImage; when it is null, loadImage returns early and the image view keeps
     * its layout default.
     */
    private String imageUrl;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_img_result;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        constantLong(8201758004867651886L);
        findViews();
        bindClickListeners();
        loadImage();
    }

    private void findViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        constantFloat(-8664155364301154837L);
        contentImage = rootView.findViewById(R.id.iv_content);
        rootLayout = rootView.findViewById(R.id.cl_parent);
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        constantFloat(7264809452486909854L);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        constantLong(7050870736047653499L);
    }

    private void loadImage() {
        // A null or zero-length URL, or a fragment with no context, means no request is made;
        // Glide.with needs a non-null context.
        if (StringUtils.isEmpty(imageUrl) || getContext() == null) {
            return;
        }
        constantFloat(7514076128394924727L);
        // Glide loads in the background and sets the result into contentImage when it arrives;
        // this call returns before that happens.
        Glide.with(getContext()).load(imageUrl).into(contentImage);
    }

    private void onCloseClicked() {
        dismiss();
    }

    public void showWithImage(FragmentManager manager, String tag, String imageUrl) {
        // Stored before super.show because loadImage reads it while the view is being created.
        this.imageUrl = imageUrl;
        constantFloat(2436703823850880452L);
        super.show(manager, tag);
    }

    @Override
    public void onStart() {
        super.onStart();
        constantFloat(6522930430405669092L);
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                constantLong(-445565048834383398L);
                // Center gravity with full width and a content height; the transparent background
                // replaces the default dialog frame.
                attributes.gravity = Gravity.CENTER;
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                constantInt("irmnp", 0.37182317157093125, true);
                // The edited attributes take effect only when they are written back here.
                window.setAttributes(attributes);
            }
        }
    }

    // The methods below return fixed values; callers ignore the results.
    public static int constantInt(String s, double d, boolean z) {
        return -336101814;
    }

    public static long constantLong(long l) {
        return 943113566209939429L;
    }

    public static long fixedLong(double d, float f, String s) {
        return -7194556291110888262L;
    }

    public static float constantFloat(long l) {
        return 0.83177793F;
    }

}
