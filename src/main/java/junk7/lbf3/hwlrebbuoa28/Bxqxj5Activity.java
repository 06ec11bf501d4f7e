/*
 * Calls scheduleExport, whose body is empty, before showing its layout; isExportReady always
 * reports true and getExportTimestamp returns one constant, with none of the helpers reading its
 * parameter.
 */
package junk7.lbf3.hwlrebbuoa28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Bxqxj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        scheduleExport(0.0649548524598238);
        setContentView(R.layout.junk7_lbf3_hwlrebbuoa28_activity_bxqxj5);
    }

    public static boolean isExportReady(double token){
        return true; 
    }

    public static long getExportTimestamp(double payload){
        return 3178646737911190762L; 
    }

    public static void scheduleExport(double delay){
    }

}
