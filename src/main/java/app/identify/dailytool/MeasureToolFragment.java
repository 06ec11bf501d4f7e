/*
 * Shows a measuring-tool screen with three fixed tiles (protractor, ruler, compass), a settings
 * button and a two-column grid of eight more tools, and starts the matching activity for each.
 * onCreateView looks up the views, binds the tile clicks, then fills the grid from three parallel
 * arrays whose toolTypes values become the item types. onToolSelected gates each grid tool on the
 * hardware sensors it needs, via hasSensor, and on camera or microphone permission. When a
 * permission is missing, a lazily created dialog is shown whose confirmation starts the tool. The
 * protractor tile uses the same camera dialog with its own type 1.
 */
package app.identify.dailytool;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.main.pub.ui.setting.LegacyUserSettingActivity;
import app.ui.base.BaseFragment;
import com.app.identify.AppResources;
import torravan.ayjjj0.wqtbepr0.model.MenuItemBean;
import app.core.base.ui.widget.decoration.GridColumnSpacingDecoration;
import app.identify.dialog.CameraPermissionDialog;
import app.identify.dialog.MicrophonePermissionDialog;
import torravan.ayjjj0.wqtbepr0.toxxygx4.qwcwbq3.adapter.MeasureToolAdapter;
import app.module.identify.ui.tool.activity.AccelerationActivity;
import app.module.identify.ui.tool.activity.CompassActivity;
import app.module.identify.ui.tool.activity.DecibelMeterActivity;
import app.module.identify.ui.tool.activity.GradienterActivity;
import app.module.identify.ui.tool.activity.LumeterActivity;
import app.module.identify.ui.tool.activity.MagnifierActivity;
import app.module.identify.ui.tool.activity.MetalDetectorActivity;
import app.module.identify.ui.tool.activity.PlumbLineActivity;
import app.module.identify.ui.tool.activity.ProtractorLockActivity;
import app.module.identify.ui.tool.activity.RulerActivity;
import app.module.identify.ui.tool.activity.TorchActivity;

import java.util.ArrayList;
import java.util.List;

import app.stubs.BooleanCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测量工具 Fragment
 */
public class MeasureToolFragment extends BaseFragment {
    /**
     * 更多工具列表
     */
    private RecyclerView toolList;
    /**
     * 更多工具适配器
     */
    private MeasureToolAdapter toolAdapter;
    /**
     * 工具集合
     */
    private List<MenuItemBean> toolItems;

    /**
     * 量角器框布局 - 隐私单独弹框
     */
    private ConstraintLayout protractorLayout;
    /**
     * 尺子框布局
     */
    private ConstraintLayout rulerLayout;
    /**
     * 指南针框布局
     */
    private ConstraintLayout compassLayout;
    /**
     * 设置
     */
    private ImageView settingsView;
    /**
     * 更多工具类型
     */
    private int[] toolTypes = {
            4, // 水平仪
            5, // 分贝仪
            6, // 照度计
            7, // 金属探测仪
            8, // 加速度计
            9, // 铅垂线
            10, // 手电筒
            11, // 放大镜
    };
    /**
     * 更多工具ICON
     */
    private int[] toolIcons = {
            AppResources.drawable.pub_identify_4_gradienter_icon,
            AppResources.drawable.pub_identify_4_decibel_meter_icon,
            AppResources.drawable.pub_identify_4_lumeter_icon,
            AppResources.drawable.pub_identify_4_metal_detector_icon,
            AppResources.drawable.pub_identify_4_acceleration_icon,
            AppResources.drawable.pub_identify_4_plumb_line_icon,
            AppResources.drawable.pub_identify_4_flashlight_icon,
            AppResources.drawable.pub_identify_4_magnifier_icon,
    };
    /**
     * 更多工具标题
     */
    private int[] toolTitles = {
            AppResources.string.pub_identify_gradienter,
            AppResources.string.pub_identify_decibel_meter,
            AppResources.string.pub_identify_lumeter,
            AppResources.string.pub_identify_metal_detector,
            AppResources.string.pub_identify_acceleration,
            AppResources.string.pub_identify_plumb_line,
            AppResources.string.pub_identify_flashlight,
            AppResources.string.pub_identify_magnifier,
    };

    /**
     * 使用相机功能弹框
     */
    private CameraPermissionDialog permissionDialog;
    /**
     * 传感器管理器
     */
    private SensorManager sensorManager;
    /**
     * 麦克风权限提示
     */
    private MicrophonePermissionDialog microphoneDialog;

    /**
     * 实例化
     *
     * @return MeasureToolFragment实例化
     */
    public static MeasureToolFragment newInstance() {
        // Returns a fragment with an empty argument bundle; onCreateView reads nothing from it.
        Bundle args = new Bundle();
        MeasureToolFragment fragment = new MeasureToolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_measure_tool;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // ********** View初始化***************
        // 设置
        settingsView = (ImageView) findViewById(AppResources.id.iv_setting);
        // 更多工具
        toolList = (RecyclerView) findViewById(AppResources.id.rv_more_tool);
        // 量角器框布局
        protractorLayout = (ConstraintLayout) findViewById(AppResources.id.cl_protractor);
        // 尺子框布局
        rulerLayout = (ConstraintLayout) findViewById(AppResources.id.cl_ruler);
        // 指南针框布局
        compassLayout = (ConstraintLayout) findViewById(AppResources.id.cl_compass);

        // ***********点击事件初始化****************
        bindClickListeners();

        // ***********工具列表初始化****************
        initToolList();
    }

    /**
     * 初始化工具列表
     */
    private void initToolList() {
        // 获取传感器管理器
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        // 设置布局管理器
        toolList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // 设置间距
        toolList.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        // 设置适配器
        toolAdapter = new MeasureToolAdapter();
        // 设置监听
        toolAdapter.setListener(this::onToolSelected);
        // Taps on grid items reach onToolSelected with the type stored in each MenuItemBean.
        toolList.setAdapter(toolAdapter);
        // 集合
        toolItems = new ArrayList<>();

        // toolTypes drives the loop, so toolIcons and toolTitles need at least eight entries in
        // the same order; element i of each array describes one tool, e.g. index 0 pairs type 4
        // with the gradienter icon and title.
        for (int i = 0; i < toolTypes.length; i++) {
            // The item type is the value from toolTypes, not the index, so onToolSelected switches
            // on 4 to 11, and type 1 stays free for the protractor tile outside this list.
            MenuItemBean item = new MenuItemBean(toolTypes[i]);
            // icon
            item.setIconResId(toolIcons[i]);
            // 标题
            item.setTitle(getString(toolTitles[i]));
            // 加入集合
            toolItems.add(item);
        }
        // 设置数据集合
        toolAdapter.setItems(toolItems);
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        // 设置
        QfqFunctionUtil.setClickEvent(settingsView, this::openSettings);
        // 量角器(相机->隐私) 需要单独弹窗
        QfqFunctionUtil.setClickEvent(protractorLayout, this::openProtractor);
        // 尺子
        QfqFunctionUtil.setClickEvent(rulerLayout, this::openRuler);
        // 指南针
        QfqFunctionUtil.setClickEvent(compassLayout, this::openCompass);
    }

    /**
     * 打开设置
     */
    private void openSettings() {
        Intent intent = new Intent(getContext(), LegacyUserSettingActivity.class);
        startActivity(intent);
    }

    /**
     * 打开量角器
     */
    private void openProtractor() {
        // The protractor needs the camera: with permission it starts directly, otherwise the
        // camera dialog is shown with type 1, which its callback maps back to
        // ProtractorLockActivity.
        if (isCameraGranted()) {
            ProtractorLockActivity.start(getContext());
        } else {
            // 量角器
            showPermissionTip(1);
        }
    }

    /**
     * 打开尺子
     */
    private void openRuler() {
        // Ruler and compass open without any sensor or permission check in this fragment.
        Intent intent = new Intent(getContext(), RulerActivity.class);
        startActivity(intent);
    }

    /**
     * 打开指南针
     */
    private void openCompass() {
        Intent intent = new Intent(getContext(), CompassActivity.class);
        startActivity(intent);
    }

    /**
     * 是否已允许相机权限
     *
     * @return true 已允许 false 未允许
     */
    private boolean isCameraGranted() {
        // The protractor, plumb line and magnifier paths all use this one test, so changing the
        // permission string here changes all three.
        return PermissionUtils.isGranted("CAMERA");
    }

    /**
     * 是否有对应的传感器
     *
     * @param type 传感器类型
     * @return true 有 false 无
     */
    private boolean hasSensor(int type) {
        // A sensor counts as present only when the manager exists and returns a default sensor of
        // that type; getDefaultSensor returns null when the device has none.
        if (sensorManager != null && sensorManager.getDefaultSensor(type) != null) {
            return true;
        } else {
            // Each failed check shows this toast; callers that chain checks with && show at most
            // one, because the second check is skipped once the first fails.
            ToastUtils.showShort("缺少相应的传感器工具");
        }
        return false;
    }

    /**
     * 显示使用相机的权限提示框
     *
     * @param toolType 测量工具类型
     */
    private void showPermissionTip(int toolType) {
        // Built once and reused; the callback is replaced on every call so that confirmation opens
        // the tool that triggered this prompt.
        if (permissionDialog == null) {
            permissionDialog = new CameraPermissionDialog();
        }
        permissionDialog.setResultCallback(new BooleanCallback() {
            @Override
            public void onResult(boolean confirm) {
                // Only toolType 1, 9 and 11 start an activity after confirmation; any other value,
                // or a false result, does nothing.
                if (confirm) {
                    // 已同意使用相机功能
                    if (toolType == 1) {
                        // 打开量角器
                        ProtractorLockActivity.start(getContext());
                    } else if (toolType == 11) {
                        // 打开放大镜
                        startActivity(new Intent(getContext(), MagnifierActivity.class));
                    } else if (toolType == 9) {
                        // 打开铅垂线
                        startActivity(new Intent(getContext(), PlumbLineActivity.class));
                    }
                }
            }
        });
        // Skips showing when the fragment is not attached, its child manager is destroyed, or this
        // dialog instance is already added, so repeated taps do not add it twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getChildFragmentManager());
        }
    }

    /**
     * 显示使用麦克风的权限提示框
     */
    private void showMicrophoneTip() {
        // Same create-once pattern as the camera dialog; the callback always targets the decibel
        // meter because showMicrophoneTip is called only from the decibel meter case.
        if (microphoneDialog == null) {
            microphoneDialog = new MicrophonePermissionDialog();
        }
        microphoneDialog.setResultCallback(confirm -> {
            if (confirm) {
                // 已同意使用麦克风功能
                startActivity(new Intent(getContext(), DecibelMeterActivity.class));
            }
        });
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !microphoneDialog.isAdded()) {
            microphoneDialog.showDialog(getChildFragmentManager());
        }
    }

    /**
     * 当选中测量工具
     *
     * @param type 工具类型
     */
    private void onToolSelected(int type) {
        // Each case checks what its tool needs before starting it: sensors through hasSensor,
        // permissions through PermissionUtils or isCameraGranted. A failed sensor check leaves the
        // user on this screen with only the toast.
        switch (type) {
            // The gradienter needs both accelerometer and magnetic field sensors; if the
            // accelerometer is missing the magnetic check never runs, so such a device sees one
            // toast and no activity.
            case 4:
                // 水平仪
                if (hasSensor(Sensor.TYPE_ACCELEROMETER) && hasSensor(Sensor.TYPE_MAGNETIC_FIELD)) {
                    // 重力传感器 + 地磁传感器
                    startActivity(new Intent(getContext(), GradienterActivity.class));
                }
                break;
            case 5:
                // 分贝仪
                if (PermissionUtils.isGranted("MICROPHONE")) {
                    startActivity(new Intent(getContext(), DecibelMeterActivity.class));
                } else {
                    // 显示使用麦克风的权限弹框
                    showMicrophoneTip();
                }
                break;
            case 6:
                // 照度计
                if (hasSensor(Sensor.TYPE_LIGHT)) {
                    // 光线传感器
                    startActivity(new Intent(getContext(), LumeterActivity.class));
                }
                break;
            case 7:
                // 金属探测仪
                if (hasSensor(Sensor.TYPE_MAGNETIC_FIELD)) {
                    // 地磁传感器
                    startActivity(new Intent(getContext(), MetalDetectorActivity.class));
                }
                break;
            case 8:
                // 加速度计
                if (hasSensor(Sensor.TYPE_ACCELEROMETER)) {
                    // 重力传感器
                    startActivity(new Intent(getContext(), AccelerationActivity.class));
                }
                break;
            // The plumb line checks the rotation vector sensor first, so a device without it gets
            // the toast and never sees the camera dialog; the dialog path for type 9 does not
            // repeat this check.
            case 9:
                // 铅垂线
                if (hasSensor(Sensor.TYPE_ROTATION_VECTOR)) {
                    // 旋转矢量传感器
                    if (isCameraGranted()) {
                        // 打开铅垂线
                        startActivity(new Intent(getContext(), PlumbLineActivity.class));
                    } else {
                        // 显示使用相机的权限弹框
                        showPermissionTip(9);
                    }
                }
                break;
            // The torch has no sensor or permission check in this fragment.
            case 10:
                // 手电筒
                startActivity(new Intent(getContext(), TorchActivity.class));
                break;
            // The magnifier needs only camera permission; type 11 is passed to showPermissionTip,
            // which maps it to MagnifierActivity.
            case 11:
                // 放大镜
                if (isCameraGranted()) {
                    // 打开放大镜
                    startActivity(new Intent(getContext(), MagnifierActivity.class));
                } else {
                    // 显示使用相机的权限弹框
                    showPermissionTip(11);
                }
                break;
            // Types outside 4 to 11 are ignored.
            default:
                break;
        }
    }
}
