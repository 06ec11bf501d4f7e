/*
 * Turns a touch sequence on an ad view into a swipe report. Each down, move and up point is
 * recorded only if it lies inside targetView's on-screen bounds and does not run against the
 * configured direction. On release, a short displacement is treated as a tap, then the farthest
 * recorded point from the first one must reach minDistance before the GestureCallback gets
 * onSwipeEnd. Direction, report flag, ad id and listener must be set before touches arrive,
 * because onTouch reads them at release.
 */
package ad.gesture;

import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.vivo.ad.model.b;
import com.vivo.ad.model.d;

import java.util.ArrayList;
import java.util.List;

import adcore.AppContext;

/**
 * 自定义滑动触摸事件
 */
public class SwipeTouchListener implements View.OnTouchListener {
    /**
     * Raw screen coordinates of the last ACTION_DOWN, used only for the tap check on release.
     */
    private float downX = 0, downY = 0;
    private AppContext adData;
    private String adId;
    private View targetView;
    private boolean shouldReport;
    private int direction;

    public void setDirection(int direction) {
        this.direction = direction;
    }

    private GestureCallback listener;

    /**
     * Accepted points of the current gesture; index 0 is the reference that both direction
     * filtering and distance measuring compare against.
     */
    private List<Pair<Float, Float>> touchPoints = new ArrayList<>();

    /**
     * Threshold for the farthest-point distance; it is separate from the fixed 200 px tap check in
     * onTouch.
     */
    private double minDistance = 200;

    public SwipeTouchListener(AppContext adData, View targetView, b adControl) {
        super();
        this.adData = adData;
        this.targetView = targetView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) { // 按下
            float x = event.getRawX();
            float y = event.getRawY();
            downX = x;
            downY = y;
            clearPoints();

            recordPoint(new Pair<Float, Float>(x, y));

            // Returning true on ACTION_DOWN is what makes Android deliver the following move and
            // up events to this listener.
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) { // 移动
            float x = event.getRawX();
            float y = event.getRawY();
            recordPoint(new Pair<Float, Float>(x, y));
        } else if (event.getAction() == MotionEvent.ACTION_UP) { // 抬起
            float x = event.getRawX();
            float y = event.getRawY();
            recordPoint(new Pair<Float, Float>(x, y));

            // 判断是否为点击事件
            double dis = Math.sqrt(Math.pow(x - downX, 2) + Math.pow(y - downY, 2));
            // Straight-line displacement from down to up below 200 px ends the gesture as a tap;
            // for example, down at (500,800) and up at (500,650) gives 150, so nothing is
            // reported.
            if (dis < 200) {
                return true;
            }

            // 判断滑动方向是否有效
            if (!d.e(direction)) {
                // When d.e rejects the current direction, the gesture ends without a report.
                return true;
            }

            // 计算滑动距离
            double distance = calcMaxDistance();
            // Uses the farthest valid point rather than the end point; for example, with direction
            // 1, first point (500,800) and a point at (500,500), the distance is 300, which passes
            // the default 200.
            if (!exceedsMinDistance(distance)) {
                return true;
            }

            // 上报方向：方向为 1 或 2 时上报 1，否则 -1
            int reportDirection = -1;
            // Directions 1 and 2 both map to 1, so the callback cannot tell them apart; any other
            // value becomes -1.
            if (direction == 1 || direction == 2) {
                reportDirection = 1;
            }

            if (listener != null) {
                // Passes the up event's screen coordinates and its coordinates relative to the
                // view this listener is attached to.
                listener.onSwipeEnd(adData, shouldReport, adId, reportDirection, distance,(int) event.getRawX(), (int) event.getRawY(),
                        (int) event.getX(), (int) event.getY());
            }
        }

        return true;
    }

    public void setShouldReport(boolean s) {
        this.shouldReport = s;
    }

    public int getDirection() {
        return direction;
    }

    public void setListener(GestureCallback listener) {
        this.listener = listener;
    }

    public void recordPoint(Pair<Float, Float> point) {
        if (targetView == null) {
            return;
        }

        if (point == null || point.first == null || point.second == null) {
            return;
        }

        if (!touchPoints.isEmpty()) {
            // Compares against the first recorded point, not the previous one: with direction 1 a
            // point lower on screen (larger y) is dropped, and with direction 2 a point further
            // left (smaller x) is dropped.
            Pair<Float, Float> last = touchPoints.get(0);
            if (last != null && last.first != null && last.second != null) {
                if (getDirection() == 1) {
                    if (point.second > last.second) {
                        // 滑动方向不对
                        return;
                    }
                } else if (getDirection() == 2) {
                    if (point.first < last.first) {
                        // 滑动方向不对
                        return;
                    }
                }
            }
        }

        // Bounds are re-read on each point, so moving or resizing the view mid-gesture changes
        // which points are kept; if the down point lies outside, the first in-bounds point becomes
        // the reference.
        int[] adBg = new int[2];
        targetView.getLocationOnScreen(adBg);
        float x = point.first, y = point.second;

        if (y < adBg[1] || y > (adBg[1] + targetView.getHeight()) || x < adBg[0]
                || x > (adBg[0] + targetView.getWidth())) {
            return;
        }

        touchPoints.add(point);
    }

    public void setAdId(String id) {
        this.adId = id;
    }

    public void clearPoints() {
        touchPoints.clear();
    }

    /**
     * Returns 0 for an empty list and for a list holding only the reference point, which makes
     * exceedsMinDistance fail unless minDistance is 0 or less.
     */
    public double calcMaxDistance() {
        int len = touchPoints.isEmpty() ? 0 : touchPoints.size();
        if (len == 0) {
            return 0;
        }

        float baseX = touchPoints.get(0).first;
        float baseY = touchPoints.get(0).second;

        double maxDistance = 0;
        for (int i = 1; i < len; i++) {
            float x = touchPoints.get(i).first;
            float y = touchPoints.get(i).second;

            // Only points strictly past the reference count: above it for direction 1, right of it
            // for direction 2; any other direction measures every point.
            if (direction == 1 && y >= baseY) {
                continue;
            }

            if (direction == 2 && x <= baseX) {
                continue;
            }

            double distance = Math.sqrt(Math.pow(x - baseX, 2) + Math.pow(y - baseY, 2));

            if (distance > maxDistance) {
                maxDistance = distance;
            }
        }

        return maxDistance;
    }

    public void setMinDistance(double minDistance) {
        this.minDistance = minDistance;
    }

    /**
     * 滑动距离是否达到最小滑动距离
     */
    public boolean exceedsMinDistance(double distance) {
        return distance >= minDistance;
    }
}
