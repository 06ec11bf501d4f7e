/*
 * A bottom (or floating) tab bar that turns a list of modules into tab views, one per position,
 * and keeps their look and selection in step. setData stores the modules, reads large mode and the
 * starting index from AppHolder, and adds each tab through getOrCreateHolder and bindTabView.
 * Clicks and the public select methods all go through selectModule, which notifies modules, the
 * listener and statistics, then rebinds the old and new tabs. The shared state is the modules
 * list, the tabHolders cache and curPageIndex, all keyed by list position. Red dots and tip popups
 * come from TabDotInfo looked up per module in AppHolder.
 */
package sdk.ads.core.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import app.client.main.AppResources;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui.DisplayUtil;

import analytics.ServiceLocator;

import tip.TipPopup;

import holder.AppHolder;
import holder.TabDotInfo;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 主模块TabBar控制
 */
public class ModuleTabBar extends LinearLayout {

    /**
     * Index into modules of the selected tab; set from AppHolder in setData and changed only by
     * selectModule, which uses it to deselect the previous module.
     */
    private int curPageIndex = 0;

    /**
     * Read from AppHolder in setData; chooses the 72 dp or 49 dp bar height in updateTabHeight.
     */
    private boolean largeMode;

    /**
     * View holders keyed by module position, created lazily; a position that already has a holder
     * gets it back instead of a newly inflated view.
     */
    private final SparseArray<TabHolder> tabHolders = new SparseArray<>();

    /**
     * Replaced as a whole by setData; every position argument in this class indexes this list.
     */
    private List<IQfqModule> modules = new ArrayList<>();

    /**
     * Pixel height forced on the bar in onMeasure.
     */
    private int tabHeight;

    /**
     * Turned off in setData when any module's ext has clipChildren set to false; nothing here
     * turns it back on.
     */
    private boolean bottomStyle = true; // 是否为底部模式
    /**
     * Tab点提示
     */
    private SparseArray<TipPopup> tipViews;

    public ModuleTabBar(Context context) {
        this(context, null);

    }

    public ModuleTabBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public ModuleTabBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ModuleTabBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Runs before setData, so largeMode is still false and the bar starts at 49 dp.
        LayoutInflater.from(context).inflate(AppResources.layout.qfq_tab_layout, this);
        updateTabHeight();
    }

    private void updateTabHeight() {
        if (largeMode) {
            tabHeight = DisplayUtil.dpToPx(getContext(), 72.0F);
        } else {
            tabHeight = DisplayUtil.dpToPx(getContext(), 49.0F);
        }
    }

    /**
     * Positions outside modules make this a no-op, since getOrCreateHolder then returns null.
     */
    public void addTab(int position) {
        TabHolder holder = getOrCreateHolder(position);
        if (holder != null) {
            bindTabView(holder, position);
            addView(holder.tabView);
        }

    }


    /**
     * Layout priority is protruding first, then bottomStyle; the choice is fixed when the holder
     * is first made, so a later change of bottomStyle does not re-inflate a cached tab.
     * attachToRoot is false so addTab decides when the view is added.
     */
    private TabHolder getOrCreateHolder(int position) {
        if (position >= 0 && position < modules.size()) {

            IQfqModule module = modules.get(position);
            QfqModuleConfig config = module.getConfig();
            TabHolder holder = tabHolders.get(position);
            if (holder == null) {
                View tabView;
                if (config.isProtruding()) {
                    tabView = LayoutInflater.from(getContext()).inflate(AppResources.layout.qfq_protruding_item_tab, this, false);
                } else {
                    if (bottomStyle) {
                        tabView = LayoutInflater.from(getContext()).inflate(AppResources.layout.qfq_item_tab, this, false);
                    } else {
                        tabView = LayoutInflater.from(getContext()).inflate(AppResources.layout.qfq_no_clip_children_item_tab, this, false);
                    }
                }
                holder = new TabHolder(tabView);
                tabHolders.append(position, holder);
            }
            return holder;
        }
        return null;
    }

    /**
     * Caches the child lookups of one tab view so rebinding does not search the tree again.
     */
    public static class TabHolder {
        // 根布局
        public View tabView;
        // icon
        public ImageView iconView;
        // 标题
        public TextView titleView;
        // 点击区域
        public View clickView;
        // 点显示
        public TextView dotView;
        // 动态约束布局
        public ConstraintSet constraintSet;

        public TabHolder(View view) {
            tabView = view;
            iconView = view.findViewById(AppResources.id.iv_icon);
            titleView = view.findViewById(AppResources.id.tv_name);
            clickView = view.findViewById(AppResources.id.content);

            dotView = view.findViewById(AppResources.id.view_dot);
            // constraintSet stays null for non-ConstraintLayout roots, which is why every
            // constraint edit below is null-guarded; the clone starts from the inflated
            // constraints and later edits accumulate on it.
            if (tabView instanceof ConstraintLayout) {
                constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) tabView);
            }
        }
    }


    /**
     * Styles a tab from module.isShowing(): selected tabs use selectedImg and selectedColor,
     * others normalImg and normalColor. Example: selected with an empty selectedImg and tint
     * enabled shows normalImg tinted with selectedColor.
     */
    private void bindTabView(TabHolder viewHolder, int position) {
        if (position < 0 || position >= modules.size()) {
            return;
        }
        final IQfqModule module = modules.get(position);
        final QfqModuleConfig config = module.getConfig();
        boolean useTintColor = config.isUseIconTint();
        String icon;
        if (module.isShowing()) {
            icon = config.getSelectedImg();
            // Tint is used only when no dedicated selected icon exists; a selected icon is drawn
            // with its own colors.
            if (useTintColor && TextUtils.isEmpty(icon)) {
                viewHolder.iconView.setImageTintList(ColorStateList.valueOf(parseColorSafe(config.getSelectedColor())));
            } else {
                viewHolder.iconView.setImageTintList(null);
            }
            //选中态没有图标时使用正常态图标
            if (TextUtils.isEmpty(icon)) {
                icon = config.getNormalImg();
            }
            viewHolder.titleView.setTextColor(parseColorSafe(config.getSelectedColor()));
        } else {
            icon = config.getNormalImg();
            viewHolder.iconView.setImageTintList(useTintColor ? ColorStateList.valueOf(parseColorSafe(config.getNormalColor())) : null);
            viewHolder.titleView.setTextColor(parseColorSafe(config.getNormalColor()));
        }
        // Sizes in floating mode: selected is 66 dp tall, 16 dip text, icon 12*4 by 11*4 = 48 by
        // 44 dp; unselected wraps content, 12 dip text, icon 8*4 = 32 dp square.
        if (!bottomStyle) { // 不是底部模式，则要做大小重置
            ViewGroup.LayoutParams lp = viewHolder.tabView.getLayoutParams();
            final int tScale = 4;
            if (module.isShowing()) {
                lp.height = DisplayUtil.dpToPx(getContext(), 66);
                viewHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                if (viewHolder.constraintSet != null) {
                    int w = 12;
                    int h = 11;
                    viewHolder.constraintSet.constrainWidth(viewHolder.iconView.getId(), DisplayUtil.dpToPx(getContext(), w * tScale));
                    viewHolder.constraintSet.constrainHeight(viewHolder.iconView.getId(), DisplayUtil.dpToPx(getContext(), h * tScale));

                }
            } else {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                viewHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int size = DisplayUtil.dpToPx(getContext(), 8 * tScale);
                if (viewHolder.constraintSet != null) {
                    viewHolder.constraintSet.constrainWidth(viewHolder.iconView.getId(), size);
                    viewHolder.constraintSet.constrainHeight(viewHolder.iconView.getId(), size);
                }
            }
            // Reapplying the params and the constraint set is what makes the size change take
            // effect on an existing view.
            viewHolder.tabView.setLayoutParams(lp);
            if (viewHolder.constraintSet != null) {
                viewHolder.constraintSet.applyTo((ConstraintLayout) viewHolder.tabView);
            }
        }
        // Falls back to icon_default_tab when the icon cannot be shown.
        QfqImageUtil.load(viewHolder.iconView, icon, 0, 0, 0, AppResources.drawable.icon_default_tab);
        // Protruding tabs listen on icon and title separately, others on the whole click area;
        // rebinding replaces the earlier listeners.
        if (config.isProtruding()) {
            viewHolder.tabView.setBackgroundColor(0);
            viewHolder.iconView.setOnClickListener(v -> onProtrudingIconClick(position, v));

            viewHolder.titleView.setOnClickListener(v -> onProtrudingTitleClick(position, v));
        } else {
            if (bottomStyle) {
                viewHolder.tabView.setBackgroundResource(AppResources.drawable.bg_bottom_tab_view);
            }
            viewHolder.clickView.setOnClickListener(v -> onTabViewClick(position, v));
        }
        viewHolder.titleView.setText(config.getTitle());
    }


    //更新tab上的红点
    private void updateTabDot(int position, QfqModuleConfig config) {
        // Called after a tab becomes selected: hides its dot text, dismisses its tip, and, when
        // persist is set, stores the info as JSON under a key built from info.key, or info.id when
        // key is empty.
        final TabDotInfo info = AppHolder.getInstance().getTabDotInfo(config.getUrl(), config.getName());
        if (info == null || !info.visible || !config.isShowTabDot()) {
            return;
        }
        if (info.dotText != null) {
            setDotState(position, GONE);
            info.dotText = null;
        }
        if (!TextUtils.isEmpty(info.tipText)) {
            toggleTabTip(position, info, false);
        }
        if (info.persist) {
            String k = TextUtils.isEmpty(info.key) ? info.id : info.key;
            QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + k, QfqStringUtil.toJson(info));
        }
    }


    /**
     * Clicks from any part of a tab arrive here and count as user-initiated.
     */
    private void onTabClick(int position) {
        selectModule(position, true);
    }


    /**
     * position must be a valid index, as modules.get is called unchecked. Action 1 only notifies
     * the module and leaves curPageIndex unchanged; selecting the current index does nothing. Each
     * rebind runs after the matching onModuleSelected call, because bindTabView reads isShowing to
     * choose the style.
     */
    private void selectModule(int position, boolean fromClick) {
        final IQfqModule module = modules.get(position);
        final QfqModuleConfig config = module.getConfig();
        boolean enableStats = ServiceLocator.getHttp().isStatsEnabled();
        // 该类型不切换Tab，只通知模块
        if (1 == config.getAction()) {
            module.onModuleSelected(getContext(), false, fromClick);
            if (fromClick && enableStats) {
                module.statistics(true);
            }
            return;
        }
        if (curPageIndex == position) {
            return;
        }
        modules.get(curPageIndex).onModuleSelected(getContext(), false, false);
        // Restyles the tab being left before the new one is marked current.
        bindTabAt(curPageIndex);
        module.onModuleSelected(getContext(), true, fromClick);
        if (tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(position);
        }
        if (fromClick && enableStats) {
            module.statistics(true);
        }
        bindTabAt(position);
        // Updated after both rebinds, so bindTabAt above still used the old index for the tab
        // being left.
        this.curPageIndex = position;
        updateTabDot(position, config);
    }


    /**
     * Empty or unparsable strings give Color.TRANSPARENT instead of an exception; "#FF0000" gives
     * 0xFFFF0000, "abc" gives 0.
     */
    private int parseColorSafe(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.TRANSPARENT;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }

    }

    private void onProtrudingTitleClick(int position, View v) {
        onTabClick(position);
    }

    /**
     * Skips positions that have no holder yet.
     */
    private void bindTabAt(int index) {
        TabHolder holder = tabHolders.get(index);
        if (holder == null) {
            return;
        }
        bindTabView(holder, index);
    }


    //刷新Tab上的红点
    private void refreshTabDot(int position, TabHolder viewHolder) {
        final QfqModuleConfig config = modules.get(position).getConfig();
        final TabDotInfo info = AppHolder.getInstance().getTabDotInfo(config.getUrl(), config.getName());
        if (viewHolder != null && viewHolder.tabView != null) {
            // Later positions get lower z, e.g. 0, -1, -2, so a tab's overflowing dot or
            // protrusion draws over the tab after it.
            viewHolder.tabView.setZ(-position);
        }
        if (info != null && config.isShowTabDot()) {
            if (info.dotText != null) {
                viewHolder.dotView.setText(info.dotText);
                if (viewHolder.constraintSet != null) {
                    viewHolder.constraintSet.setVisibility(viewHolder.dotView.getId(), VISIBLE);
                    viewHolder.constraintSet.applyTo((ConstraintLayout) viewHolder.tabView);
                }
                if (!StringUtils.isEmpty(info.bgName)) {
                    try {
                        // The background and animation are looked up by resource name; an id of 0
                        // means not found and is skipped.
                        final int bgId = QfqResourceUtil.getDrawableId(getContext(), info.bgName);
                        if (bgId != 0) {
                            viewHolder.dotView.setBackground(getResources().getDrawable(bgId));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!StringUtils.isEmpty(info.animName)) {
                    try {
                        final int animId = QfqResourceUtil.getAnimId(getContext(), info.animName);
                        if (animId != 0) {
                            Animation load = AnimationUtils.loadAnimation(getContext(), animId);
                            if (load != null) {
                                viewHolder.dotView.startAnimation(load);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Sizing and the tip apply whenever info exists, even with no dot text. Square dots
            // use height 0 with ratio "h,1:1" so height follows width; others wrap content.
            if (viewHolder.constraintSet != null) {
                if (info.square) {
                    viewHolder.constraintSet.setDimensionRatio(viewHolder.dotView.getId(), "h,1:1");
                    viewHolder.constraintSet.constrainHeight(viewHolder.dotView.getId(), 0);
                } else {
                    viewHolder.constraintSet.setDimensionRatio(viewHolder.dotView.getId(), "");
                    viewHolder.constraintSet.constrainHeight(viewHolder.dotView.getId(), ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                viewHolder.constraintSet.applyTo((ConstraintLayout) viewHolder.tabView);
            }
            if (!TextUtils.isEmpty(info.tipText)) {
                // Delayed 500 ms, giving the tab view time to lay out before the popup anchors to
                // it.
                viewHolder.dotView.postDelayed(() -> showTabTipDelayed(position, info), 500);
            }
        }
    }


    private void showTabTipDelayed(int position, final TabDotInfo info) {
        toggleTabTip(position, info, true);
    }


    private void onProtrudingIconClick(final int position, View v) {
        onTabClick(position);
    }

    private void onTabViewClick(int position, View v) {
        onTabClick(position);
    }


    /**
     * Public entry; fromClick decides whether statistics are sent and is passed on to the module.
     */
    public void selectTab(int position, boolean fromClick) {
        selectModule(position, fromClick);
    }


    /**
     * Returns null for any index outside modules instead of throwing.
     */
    public IQfqModule getModule(int position) {
        if (modules != null && modules.size() > 0 && position < modules.size() && position > -1) {
            return modules.get(position);
        }
        return null;
    }


    public int getCurPageIndex() {
        return curPageIndex;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return tabSelectedListener;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    /**
     * Returns the first module whose config name matches; modules with a null config are skipped.
     */
    public IQfqModule getModuleByName(String moduleName) {
        if (TextUtils.isEmpty(moduleName)) {
            return null;
        }
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (config == null) {
                continue;
            }
            if (moduleName.equals(config.getName())) {
                return module;
            }
        }
        return null;
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度固定为tabHeight
        heightMeasureSpec = tabHeight | MeasureSpec.EXACTLY;
        // Height is always exactly tabHeight whatever the parent asks; OR-ing EXACTLY into the
        // size works because the pixel count fits in the size bits. E.g. 49 dp at density 3 is 147
        // px.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Dots refresh on focus gain only while tipViews is null, so once any tip has been
        // toggled, later focus gains leave the dots as they are. get(i) finds position i because
        // holders are appended with keys 0 to n-1.
        if (hasFocus && tipViews == null) {
            for (int i = 0; i < tabHolders.size(); i++) {
                refreshTabDot(i, tabHolders.get(i));
            }
        }
    }


    /**
     * 选中指定位置的Tab（非点击触发）
     *
     * @param position Position index to select
     */
    public void setCurPosition(int position) {
        // Same as selectTab with fromClick false, so no statistics are sent.
        selectModule(position, false);
    }


    public void setData(final List<IQfqModule> list) {
        // A null or empty list keeps the current tabs and modules.
        if (list == null || list.isEmpty()) {
            return;
        }
        this.largeMode = AppHolder.getInstance().isLargeMode();
        this.curPageIndex = AppHolder.getInstance().getCurrentIndex();
        updateTabHeight();
        this.modules = list;
        // 清空所有Tab，重新创建
        removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            if (bottomStyle) {
                Map<String, Object> ext = list.get(i).getConfig().getExt();
                if (null != ext) {
                    Boolean clipChildren = (Boolean) ext.get("clipChildren");
                    if (null != clipChildren && !clipChildren) {
                        // ext values are cast unchecked: clipChildren must be a Boolean, the
                        // parent a ViewGroup, and backgroundColor a valid color string, as this
                        // parse has no fallback like parseColorSafe.
                        bottomStyle = false;
                        ((ViewGroup) this.getParent()).setClipChildren(false);
                        this.setBackgroundColor(Color.parseColor(String.valueOf(ext.get("backgroundColor"))));
                    }
                }

            }

            if (curPageIndex == i) {
                final IQfqModule module = list.get(i);
                // The starting module is notified before its tab is added, so its first bind sees
                // it as showing; statistics pass false here, unlike user clicks.
                module.onModuleSelected(this.getContext(), true, false);
                if (ServiceLocator.getHttp().isStatsEnabled()) {
                    module.statistics(false);
                }
            }
            // Records each module's position in its config before its tab is built.
            list.get(i).getConfig().setTmpPos(i);
            addTab(i);
        }
    }


    /**
     * Tab红点显示
     *
     * @param position 对应position
     * @param state    GONE or VISIBLE
     */
    public void setDotState(int position, int state) {
        // Any state other than VISIBLE is treated as GONE, e.g. INVISIBLE hides the dot fully; a
        // running dot animation is cancelled when hiding.
        final TabHolder viewHolder = tabHolders.get(position);
        if (viewHolder != null) {
            if (state != VISIBLE && viewHolder.dotView.getAnimation() != null) {
                viewHolder.dotView.getAnimation().cancel();
            }
            // Visibility is set only through the constraint set, so tabs whose root is not a
            // ConstraintLayout are not changed.
            if (viewHolder.constraintSet != null) {
                viewHolder.constraintSet.setVisibility(viewHolder.dotView.getId(), state == VISIBLE ? VISIBLE : GONE);
                viewHolder.constraintSet.applyTo((ConstraintLayout) viewHolder.tabView);
            }


        }
    }

    /**
     * 设置Tab选中回调
     */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    /**
     * Popups are cached per position with the text of the info used when created; hiding dismisses
     * and drops the cached popup, so the next show builds one with fresh text. Hiding with nothing
     * cached creates a popup only to dismiss it.
     */
    public void toggleTabTip(int position, final TabDotInfo info, boolean show) {
        final TabHolder holder = tabHolders.get(position);
        if (holder == null) {
            return;
        }
        if (tipViews == null) {
            tipViews = new SparseArray<>();
        }
        TipPopup popup = tipViews.get(position);
        if (popup == null) {
            popup = new TipPopup(getContext(), info.tipAnchor).setText(info.tipText);
            tipViews.put(position, popup);
        }
        if (show) {
            popup.show(holder.tabView);
        } else {
            popup.dismiss();
            tipViews.remove(position);
        }

    }

    /**
     * Told after the selected index changes through a real switch, not for action 1 tabs.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    /**
     * Null until set; selectModule checks it before calling.
     */
    private OnTabSelectedListener tabSelectedListener;
}
