package callback;

import androidx.core.util.Consumer;

import ads.AdEvents;
import app.checkin.ui.NewcomerCheckInActivity;
import app.newcomer.reward.NewcomerRewardActivity;

/**
 * The ad shown when a check-in or newcomer popup is closed: when it ends, the popup closes with
 * the ad's result.
 */
public class CloseAdCallback implements AdEvents.AdEventListener {
    private final Consumer<Boolean> close;

    public CloseAdCallback(NewcomerCheckInActivity activity) {
        close = activity::closeWindow;
    }

    public CloseAdCallback(NewcomerRewardActivity activity) {
        close = activity::dismiss;
    }

    @Override
    public void onStateChanged(boolean success) {
        close.accept(success);
    }
}
