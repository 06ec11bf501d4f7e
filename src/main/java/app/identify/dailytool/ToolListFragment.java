/*
 * Shows a vertical list of five daily tools and opens the matching activity when a row is tapped.
 * After the views are bound, setupList builds a DailyToolAdapter, wires its click listener,
 * configures the RecyclerView and fills it through loadTools, which turns three parallel resource
 * arrays into MenuItemBean rows. Each row's type is its array index plus one. Ruler, flashlight
 * and counter start their activities at once. Protractor and mirror first go through
 * handleToolSelection, which checks the camera permission and either opens the tool or shows a
 * reusable tip dialog whose positive result opens it.
 */
package app.identify.dailytool;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.ui.base.BaseFragment;
import app.pub.identify.R;
import torravan.ayjjj0.wqtbepr0.model.MenuItemBean;
import app.permission.CameraPermissionTipDialog;
import app.module.identify.ui.tool.activity.DailyCounterActivity;
import app.module.identify.ui.tool.activity.FlashlightActivity;
import app.module.identify.ui.tool.activity.MirrorActivity;
import app.module.identify.ui.tool.activity.ProtractorActivity;
import app.module.identify.ui.tool.activity.RuleActivity;
import torravan.ayjjj0.wqtbepr0.toxxygx4.qwcwbq3.adapter.DailyToolAdapter;
import app.core.base.ui.widget.decoration.OrientationSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

import app.stubs.BooleanCallback;

import listener.OnItemClickListener;

public class ToolListFragment extends BaseFragment {
    private DailyToolAdapter adapter;
    private RecyclerView recyclerView;
    private List<MenuItemBean> tools;
    /**
     * The three arrays are parallel: entry i of each describes the tool with type i + 1, so they
     * must keep the same order and length. loadTools loops over titleResIds.length and indexes the
     * other two arrays with it, so a shorter bgResIds or iconResIds throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] titleResIds = {
            R.string.pub_identify_ruler, R.string.pub_identify_protractor, R.string.pub_identify_mirror, R.string.pub_identify_flashlight,
            R.string.pub_identify_counter
    };

    private int[] bgResIds = {
            R.drawable.pub_identify_4_radius_15dp_ff7779ff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffff5a49_bg,
            R.drawable.pub_identify_4_radius_15dp_ff31c3c4_bg,
            R.drawable.pub_identify_4_radius_15dp_fffb6b87_bg,
            R.drawable.pub_identify_4_radius_15dp_ff3c9ffc_bg
    };

    private int[] iconResIds = {
            R.drawable.pub_identify_4_rule, R.drawable.pub_identify_4_protractor, R.drawable.pub_identify_4_mirror, R.drawable.pub_identify_4_flashlight,
            R.drawable.pub_identify_4_counter
    };

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views are bound first because setupList dereferences recyclerView.
        bindViews();
        setupList();
    }


    private void setupList() {
        adapter = new DailyToolAdapter();
        // Item types are 1-based positions in the resource arrays
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
            // The index is the bean's type, not its adapter position. For example, the third row
            // was built with type 3, so it takes the mirror path through the permission check.
            // Values outside 1 to 5 do nothing.
            switch (index) {
                case 1:
                    Intent ruleIntent = new Intent(getContext(), RuleActivity.class);
                    startActivity(ruleIntent);
                    break;
                case 2:
                    handleToolSelection(2);
                    break;
                case 3:
                    handleToolSelection(3);
                    break;
                case 4:
                    Intent intent = new Intent(getContext(), FlashlightActivity.class);
                    startActivity(intent);
                    break;
                case 5:
                    Intent intent2 = new Intent(getContext(), DailyCounterActivity.class);
                    startActivity(intent2);
                    break;
            }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new OrientationSpacingDecoration(SizeUtils.dp2px(13), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Called after the adapter exists, so the adapter null check in loadTools passes and the
        // rows reach the list.
        loadTools();
    }

    private void handleToolSelection(int toolType) {
        // Permission group name as understood by PermissionUtils
        if (PermissionUtils.isGranted("CAMERA")) {
            openToolActivity(toolType);
        } else {
            showPermissionTip(toolType);
        }
    }

    private void openToolActivity(int toolType) {
        // Only types 2 and 3 have a case, so the dialog callback can open only these two tools.
        switch (toolType) {
            case 2:
                Intent protractorIntent = new Intent(getContext(), ProtractorActivity.class);
                startActivity(protractorIntent);
                break;
            case 3:
                Intent mirrorIntent = new Intent(getContext(), MirrorActivity.class);
                startActivity(mirrorIntent);
                break;
        }
    }

    /**
     * Created lazily on the first tip and reused afterwards, so its message string is read only
     * once.
     */
    private CameraPermissionTipDialog permissionTipDialog;

    private void showPermissionTip(final int toolType) {
        if (permissionTipDialog == null) {
            permissionTipDialog = new CameraPermissionTipDialog(
                    getResources().getString(R.string.pub_identify_authorization_tip_content)
            );
        }
        // The callback is replaced on every call, so after several taps only the most recent tool
        // type opens on a true result. A false result opens nothing.
        permissionTipDialog.setResultCallback(new BooleanCallback() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    openToolActivity(toolType);
                }
            }
        });
        // Showing needs an attached fragment with a live child FragmentManager. The dialog's own
        // isAdded check prevents showing it a second time while it is already added.
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!permissionTipDialog.isAdded()) {
                permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
            }
        }
    }
    
    private void loadTools() {
        // The same list object is cleared and refilled rather than replaced, and the adapter holds
        // this reference. setItems then rebinds every row.
        if (tools == null) tools = new ArrayList<>();
        tools.clear();
        for (int i = 0; i < titleResIds.length; i++) {
            MenuItemBean item = new MenuItemBean(i + 1);
            String title = getString(titleResIds[i]);
            item.setTitle(title);
            int bgColorResId = bgResIds[i];
            item.setBgColorResId(bgColorResId);
            int iconResId = iconResIds[i];
            item.setIconResId(iconResId);
            tools.add(item);
        }
        if (adapter != null) {
            adapter.setItems(tools);
        }
    }

    private void bindViews() {
        recyclerView = findViewById(R.id.rv_content);
    }

    public static ToolListFragment newInstance() {
        // The arguments Bundle stays empty and no code here reads it.
        Bundle args = new Bundle();

        ToolListFragment fragment = new ToolListFragment();
        fragment.setArguments(args);

        return fragment;
    }
}
