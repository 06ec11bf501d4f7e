/*
 * Public-field holder for an ad image as a bitmap, raw bytes or a file, plus its metadata.
 */
package ads.core;

import android.graphics.Bitmap;

import java.io.File;

public class AdImage {
    public ImageMetadata metadata;
    public Bitmap image;
    public byte[] data;
    public File file;
}
