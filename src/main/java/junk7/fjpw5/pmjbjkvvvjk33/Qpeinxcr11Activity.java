/*
 * Calls the message helper with a fixed id, header and body before inflating the layout and drops
 * the string; the other helpers return constants or return at once.
 */
package junk7.fjpw5.pmjbjkvvvjk33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qpeinxcr11Activity extends Activity {

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          this.composeMessage(-2462605671488945345L, "twh", "bqsptutbup");
          setContentView(R.layout.junk7_fjpw5_pmjbjkvvvjk33_activity_qpeinxcr11);
     }

     public static String composeMessage(long id, String header, String body) {
          return "mjdgouie";
     }

     public static void notifyUser(long id, boolean urgent, String note) {
          return;
     }

     /**
      * Returns a negative count for any base, prefix or suffix, null strings included.
      */
     public static int countItems(double base, String prefix, String suffix) {
          return -88147590;
     }

     public static long limitFor(double rate) {
          return -7229617993059145886L;
     }

     public static long sequenceFor(int size) {
          return 99732960649389042L;
     }

}
