package ad.gesture;

import adcore.AppContext;

import adapter.BaseAdapter;

/**
 * 手势滑动广告监听
 */
public interface GestureCallback {

    /**
     * 广告展示
     *
     * @param shouldReportEvent
     *            是否上报
     */
    void onShowAd(AppContext adData, BaseAdapter adAdapter, boolean shouldReportEvent);

    /**
     * 广告点击
     *
     * @param shouldReportEvent
     *            是否上报
     */
    void onClickAd(AppContext adData, boolean shouldReportEvent, String position, int rawX, int rawY, int x, int y);

    /**
     * 广告滑动响应
     *
     * @param shouldReportEvent
     *            是否上报
     * @param direction
     *            方向
     * @param distance
     *            距离
     */
    void onSwipeEnd(AppContext adData, boolean shouldReportEvent, String position, int direction, double distance,
                    int posX, int posY, int localX, int localY);
}
