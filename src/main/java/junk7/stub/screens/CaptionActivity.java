/*
 * Activity that calls buildCaption before setting its layout. buildCaption returns one literal
 * string for any id and scale, so the call changes nothing on screen.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class CaptionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(-6629233529231834897L, 0.3526277f);
        setContentView(R.layout.junk7_olirt6_tntsl82_activity_cdhgg5);
    }

    public static String buildCaption(long id, float scale) {
        return "gjqrjvxal";
    }
}
