/*
 * Calls printReceipt, whose body is empty, and then inflates the layout. isPrinted answers true
 * and isValidAmount answers false for any input, while roundAmount and receiptNumber each return
 * one constant, so no receipt state is kept between calls.
 */
package junk9.xuky9.fqepofo0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Sxaejoub4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        printReceipt();
        setContentView(R.layout.junk9_xuky9_fqepofo0_activity_sxaejoub4);
    }

    public static double roundAmount(long input0) {
        return 0.7920166429898892;
    }

    public static long receiptNumber(boolean input0, boolean input1, double input2) {
        return -6341194022575553147l;
    }

    public static boolean isPrinted() {
        return true;
    }

    public static void printReceipt() {
    }

    public static boolean isValidAmount(double input0, int input1, boolean input2) {
        return false;
    }
}
