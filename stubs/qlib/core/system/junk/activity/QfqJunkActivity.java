// Stand-in for the maker's qlib junk-cleaner screen (library not available): measures the app's own cache
// folders, shows their size and empties them on "清理". The ad extras it is started with are not used.
package qlib.core.system.junk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

public class QfqJunkActivity extends Activity {

    private TextView sizeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        sizeView = new TextView(this);
        Button clean = new Button(this);
        clean.setText("清理");
        clean.setOnClickListener(v -> {
            delete(getCacheDir(), false);
            delete(getExternalCacheDir(), false);
            showSize();
        });
        root.addView(sizeView);
        root.addView(clean);
        setContentView(root);
        showSize();
    }

    private void showSize() {
        long bytes = size(getCacheDir()) + size(getExternalCacheDir());
        sizeView.setText("垃圾 " + Formatter.formatFileSize(this, bytes));
    }

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }

    private static void delete(File file, boolean self) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child, true);
            }
        }
        if (self) {
            file.delete();
        }
    }
}
