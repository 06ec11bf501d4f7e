package app.checkin;

import java.util.List;

/**
 * Check-in settings and today's state, as Home/GetCheckinSetting answers them (parsed by field
 * name). Days are numbered from 1; dayStates and dayCoins hold one entry per day of the week,
 * a day state of 1 meaning checked in.
 */
public class CheckInState {
    /** The user is still a newcomer: the newcomer reward comes before check-ins. */
    public boolean newcomer;
    public boolean checkInEnabled;
    /** The check-in popup is on; on the newcomer reward it also turns the countdown on. */
    public boolean enabled;
    public boolean autoOpen;
    public boolean feedFirst;
    public boolean unShowAfterNp;
    public boolean closeEnabled;
    public boolean adRequired;
    public boolean showRedPacket;
    public boolean showNormal;
    public boolean countdownEnabled;
    public boolean multipleTask;
    public boolean doubleReward;
    public boolean hasCountdown;
    public boolean videoReady;
    public int openMode;
    /** Seconds before an automatic opening. */
    public long openDelay;
    public int showCount;
    public int checkinTimes;
    public int continuousDays;
    public int currentDay;
    public List<Integer> dayStates;
    public List<Integer> dayCoins;
    public int normalCoin;
    public int coinAmount;
    /** Check-ins left today, and seconds until the next one may be made. */
    public int remainingCount;
    public long remainingSeconds;
    /**
     * Seconds the newcomer reward counts down before it starts by itself; on the 7-day check-in,
     * seconds until the next check-in.
     */
    public int countdownSeconds;
    /** Ad after the reward: 0 a feed ad, 1 a reward video, 2 a full-screen video. */
    public int adType;

    public boolean isNewcomer() {
        return newcomer;
    }

    public boolean canCheckIn() {
        return remainingCount > 0 && remainingSeconds <= 0;
    }

    public boolean isAvailable() {
        return canCheckIn();
    }

    /** Every check-in of today is made. */
    public boolean isCompleted() {
        return remainingCount <= 0;
    }

    public boolean isVideoReady() {
        return videoReady;
    }

    public boolean hasReward() {
        return canCheckIn();
    }

    public boolean canClose() {
        return closeEnabled;
    }

    public boolean isCheckedToday() {
        return dayStates != null && currentDay >= 1 && currentDay <= dayStates.size()
                && dayStates.get(currentDay - 1) != null && dayStates.get(currentDay - 1) == 1;
    }

    public boolean isMultipleTask() {
        return multipleTask;
    }

    public boolean hasFeed() {
        return adType == 0;
    }

    public boolean isRewardVideo() {
        return adType == 1;
    }

    public boolean isFullscreen() {
        return adType == 2;
    }

    public int getCountdownSeconds() {
        return countdownSeconds;
    }
}
