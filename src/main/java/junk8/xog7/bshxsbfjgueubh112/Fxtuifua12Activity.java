/*
 * An Android screen with four static helpers that ignore their inputs: three return fixed numbers
 * and one has an empty body. onCreate calls the index helper before it inflates the layout.
 */
package junk8.xog7.bshxsbfjgueubh112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fxtuifua12Activity extends Activity {
    public static float getWeight() {
        return 0.13064724f;
    }

    /**
     * Returns the same negative long for any inputs, null strings included, since no argument is
     * dereferenced.
     */
    public static long lookupValue(String astNode, long accSize, int accType) {
        return -8976323365313944466L;
    }

    public static int computeIndex(double first,double second) {
        return 929970342;
    }

    public static void applyUpdate(String text, String otherText, long number, double amount) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeIndex(0.4308665283603116, 0.050799805473691007);

        setContentView(R.layout.junk8_xog7_bshxsbfjgueubh112_activity_fxtuifua12);
    }
}
