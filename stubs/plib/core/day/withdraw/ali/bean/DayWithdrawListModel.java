// Stand-in for the maker's plib day-withdraw library (not served): the 7-day withdraw list as the server
// answers it (ali/ali7-days-registration-withdraw-list), parsed by field name.
package plib.core.day.withdraw.ali.bean;

import java.io.Serializable;
import java.util.List;

public class DayWithdrawListModel implements Serializable {
    /** Today's place in the list, from 1. */
    public int currentDay;
    public List<DayItem> list;

    public static class DayItem implements Serializable {
        public int day;
        public String money;
        /** 1 withdrawn, 2 not yet open, 3 open today. */
        public int alipayEveryDayWithdrawEnum;
    }
}
