/*
 * Calls showTopic, whose body is empty, and then inflates its layout; the string passed in is
 * never read.
 */
package junk1.pptein3.fuwvodygpjrjx123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Aaerkxbvw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTopic("ecc");
        setContentView(R.layout.junk1_pptein3_fuwvodygpjrjx123_activity_aaerkxbvw5);
    }

    public static void showTopic(String beers){   }

}
