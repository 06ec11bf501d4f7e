/*
 * Shows the daily tools in a two-column staggered grid and sends each tap to the matching tool
 * screen. onCreateView first calls initViews, which builds the grid and the adapter with its click
 * listener, and then loadItems, which prefetches tokens and fills the adapter. A tap on id 5 opens
 * the flashlight directly. Any other id goes through openWithPermission, which opens the tool at
 * once if the camera is granted, or else stores the id in pendingTypeId and shows a tip dialog
 * whose callback opens that id. openToolByType maps each id to its screen, and id 100 also needs
 * free quota or the limit dialog appears.
 */
package app.identify.dailytool;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.ui.base.BaseFragment;
import app.identify.main.AppResources;
import torravan.ayjjj0.wqtbepr0.model.MenuItemBean;
import app.core.base.ui.widget.decoration.StaggeredGridSpacingDecoration;
import torravan.ayjjj0.wqtbepr0.toxxygx4.qwcwbq3.adapter.DailyTool3Adapter;
import app.module.identify.ui.tool.activity.FlashlightActivity;
import identify.dialog.ReachedLimitDialog;
import app.permission.CameraPermissionTipDialog;
import app.identify.module.ui.module.feature.temperature.TemperatureMeasureActivity;
import torravan.ayjjj0.wqtbepr0.toxxygx4.wqtbepr0.xtmafusck8.certificateresult.CertificateScanActivity;
import app.modules.identify.ui.identify.result.IdentifyActivity;

import java.util.ArrayList;
import java.util.List;

import app.stubs.BooleanCallback;

import listener.OnItemClickListener;

import app.lornenex.IdentifyManager;
import app.lornenex.TokenStore;

/**
 * 日常工具页
 */
public class DailyToolFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private DailyTool3Adapter adapter;
    /**
     * Created lazily in showLimitDialog and reused after that, so repeated taps share one dialog
     * instance.
     */
    private ReachedLimitDialog limitDialog;

    /** 日常工具项标题资源 ID */
    private int[] titleResIds = {
            AppResources.string.pub_identify_ar_measure,
            AppResources.string.pub_identify_temperature_measurement,
            AppResources.string.pub_identify_car_identify,
            AppResources.string.pub_identify_id_card_identify,
            AppResources.string.pub_identify_flashlight
    };
    /** 日常工具项背景资源 ID */
    private int[] bgColorResIds = {
            AppResources.drawable.pub_identify_4_radius_15dp_ffffbe4c_to_fff6922b_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffff7f72_to_ffff5747_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ff70a9ff_to_ff3c8bff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ff58ccff_to_ff06adff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffbd79ff_to_ffa64aff_bg
    };
    /** 日常工具项图标资源 ID */
    private int[] iconResIds = {
            AppResources.drawable.pub_identify_4_daily_tool_measure_icon,
            AppResources.drawable.pub_identify_4_daily_tool_temperature_measure_icon,
            AppResources.drawable.pub_identify_4_daily_tool_car_icon,
            AppResources.drawable.pub_identify_4_daily_tool_id_card_icon,
            AppResources.drawable.pub_identify_4_daily_tool_flash_icon
    };
    /** 日常工具项ID类型：测量、测温、识车、身份证、手电筒 */
    private int[] typeIds = {7, 11, 6, 100, 5};
    /** 权限提示弹窗 */
    private CameraPermissionTipDialog permissionDialog;
    /** 等待相机授权后要打开的工具 id */
    private int pendingTypeId;

    /**
     * 创建 Fragment 实例
     */
    public static DailyToolFragment newInstance() {
        DailyToolFragment fragment = new DailyToolFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_daily_tool_3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        loadItems();
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(AppResources.id.rv_content);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the layout manager does not move items around to close gaps, so
        // the tiles keep the order they have in the list.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        // For example, on a screen with density 3 this gives about 36 px.
        int spacing = SizeUtils.dp2px(12);
        // The decoration is given the same span count (2) and orientation as the layout manager,
        // so both must change together.
        recyclerView.addItemDecoration(new StaggeredGridSpacingDecoration(spacing, 2, StaggeredGridLayoutManager.VERTICAL));

        adapter = new DailyTool3Adapter();
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int itemId) {
                // 手电筒无需相机权限检查
                if (itemId == 5) {
                    Intent intent = new Intent(getContext(), FlashlightActivity.class);
                    startActivity(intent);
                } else {
                    openWithPermission(itemId);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * 加载数据
     */
    private void loadItems() {
        // 预取 Token
        if (TokenStore.getInstance().needsRefresh(1)) {
            // Token kinds 1 and 2 are fetched only when needsRefresh reports them due. No callback
            // is passed, so nothing here reacts to the fetch result.
            TokenStore.getInstance().fetchAccessToken(1, null);
        }
        if (TokenStore.getInstance().needsRefresh(2)) {
            TokenStore.getInstance().fetchAccessToken(2, null);
        }
        List<MenuItemBean> items = new ArrayList<>();
        // The four arrays are read with the same index i, so they must stay the same length and in
        // the same order. For example, i = 3 pairs typeId 100 with the ID card title and icon.
        for (int i = 0; i < typeIds.length; i++) {
            MenuItemBean item = new MenuItemBean(typeIds[i]);
            item.setTitle(getString(titleResIds[i]));
            item.setBgColorResId(bgColorResIds[i]);
            item.setIconResId(iconResIds[i]);
            // 设置不同的 viewType
            switch (typeIds[i]) {
                // The view type is a layout resource id. Id 7 gets the measure layout, ids 6 and
                // 11 share the basic layout, and ids 100 and 5 fall through to the v2 layout.
                case 7:
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_daily_tool_3_measure);
                    break;
                case 6:
                case 11:
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_daily_tool_3);
                    break;
                default:
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_daily_tool_3_v2);
                    break;
            }
            items.add(item);
        }
        // Guards against a call made before initViews has created the adapter.
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    /**
     * 显示已达上限弹窗
     */
    private void showLimitDialog() {
        if (limitDialog == null) {
            limitDialog = new ReachedLimitDialog();
        }
        // Once the child fragment manager is destroyed the dialog cannot be shown, so the method
        // returns without showing it.
        if (getChildFragmentManager().isDestroyed()) {
            return;
        }
        // Showing a fragment that is already added fails, so a second fast tap while the dialog is
        // open does nothing.
        if (!limitDialog.isAdded()) {
            limitDialog.show(getChildFragmentManager(), "reachedLimit");
        }
    }

    /**
     * 打开对应识别页
     */
    private void openToolByType(int typeId) {
        switch (typeId) {
            case 7:
                // The measure tool first asks the user to pick a mode in a dialog hosted by the
                // activity, rather than opening a screen directly.
                IdentifyManager.getInstance().showMeasureSelectModeDialog(getActivity());
                break;
            case 11:
                Intent intent = new Intent(getContext(), TemperatureMeasureActivity.class);
                getContext().startActivity(intent);
                break;
            case 100:
                // Only the ID card tool checks quota. When hasFreeQuota is false, the limit dialog
                // is shown and no scan screen opens.
                boolean enough = IdentifyManager.getInstance().hasFreeQuota(typeId);
                if (enough) {
                    Intent idCardIntent = new Intent(getContext(), CertificateScanActivity.class);
                    idCardIntent.putExtra("certificate_type", 100);
                    idCardIntent.putExtra("isDailyTool", true);
                    startActivity(idCardIntent);
                } else {
                    showLimitDialog();
                }
                break;
            case 6:
                Intent carIntent = new Intent(getContext(), IdentifyActivity.class);
                // The car screen gets a one-element type list and the same id again under
                // IDENTIFY_TYPE, both set to 6.
                carIntent.putExtra("typeIds", new int[]{6});
                carIntent.putExtra("isFromDailyTool", true);
                carIntent.putExtra("IDENTIFY_TYPE", 6);
                startActivity(carIntent);
                break;
            // Unknown ids do nothing here. This includes 5, which the click listener handles
            // before calling in.
            default:
                break;
        }
    }

    /**
     * 显示相机权限提示弹窗，授权后打开对应工具
     */
    private void showPermissionTip(final int typeId) {
        // The id is stored before the dialog is shown, so the callback opens the tool from the
        // most recent request.
        pendingTypeId = typeId;
        if (permissionDialog == null) {
            String content = getResources().getString(AppResources.string.pub_identify_authorization_tip_content);
            permissionDialog = new CameraPermissionTipDialog(content);
            // The callback is registered only once, when the dialog is first built. It reads
            // pendingTypeId instead of the captured typeId, because the captured value would stay
            // fixed at the first request.
            permissionDialog.setResultCallback(new BooleanCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        openToolByType(pendingTypeId);
                    }
                }
            });
        }
        // If the fragment is no longer attached, the method returns without showing the dialog.
        // pendingTypeId has already been updated at this point.
        if (!isAdded()) {
            return;
        }
        if (getChildFragmentManager().isDestroyed()) {
            return;
        }
        if (!permissionDialog.isAdded()) {
            permissionDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    /**
     * 带权限检查的打开方法
     * 先检查权限，权限通过后再打开对应工具
     */
    private void openWithPermission(final int typeId) {
        // When the camera permission is already granted, the tool opens at once and no tip dialog
        // appears.
        if (PermissionUtils.isGranted("CAMERA")) {
            openToolByType(typeId);
            return;
        }
        showPermissionTip(typeId);
    }

}
