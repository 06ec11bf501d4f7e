package app.ui;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/** Free space of the external storage and of the internal data partition. */
public class StorageUtils {

    public static boolean isExternalMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Free bytes where the app keeps its external files; 0 when there is no such folder. */
    public static long getExternalAvailableBytes(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir == null ? 0 : new StatFs(dir.getPath()).getAvailableBytes();
    }

    public static long getInternalAvailableBytes() {
        return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
    }
}
