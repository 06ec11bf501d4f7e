/*
 * Hosts the identify home page's history section. It reads a style, type ids and an AI-module flag
 * from its arguments, then lays out and colours the history entry, embeds an
 * IdentifyFunctionFragment as a child and fills a feed ad. onCreateView runs the setup in a fixed
 * order, because initView picks the ad code and the visibilities that the later steps use. A
 * LiveData flag on IdentifyManager (isReady for the AI module, isLoading otherwise) triggers ad
 * reloads. The app-widget tip dialog is scheduled only on the first resume.
 */
package app.identify.index;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.RomUtils;

import app.ui.base.BaseFragment;
import torravan.ayjjj0.wmey3.nativead.FeedAdView;
import app.pub.identify.R;
import identify.dialog.AppWidgetTipDialog;
import app.widget.ScanAppWidgetProvider;
import app.modules.identify.ui.identify.result.HistoryListActivity;


import app.lornenex.IdentifyManager;
import sdk.services.ServiceLocator;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别首页的 history 界面
 */
public class IdentifyHistoryFragment extends BaseFragment {
    private static final String TAG = IdentifyHistoryFragment.class.getSimpleName();

    private AppWidgetTipDialog appWidgetTipDialog;
    /**
     * Ad code passed to FeedAdView. initView overwrites it with "top_feed" in the AI module, so it
     * is only meaningful after initView has run.
     */
    private String identifyFeedPos = "top_home_feed";

    private FrameLayout frameContainer;
    /**
     * A single observer kept across view recreations. It is bound to isReady or isLoading
     * depending on isAIModule, and onDestroyView removes it from the same one.
     */
    private Observer<Boolean> topTitleObserver;

    private LinearLayout llCheckIn;
    private ConstraintLayout clParent;
    /**
     * Cloned from clParent's current constraints, edited, then applied back. Only llCheckIn's
     * visibility is changed through it.
     */
    private ConstraintSet constraintSet;
    private LinearLayout llHistoryRecord;

    private ImageView ivHistoryIcon;
    private TextView tvHistoryContent;
    private FeedAdView adView;

    private String typeIds;
    /**
     * Style variant chosen by the caller. 2 is the fallback when no argument is present, and
     * initAdTitleColor handles it in its default branch.
     */
    private int indexStyleType = 2;
    private boolean isAIModule = false;//是否 AI 模块 fragment

    /**
     * The bundle keys here must match those read in onCreateView. Arguments survive fragment
     * recreation, while plain fields do not.
     */
    public static IdentifyHistoryFragment newInstance(int indexStyleType, String typeIds, boolean isAIModule) {
        IdentifyHistoryFragment fragment = new IdentifyHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("indexStyleType", indexStyleType);
        bundle.putString("typeIds", typeIds);
        bundle.putBoolean("isAIModule", isAIModule);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Without arguments the field defaults stay: style 2, null typeIds, not the AI module.
        if (getArguments() != null) {
            indexStyleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
            isAIModule = getArguments().getBoolean("isAIModule");
        }
        // Order matters: initView sets identifyFeedPos and finds the views that initObserver,
        // initAdTitleColor and initFunctionFragment use.
        initView();
        initListener();
        initObserver();
        initAdTitleColor();
        initFunctionFragment();
    }

    private void initView() {
        // The button is hidden and given an empty click handler.
        Button btnSetting = (Button) findViewById(R.id.btn);
        btnSetting.setVisibility(View.GONE);
        btnSetting.setOnClickListener(v -> { });
        adView = (FeedAdView) findViewById(R.id.pub_feed_ad_view);

        ivHistoryIcon = (ImageView) findViewById(R.id.iv_history_icon);
        tvHistoryContent = (TextView) findViewById(R.id.tv_history_content);
        clParent = (ConstraintLayout) findViewById(R.id.cl_parent);
        llCheckIn = (LinearLayout) findViewById(R.id.ll_check_in);
        constraintSet = new ConstraintSet();
        constraintSet.clone(clParent);

        frameContainer = (FrameLayout) findViewById(R.id.frame_container);

        llHistoryRecord = (LinearLayout) findViewById(R.id.ll_history_record);
        // The AI module uses its own ad code and hides both the history entry and the check-in
        // block. Otherwise both are shown.
        if (isAIModule) {
            identifyFeedPos = "top_feed";
            llHistoryRecord.setVisibility(View.GONE);
            // Set through the ConstraintSet so that applyTo below carries it. llHistoryRecord's
            // visibility is set directly on the view instead.
            constraintSet.setVisibility(llCheckIn.getId(), View.GONE);
        } else {
            identifyFeedPos = "top_home_feed";
            llHistoryRecord.setVisibility(View.VISIBLE);
            constraintSet.setVisibility(llCheckIn.getId(), View.VISIBLE);
        }
        constraintSet.applyTo(clParent);
    }

    private void initListener() {
        // Tapping the history entry opens HistoryListActivity.
        QfqFunctionUtil.setClickEvent(llHistoryRecord, () -> openHistory());
    }

    private void openHistory() {
        Intent intent = new Intent(getContext(), HistoryListActivity.class);
        startActivity(intent);
    }

    private void initAppWidgetTips() {
        // Runs only outside the AI module, with the config service present and enabled, and on
        // devices that neither of the two RomUtils vendor checks matches.
        if (!isAIModule) {
            if (ServiceLocator.getConfigService() != null && ServiceLocator.getConfigService().isEnabled()
                    && !RomUtils.isVivo() && !RomUtils.isXiaomi()) {
                showAppWidgetTip(getContext());
            }
        }
    }

    private void showAppWidgetTip(Context context) {
        // No tip when ScanAppWidgetProvider reports the widget as already added.
        if (ScanAppWidgetProvider.isWidgetAdded(context)) {
            return;
        }
        if (uiHandler == null) {
            uiHandler = new Handler();
        }
        // Shown after 3000 ms. The dialog is created once and reused. It is shown only while the
        // child fragment manager is alive and the dialog is not already added, so a late post
        // cannot show it after destruction or show it twice.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (appWidgetTipDialog == null) {
                    appWidgetTipDialog = new AppWidgetTipDialog();
                }
                if (!getChildFragmentManager().isDestroyed() && !appWidgetTipDialog.isAdded()) {
                    appWidgetTipDialog.show(getChildFragmentManager(), "appWidgetTip");
                }
            }
        }, 3000L);

    }

    private void initObserver() {
        // Loads the ad once right away. The observer then reloads it each time the watched flag
        // turns true.
        initAdView();
        try {
            if (isAIModule) {
                if (topTitleObserver == null) {
                    topTitleObserver = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            if (aBoolean != null && aBoolean) {
                                // Resets the flag to false after handling it. LiveData replays its
                                // latest value to new observers, so a flag left true would make a
                                // re-registered observer reload the ad again at once.
                                IdentifyManager.getInstance().isReady.setValue(false);
                                initAdView();
                            }
                        }
                    };
                }
                // Bound to the view lifecycle, so delivery stops when the view is destroyed.
                IdentifyManager.getInstance().isReady.observe(getViewLifecycleOwner(), topTitleObserver);
            } else {
                if (topTitleObserver == null) {
                    topTitleObserver = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            if (aBoolean != null && aBoolean) {
                                // Same reset-then-reload pattern as the AI branch, applied to
                                // isLoading.
                                IdentifyManager.getInstance().isLoading.setValue(false);
                                initAdView();
                            }
                        }
                    };
                }
                IdentifyManager.getInstance().isLoading.observe(getViewLifecycleOwner(), topTitleObserver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按样式设置历史记录 item 和页面背景颜色
     */
    private void initAdTitleColor() {
        int identifyHistoryItemColor;
        Drawable historyItemBgDrawable;
        int historyIconRes;
        // Example: style 4 gives ff2a2b2b text on the f2f7ff item background, the v4 icon and a
        // white page. Styles 5 and 6 share an f2f7ff page with white items. Style 2 and any
        // unknown value use white text on a 91c9ff item.
        switch (indexStyleType) {
            case 3:
                identifyHistoryItemColor = getResources().getColor(R.color.pub_identify_ff5a5a5a);
                historyItemBgDrawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f8ff_bg);
                historyIconRes = R.drawable.pub_identify_4_history_icon_v3;
                clParent.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
            case 4:
                identifyHistoryItemColor = getResources().getColor(R.color.pub_identify_ff2a2b2b);
                historyItemBgDrawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f7ff_bg);
                historyIconRes = R.drawable.pub_identify_4_history_icon_v4;
                clParent.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
            case 5:
            case 6:
                identifyHistoryItemColor = getResources().getColor(R.color.pub_identify_ff222222);
                historyItemBgDrawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_ffffff_bg);
                historyIconRes = R.drawable.pub_identify_4_history_icon_v4;
                clParent.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
                break;
            default:
                identifyHistoryItemColor = getResources().getColor(R.color.pub_identify_ffffffff);
                historyItemBgDrawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_91c9ff_bg);
                historyIconRes = R.drawable.pub_identify_4_history_icon_v2;
                clParent.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
        }
        // Failures while applying the styling are caught and logged, so setup continues to the
        // child fragment.
        try {
            llHistoryRecord.setBackground(historyItemBgDrawable);
            tvHistoryContent.setTextColor(identifyHistoryItemColor);
            ivHistoryIcon.setImageResource(historyIconRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAdView() {
        // Nothing loads when the config service is missing or disabled. identifyFeedPos decides
        // which ad slot is requested.
        if (ServiceLocator.getConfigService() != null && ServiceLocator.getConfigService().isEnabled()) {
            try {
                if (adView != null) {
                    adView.setAdCode(identifyFeedPos);
                    adView.loadAd();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void initFunctionFragment() {
        // Skipped if the fragment is not attached. The child always receives false as its AI flag,
        // whatever this fragment's own flag is.
        if (isAdded()) {
            IdentifyFunctionFragment functionFragment = IdentifyFunctionFragment.newInstance(indexStyleType, typeIds, false);
            // Added through the child fragment manager into frameContainer, so the child follows
            // this fragment's lifecycle.
            FragmentUtils.add(getChildFragmentManager(), functionFragment, frameContainer.getId());
        }
    }

    /**
     * Becomes true after the first onResume, so later resumes skip the widget tip.
     */
    private boolean isFirstResume = false;

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstResume) return;
        isFirstResume = true;
        initAppWidgetTips();
    }

    @Override
    public void onDestroyView() {
        // Removes the observer from whichever LiveData initObserver chose, again selected by
        // isAIModule.
        try {
            if (topTitleObserver != null) {
                if (isAIModule) {
                    IdentifyManager.getInstance().isReady.removeObserver(topTitleObserver);
                } else {
                    IdentifyManager.getInstance().isLoading.removeObserver(topTitleObserver);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Parent teardown runs after the observer has been detached.
        super.onDestroyView();
    }
}
