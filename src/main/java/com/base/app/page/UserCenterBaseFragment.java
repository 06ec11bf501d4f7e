/*
 * Builds a user-center screen: it inflates a subclass-chosen layout, fills a RecyclerView of menu
 * entries, shows a feed ad and an interstitial dialog ad with cooldowns, and fetches up to two
 * extra task entries from the server. onCreateView runs a fixed sequence: ad settings are read
 * first from saved state or arguments, then the list, subclass views, ads and server tabs are set
 * up in turn. The two readiness flags and the shared Handler together form the ad cooldown. Menu
 * clicks go to a repository listener first, then to built-in keys, and last to onUnknownAction for
 * subclasses.
 */
package com.base.app.page;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.client.main.AppResources;
import bellezo.wvdry1.dabe3.viewholder.InfoViewHolder;
import app.ad.loader.facade.AdFacade;
import app.core.common.http.HttpRequest;
import app.client.main.activity.PermissionActivity;
import app.client.main.activity.AboutActivity;
import app.sdk.net.model.ActionItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ads.adapter.BannerLoader;

import com.google.gson.reflect.TypeToken;

import analytics.ServiceLocator;
import analytics.AppHelper;
import app.ui.ApkInstaller;

import app.ui.WebPageNavigator;

import app.home.feed.MenuItem;
import app.home.feed.RiskChecker;
import app.home.feed.UserCenterRepository;

import report.AdReporter;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class UserCenterBaseFragment extends QfqBaseFragment {

    /**
     * These keys are shared by the fragment arguments and the saved instance state. Arguments
     * carry gaps in seconds, but saved state carries them already converted to milliseconds.
     */
    public final static String FEED_AD_GAP_TIME_KEY = "feedAdGapTime";
    public final static String DIALOG_AD_GAP_TIME_KEY = "dialogAdGapTime";
    public final static String FEED_AD_CODE_KEY = "feedAdCode";
    public final static String INTERACTION_AD_CODE_KEY = "interationAdCode";

    /**
     * 广告间隔时间，单位：毫秒
     */
    private int feedAdGapMillis;
    private int dialogAdGapMillis;
    /**
     * 广告代码
     */
    private String feedAdCode;
    private String interactionAdCode;

    /**
     * Created in initRecyclerView; updateItems calls it without a null check, so it must exist
     * before any LiveData delivery.
     */
    private RecyclerView.Adapter<InfoViewHolder> adapter;

    /**
     * Replaced as a whole, never edited in place: either by the subclass's cached list or by each
     * LiveData update.
     */
    private List<MenuItem> items = new ArrayList<>();

    /**
     * Together with versionClickCount, this tracks rapid taps on the "version" entry to detect the
     * seven-tap gesture.
     */
    private long lastVersionClickTime = 0;
    private long versionClickCount = 0;

    /**
     * Each flag is cleared when its ad is requested and set again by a delayed Handler callback. A
     * disabled dialog ad (gap -1) leaves dialogAdReady false permanently.
     */
    private boolean feedAdReady = true;
    private boolean dialogAdReady = true;

    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * fragment; onDestroy clears it.
     */
    private Handler handler = new Handler();
    private View rootView;

    public abstract int getContentLayoutId();

    @LayoutRes
    public int getItemLayoutId() {
        return AppResources.layout.layout_usercenter_setting_item;
    }

    public abstract ArrayList<MenuItem> getCachedItems();

    public abstract void initViews();

    public void onUnknownAction(String key) {
        //no-op
    }

    public void bindExtraItem(@NonNull InfoViewHolder holder, MenuItem item) {
        //no-op
    }

    /**
     * Looks up views only inside this fragment's own inflated root, and returns null until
     * onCreateView has inflated it.
     */
    public View findViewById(int id) {
        if (rootView != null) {
            return rootView.findViewById(id);
        }
        return null;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment framework attaches the returned view
        // itself.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        // Must run first: showFeedAd reads the gap and ad codes this call sets, so moving it later
        // would load ads with null codes and zero gaps.
        onCreateView(savedInstanceState);
        initRecyclerView();
        initViews();
        showFeedAd();
        loadOtherTabs();
        return rootView;
    }


    private void initRecyclerView() {
        UserCenterRepository repo = UserCenterRepository.getInstance();
        RecyclerView recyclerView = (RecyclerView) findViewById(AppResources.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The click handler captures the repository listener lookup on every click, so a listener
        // set after binding still gets the event.
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                final MenuItem item = items.get(position);
                holder.bindInfo(item.title, item.iconRes, item.description);
                // The arrow icon and the subtitle text exclude each other: with an empty subtitle
                // the arrow shows and the text is cleared, otherwise the arrow is hidden and the
                // subtitle is shown.
                holder.itemView.findViewById(AppResources.id.moreIv).setVisibility(TextUtils.isEmpty(item.subtitle) ? View.VISIBLE : View.GONE);
                holder.setTextById(AppResources.id.moreTv, TextUtils.isEmpty(item.subtitle) ? "" : item.subtitle);
                holder.itemView.setOnClickListener(v -> {
                    UserCenterRepository.OnMenuClickListener listener = repo.getListener();
                    // A registered listener that returns true consumes the click, and the built-in
                    // key handling below is skipped.
                    if (listener != null && listener.onMenuClick(position, item)) {
                        //已处理点击事件时不再继续分发
                        return;
                    }
                    switch (item.key) {
                        case "permission": {
                            startActivity(new Intent(getContext(), PermissionActivity.class));
                            break;
                        }
                        case "privacy": {
                            WebPageNavigator.openPrivacyPolicy(getActivity());
                            break;
                        }
                        case "agreement": {
                            WebPageNavigator.openUserProtocol(getActivity());
                            break;
                        }
                        case "person": {
                            WebPageNavigator.openPersonalInfo(getActivity());
                            break;
                        }
                        case "feedback": {
                            WebPageNavigator.openHelpFeedback(getActivity());
                            break;
                        }
                        case "beanDetail":
                        case "withdraw": {
                            WebPageNavigator.openCashOutList(getActivity());
                            break;
                        }
                        case "version": {
                            // Seven-tap gesture: a tap more than 800 ms after the previous one
                            // restarts the count at 1 and calls AdReporter. Each quicker tap adds
                            // one. For example, taps 100 ms apart go 1, 2, … 7, and the seventh
                            // opens the debug page and resets the count to 0.
                            if (System.currentTimeMillis() - lastVersionClickTime > 800) {
                                //间隔大于800毫秒，从1开始计数
                                versionClickCount = 1;
                                AdReporter.getInstance().show(getActivity(), true);
                            } else {
                                versionClickCount++;
                                if (versionClickCount == 7) {
                                    versionClickCount = 0;
                                    WebPageNavigator.openDebugPage(getActivity());
                                }
                            }
                            // Updated on every tap, so the 800 ms window is measured from the last
                            // tap, not from the first.
                            lastVersionClickTime = System.currentTimeMillis();
                            break;
                        }
                        case "settings": {
                            startActivity(new Intent(getContext(), AboutActivity.class));
                            break;
                        }
                        // Keys this class does not know are handed to the subclass hook, which
                        // does nothing by default.
                        default:
                            onUnknownAction(item.key);
                            break;
                    }
                });
                // Runs after the standard binding, so a subclass can override any view state set
                // above for its own items.
                bindExtraItem(holder, item);
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
            }
        };
        recyclerView.setAdapter(adapter);
        List<MenuItem> cached = getCachedItems();
        // A non-empty cached list is shown at once, and the repository LiveData is then never
        // observed. Otherwise items arrive through the LiveData, scoped to the view lifecycle so
        // that observation stops when the view is destroyed.
        if (cached != null && !cached.isEmpty()) {
            items = cached;
            adapter.notifyDataSetChanged();
        } else {
            repo.getMenuItemsLiveData().observe(getViewLifecycleOwner(), this::updateItems);
        }
    }

    private void updateItems(List<MenuItem> updateItems) {
        // A null emission keeps the current list instead of clearing it.
        if (updateItems == null) {
            return;
        }
        this.items = updateItems;
        adapter.notifyDataSetChanged();
    }

    private void rescheduleDialogAd() {
        // A negative gap means the dialog ad is disabled. Returning here leaves dialogAdReady
        // false, since showFeedAd cleared it before the request.
        if (dialogAdGapMillis < 0) {
            return;
        }
        //即将倒计时
        dialogAdReady = false;
        handler.postDelayed(() -> enableDialogAd(), dialogAdGapMillis);
    }

    private void enableFeedAd() {
        feedAdReady = true;
    }

    /**
     * Cooldown for the feed ad: further showFeedAd calls skip loading until the delayed callback
     * sets the flag again. With the default of 60000 ms, the next feed ad can load a minute later.
     */
    private void pauseFeedAd() {
        feedAdReady = false;
        //feedAdGapMillis毫秒后允许再次展示
        handler.postDelayed(() -> enableFeedAd(), feedAdGapMillis);
    }

    private void enableDialogAd() {
        dialogAdReady = true;
    }

    private void showFeedAd() {
        try {
            // Bails out when the fragment is detached, the view is not inflated yet, or the layout
            // has no ad container. This lets the method be called safely from visibility changes
            // at any time.
            if (!isAdded() || rootView == null || findViewById(AppResources.id.advertIv) == null) {
                return;
            }
            // Without an available HTTP service, neither ad is requested and neither cooldown
            // starts.
            if (!ServiceLocator.getHttp().isAvailable()) {
                return;
            }
            if (feedAdReady) {
                FrameLayout container = (FrameLayout) findViewById(AppResources.id.advertIv);
                container.setVisibility(View.VISIBLE);

                AdFacade.loadFeedAdByCode(getActivity(), container, feedAdCode, null);
                //加载广告后暂停一段时间
                pauseFeedAd();
            }
            // The dialog ad also needs the inherited isVisible flag, so it loads only while the
            // fragment is visible. The flag is cleared before the request, so a repeat call cannot
            // stack a second dialog.
            if (isVisible && dialogAdReady) {
                dialogAdReady = false;
                AdFacade.loadInteractionAd(getActivity(), 2, interactionAdCode, true,
                        new BannerLoader.BannerLoadListener() {
                            @Override
                            public void onAdShow() {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onDismiss() {
                                //广告关闭之后立即开始新的一轮计时
                                rescheduleDialogAd();
                            }

                            @Override
                            public void onError(int code, String message) {
                                //广告加载失败时也重置广告加载倒计时
                                rescheduleDialogAd();
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removing every pending callback stops the cooldown runnables from touching this
            // fragment after it is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Becoming visible again retries both ads, and the readiness flags decide whether each one
        // actually loads.
        if (visible) {
            showFeedAd();
        }
    }

    private void loadOtherTabs() {
        if (!ServiceLocator.getHttp().isAvailable()) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The response is read at model.tabs.usercenter. That value is turned back into JSON text
        // and parsed by Gson into a list of ActionItem.
        HttpRequest.get(RiskChecker.getStaticUrl(), "v1/OtherTabs")
                .setParams(params)
                .send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject rsp) {
                        super.onResponse(rsp);
                        try {
                            JSONObject usercenter = rsp != null
                                    ? rsp.optJSONObject("model").optJSONObject("tabs") : null;
                            if (usercenter == null || !usercenter.has("usercenter")) {
                                return;
                            }
                            String json = usercenter.opt("usercenter").toString();
                            ArrayList<ActionItem> models = (ArrayList<ActionItem>) QfqStringUtil.fromJson(json,
                                    new TypeToken<ArrayList<ActionItem>>() {
                                    }.getType()
                            );
                            if (models == null || models.isEmpty()) {
                                return;
                            }
                            LinearLayout taskLayout = (LinearLayout) findViewById(AppResources.id.taskPnl);
                            // Old entries are cleared first, so repeated responses replace the
                            // panel's contents instead of adding to it.
                            taskLayout.removeAllViews();
                            LayoutInflater inflate = LayoutInflater.from(getActivity());
                            for (ActionItem item : models) {
                                // At most two entries are shown; later items in the response are
                                // ignored once two views have been added.
                                if (taskLayout.getChildCount() >= 2) {
                                    break;
                                }
                                final int action = item.action;
                                // Items with action 4 whose target package is already installed
                                // are skipped, and they do not count toward the limit of two.
                                if (action == 4 && item.actionSetting != null
                                        && ApkInstaller.isPackageInstalled
                                        (getActivity(), item.actionSetting.packageName)) {
                                    continue;
                                }
                                View itemView = inflate.inflate(AppResources.layout.layout_usercenter_task_item, null);
                                ((TextView) itemView.findViewById(AppResources.id.titleTv)).setText(item.title);
                                ((TextView) itemView.findViewById(AppResources.id.descTv)).setText(item.desc);
                                ((TextView) itemView.findViewById(AppResources.id.moreTv)).setText(action == 4 ? "下载领取" : "立即查看");
                                QfqImageUtil.load((ImageView) itemView.findViewById(AppResources.id.imageIv), item.icon);
                                itemView.setOnClickListener(v -> {
                                    // Items without actionSetting are still shown, but a click on
                                    // them does nothing and no statistic is sent.
                                    if (item.actionSetting == null) {
                                        return;
                                    }
                                    switch (action) {
                                        case 4:
                                            AppHelper.startWebPage(getActivity(),
                                                    item.actionSetting.url, item.actionSetting.name, "", "{}");
                                            break;
                                        case 7:
                                            AppHelper.showDialog(1, item.actionSetting.url,
                                                    null, getActivity());
                                            break;
                                        case 6:
                                            WebPageNavigator.openTitledPage(getActivity(),
                                                    item.actionSetting.url, item.title);
                                            break;
                                        // Actions other than 4, 7 and 6 open nothing but still
                                        // send the click statistic below.
                                        default:
                                            break;
                                    }
                                    //上报点击统计
                                    sendStatistic("usercenter_" + item.id, "");
                                });
                                taskLayout.addView(itemView);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Gaps are saved in milliseconds, matching the restore branch, which reads them back
        // without scaling.
        outState.putInt(FEED_AD_GAP_TIME_KEY, feedAdGapMillis);
        outState.putInt(DIALOG_AD_GAP_TIME_KEY, dialogAdGapMillis);
        outState.putString(FEED_AD_CODE_KEY, feedAdCode);
        outState.putString(INTERACTION_AD_CODE_KEY, interactionAdCode);
        super.onSaveInstanceState(outState);
    }

    public void onCreateView(Bundle savedInstanceState) {
        // On restore the saved values are used as they are. A saved dialog gap of -1 keeps the
        // dialog ad disabled.
        if (savedInstanceState != null) {
            feedAdGapMillis = savedInstanceState.getInt(FEED_AD_GAP_TIME_KEY);
            dialogAdGapMillis = savedInstanceState.getInt(DIALOG_AD_GAP_TIME_KEY);
            if (dialogAdGapMillis == -1) {
                //禁用插屏广告
                dialogAdReady = false;
            }
            feedAdCode = savedInstanceState.getString(FEED_AD_CODE_KEY);
            interactionAdCode = savedInstanceState.getString(INTERACTION_AD_CODE_KEY);
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                //至少为1分钟间隔时间
                feedAdGapMillis = 1000 * Math.max(bundle.getInt(FEED_AD_GAP_TIME_KEY), 60);
                // A missing dialog gap defaults to -1, which disables the dialog ad.
                dialogAdGapMillis = bundle.getInt(DIALOG_AD_GAP_TIME_KEY, -1);
                feedAdCode = bundle.getString(FEED_AD_CODE_KEY);
                interactionAdCode = bundle.getString(INTERACTION_AD_CODE_KEY);
                // The same 60-second floor applies here. For example, 0 becomes 60000 ms, while -1
                // bypasses the floor and leaves the dialog ad disabled.
                if (dialogAdGapMillis != -1) {
                    //至少为1分钟间隔时间
                    dialogAdGapMillis = 1000 * Math.max(dialogAdGapMillis, 60);
                } else {
                    //禁用插屏广告
                    dialogAdReady = false;
                }
            } else {
                //默认至少为1分钟间隔时间
                feedAdGapMillis = 1 * 60 * 1000;
                // Without arguments, both ads are enabled with one-minute gaps and fixed ad codes.
                dialogAdGapMillis = 1 * 60 * 1000;
                feedAdCode = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }
    }

    private void sendStatistic(String statid, String traceId) {
        // An empty statistic id sends nothing.
        if (TextUtils.isEmpty(statid)) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("statisticid", statid);
            params.put("eventName", traceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request is fire-and-forget: the callback only defers to the base handling and
        // ignores the result.
        HttpRequest.get(RiskChecker.getStaticUrl(), "home/Recommend2Summary0602")
                .setParams(params)
                .send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject rsp) {
                        super.onResponse(rsp);
                    }
                });
    }
}
