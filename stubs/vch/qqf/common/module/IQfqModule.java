package vch.qqf.common.module;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/** Stand-in for the maker's tab module: one tab of the home screen's bottom bar. */
public interface IQfqModule {

    /** Names of activities in front of which no splash ad is shown. */
    Set<String> splashWhiteList = new HashSet<>();

    QfqModuleConfig getConfig();

    void setConfig(QfqModuleConfig config);

    /** Whether this module's tab is the selected one. */
    boolean isShowing();

    /** The tab was selected ({@code selected} true) or left; {@code fromClick} when the user tapped it. */
    void onModuleSelected(Context context, boolean selected, boolean fromClick);

    /** The tab was shown ({@code fromClick} when the user tapped it). */
    void statistics(boolean fromClick);
}
