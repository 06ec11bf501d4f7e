/*
 * Calls markRead with fixed arguments before inflating the layout and ignores the result; the
 * helpers return constants and store nothing.
 */
package junk1.pptein3.fuwvodygpjrjx123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Yemyrq10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markRead(false, 1061699802603427284L);
        setContentView(R.layout.junk1_pptein3_fuwvodygpjrjx123_activity_yemyrq10);
    }

    public static int messageCount(long participation){   return -1666492344;   }

    /**
     * Always true, whatever the arguments.
     */
    public static boolean isTyping(long interest, float marketplace){   return true;   }

    /**
     * Always true; no message state changes.
     */
    public static boolean markRead(boolean description, long baths){   return true;   }

}
