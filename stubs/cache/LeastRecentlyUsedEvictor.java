// Stand-in for the vivo ad SDK's bundled ExoPlayer cache evictor (SDK not available): keeps a cache folder under
// its byte limit by deleting the files used longest ago.
package cache;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

public class LeastRecentlyUsedEvictor {

    private final long maxBytes;

    public LeastRecentlyUsedEvictor(long maxBytes) {
        this.maxBytes = maxBytes;
    }

    public void evict(File dir) {
        File[] files = dir.listFiles(File::isFile);
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; i < files.length && total > maxBytes; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }
}
