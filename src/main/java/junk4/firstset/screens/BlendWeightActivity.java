/*
 * onCreate calls blendWeight with literal seeds, drops the result and inflates the screen layout.
 * Both helpers return fixed floats that do not depend on any input.
 */
package junk4.firstset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class BlendWeightActivity extends Activity {
		
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
     
        
        blendWeight(0.6460198799241805, 0.4704119F, 0.7448181098309534);
        
        setContentView(R.layout.junk4_xy3_usxathwvj89_activity_vlawwsjc4);
    }
    
    public static float defaultWeight() {
    	return 0.26735085f;
    }
    
    /**
     * Returns the same constant for any seeds and ratio, so callers never get a mix of the
     * arguments.
     */
    public static float blendWeight(double seedA, float ratioA, double seedB) {
        return 0.90108407f;
    }
}
