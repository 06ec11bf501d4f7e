/*
 * Lists permission entries, one row per TextInfo showing its title and description; tapping a row
 * opens this app's page in the system settings. The list lives in a static field that the activity
 * and its adapter both read, so setItems must be called before the activity is created. With a
 * null or empty list the recycler view is never set up and the layout's blank view stays as laid
 * out. The back control finishes the activity.
 */
package app.client.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import app.client.main.AppResources;
import app.sdk.net.model.TextInfo;

import java.util.List;

import com.client.app.module.ui.base.BaseActivity;

import analytics.AppHelper;

public class PermissionActivity extends BaseActivity {
    /**
     * Static, so it outlives any single activity instance and is shared with the adapter through
     * getItems.
     */
    private static List<TextInfo> items;

    public static void setItems(List<TextInfo> list) {
        items = list;
    }

    public static List getItems() {
        return items;
    }

    private void onBackClick(View view) {
        finish();
    }

    public static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;

        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(AppResources.id.tv_title);
            descView = itemView.findViewById(AppResources.id.tv_desc);

        }
    }

    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {

        /**
         * Private constructor, so only the enclosing activity creates the adapter.
         */
        private PermissionAdapter() {}

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so onBindViewHolder is never reached without a
            // list.
            return getItems() == null ? 0 : getItems().size();
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            // Reads the shared list at bind time rather than a copy taken when the adapter was
            // built.
            final TextInfo item = (TextInfo) getItems().get(position);
            holder.titleView.setText(item.getTitle());
            holder.descView.setText(item.getDesc());
            holder.itemView.setOnClickListener(v -> {
                // 跳转应用信息页面
                try {
                    // Builds a settings intent for this app's own package; any failure to build or
                    // start it is caught and shown as a short toast instead of crashing.
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(), true);
                    v.getContext().startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(v.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                }
            });
        }

        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.item_qfq_permission, parent, false);
            return new PermissionViewHolder(inflate);
        }
    }

    private void setupRecyclerView() {
        RecyclerView rvList = findViewById(AppResources.id.rv_list);
        // These visibility changes happen only here, so they depend on onCreate having found a
        // non-empty list.
        rvList.setVisibility(View.VISIBLE);
        findViewById(AppResources.id.layout_blank).setVisibility(View.GONE);
        rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvList.setAdapter(new PermissionAdapter());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelper.showAd(this, false, "#ffffff", false);
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(AppResources.layout.activity_qfq_permission);
        findViewById(AppResources.id.iv_back).setOnClickListener(this::onBackClick);
        if (items != null && !items.isEmpty()) {
            setupRecyclerView();
        }
    }
}
