package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

/** Stand-in for the maker's event reporter: keeps the loader that reports go to. */
public class QfqReportEvent {

    private static QfqReportEventLoader loader;

    public static void init(QfqReportEventLoader reportEventLoader) {
        loader = reportEventLoader;
    }
}
