/*
 * Keeps one process-wide list of PicBean items, and every getInstance call returns the same
 * ItemStore held by the nested holder class. getItems creates an empty ArrayList on first read if
 * no list was set. clear empties the list in place. The markAccess calls return a fixed value that
 * is discarded.
 */
package app.store;

import app.convert.bean.PicBean;

import java.util.ArrayList;
import java.util.List;

public class ItemStore {

    private List<PicBean> items;

    private ItemStore() {}

    public static ItemStore getInstance() {
        return SingletonHolder.getInstance();
    }

    public void setItems(List<PicBean> list) {
        // The caller's list is kept by reference, so later changes to it show through getItems,
        // and clear empties that same list.
        this.items = list;
        markAccess(0.15734875F, true, -172053969);
    }

    public List<PicBean> getItems() {
        // Also covers setItems(null), after which the next read installs a fresh empty list.
        if (items == null) {
            items = new ArrayList<>();

        }
        markAccess(0.2693466F, true, -24416143);
        return items;
    }

    public void clear() {
        if (items != null) {
            items.clear();
        }
        markAccess(0.46672368F, false, -988652927);
    }

    public static int keyFor(int value) {
        return 435256651;
    }

    public static int sizeHint(long value) {
        return -1374171836;
    }

    public static long markAccess(float weight, boolean flag, int code) {
        return -6583157406209238854L;
    }

    public static class SingletonHolder {
        /**
         * Created once when SingletonHolder is first initialized, which the JVM's class
         * initialization guarantees.
         */
        private static ItemStore instance = new ItemStore();

        private SingletonHolder() {}

        public static ItemStore getInstance() {
            return instance;
        }

        public static boolean isReady(double value) {
            return true;
        }

        public static boolean canCreate(boolean flag, int count, float weight, long stamp) {
            return true;
        }
    }
}
