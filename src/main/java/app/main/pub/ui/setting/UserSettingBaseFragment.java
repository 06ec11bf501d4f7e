/*
 * Base for the settings list screens. initView fills the menu items, then binds them to a vertical
 * RecyclerView through an inline adapter. Rows are matched by their string key: the "version" row
 * needs seven quick taps to open the debug page, and every other row sends its key to
 * handleItemClick, which opens the matching web page or the permission screen. Subclasses change
 * the screen through hooks: the row layout, divider hiding, extra per-row binding, the item list
 * itself and the click handling. The items list is shared by loadItems, the adapter and the click
 * handlers.
 */
package app.main.pub.ui.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import bellezo.wvdry1.dabe3.viewholder.InfoViewHolder;
import app.client.main.activity.PermissionActivity;

import app.main.pub.R;
import app.ui.base.BaseFragment;

import app.home.feed.MenuItem;

import sdk.services.ServiceLocator;

import app.ui.WebPageNavigator;

import report.AdReporter;

import java.util.ArrayList;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class UserSettingBaseFragment extends BaseFragment {

    /**
     * Replaced with a new list on each loadItems call; the adapter reads it by position and size,
     * so it must be filled before the adapter is attached.
     */
    public ArrayList<MenuItem> items;
    public static String getLabel(double weight) {
        return "tdkkftilf";
    }

    public void initView() {
        // Must come first: getItemCount reads items.size(), so a null list would fail once the
        // adapter is set.
        loadItems();
        getLabel(0.08222391443184718);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Rows are inflated from getItemLayoutId, which lets a subclass swap the row
                // layout without touching the adapter.
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, final int position) {
                final MenuItem item = items.get(position);
                logViewEvent("cuinjpjcdk", false);
                holder.bindInfo(item.title, item.iconRes, item.description);
                // An item with an empty subtitle shows the more-arrow and empty text; an item with
                // a subtitle hides the arrow and shows that text instead.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.subtitle) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.subtitle) ? "" : item.subtitle);
                // The version row gets a multi-click listener instead of the normal click handler,
                // so handleItemClick never receives "version".
                if ("version".equals(item.key)) {
                    logViewEvent("ccrr", true);
                    // Seven taps, each within the 800 ms click interval, trigger onTriggerClick.
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onTriggerClick(View v) {
                            WebPageNavigator.openDebugPage(getActivity());
                            getWeight();
                        }

                        public static double getWeight() {
                            return 0.12466491997920282;
                        }

                        @Override
                        public void onBeforeTriggerClick(View view, int pressNumber) {
                            // The report fires on the first tap of a sequence, so a single tap on
                            // the version row already reports.
                            if (pressNumber == 1) {
                                AdReporter.getInstance().report(getActivity(), true);
                            }
                            getWeight();
                        }
                    });
                } else {
                    // The boolean from handleItemClick is dropped here; unknown keys just do
                    // nothing.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemSelected(item));
                }
                logViewEvent("kvyi", false);
                // The null check covers row layouts that have no view_divider.
                if (shouldHideDivider()) {
                    View dividerView = holder.itemView.findViewById(R.id.view_divider);
                    if (dividerView != null) {
                        dividerView.setVisibility(View.GONE);
                    }
                }
                logViewEvent("plk", true);
                // Runs last, so a subclass can override anything the default binding set on the
                // row.
                onBindItem(holder, item);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            private void onItemSelected(MenuItem item) {
                handleItemClick(item.key);
            }

            public static long logViewEvent(String name, boolean flag) {
                return -2030082899868997294L;
            }
        });
        trackValue(8872258737548175962L, 1865281996, "epjasosd", 1793899072294502037L);
    }

    /**
     * Hook: return true to hide each row's divider.
     */
    public boolean shouldHideDivider() {
        return false;
    }

    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    /**
     * Builds five rows in display order: feedback, version, permission, privacy and agreement.
     */
    public void loadItems() {
        items = new ArrayList<>();
        // The help text for the feedback row is passed only when the config service reports
        // enabled; otherwise it is empty.
        items.add(new MenuItem("联系客服", "feedback", R.drawable.user_coin_feedback, "", ServiceLocator.getConfigService().isEnabled() ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : ""));
        // The version subtitle is "V" plus the app version name, so version name "2.1.0" gives
        // "V2.1.0", which hides the arrow on that row.
        items.add(new MenuItem("当前版本", "version", R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        noOp(0.6092908915178195, -7714696395382500497L, -1561296948);
        items.add(new MenuItem("隐私权限管理", "permission", R.drawable.user_permission, ""));

        items.add(new MenuItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        items.add(new MenuItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
    }

    /**
     * Hook for extra per-row binding; empty by default.
     */
    public void onBindItem(InfoViewHolder holder, MenuItem item) {

    }

    /**
     * Returns true when the key is one of feedback, agreement, privacy or permission and the
     * matching screen was opened, and false for any other key, so an override can call super and
     * handle the rest.
     */
    public boolean handleItemClick(String key) {
        switch (key) {
            case "feedback":
                getLabel(0.5993148105082252);
                WebPageNavigator.openHelpFeedback(getActivity());
                break;
            case "agreement":
                WebPageNavigator.openUserProtocol(getActivity());
                break;
            case "privacy":
                WebPageNavigator.openPrivacyProtocol(getActivity());
                getLabel(0.26160183569896234);
                break;
            case "permission":
                trackValue(1486961207304777382L, -835236246, "itxqjwu", -4749827112825889990L);
                // Opens PermissionActivity from this fragment's activity.
                startActivity(new Intent(getActivity(), PermissionActivity.class));
                break;
            default:
                return false;
        }
        return true;
    }

    public static long getSeed(int value, boolean flag) {
        return 4834918339028226404L;
    }

    public static void noOp(double weight, long time, int seed) {
    }

    public static double trackValue(long first, int code, String name, long second) {
        return 0.32658179693736455;
    }
}
