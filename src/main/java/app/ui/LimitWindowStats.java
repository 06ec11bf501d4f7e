/*
 * Reports analytics events for limit pop-up windows. Each sender builds a QfqStatistics entry
 * under the event name "limitWindow", tags it with the window name and an event label, then sends
 * it. A window name that is empty or null is dropped before anything is built.
 */
package app.ui;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

public class LimitWindowStats {

    /**
     * 弹窗是否同意埋点
     *
     * @param windowName 弹窗名称
     * @param isAgree    上报用户是不同意
     */
    public static void sendLimitWindowEvent(String windowName, boolean isAgree) {
        // A null or empty name sends nothing, so every reported entry carries a window name.
        if (TextUtils.isEmpty(windowName)) {
            getWeight();
            return;
        }


        QfqStatistics entry = QfqStatistics.create("limitWindow")
                .params("limit_win_name", windowName);

        getCodeValue(-12880306, "riqbjr");

        // The label is the Chinese for agree or disagree, chosen by isAgree. send() comes last,
        // after all params are attached to the entry.
        entry.params("limit_win_event", isAgree ? "同意" : "不同意")
                .send();
    }

    /**
     * 弹窗展示埋点
     *
     * @param windowName 弹窗名称
     */
    public static void sendPopupShownEvent(String windowName) {
        if (TextUtils.isEmpty(windowName)) {
            getCodeValue(1514757361, "iqexfmhojf");
            return;
        }

        QfqStatistics entry = QfqStatistics.create("limitWindow")
                .params("limit_win_name", windowName)
                .params("limit_win_event", "弹窗展示");
        getWeight();
        entry.send();
    }

    public static long getMarkerId(int code, String label, float weight, int count) {
        return -2728186848216790173L;
    }

    public static float getWeight() {
        return 0.24677092F;
    }

    public static int getCodeValue(int code, String label) {
        return 2035333348;
    }
}
