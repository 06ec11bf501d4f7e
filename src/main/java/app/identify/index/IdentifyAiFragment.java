/*
 * Builds the AI identify home screen. It reads a style and type ids from its arguments, then sets
 * the background, a banner fed by a carousel request, a four-column recent-history grid and an
 * embedded IdentifyFunctionFragment, and asks TokenStore to refresh tokens 1, 2 and 3 when needed.
 * One ConstraintSet, cloned from the root layout once, holds the visibility of both the banner and
 * the history group, and each update writes into it and applies it to the root. History reloads
 * when an EventBus message of type REFRESH_RECORD_DATA arrives, with the subscription held from
 * onCreateView to onDestroy.
 */
package app.identify.index;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.client.core.sdk.SdkManager;

import app.ui.base.BaseFragment;
import com.app.identify.R;
import app.banner.bean.BannerBean;
import app.core.base.ui.widget.decoration.GridColumnSpacingDecoration;
import app.identify.adapter2.AIRecordAdapter;
import app.modules.identify.ui.identify.result.HistoryDetailActivity;
import app.modules.identify.ui.identify.result.HistoryListActivity;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import sdk.services.NetworkService;
import sdk.services.ServiceLocator;

import app.dao.RecordEntity;

import app.common.ApiRequest;

import event.MessageEvent;

import app.lornenex.Navigator;
import app.lornenex.HistoryManager;
import app.lornenex.TokenStore;

import app.image.MemoryStore;

import eventbus.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyAiFragment extends BaseFragment {


    
    private FrameLayout frameContainer;
      
    // 传递参数
    private int styleType = 2;
    /**
     * Comes only from the arguments and is passed unchanged to the child function fragment; it is
     * null when no arguments were set.
     */
    private String typeIds;

    // View 成员变量
    private Banner banner;
    private BannerAdapter bannerAdapter;
    private LinearLayout recordLayout;
    private Group recordGroup;
    private RecyclerView historyList;
    private AIRecordAdapter historyAdapter;
    private ConstraintLayout rootLayout;
    /**
     * Shared by updateBannerVisibility and updateHistory; because applyTo applies every setting
     * the set holds, each call also re-applies the other view's last recorded visibility.
     */
    private ConstraintSet constraintSet;
    /**
     * Null until a carousel response arrives, so the banner adapter is created with a null list.
     */
    private List<BannerBean.BannerItemData> bannerItems;
    
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify_ai;
    }
    
    /**
     * The argument keys here must match those read in onCreateView; styleType 5 or 6 selects the
     * tinted background.
     */
    public static IdentifyAiFragment newInstance(int styleType, String typeIds  ) {
        Bundle args = new Bundle();
        args.putInt("indexStyleType",styleType);
        args.putString("typeIds", typeIds);
        IdentifyAiFragment fragment = new IdentifyAiFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        
        if (getArguments() != null) {
            // Missing keys fall back to style 2, the same default as the field, and to a null
            // typeIds.
            styleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
        }

        // EventBus 注册
        if (!EventBusManager.getInstance().isRegistered(this)) {
            // The isRegistered check stops a second onCreateView from registering twice, and
            // onDestroy undoes the registration.
            EventBusManager.getInstance().register(this);
        }

        initViews();
        initClickListeners();
        loadAllData();
    }

    @Override
    public void onDestroy() {
        // EventBus 反注册
        if (EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().unregister(this);
        }
        super.onDestroy();
    }


    private void initViews() {
        banner = findViewById(R.id.banner);
        recordLayout = findViewById(R.id.ll_record);
        historyList = findViewById(R.id.rv_history);
        recordGroup = findViewById(R.id.record_group);
        frameContainer = findViewById(R.id.frame_container);
        rootLayout = findViewById(R.id.cl_parent);
        constraintSet = new ConstraintSet();
        // The clone must be taken after rootLayout is found and before any visibility change,
        // because every later applyTo rewrites the layout from this copy.
        constraintSet.clone(rootLayout);
    }

    private void initClickListeners() {
        QfqFunctionUtil.setClickEvent(recordLayout, () -> {
            openListActivity();
        });

    }

    private void openListActivity() {
        android.content.Intent intent = new android.content.Intent(getContext(), HistoryListActivity.class);
        startActivity(intent);
    }

    /**
     * 加载全部数据
     */
    private void loadAllData() {
        //先设置背景色
        updateBackground();
        // setupBanner may start the carousel request, whose callback uses constraintSet and
        // banner, so initViews must already have run.
        setupBanner();
        setupHistoryList();
        addChildFragment();
        //Token自动刷新
        if (TokenStore.getInstance().needsRefresh(1)){
            // Each of ids 1, 2 and 3 is checked on its own, and only the ones reported as needing
            // a refresh are fetched, without a callback.
            TokenStore.getInstance().fetchAccessToken(1, null);
        }
        if (TokenStore.getInstance().needsRefresh(2)){
            TokenStore.getInstance().fetchAccessToken(2, null);
        }
        if (TokenStore.getInstance().needsRefresh(3)){
            TokenStore.getInstance().fetchAccessToken(3, null);
        }
    }

    private void addChildFragment() {
        IdentifyFunctionFragment tkFuncFragment = IdentifyFunctionFragment.newInstance(this.styleType, typeIds ,true);
        // getChildFragmentManager requires an attached fragment, so the child is added only when
        // isAdded holds; frameContainer's id is its host.
        if (isAdded()) {
            FragmentUtils.add(getChildFragmentManager(), tkFuncFragment, frameContainer.getId());
        }
    }

    /**
     * 设置背景
     */
    private void updateBackground() {
        // Styles 5 and 6 get the light tint; any other value, including the default 2, gets the
        // plain background.
        if (this.styleType == 5 || this.styleType == 6) {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
        } else {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
        }
    }

    /**
     * 更新Banner控件的显示状态
     */
    private void updateBannerVisibility() {
        //过滤当前无用的Banner数据
        Navigator.getInstance().filterBannerItems(getContext(), bannerItems);
        //设置是否显示Banner控件
        if (bannerItems != null && bannerItems.size() > 0){
            // A non-empty filtered list shows the banner and gives it the items; a null or empty
            // list sets GONE so the layout collapses the space.
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null){
                banner.setDatas(bannerItems);
            }
        }else {
            constraintSet.setVisibility(banner.getId(), View.GONE);
        }
        // Visibility recorded on the ConstraintSet takes effect only once it is applied to
        // rootLayout.
        constraintSet.applyTo(rootLayout);

    }


    

    private void setupBanner() {
        bannerAdapter = new BannerImageAdapter<BannerBean.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean.BannerItemData data, int position, int size) {
                // Items without a picture URL are left unbound instead of being loaded.
                if (data == null || StringUtils.isEmpty(data.getPic())) {
                    return;
                }
                // 加载图片
                Glide.with(getContext())
                        .load(data.getPic())
                        .into(holder.imageView);
            }
        };
        banner.setAdapter(bannerAdapter);
        banner.setOnBannerListener(new OnBannerListener<BannerBean.BannerItemData>() {
            @Override
            public void OnBannerClick(BannerBean.BannerItemData banner, int position) {
                if (banner == null) {
                    return;
                }

                // Only items with a non-empty url react to a click, and the url is passed to
                // Navigator as a feature name.
                if (!StringUtils.isEmpty(banner.getUrl())) {
                    Navigator.getInstance().openFeatureByName(getActivity(),banner.getUrl());
                }
            }
        });
        // The corner radius and indicator sizes are converted from dp so they scale with screen
        // density.
        banner.setBannerRound2(SizeUtils.dp2px(10));
        banner.setIndicator(new CircleIndicator(getContext()))
                .setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6))
                .setIndicatorHeight(SizeUtils.dp2px(7));
        // The carousel is requested only when the SDK app config exists, and any exception while
        // sending it is caught and printed so setup continues.
        if (SdkManager.getInstance().getAppConfig() != null) {
            try {
                loadCarouselPage(4);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    private void loadCarouselPage(int position) {
        String baseUrl = ServiceLocator.getShareService().getAppId();
        ApiRequest.ofSync(baseUrl, "application/carousel-chart-list")
                .addParam("position", position)
                .send(new NetworkService.ResponseCallback<BannerBean>() {
                    @Override
                    public void onSuccess(BannerBean response) {
                        if (response != null) {
                            // A null response leaves bannerItems and the banner as they were; a
                            // non-null one replaces the list, which is then filtered and shown or
                            // hidden.
                            bannerItems = response.getList();
                            updateBannerVisibility();
                        }
                    }

                    @Override
                    public Class<BannerBean> getClazz() {
                        return BannerBean.class;
                    }
                });
    }

    private void updateHistory() {
        List<RecordEntity> entities = HistoryManager.getInstance().loadRecentHistory();
        // The history group is visible only when at least one recent record exists.
        if (entities != null && entities.size() != 0) {
            constraintSet.setVisibility(recordGroup.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(recordGroup.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);
        // The adapter gets the list even when it is null or empty, after visibility has been
        // applied.
        if (historyAdapter != null) {
            historyAdapter.setRecords(entities);
        }
    }

    private void setupHistoryList() {
        // Four columns with 8dp spacing; the decoration's column count must equal the span count.
        historyList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        historyList.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(8), 4, false));
        historyAdapter = new AIRecordAdapter(new AIRecordAdapter.OnRecordClickListener() {
            @Override
            public void onRecordClick(RecordEntity record) {
                if (record == null) {
                    return;
                }
                // The Intent carries no extras, so the record reaches the detail screen only
                // through MemoryStore under this key.
                MemoryStore.getInstance().put("HISTORY_DETAIL_DATA", record);
                Intent intent = new Intent(IdentifyAiFragment.this.getContext(), HistoryDetailActivity.class);
                startActivity(intent);
            }
        });
        historyList.setAdapter(historyAdapter);
        // The first history load happens here, after the adapter is attached, so the initial
        // records reach the list.
        updateHistory();
    }

    /**
     * EventBus 消息接收
     * @param event 消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Runs on the main thread; null events, empty types and any type other than
        // REFRESH_RECORD_DATA are ignored.
        if (event != null && !StringUtils.isEmpty(event.type)){
            if (event.type.equals("REFRESH_RECORD_DATA")){
                updateHistory();
            }
        }
    }

}
