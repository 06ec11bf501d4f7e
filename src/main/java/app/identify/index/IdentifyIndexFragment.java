/*
 * Builds the home index screen and routes its clicks to features. onCreateView binds the views,
 * wires the VIP entry, then sets up the VIP entry's visibility, the banner and four grids of fixed
 * TypeItem lists, requests the carousel list and refreshes token slots 1 to 3 when they need it.
 * Every grid click goes through dispatchToolClickEvent to Navigator.openFeatureById, while a
 * banner click opens its URL by name. The first onResume queues the member page and the tip
 * through the base fragment's task queue, and each of them calls scheduleTaskRun when done.
 * Carousel data arrives through a callback, lands in mBannerData, and updateBanner shows or hides
 * the banner through constraintSet.
 */
package app.identify.index;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import app.identify.main.AppResources;
import app.banner.bean.BannerBean;
import app.banner.bean.TypeItem;
import app.core.base.ui.widget.decoration.GridColumnSpacingDecoration;
import app.identify.adapter2.index.IndexCountAdapter;
import app.identify.adapter2.index.IndexToolAdapter;
import app.identify.adapter2.index.IndexTopAdapter;
import com.obmeren.identify.ui.identify.member.center.VipMemberActivity;

import java.util.ArrayList;
import java.util.List;

import sdk.services.NetworkService;
import sdk.services.ServiceLocator;

import app.common.ApiRequest;
import app.common.ChannelUtils;

import app.config.constants.AppConstants;

import app.lornenex.Navigator;
import app.lornenex.AppWidgetTipManager;
import app.lornenex.IdentifyConfig;
import app.lornenex.TokenStore;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Home index screen: a carousel banner and four feature grids (top, tools, counting, gameplay).
 * Clicks in the grids and the banner open features through Navigator.
 */
public class IdentifyIndexFragment extends BaseFragment {
	private final String TAG = IdentifyIndexFragment.class.getSimpleName();

	private ConstraintLayout cl_parent;
	private ConstraintLayout cl_content;
	/**
	 * Snapshot of cl_parent taken in bindViews; it is used only to toggle the VIP entry's
	 * visibility.
	 */
	private ConstraintSet constraintSet_parent;
	private Banner banner;
	private BannerAdapter bannerAdapter;
	/**
	 * Null until loadChartData succeeds; each successful response replaces the whole list.
	 */
	private List<BannerBean.BannerItemData> mBannerData;
	private RecyclerView ttRv;
	private RecyclerView tlRv;
	private RecyclerView countRv;
	/**
	 * Snapshot of cl_content that updateBanner edits to show or collapse the banner.
	 */
	private ConstraintSet constraintSet;
	private RecyclerView gameplayRv;
	private ImageView vipEnterView;
	private TextView tv_title;

	/**
	 * Set on the first onResume so checkPermissionsAndLoad runs once per fragment instance; later
	 * resumes, such as returning from the member page, queue nothing again.
	 */
	private boolean isInited = false;

	/**
	 * The arguments Bundle is empty; nothing in this class reads it.
	 */
	public static IdentifyIndexFragment newInstance() {
		Bundle args = new Bundle();
		IdentifyIndexFragment fragment = new IdentifyIndexFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (isInited)return;
		isInited = true;
		checkPermissionsAndLoad();
	}

	/**
	 * 设备服务可用时按配置打开会员页、弹出提示
	 */
	private void checkPermissionsAndLoad() {
		// Without a config service, or with it disabled, nothing is queued, so neither the member
		// page nor the tip appears.
		if (ServiceLocator.getConfigService() != null && ServiceLocator.getConfigService().isEnabled()) {
			// Debug builds skip the member page. It is queued before the tip, so when both apply
			// it comes first in the queue.
			if (!AppConstants.debugEnabled && IdentifyConfig.getInstance().isMembershipPage()) {
				enqueueTask(this::onMeasureClick);
			}

			// The tip is shown only while AppConstants.initialized is false; its dismissal calls
			// scheduleTaskRun.
			if (!AppConstants.initialized) {
				enqueueTask(this::showPrivacyDialog);
			}
		}
	}

	@Override
	public int getContentLayoutId() {
		return AppResources.layout.pub_identify_4_fragment_new_index;
	}

	@Override
	public void onCreateView(Bundle savedInstanceState) {
		// Order matters: the later steps dereference the fields set in bindViews, and setupContent
		// edits the ConstraintSets cloned there.
		bindViews();
		bindClickListeners();
		setupContent();
	}

	private void bindViews() {
		vipEnterView = (ImageView) findViewById(AppResources.id.iv_vip_enter);
		cl_content = (ConstraintLayout) findViewById(AppResources.id.cl_content);
		banner = (Banner) findViewById(AppResources.id.banner);

		ttRv = (RecyclerView) findViewById(AppResources.id.rv_top);
		tlRv = (RecyclerView) findViewById(AppResources.id.rv_tool);
		countRv = (RecyclerView) findViewById(AppResources.id.rv_count);
		gameplayRv = (RecyclerView) findViewById(AppResources.id.rv_gameplay_effects);

		tv_title = (TextView) findViewById(AppResources.id.tv_title);

		cl_parent = (ConstraintLayout) findViewById(AppResources.id.cl_parent);
		// Cloning copies the current constraints; applyTo later rewrites the layout from these
		// copies, so constraint changes made to these views after cloning would be overwritten.
		constraintSet_parent = new ConstraintSet();
		constraintSet_parent.clone(cl_parent);
		constraintSet = new ConstraintSet();
		constraintSet.clone(cl_content);
	}

	private void bindClickListeners() {
		// Opens the member page the same way onMeasureClick does, but without touching the task
		// queue.
		QfqFunctionUtil.setClickEvent(vipEnterView, this::onVipEnterClick);
	}

	private void setupContent() {
		if (ServiceLocator.getConfigService() != null && ServiceLocator.getConfigService().isEnabled()) {
			constraintSet_parent.setVisibility(vipEnterView.getId(), View.VISIBLE);
		} else {
			// INVISIBLE keeps the entry's space, so the surrounding layout does not shift when the
			// config service is missing.
			constraintSet_parent.setVisibility(vipEnterView.getId(), View.INVISIBLE);
		}
		// Editing the set alone changes nothing on screen; applyTo pushes the visibility to the
		// real view.
		constraintSet_parent.applyTo(cl_parent);
		// On first creation mBannerData is still null, so the adapter starts without server items;
		// updateBanner supplies them later.
		initBanner();
		initTopRecycler();
		initToolRecycler();
		initCountRecycler();
		initGameplayList();

		// The carousel request is made only when the SDK has an app config. The try block prints
		// and swallows any exception thrown while the request is built or sent, so the rest of the
		// screen still sets up.
		if (SdkManager.getInstance().getAppConfig() != null) {
			try {
				// The value 3 is sent as the request's position parameter.
				int container_id = 3;
				loadChartData(container_id);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		// Each of the three token slots is checked on its own. Fetches pass a null callback, so
		// setup does not wait for their results.
		if (TokenStore.getInstance().needsRefresh(1)) {
			TokenStore.getInstance().fetchAccessToken(1, null);
		}
		if (TokenStore.getInstance().needsRefresh(2)) {
			TokenStore.getInstance().fetchAccessToken(2, null);
		}
		if (TokenStore.getInstance().needsRefresh(3)) {
			TokenStore.getInstance().fetchAccessToken(3, null);
		}
	}

	private void initBanner() {
		bannerAdapter = new BannerImageAdapter<BannerBean.BannerItemData>(mBannerData) {
			@Override
			public void onBindView(BannerImageHolder holder, BannerBean.BannerItemData data, int position, int size) {
				// Null items are skipped, and an item with an empty pic triggers no Glide load.
				if (data == null) return;
				if (!StringUtils.isEmpty(data.getPic())) {
					Glide.with(IdentifyIndexFragment.this.getContext()).load(data.getPic()).into(holder.imageView);
				}
			}
		};
		banner.setAdapter(bannerAdapter);
		banner.setOnBannerListener(new OnBannerListener<BannerBean.BannerItemData>() {
			@Override
			public void OnBannerClick(BannerBean.BannerItemData data, int position) {
				// An item with an empty URL makes the click a no-op; otherwise the URL is passed
				// as the feature name.
				if (data == null) return;
				if (!StringUtils.isEmpty(data.getUrl())) {
					Navigator.getInstance().openFeatureByName(getActivity(), data.getUrl());
				}
			}
		});

		banner.setIndicator(new CircleIndicator(getContext()));
		// Corners are rounded by 10dp. The selected dot is 7dp wide against 6dp for the others,
		// and both are 7dp tall.
		banner.setBannerRound2(SizeUtils.dp2px(10));
		banner.setIndicatorSelectedColorRes(AppResources.color.pub_identify_ffffffff)
				.setIndicatorNormalColorRes(AppResources.color.pub_identify_ffd8d8d8)
				.setIndicatorSelectedWidth(SizeUtils.dp2px(7))
				.setIndicatorNormalWidth(SizeUtils.dp2px(6))
				.setIndicatorHeight(SizeUtils.dp2px(7));
	}

	private void initTopRecycler() {
		// The decoration's column count of 2 must match the GridLayoutManager's span count on the
		// next line, or the spacing will not line up with the columns.
		ttRv.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(12), 2, false));
		ttRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
		IndexTopAdapter toolAdapter = new IndexTopAdapter();
		toolAdapter.setListener(this::onTopItemClick);
		ttRv.setAdapter(toolAdapter);
		List<TypeItem> dataList = new ArrayList<>();
		// This form of TypeItem takes an id, a title, a Lottie JSON path and its images folder;
		// the tool and gameplay grids use a form that adds a description.
		dataList.add(new TypeItem(7, getResources().getString(AppResources.string.pub_identify_measure)
				, "lottie/index/index_ar_lottie/data.json"
				, "lottie/index/index_ar_lottie/images"));
		dataList.add(new TypeItem(2, getResources().getString(AppResources.string.pub_identify_word_identify)
				, "lottie/index/index_ocr_lottie/data.json"
				, "lottie/index/index_ocr_lottie/images"));
		toolAdapter.setItems(dataList);
	}

	private void initToolRecycler() {
		tlRv.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(12), 2, false));
		tlRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
		// The same adapter class also drives the gameplay grid, so both grids share item layout
		// and click behavior.
		IndexToolAdapter toolAdapter = new IndexToolAdapter();
		toolAdapter.setListener(this::onToolItemClick);
		tlRv.setAdapter(toolAdapter);
		List<TypeItem> dataList = new ArrayList<>();
		dataList.add(new TypeItem(5, getString(AppResources.string.pub_identify_animal_identify)
				, getString(AppResources.string.pub_identify_identify_animal_desc)
				, "lottie/index/index_animal_lottie/data.json"
				, "lottie/index/index_animal_lottie/images"));
		dataList.add(new TypeItem(4, getString(AppResources.string.pub_identify_plant_identify)
				, getString(AppResources.string.pub_identify_identify_plant_desc)
				, "lottie/index/index_plant_lottie/data.json"
				, "lottie/index/index_plant_lottie/images"));
		dataList.add(new TypeItem(6, getString(AppResources.string.pub_identify_car_identify)
				, getString(AppResources.string.pub_identify_identify_car_desc)
				, "lottie/index/index_car_lottie/data.json"
				, "lottie/index/index_car_lottie/images"));
		dataList.add(new TypeItem(3, getString(AppResources.string.pub_identify_fruit_identify)
				, getString(AppResources.string.pub_identify_identify_fruit_desc)
				, "lottie/index/index_fruit_lottie/data.json"
				, "lottie/index/index_fruit_lottie/images"));
		dataList.add(new TypeItem(2, getString(AppResources.string.pub_identify_generate_file)
				, getString(AppResources.string.pub_identify_generate_file_desc)
				, "lottie/index/index_file_lottie/data.json"
				, "lottie/index/index_file_lottie/images"));
		dataList.add(new TypeItem(1, getString(AppResources.string.pub_identify_scan_qrcode)
				, getString(AppResources.string.pub_identify_scan_qrcode_desc)
				, "lottie/index/index_qr_code_lottie/data.json"
				, "lottie/index/index_qr_code_lottie/images"));
		toolAdapter.setItems(dataList);
	}

	private void initGameplayList() {
		gameplayRv.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(12),
				2, false));
		gameplayRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
		IndexToolAdapter toolAdapter = new IndexToolAdapter();
		toolAdapter.setListener(this::onGameplayItemClick);
		gameplayRv.setAdapter(toolAdapter);
		List<TypeItem> dataList = new ArrayList<>();
		dataList.add(new TypeItem(10,
				getString(AppResources.string.pub_identify_cartoon_face), getString(AppResources.string.pub_identify_cartoon_header)
				, "lottie/index/index_cartoon_lottie/data.json"
				, "lottie/index/index_cartoon_lottie/images"));
		dataList.add(new TypeItem(9,
				getString(AppResources.string.pub_identify_age_change), getString(AppResources.string.pub_identify_different_age_profile)
				, "lottie/index/index_age_change_lottie/data.json"
				, "lottie/index/index_age_change_lottie/images"));
		// 配置了 APP_SID 且设备服务可用时才显示 AI 画师入口
		if (!StringUtils.isEmpty(ChannelUtils.readMetaData(getApplicationContext(), "APP_SID"))
				&& ServiceLocator.getConfigService() != null
				&& ServiceLocator.getConfigService().isEnabled()) {
			// This item carries a drawable cover instead of a Lottie animation.
			dataList.add(new TypeItem(15,
					getString(AppResources.string.pub_identify_ai_painter), getString(AppResources.string.pub_identify_baidu_ai_paint_desc)
					, AppResources.drawable.pub_identify_4_baidu_ai_paint_cover));
		}
		toolAdapter.setItems(dataList);
	}

	private void initCountRecycler() {
		// The count grid has three columns with 10dp spacing; the decoration's span count matches
		// the layout manager's.
		countRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
		countRv.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(10), 3,
				false));
		IndexCountAdapter indexCountAdapter = new IndexCountAdapter();
		indexCountAdapter.setListener(this::onCountItemClick);
		countRv.setAdapter(indexCountAdapter);
		List<TypeItem> dataList = new ArrayList<>();
		dataList.add(new TypeItem(1201,
				getString(AppResources.string.pub_identify_count_rebar)
				, "lottie/index/index_rebar_lottie/data.json"
				, "lottie/index/index_rebar_lottie/images"));
		// The bamboo-stick and legume items show static sample drawables, while the rebar item
		// animates.
		dataList.add(new TypeItem(1202,
				getString(AppResources.string.pub_identify_count_bamboo_stick)
				, AppResources.drawable.pub_identify_4_count_bamboo_stick_sample));
		dataList.add(new TypeItem(1203,
				getString(AppResources.string.pub_identify_count_legumes)
				, AppResources.drawable.pub_identify_4_count_legumes_sample));
		indexCountAdapter.setItems(dataList);
	}

	private void onVipEnterClick() {
		VipMemberActivity.start(getContext());
	}

	/**
	 * The four grid handlers all forward the int their adapter reports, unchanged, as the feature
	 * id.
	 */
	private void onTopItemClick(int position) {
		dispatchToolClickEvent(position);
	}

	private void onToolItemClick(int position) {
		dispatchToolClickEvent(position);
	}

	private void onCountItemClick(int position) {
		dispatchToolClickEvent(position);
	}

	private void onGameplayItemClick(int position) {
		dispatchToolClickEvent(position);
	}

	/**
	 * The member page opens and the next queued task is let run right away, without waiting for that
	 * page to close.
	 */
	private void onMeasureClick() {
		VipMemberActivity.start(getContext());
		scheduleTaskRun();
	}

	/**
	 * The host activity is passed so Navigator can start the feature from it.
	 */
	private void dispatchToolClickEvent(int id) {
		Navigator.getInstance().openFeatureById(getActivity(), id);
	}

	private void showPrivacyDialog() {
		// The tip is shown through the child fragment manager; its dismissal callback lets the
		// next queued task run.
		AppWidgetTipManager.getInstance().showTip(getContext(), getChildFragmentManager(), () -> onTipDismissed());
	}

	private void onTipDismissed() {
		scheduleTaskRun();
	}

	/**
	 * 加载 banner 数据
	 */
	private void loadChartData(int type) {
		// The share service's app id and the carousel-list path build the request; the response is
		// parsed as BannerBean through getClazz.
		ApiRequest request = ApiRequest.ofSync(ServiceLocator.getShareService().getAppId(), "application/carousel-chart-list");
		request.addParam("position", type)
				.send(new NetworkService.ResponseCallback<BannerBean>() {
					@Override
					public Class<BannerBean> getClazz() {
						return BannerBean.class;
					}

					@Override
					public void onSuccess(BannerBean bon) {
						// A null response leaves the previous data and the banner's visibility as
						// they were.
						if (bon != null) {
							List<BannerBean.BannerItemData> list = bon.getList();
							mBannerData = list;
							updateBanner();
						}
					}
				});
	}

	private void updateBanner() {
		// The return value is ignored, so any filtering takes effect only through changes
		// Navigator makes to the list itself. It runs before the size check, so the check sees the
		// processed list.
		Navigator.getInstance().filterBannerItems(getContext(), mBannerData);
		// For example, a response with 0 items sets the banner GONE and collapses its space, while
		// 3 items make it VISIBLE and hand all 3 to setDatas.
		if (mBannerData != null && mBannerData.size() > 0) {
			constraintSet.setVisibility(banner.getId(), View.VISIBLE);
			//刷新
			if (banner != null) {
				banner.setDatas(mBannerData);
			}
		} else {
			constraintSet.setVisibility(banner.getId(), View.GONE);
		}
		// Applies the banner's new visibility to cl_content; without this step the edit to
		// constraintSet has no effect.
		constraintSet.applyTo(cl_content);
	}
}
