/*
 * Inflates a fixed layout, then calls a static scheduling helper through this; both helpers return
 * immediately without touching state.
 */
package junk7.fjpw5.pmjbjkvvvjk33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hmrix6Activity extends Activity {

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.junk7_fjpw5_pmjbjkvvvjk33_activity_hmrix6);
          // A static method invoked via this; the instance plays no part in the call.
          this.scheduleJob(1716113013894111754L, false, 1163703448, -381510102601902319L);
     }

     public static void scheduleJob(long id, boolean force, int flags, long timeout) {
          return;
     }

     public static void toggleMode(boolean enabled) {
          return;
     }

}
