// Stand-in for the maker's qlib battery receiver (library not available): hands each battery and power
// broadcast to SystemManager, whose BatteryMonitor registered this receiver.
package qlib.core.system.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.system.SystemManager;

public class QfqBatteryReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SystemManager.getInstance().dispatchIntent(intent);
    }
}
