/*
 * Inflates a fixed layout on creation after reading a static total, which is a constant long
 * because the method takes no input and reads no state.
 */
package junk3.fkx8.yayrcyqsc7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fvcplc3Activity extends Activity {
    public static long readTotal() {
        return 4367898877039005719L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readTotal();
        setContentView(R.layout.junk3_fkx8_yayrcyqsc7_activity_fvcplc3);
    }
}
