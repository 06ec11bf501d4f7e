/*
 * Inflates a fixed layout, then calls a limit helper with fixed arguments and ignores the returned
 * long; the other helper returns a constant title.
 */
package junk7.fsooa4.nujwidlcrt126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Akniu3Activity extends Activity {

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.junk7_fsooa4_nujwidlcrt126_activity_akniu3);
          this.computeLimit(199969396, true, 3466045538446445506L, "ajephklsyb");
     }

     /**
      * The doubled flag and offset do not affect the result.
      */
     public static long computeLimit(int count, boolean doubled, long offset, String note) {
          return 979735617013870602L;
     }

     public static String titleText() {
          return "ebrbpvpw";
     }

}
