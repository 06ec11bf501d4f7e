/*
 * Check-in settings held mostly in private fields behind getters and setters, plus a few public
 * flags. Two int codes select video behaviour: npVideoType is read by isNoVideo4NewCommer and
 * isShowFullScreenVideo, and checkVideoType by noVideo4Checkin and showFullScreen4Checkin.
 * getCountdown falls back from countdown to npCountdown to a fixed 8 when neither is positive. The
 * helpers formatCountdown and refreshCheckin, called from getCountdown and several setters, read
 * and write no field, so each of those setters only stores its argument. QfqNoticeModel is the
 * name/value pair kept in the notice list.
 */
package app.sdk.net.model;

import java.util.List;

public class CheckinConfig
{
    public boolean activate;
    /**
     * Only the values 2 and -1 have a meaning in the checks below; any other value, including the
     * default 0, makes both showFullScreen4Checkin and noVideo4Checkin return false.
     */
    public int checkVideoType;
    public boolean checkinCloseAD;
    private int checkinCloseAble;
    private List<Integer> checkinCoinList;
    private int checkinCountdown;
    private int checkinFromGeneral;
    private boolean checkinIsOpen;
    private int checkinKeepDays;
    public List<Integer> checkinList;
    private int checkinRemain;
    private int checkinTimes;
    private int countdown;
    public int dwVideoType;
    private int firstCountdown;
    private int firstReward;
    private int firstStatus;
    private String firstTitle;
    private boolean isAutoEjectWindow;
    private boolean isAutoGetVideo;
    private boolean isDisplayRPBtn;
    public boolean isDoubleCheckin;
    public boolean isNpCloseBtn;
    private boolean isautocheckin;
    private boolean ischeckin;
    private List<QfqNoticeModel> noticeList;
    private int npCountdown;
    /**
     * The values 3 and -1 make isNoVideo4NewCommer true, and 2 makes isShowFullScreenVideo true;
     * the default 0 makes both false.
     */
    private int npVideoType;
    public int npWithdraw;
    public boolean unShowAfterNp;

    public int getCheckinCloseAble()
    {
        return checkinCloseAble;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object; it may be null if never set.
     */
    public List<Integer> getCheckinCoinList()
    {
        return checkinCoinList;
    }

    public int getCheckinCountdown()
    {
        return checkinCountdown;
    }

    public int getCheckinFromGeneral()
    {
        return checkinFromGeneral;
    }

    public int getCheckinKeepDays()
    {
        return checkinKeepDays;
    }

    public int getCheckinRemain()
    {
        return checkinRemain;
    }

    public int getCheckinTimes()
    {
        return checkinTimes;
    }

    /**
     * Takes the first positive value of countdown and npCountdown, otherwise 8. For example,
     * countdown 0 and npCountdown 5 give 5, and both at 0 or below give 8.
     */
    public int getCountdown()
    {
        int countdown = this.countdown;
        // A zero or negative countdown counts as unset, so the default field value 0 falls through
        // to the next source.
        if (countdown > 0)
        {
            return countdown;
        }
        else
        {
            // The helper reads no field and its string is discarded, so this call does not change
            // which value is returned.
            formatCountdown(0.7502738501061883, 17822446428616111L);
            int npCountdown = this.npCountdown;
            if (npCountdown > 0)
            {
                return npCountdown;
            }
            else
            {
                // Fixed default used when neither countdown field holds a positive value.
                return 8;
            }
        }
    }

    public int getFirstCountdown()
    {
        return firstCountdown;
    }

    public int getFirstReward()
    {
        return firstReward;
    }

    public int getFirstStatus()
    {
        return firstStatus;
    }

    public String getFirstTitle()
    {
        return firstTitle;
    }

    /**
     * Returns the stored list by reference; it may be null if it was never set.
     */
    public List<QfqNoticeModel> getNoticeList()
    {
        return noticeList;
    }

    public boolean isAutoEjectWindow()
    {
        return isAutoEjectWindow;
    }

    public boolean isAutoGetVideo()
    {
        return isAutoGetVideo;
    }

    public boolean isCheckinIsOpen()
    {
        return checkinIsOpen;
    }

    public boolean isDisplayRPBtn()
    {
        return isDisplayRPBtn;
    }

    public boolean isIsautocheckin()
    {
        return isautocheckin;
    }

    public boolean isIscheckin()
    {
        return ischeckin;
    }

    /**
     * Two codes mean no video here, 3 and -1. For example, npVideoType 2 gives false here but true
     * in isShowFullScreenVideo.
     */
    public boolean isNoVideo4NewCommer()
    {
        int npVideoType_ = this.npVideoType;
        return npVideoType_ == 3 || npVideoType_ == -1;
    }

    public boolean isShowFullScreenVideo()
    {
        return npVideoType == 2;
    }

    /**
     * Only -1 means no video for check-in; unlike isNoVideo4NewCommer, the value 3 is not treated
     * as no video here.
     */
    public boolean noVideo4Checkin()
    {
        return checkVideoType == -1;
    }

    public void setAutoEjectWindow(boolean isAutoEjectWindow)
    {
        this.isAutoEjectWindow = isAutoEjectWindow;
        // formatCountdown touches no field and its result is dropped, so the assignment above is
        // the setter's only effect.
        formatCountdown(0.8593734206755483, -2453971539686306267L);
    }

    public void setAutoGetVideo(boolean isAutoGetVideo)
    {
        this.isAutoGetVideo = isAutoGetVideo;
    }

    public void setCheckinCloseAble(int checkinCloseAble)
    {
        this.checkinCloseAble = checkinCloseAble;
        // refreshCheckin reads and sets nothing, so calling it after the store leaves the object
        // exactly as the assignment made it.
        refreshCheckin();
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList)
    {
        // Keeps the caller's list by reference, so later changes to that list are visible through
        // getCheckinCoinList.
        this.checkinCoinList = checkinCoinList;
        refreshCheckin();
    }

    public void setCheckinCountdown(int checkinCountdown)
    {
        this.checkinCountdown = checkinCountdown;
        refreshCheckin();
    }

    public void setCheckinFromGeneral(int checkinFromGeneral)
    {
        this.checkinFromGeneral = checkinFromGeneral;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen)
    {
        this.checkinIsOpen = checkinIsOpen;
        formatCountdown(0.09539624177385542, -95543680249158959L);
    }

    public void setCheckinKeepDays(int checkinKeepDays)
    {
        this.checkinKeepDays = checkinKeepDays;
        formatCountdown(0.7163617341673391, -7068763613149097397L);
    }

    public void setCheckinRemain(int checkinRemain)
    {
        this.checkinRemain = checkinRemain;
    }

    public void setCheckinTimes(int checkinTimes)
    {
        this.checkinTimes = checkinTimes;
    }

    public void setDisplayRPBtn(boolean isDisplayRPBtn)
    {
        this.isDisplayRPBtn = isDisplayRPBtn;
        refreshCheckin();
    }

    public void setFirstCountdown(int firstCountdown)
    {
        this.firstCountdown = firstCountdown;
        formatCountdown(0.005464260707414459, 6151893384276576086L);
    }

    public void setFirstReward(int firstReward)
    {
        this.firstReward = firstReward;
        formatCountdown(0.40758655553434486, 8197158962793636512L);
    }

    public void setFirstStatus(int firstStatus)
    {
        this.firstStatus = firstStatus;
        formatCountdown(0.4019536779734656, -3709868853573590074L);
    }

    public void setFirstTitle(String firstTitle)
    {
        this.firstTitle = firstTitle;
        formatCountdown(0.15184513646989983, -7686851907945004186L);
    }

    public void setIsautocheckin(boolean isautocheckin)
    {
        this.isautocheckin = isautocheckin;
    }

    public void setIscheckin(boolean ischeckin)
    {
        this.ischeckin = ischeckin;
        refreshCheckin();
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList)
    {
        this.noticeList = noticeList;
        formatCountdown(0.08099399659998663, 7833674318848490478L);
    }

    public boolean showFullScreen4Checkin()
    {
        return checkVideoType == 2;
    }

    /**
     * Returns the same fixed string for any arguments and reads no field, which is why the setters
     * that call it behave as plain stores.
     */
    public static String formatCountdown(double rate, long id)
    {
        return "yvl";
    }

    /**
     * Returns a fixed long for every call and has no side effects.
     */
    public static long refreshCheckin()
    {
        return -8366493641002302951L;
    }

    /**
     * Pair of strings with no validation; either field may be null.
     */
    public static class QfqNoticeModel
    {
        private String name;
        private String value;

        public String getName()
        {
            return name;
        }

        public String getValue()
        {
            return value;
        }

        public void setName(String name)
        {
            this.name = name;
            // calcNoticeWeight returns a constant and sets nothing, so setName only stores the
            // name.
            calcNoticeWeight();
        }

        public void setValue(String value)
        {
            this.value = value;
        }

        public static double calcNoticeWeight()
        {
            return 0.2001353484457602;
        }
    }
}
