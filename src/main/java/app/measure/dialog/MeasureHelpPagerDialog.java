/*
 * Shows the two measuring guides as swipeable pages in one full-screen dialog: page 0 is the
 * on-ground guide and page 1 the other, each a MeasureHelpDialog made with newInstance. Both pages
 * share one close listener, which dismisses this outer dialog. groundMode decides which page shows
 * first. setupPager applies it when the view is created, and showPage applies it directly when the
 * pager already exists.
 */
package app.measure.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.transformer.ScaleInTransformer;

import com.app.identify.R;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

import app.identify.adapter2.FragmentListAdapter;

import annotation.Keep;
import annotation.NullableAnnotation;

@Deprecated
public class MeasureHelpPagerDialog extends BaseDialogFragment {

    private ViewPager2 pager;
    private MeasureHelpDialog groundHelpDialog;
    private MeasureHelpDialog notGroundHelpDialog;
    private FragmentListAdapter adapter;
    private boolean groundMode = true;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if(dialog != null) {
            Window window = dialog.getWindow();
            if(window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.CENTER;
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        findViews();
        bindListeners();
        setupPager();
    }

    private void findViews() {
        pager = rootView.findViewById(R.id.vp2);
    }

    private void bindListeners() {
        
    }

    private void setupPager() {
        // The adapter is stored in the field before pages are added. The pages must be added in
        // this order, because groundMode maps true to index 0 and false to index 1.
        pager.setAdapter(adapter = new FragmentListAdapter(getActivity()));

        groundHelpDialog = MeasureHelpDialog.newInstance(true);
        notGroundHelpDialog = MeasureHelpDialog.newInstance(false);
        MeasureHelpDialog.OnCloseListener closeListener = new MeasureHelpDialog.OnCloseListener() {
            @Override
            public void close() {
                dismiss();
            }
        };
        groundHelpDialog.setCloseListener(closeListener);
        notGroundHelpDialog.setCloseListener(closeListener);

        adapter.addFragment(groundHelpDialog);
        adapter.addFragment(notGroundHelpDialog);

        pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // With only two pages, a limit of one also keeps the page that is off screen loaded.
        pager.setOffscreenPageLimit(1);
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child. Giving it 30 dp
        // of horizontal padding with clipToPadding off lets part of the neighbouring page show at
        // each side, and overscroll is turned off.
        View childAt = pager.getChildAt(0);
        if (childAt != null && childAt instanceof RecyclerView) {
            childAt.setPadding(SizeUtils.dp2px(30), 0, SizeUtils.dp2px(30), 0);
            ((RecyclerView) childAt).setClipToPadding(false);
            childAt.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }
        // Pages scale as they move, and a 15 dp margin keeps them apart.
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        compositePageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(15)));
        pager.setPageTransformer(compositePageTransformer);
        // smoothScroll false opens the chosen guide directly, without an animated swipe from page
        // 0.
        pager.setCurrentItem(groundMode ? 0 : 1, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_common;
    }

    public void showPage(FragmentManager manager, String tag, boolean isGroundMode) {
        groundMode = isGroundMode;
        super.show(manager, tag);
        // Before the view is created, pager is null and setupPager applies the stored index.
        if (pager != null) {
            pager.setCurrentItem(isGroundMode ? 0 : 1);
        }
    }
}
