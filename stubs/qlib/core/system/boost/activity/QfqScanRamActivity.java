// Stand-in for the maker's qlib memory-boost screen (library not available): shows the memory in use and the
// memory free as the system reports them. The ad extras it is started with are not used.
package qlib.core.system.boost.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

public class QfqScanRamActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        TextView text = new TextView(this);
        text.setText("已用 " + Formatter.formatFileSize(this, info.totalMem - info.availMem)
                + " / 可用 " + Formatter.formatFileSize(this, info.availMem));
        setContentView(text);
    }
}
