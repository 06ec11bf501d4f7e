/*
 * Sets a single layout on creation. getBase, getSequence and getTitle return constants and read
 * none of their arguments. onCreate passes a local int to getBase and does not keep the return
 * value before calling setContentView.
 */
package junk1.js5.qmfexondp10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ctylibsc2Activity extends Activity {

    public static int getBase(int value) {
        return -546296892;
    }


    public static long getSequence(String name, int count, long start, long end) {
        return -4417605052239493546L;
    }


    public static String getTitle(long start, long end, float first, float second) {
        return "tgmoxv";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int value = 1515527596;
        getBase(value);
        setContentView(R.layout.junk1_js5_qmfexondp10_activity_ctylibsc2);
    }


}
