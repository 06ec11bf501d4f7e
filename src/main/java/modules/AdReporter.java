/*
 * Picks the page fragment from the url in the module config, with a new fragment per call; a
 * missing config, a missing url or an unknown url all give null, so no page is shown.
 */
package modules;

import androidx.fragment.app.Fragment;

import app.identify.dailytool.DailyToolFragment;
import app.identify.dailytool.DailyToolFragment2;
import app.identify.dailytool.MeasureToolFragment;
import app.identify.dailytool.ToolListFragment;
import app.identify.index.ScanAuditFragment;
import app.pub.identify.feature.identify.index.audit.IdentifyAuditFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The tool tabs, one module class for several urls: QFQ_SCAN_AUDIT, QFQ_DAILY_TOOL, QFQ_DAILY_TOOL_2,
 * QFQ_DAILY_TOOL_3, QFQ_MEASURE_TOOL and QFQ_IDENTIFY_AUDIT each get their own page; another url gets none.
 */
public class AdReporter extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        String url = ModuleArgs.url(getConfig());
        // ModuleArgs.url also gives null for a null config; this check matters because a switch on
        // a null String throws NullPointerException.
        if (url == null) {
            return null;
        }
        // Matching is exact and case-sensitive, so "qfq_daily_tool" falls to default;
        // QFQ_DAILY_TOOL_2 is the one page built by its constructor, not a newInstance factory.
        switch (url) {
            case "QFQ_SCAN_AUDIT":
                return ScanAuditFragment.newInstance();
            case "QFQ_DAILY_TOOL":
                return DailyToolFragment.newInstance();
            case "QFQ_DAILY_TOOL_2":
                return new DailyToolFragment2();
            case "QFQ_DAILY_TOOL_3":
                return ToolListFragment.newInstance();
            case "QFQ_MEASURE_TOOL":
                return MeasureToolFragment.newInstance();
            case "QFQ_IDENTIFY_AUDIT":
                return IdentifyAuditFragment.newInstance();
            default:
                return null;
        }
    }
}
