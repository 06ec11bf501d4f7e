/*
 * Shows an animal or plant identification entry with a sample image and a list of past results,
 * and launches the camera activity with the selected type. The type field starts at 5, and tapping
 * the type label flips it between 5 and 4, updating the label text and sample image together.
 * History is read through HistoryManager on an IO thread and handed to the adapter, and an
 * empty-state image is toggled by the result size. The fragment subscribes to EventBus from view
 * creation until onDestroy, so a refresh event can reload the history. Launching needs camera
 * permission, which is requested through a dialog when missing.
 */
package app.pub.identify.feature.identify.index.audit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.ui.base.BaseFragment;
import app.pub.identify.AppResources;
import app.core.base.ui.widget.decoration.OrientationSpacingDecoration;
import torravan.ayjjj0.wqtbepr0.toxxygx4.wqtbepr0.cxbi0.permissiondialogs.CameraPermissionDialog;
import app.identify.adapter2.audit.AuditAdapter;
import com.app.identify.ui.identify.audit.result.AuditIdentifyCameraActivity;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.stubs.BooleanCallback;

import app.dao.HistoryBean;

import event.MessageEvent;

import org.greenrobot.eventbus.Subscribe;
import eventbus.EventBusManager;

import app.lornenex.HistoryManager;
import app.lornenex.TokenStore;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别页面
 */
public class IdentifyAuditFragment extends BaseFragment {

    /**
     * Only 5 and 4 ever occur. The value goes straight to AuditIdentifyCameraActivity.launch, so
     * the label and sample image must stay in step with it.
     */
    private int currentType = 5; // 默认识别类型为动物
    private TextView identifyButton;
    private TextView currentTypeName;
    private ImageView sampleImage;
    private ImageView emptyHistoryImage;
    private RecyclerView historyList;
    private CameraPermissionDialog permissionDialog;
    private AuditAdapter historyAdapter;

    public static IdentifyAuditFragment newInstance() {
        Bundle args = new Bundle();
        
        IdentifyAuditFragment fragment = new IdentifyAuditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 注册EventBus
        if (!EventBusManager.getInstance().isRegistered(this)) {
            // The check keeps the same instance from being registered twice if the view is built
            // again before onDestroy unregisters it.
            EventBusManager.getInstance().register(this);
        }
        bindViews();
        setupClickListeners();
        setupHistoryList();
    }

    private void bindViews() {
        identifyButton = findViewById(AppResources.id.tv_identify);
        currentTypeName = findViewById(AppResources.id.tv_current_type_name);
        sampleImage = findViewById(AppResources.id.iv_sample);
        emptyHistoryImage = findViewById(AppResources.id.iv_empty_history);
        historyList = findViewById(AppResources.id.rv_history);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(identifyButton, () -> onIdentifyClicked());

        QfqFunctionUtil.setClickEvent(currentTypeName, () -> toggleType());
    }

    private void onIdentifyClicked() {
        checkCameraAndLaunch();
    }

    // 5 为动物识别，4 为植物识别
    private void toggleType() {
        // Example: starting at 5, one tap sets 4 and shows the plant label and plant sample; a
        // second tap returns to 5 with the animal label and sample.
        if (currentType == 5) {
            currentType = 4;
        } else {
            currentType = 5;
        }

        currentTypeName.setText(getString(currentType == 4 ? AppResources.string.pub_identify_plant_identify : AppResources.string.pub_identify_animal_identify));
        sampleImage.setImageResource(currentType == 4 ? AppResources.drawable.pub_idenitfy_4_plant_sample_img : AppResources.drawable.pub_idenitfy_4_animal_sample_img);
    }

    private void setupHistoryList() {
        // Requests a new access token for key 2 only when TokenStore reports one is needed, before
        // the list is set up.
        if (TokenStore.getInstance().needsRefresh(2)) {
            TokenStore.getInstance().fetchAccessToken(2, null);
        }
        historyList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 21dp of spacing between history rows, converted to pixels for the screen density.
        historyList.addItemDecoration(new OrientationSpacingDecoration(SizeUtils.dp2px(21.0F), OrientationSpacingDecoration.VERTICAL, false));
        // The adapter is kept in a field so that loadHistory can hand it results. loadHistory is
        // called last because it needs the adapter to be set.
        historyList.setAdapter(historyAdapter = new AuditAdapter());
        loadHistory();
    }

    private void loadHistory() {
        // The read runs on an IO thread and onSuccess is delivered on the main thread, so views
        // can be touched there. Each call starts its own task, so every refresh delivers a fresh
        // list.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<HistoryBean>>() {
            @Override
            public List<HistoryBean> doInBackground() throws Throwable {
                return HistoryManager.getInstance().loadAllHistory();
            }

            @Override
            public void onSuccess(List<HistoryBean> result) {
                // Null and an empty list both count as no history and show the empty image.
                // INVISIBLE keeps the image's layout space while it is hidden.
                if (result != null && result.size() != 0) {
                    emptyHistoryImage.setVisibility(View.INVISIBLE);
                } else {
                    emptyHistoryImage.setVisibility(View.VISIBLE);
                }

                if (historyAdapter != null) historyAdapter.setItems(result);
            }
        });
    }

    private void checkCameraAndLaunch() {
        // The camera activity opens directly only when permission is already granted; otherwise
        // the dialog asks first.
        if (PermissionUtils.isGranted("CAMERA")) {
            launchIdentify();
        } else {
            showPermissionDialog();
        }
    }

    private void launchIdentify() {
        AuditIdentifyCameraActivity.launch(getContext(), currentType);
    }

    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new CameraPermissionDialog();
        }
        // The callback is reassigned on every request. launchIdentify reads currentType when the
        // grant arrives, so the type selected at that moment is used.
        permissionDialog.setResultCallback(new BooleanCallback() {
            @Override
            public void onResult(boolean allGranted) {
                if (allGranted) {
                    launchIdentify();
                }
            }
        });
        // Showing is skipped when the fragment is detached, its child manager is destroyed, or the
        // dialog is already added, so repeated taps don't add it twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!permissionDialog.isAdded()) {
                permissionDialog.showDialog(getChildFragmentManager());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 解注册EventBus
        if (EventBusManager.getInstance().isRegistered(this)) {
            // Pairs with the guarded registration in onCreateView. The isRegistered check makes a
            // destroy without an earlier registration harmless.
            EventBusManager.getInstance().unregister(this);
        }
    }

    /**
     * MAIN thread mode lets loadHistory start from the UI thread. Events with a null or empty type
     * are ignored, and only the refresh type triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event != null && !StringUtils.isEmpty(event.type)) {
            if (event.type.equals("IDENTIFY_AUDIT_REFRESH_HISTORY")) {
                loadHistory();
            }
        }
    }
}
