/*
 * Builds its list rows from two parallel arrays of title and icon resources and shows them
 * vertically through AuditScanAdapter. Every tap arrives through one ScanCallback. When camera
 * permission is missing, the fragment either requests it or, if the user has blocked the system
 * dialog, opens the settings screen with request code 30001. onActivityResult handles the return
 * from settings by launching the camera only if permission was granted there. initRecycler also
 * starts an access-token fetch when TokenStore reports that one is needed.
 */
package app.identify.index;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseFragment;
import app.modules.identify.AppResources;
import torravan.ayjjj0.wqtbepr0.model.CardItemBean;
import app.core.base.ui.widget.decoration.OrientationSpacingDecoration;
import app.identify.adapter2.audit.AuditScanAdapter;
import com.app.identify.ui.identify.audit.scan.AuditScanCameraActivity;

import java.util.ArrayList;
import java.util.List;

import annotations.Keep;
import annotations.NullableAnnotation;

import app.lornenex.HistoryManager;
import app.lornenex.PermissionSettingsOpener;
import app.lornenex.TokenStore;

/**
 * Lists five recognition categories. Tapping one checks the daily limit, then the camera
 * permission, then opens AuditScanCameraActivity.
 */
public class ScanAuditFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private List<CardItemBean> identifyItems;
    private AuditScanAdapter identifyAdapter;
    /**
     * The two arrays are read with the same index, and the loop runs to titleResIds.length, so
     * iconResIds must be at least as long. For example, index 4 pairs the dishes title with the
     * dishes icon.
     */
    private int[] titleResIds = new int[]{AppResources.string.pub_identify_identify_goods,
            AppResources.string.pub_identify_identify_flowers_and_plants,
            AppResources.string.pub_identify_identify_building,
            AppResources.string.pub_identify_identify_landmark,
            AppResources.string.pub_identify_identify_dishes};

    private int[] iconResIds = new int[]{AppResources.drawable.pub_identify_4_goods_icon,
            AppResources.drawable.pub_identify_4_flowers_plants_icon,
            AppResources.drawable.pub_identify_4_building_icon,
            AppResources.drawable.pub_identify_4_landmark_icon,
            AppResources.drawable.pub_identify_4_dishes_icon};

    /**
     * Reuses the existing list and clears it first, so repeated calls do not duplicate rows. If
     * the adapter does not exist yet, the rows are built but not pushed to it.
     */
    private void refreshItems() {
        List list = this.identifyItems;
        if (list == null) {
            computeMode(false);
            this.identifyItems = new ArrayList();
        }
        this.identifyItems.clear();
        for (int index = 0; index < this.titleResIds.length; index++) {
            computeCode();
            CardItemBean item = new CardItemBean(-1, this.getString(titleResIds[index]), this.iconResIds[index]);
            this.identifyItems.add(item);
        }

        if (this.identifyAdapter != null) {
            this.identifyAdapter.setItems(this.identifyItems);
        }
    }

    public ScanAuditFragment() {
        computeMode(false);
    }

    /**
     * Creates the fragment with an empty arguments Bundle.
     */
    public static ScanAuditFragment newInstance() {
        Bundle args = new Bundle();
        ScanAuditFragment fragment = new ScanAuditFragment();
        fragment.setArguments(args);
        computeCode();
        return fragment;
    }

    /**
     * Launches the camera at once if permission is already held. Otherwise it requests permission,
     * and a grant in the callback launches the camera as well.
     */
    private void checkCameraPermission() {
        if (PermissionUtils.isGranted(new String[]{"CAMERA"})) {
            this.launchCameraActivity();
        } else {
            computeRatio();
            // Read before the request is made. If this is false and onDenied then reports a
            // permanently denied permission, the system dialog will not appear again, so the user
            // is sent to settings instead. A plain denial does nothing.
            boolean rationale = ScanAuditFragment.this.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
            computeMode(false);
            PermissionUtils.permission(new String[]{"CAMERA"}).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onDenied(@NonNull @Keep List<String> deniedForever, @NonNull @Keep List<String> denied) {
                    if (!rationale && deniedForever.size() > 0) {
                        //勾选上了，禁止再问
                        PermissionSettingsOpener.getInstance().openFromFragment(ScanAuditFragment.this, 30001);
                    }
                }
                @Override
                public void onGranted(@NonNull @Keep List<String> granted) {
                    ScanAuditFragment.this.launchCameraActivity();
                }
            }).request();
        }
    }

    private void initRecycler() {
        this.identifyAdapter = new AuditScanAdapter(new AuditScanAdapter.ScanCallback() {
            @Override
            public void onTriggered() {
                // When hasCountToday(2, 15) returns true, the toast is the only result and the
                // permission check is skipped entirely.
                boolean isCountMax = HistoryManager.getInstance().hasCountToday(2, 15);
                if (isCountMax) {
                    //限制
                    ToastUtils.showShort(ScanAuditFragment.this.getString(AppResources.string.pub_identify_reached_limit_tip));
                } else {
                    //未限制
                    checkCameraPermission();
                }
            }
        });
        computeMode(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // Adds 13dp of vertical spacing between the cards.
        this.recyclerView.addItemDecoration(new OrientationSpacingDecoration(SizeUtils.dp2px(13), LinearLayoutManager.VERTICAL, false));
        this.recyclerView.setAdapter(this.identifyAdapter);
        // Runs after setAdapter, so the non-null adapter branch in refreshItems hands the five
        // rows to the adapter.
        this.refreshItems();
        computeMode(false);
        // Starts the token fetch only when needsRefresh(2) is true. Nothing here waits for the
        // fetch, and the list is already usable.
        if (TokenStore.getInstance().needsRefresh(2) == true) {
            TokenStore.getInstance().fetchAccessToken(2, null);
        }
    }

    /**
     * Must run before initRecycler, which uses recyclerView directly.
     */
    private void bindViews() {
        this.recyclerView = (RecyclerView) findViewById(AppResources.id.rv_content);
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_scan_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        this.bindViews();
        computeCode();
        this.initData();
        this.initRecycler();
    }

    /**
     * Uses startActivity, so this fragment expects no result from the camera screen.
     */
    private void launchCameraActivity() {
        Intent intentCamera = new Intent(this.getContext(), AuditScanCameraActivity.class);
        computeMode(true);
        startActivity(intentCamera);
    }

    private void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        computeCode();
        // Permission is checked again because the user may return from settings without granting
        // it, in which case nothing is launched.
        if (requestCode == 30001) {
            if (PermissionUtils.isGranted(new String[]{"CAMERA"})) {
                launchCameraActivity();
            }
        }
    }

    public static float computeRatio() {
        return 0.40602684F;
    }

    public static int computeCode() {
        return -1918655297;
    }

    public static int computeMode(boolean flag) {
        return -1345225816;
    }
}
