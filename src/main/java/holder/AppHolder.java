package holder;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ad.init.AdSdkManager;

import app.ad.model.AppConfig;
import app.ad.model.AdConfigResult;

import registry.ModuleRegistry;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Holds what the home screen's tab pager is made of: the bottom navigation of the app template (from
 * the ad config), the tab modules registered for its urls, the selected tab and the tab dots.
 */
public class AppHolder {
    private static final AppHolder INSTANCE = new AppHolder();
    private static final String TAB_DOT_KEY_PREFIX = "TAB_DOT_KEY_PREFIX_";

    /**
     * Gives a value (e.g. a token) for a key; the application may supply one.
     */
    public interface Provider {
        String provide(String key);
    }

    private Context context;
    private Provider provider;
    private final List<TabDotInfo> tabDotInfos = new ArrayList<>();
    private List<IQfqModule> modules;
    private int currentIndex;
    private boolean largeMode;

    public static AppHolder getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the tab dots; a persisted dot that the user already opened comes back as it was stored.
     */
    public void init(Context context, List<TabDotInfo> dots) {
        this.context = context.getApplicationContext();
        tabDotInfos.clear();
        if (dots == null) {
            return;
        }
        Gson gson = new Gson();
        for (TabDotInfo info : dots) {
            if (info == null) {
                continue;
            }
            if (info.persist) {
                String k = TextUtils.isEmpty(info.key) ? info.id : info.key;
                String stored = QfqPreferencesUtil.getString(this.context, TAB_DOT_KEY_PREFIX + k);
                if (!TextUtils.isEmpty(stored)) {
                    TabDotInfo saved = gson.fromJson(stored, TabDotInfo.class);
                    if (saved != null) {
                        info = saved;
                    }
                }
            }
            tabDotInfos.add(info);
        }
    }

    public void setProvider(Provider provider) {
        this.provider = provider;
    }

    public Provider getProvider() {
        return provider;
    }

    /**
     * The app template of the ad config, or null before the config has arrived.
     */
    public AppConfig getTemplate() {
        AdConfigResult.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null ? null : config.getTemplate();
    }

    /**
     * Builds one module per entry of the template's bottom navigation whose url has a registered
     * module, in order; entries without a module are left out. No template gives no modules.
     */
    public void initModules(Context context) {
        List<IQfqModule> list = new ArrayList<>();
        currentIndex = 0;
        AppConfig template = getTemplate();
        AppConfig.BottomNavigationList navigation = template == null ? null : template.getBottomNavigationList();
        if (navigation != null && navigation.getList() != null) {
            Gson gson = new Gson();
            for (Map<String, Object> item : navigation.getList()) {
                QfqModuleConfig config = gson.fromJson(gson.toJson(item), QfqModuleConfig.class);
                if (config == null) {
                    continue;
                }
                IQfqModule module = ModuleRegistry.create(config.getUrl());
                if (module == null) {
                    continue;
                }
                config.setTmpPos(list.size());
                module.setConfig(config);
                list.add(module);
            }
            int index = navigation.getDefaultIndex();
            currentIndex = index >= 0 && index < list.size() ? index : 0;
            Object large = template.getExtData() == null ? null : template.getExtData().get("largeMode");
            largeMode = Boolean.TRUE.equals(large);
        }
        modules = list;
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    /**
     * The dot of the tab with this url or name, or null.
     */
    public TabDotInfo getTabDotInfo(String url, String name) {
        for (TabDotInfo info : tabDotInfos) {
            if (info.matches(url, name)) {
                return info;
            }
        }
        return null;
    }

    public boolean isLargeMode() {
        return largeMode;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }
}
