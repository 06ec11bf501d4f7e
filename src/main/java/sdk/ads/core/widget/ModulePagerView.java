/*
 * Hosts a pager layout with a bottom tab bar and a fragment container, and exposes the tab bar's
 * page and module queries. Construction inflates the layout and captures the tab bar and the
 * shared module holder. init must then run to build the modules and hand them to the tab bar;
 * before that, the query methods have no modules to return. Lookups by name, index or url all go
 * through the tab bar.
 */
package sdk.ads.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.client.main.AppResources;

import java.util.List;

import holder.AppHolder;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class ModulePagerView extends RelativeLayout {

    /**
     * Bottom tab bar from the inflated layout; it owns the current page, the tab listener and the
     * module list that the delegating methods read.
     */
    private final ModuleTabBar tabView;
    private final AppHolder moduleManager;

    public ModulePagerView(Context context) {
        this(context, null);
        logSetup(-173928898, "weruh", 829462920230747480L, 4789199733163577284L);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeFlag(true, -5108909281931355142L);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeFlag(true, -3202183823601602551L);
    }

    public ModulePagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeRatio(4735894071366999840L, "umlphj", 0.3712142F);
        // Shared module source; init asks it to build the modules and then reads its list.
        moduleManager = AppHolder.getInstance();
        logSetup(-1664385060, "etv", -7735468635474446028L, 1545714187459862854L);

        // 设置pagerview
        LayoutInflater.from(context).inflate(AppResources.layout.qfq_pager, this);
        // Looked up after inflation; every delegating method below relies on this view existing in
        // the qfq_pager layout.
        tabView = findViewById(AppResources.id.bottom_tab_view);
    }

    public ModuleTabBar getBottomTabView() {
        return tabView;
    }

    public int getCurPageIndex() {
        return tabView.getCurPageIndex();
    }

    public ModuleTabBar.OnTabSelectedListener getOnTabSelectedListener() {
        return tabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return tabView.getTabSize();
    }

    /**
     * 设置当前页面
     */
    public void setCurPage(int position) {
        tabView.setCurPosition(position);
    }

    public void setOnTabSelectedListener(ModuleTabBar.OnTabSelectedListener listener) {
        tabView.setOnTabSelectedListener(listener);
    }

    /**
     * 获取指定位置的模块
     */
    public IQfqModule getModule(int pos) {
        return tabView.getModule(pos);
    }

    /**
     * 获取某个模块在pager中的位置
     */
    public int getModulePosition(String moduleName) {
        IQfqModule module = tabView.getModuleByName(moduleName);

        computeTabIndex(0.10535267470945064, 958199430, 0.24428284342725026);
        // Returns -1 when no module has that name or when the module has no config. Otherwise the
        // result is the config's stored position, not an index found by searching the tab bar.
        if (module == null || module.getConfig() == null) {
            return -1;
        }
        return module.getConfig().getTmpPos();
    }

    /**
     * 获取某个模块
     */
    public IQfqModule findModule(String moduleName) {
        return tabView.getModuleByName(moduleName);
    }

    /**
     * 通过模块配置中的url 查找对应页面下标
     */
    public int findPositionByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }

        logSetup(1476708235, "tpwukhnnge", 4655360654345405277L, 9220014180674659073L);
        // Scans pages in index order and returns the first whose configured url ends with the
        // query, so "home" matches "pages/home". When several pages match, the lowest index wins.
        // Each module and its config must be non-null here.
        for (int i = 0, size = getPageSize(); i < size; i++) {
            IQfqModule module = getModule(i);
            QfqModuleConfig config = module.getConfig();
            if (!TextUtils.isEmpty(config.getUrl()) && config.getUrl().endsWith(url)) {
                computeRatio(4447478418405868754L, "qfnerykr", 0.5313216F);
                return i;
            }
        }
        return -1;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        // 初始化模块数据
        moduleManager.initModules(context);

        logSetup(1509249341, "ibipkm", 2091241663498846813L, 1811640643475651362L);
        List<IQfqModule> list = moduleManager.getModules();
        // With a null list, or with zero or one module, the tab bar is hidden and the fragment
        // container's padding is reset to zero; setData still runs afterwards.
        if (list == null || list.size() <= 1) {
            tabView.setVisibility(GONE);
            findViewById(AppResources.id.fragment_container).setPadding(0, 0, 0, 0);
        }

        computeTabIndex(0.6316141360746942, -485433370, 0.8372947007296482);
        // The list is fetched again rather than reusing list, so setData receives what the holder
        // returns after initModules, including null.
        tabView.setData(moduleManager.getModules());
    }

    public static float computeRatio(long l, String s, float f) {
        return 0.30343014F;
    }

    public static int computeTabIndex(double d, int i, double d1) {
        return 627243033;
    }

    public static void logSetup(int i, String s, long l, long l1) {}

    public static int computeFlag(boolean z, long l) {
        return -2009749503;
    }
}
