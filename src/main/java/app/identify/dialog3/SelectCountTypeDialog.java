/*
 * Shows a bottom-anchored dialog listing three count types in a two-column grid, with the caller's
 * previous choice marked. showForType stores that choice before showing. onViewCreated then finds
 * the views, binds the drop-down icon to dismiss, and builds the grid, whose items are filled
 * using the stored choice. Tapping an item forwards it to the EventListener, if one was set, and
 * always dismisses. onStart sizes the window to full width and 69% of the screen height.
 */
package app.identify.dialog3;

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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.counter.identify.AppResources;
import app.select.model.ResourceItem;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;
import app.core.base.ui.widget.decoration.GridColumnSpacingDecoration;
import app.select.adapter.SelectCountAdapter;

import java.util.ArrayList;
import java.util.List;

import app.utils.EventListener;

import annotation.Keep;
import annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 选择计数类型弹窗
 */
public class SelectCountTypeDialog extends BaseDialogFragment {

    private ImageView dropDownIcon;
    private RecyclerView countTypeList;
    private SelectCountAdapter adapter;
    private List<ResourceItem> items;
    private EventListener listener;
    private int selectedType;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_select_count_type;
    }

    private void initViews() {
        dropDownIcon = rootView.findViewById(AppResources.id.tv_drop_down);
        countTypeList = rootView.findViewById(AppResources.id.rv_count_type);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(dropDownIcon, () -> closeDialog());

    }

    private void closeDialog() {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindEvents();
        setupRecycler();
    }


    private void setupRecycler() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        countTypeList.setLayoutManager(layoutManager);
        countTypeList.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        adapter = new SelectCountAdapter(getContext(), new EventListener() {
            @Override
            public void onEvent(ResourceItem item) {
                if (listener != null) {
                    listener.onEvent(item);
                }
                dismiss();
            }
        });
        countTypeList.setAdapter(adapter);
        // This runs last because loadCountTypes hands its list to adapter, which must already
        // exist.
        loadCountTypes();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is created, or DialogFragment ignores it.
        setStyle(DialogFragment.STYLE_NO_TITLE, AppResources.style.pub_identify_eighty_alpha_000000_2);
    }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return true;
    }

    @Override
    public void onStart() {
        // Window changes are made after super.onStart, when the dialog's window exists, and they
        // are applied again each time onStart runs.
        super.onStart();
        // 宽度铺满，高度为屏幕高度的 69%，并使其从底部显示
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.BOTTOM; // 从底部显示

                // 高度 = 屏幕高度的 69%
                int maxHeight = (int)(ScreenUtils.getScreenHeight() * 0.69f);
                int displayHeight = maxHeight;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = displayHeight;

                // 设置窗口背景为透明
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
    }


    private void loadCountTypes() {
        // The list is created once and cleared on every load, so repeated calls replace the three
        // items instead of appending duplicates.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        // Each item is flagged as selected when its id matches selectedType. With the default of
        // 0, as when show is called instead of showForType, no item is flagged.
        ResourceItem rebar = new ResourceItem(1201, AppResources.drawable.pub_identify_4_sample_rebar, getString(AppResources.string.pub_identify_count_rebar), selectedType == 1201);
        ResourceItem bambooStick = new ResourceItem(1202, AppResources.drawable.pub_identify_4_count_bamboo_stick_sample, getString(AppResources.string.pub_identify_count_bamboo_stick), selectedType == 1202);
        ResourceItem legumes = new ResourceItem(1203, AppResources.drawable.pub_identify_4_count_legumes_sample, getString(AppResources.string.pub_identify_count_legumes), selectedType == 1203);
        items.add(rebar);
        items.add(bambooStick);
        items.add(legumes);
        adapter.setItems(items);
    }

    public void setListener(EventListener listener) {
        this.listener = listener;
    }

    /**
     * @param selectedType 之前选中的类型
     */
    public void showForType(FragmentManager manager, String tag, int selectedType) {
        // This must be stored before show, because loadCountTypes reads it later, when the view is
        // created.
        this.selectedType = selectedType;
        super.show(manager, tag);
    }
}
