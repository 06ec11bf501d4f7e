/*
 * Builds a vertical list of five everyday tools and routes taps on them to their screens.
 * onCreateView first wires the RecyclerView and its click listener, then fills the adapter with
 * one MenuItemBean per entry of the three parallel resource arrays, numbering items from 1 in
 * array order. A tap on item 1 opens the ruler at once. Items 2 to 5 go through
 * checkCameraAndOpen, which calls openTool directly when the camera permission check passes.
 * Otherwise it shows a reusable tip dialog whose confirmation calls openTool with the same type.
 */
package app.identify.dailytool;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.ui.base.BaseFragment;
import com.app.identify.AppResources;
import torravan.ayjjj0.wqtbepr0.model.MenuItemBean;
import app.core.identify.ui.album.select.TakePicOcrActivity;
import app.core.base.ui.widget.decoration.OrientationSpacingDecoration;
import torravan.ayjjj0.wqtbepr0.toxxygx4.qwcwbq3.adapter.DailyToolAdapter;
import app.module.identify.ui.tool.activity.RuleActivity;
import app.module.identify.ui.tool.activity.ProtractorActivity;
import app.permission.CameraPermissionTipDialog;
import app.modules.identify.ui.identify.result.IdentifyActivity;

import java.util.ArrayList;
import java.util.List;

import app.stubs.BooleanCallback;

import listener.OnItemClickListener;

import app.lornenex.TokenStore;

/**
 * 生活化工具-第二版
 */
public class DailyToolFragment2 extends BaseFragment {
    /**
     * 生活化工具列表
     */
    private RecyclerView toolList;
    /**
     * 生活化工具适配器
     */
    private DailyToolAdapter dailyToolAdapter;
    /**
     * 相机权限提示框
     */
    private CameraPermissionTipDialog authorizationDialog;
    /**
     * 工具标题
     */
    private int[] toolTitles = {
            AppResources.string.pub_identify_ruler,
            AppResources.string.pub_identify_protractor,
            AppResources.string.pub_identify_plant_identify,
            AppResources.string.pub_identify_animal_identify,
            AppResources.string.pub_identify_word_identify,
    };
    /**
     * 工具icon
     */
    private int[] toolIcons = {
            AppResources.drawable.pub_identify_4_rule,
            AppResources.drawable.pub_identify_4_protractor,
            AppResources.drawable.pub_identify_4_plant_icon_daily_tool,
            AppResources.drawable.pub_identify_4_animal_icon_daily_tool,
            AppResources.drawable.pub_identify_4_word_icon_daily_tool,
    };
    /**
     * 工具背景
     */
    private int[] toolBackgrounds = {
            AppResources.drawable.pub_identify_4_radius_15dp_7776ff_to_9f8cfc_stoke_1dp_817eff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ff8733_to_ffab5c_stoke_1dp_ff9a53_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ff25b75c_to_ff5bf085_stoke_1dp_ff52de80_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffff514c_to_ffffa292_stoke_1dp_ffff837c_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ff5d91ff_to_ff89beff_stoke_1dp_ff6a9ff_bg,
    };

    /**
     * 实例化
     *
     * @return DailyToolFragment2实例化
     */
    public static DailyToolFragment2 newInstance() {
        // Returns a fragment with an empty argument bundle; nothing in this class reads it back.
        Bundle args = new Bundle();
        DailyToolFragment2 fragment = new DailyToolFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_daily_tool_2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 初始化视图
        initViews();
        // 获取数据
        refreshToolList();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // 工具列表
        toolList = (RecyclerView) findViewById(AppResources.id.rv_content);
        // 设置布局管理器
        toolList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // 设置间距
        toolList.addItemDecoration(new OrientationSpacingDecoration(SizeUtils.dp2px(12), LinearLayoutManager.VERTICAL, false));
        // 设置适配器
        dailyToolAdapter = new DailyToolAdapter();
        // 设置点击事件
        dailyToolAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int type) {
                // type is the 1-based position assigned in refreshToolList, so 1 is the ruler, 2
                // the protractor, 3 plant, 4 animal and 5 word identification; any other value is
                // ignored.
                switch (type) {
                    case 1:
                        // 尺子
                        Intent intent = new Intent(getContext(), RuleActivity.class);
                        startActivity(intent);
                        break;
                    case 4:
                    case 3:
                    case 5:
                    case 2:
                        // 检测是否有相机权限
                        checkCameraAndOpen(type);
                        break;
                    default:
                        break;
                }
            }

        });
        toolList.setAdapter(dailyToolAdapter);
    }

    /**
     * 刷新工具列表
     */
    private void refreshToolList() {
        // Asks TokenStore to fetch the access token for key 2, then key 1, whenever needsRefresh
        // reports it is due, passing null as the second argument; the list below is built whatever
        // these calls do.
        if (TokenStore.getInstance().needsRefresh(2)) {
            // 尝试获取token
            TokenStore.getInstance().fetchAccessToken(2, null);
        }
        if (TokenStore.getInstance().needsRefresh(1)) {
            // 尝试获取token
            TokenStore.getInstance().fetchAccessToken(1, null);
        }
        // 工具集合
        List<MenuItemBean> tools = new ArrayList<>();
        // The loop length comes from toolTitles, so toolIcons and toolBackgrounds must hold at
        // least as many entries in the same order or indexing throws
        // ArrayIndexOutOfBoundsException; inserting an entry shifts every later type number, which
        // the switches in onItemClick and openTool must then follow.
        for (int i = 0; i < toolTitles.length; i++) {
            // Type is index plus one: the third array entry (index 2) becomes type 3, which
            // onItemClick sends to the camera check and openTool turns into plant identification.
            MenuItemBean itemBean = new MenuItemBean(i + 1);
            // 设置标题
            itemBean.setTitle(getString(toolTitles[i]));
            // 设置图标
            itemBean.setIconResId(toolIcons[i]);
            // 设置背景
            itemBean.setBgColorResId(toolBackgrounds[i]);
            tools.add(itemBean);
        }
        // initViews runs before this method in onCreateView, so the adapter is normally already
        // set; the check only matters if that order changes.
        if (dailyToolAdapter != null) {
            dailyToolAdapter.setItems(tools);
        }
    }

    /**
     * 检测是否有相机权限，并启动功能
     *
     * @param type 工具类型
     */
    private void checkCameraAndOpen(int type) {
        if (PermissionUtils.isGranted("CAMERA")) {
            // 启动
            openTool(type);
        } else {
            // 显示相机权限提示框
            showAuthorizationTip(type);
        }
    }

    /**
     * 显示相机权限提示
     *
     * @param type 工具类型
     */
    private void showAuthorizationTip(int type) {
        // The dialog is built once and reused; only its callback is replaced on each call, so a
        // confirmation opens the tool tapped most recently rather than the first one.
        if (authorizationDialog == null) {
            authorizationDialog = new CameraPermissionTipDialog(getResources().getString(AppResources.string.pub_identify_authorization_tip_content));
        }
        authorizationDialog.setResultCallback(new BooleanCallback() {
            @Override
            public void onResult(boolean confirm) {
                // A false result ends the flow without opening anything.
                if (confirm) {
                    // 已允许权限
                    openTool(type);
                }
            }
        });
        // Showing is skipped when the fragment is detached, its child manager is destroyed, or
        // this dialog instance is already added, so a quick double tap does not add the same
        // dialog twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !authorizationDialog.isAdded()) {
            authorizationDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    /**
     * 打开工具
     *
     * @param type 工具类型
     */
    private void openTool(int type) {
        Intent intent;
        switch (type) {
            case 5:
                // 词语
                TakePicOcrActivity.startFromDailyTool(getContext());
                break;
            case 4:
            case 3:
                // 植物、动物
                intent = new Intent(getContext(), IdentifyActivity.class);
                // Plant and animal open the same identification screen with typeIds {4, 5};
                // IDENTIFY_TYPE carries 4 for type 3 and 5 for type 4, so the numbers sent differ
                // from this fragment's item numbers.
                intent.putExtra("typeIds", new int[]{4, 5});
                intent.putExtra("isFromDailyTool", true);
                intent.putExtra("IDENTIFY_TYPE", type == 3 ? 4 : 5);
                startActivity(intent);
                break;
            case 2:
                // 量角器
                intent = new Intent(getContext(), ProtractorActivity.class);
                startActivity(intent);
            default:
                break;
        }
    }
}
