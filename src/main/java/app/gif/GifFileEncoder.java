/*
 * Writes a GIF to a cache file by copying the drawable's original encoded bytes. The file
 * therefore holds the source data, not decoded or transformed frames.
 */
package app.gif;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.ByteBufferUtil;

public class GifFileEncoder implements ResourceEncoder<GifDrawable> {
  private static final String TAG = "GifEncoder";

  @NonNull
  @Override
  public EncodeStrategy getEncodeStrategy(@NonNull Options options) {
    // SOURCE marks the written data as the original source, which matches the raw buffer copy in
    // encode.
    return EncodeStrategy.SOURCE;
  }

  @Override
  public boolean encode(@NonNull Resource<GifDrawable> data, @NonNull File file, @NonNull Options options) {
    GifDrawable drawable = data.get();
    boolean success;
    try {
      ByteBufferUtil.toFile(drawable.getBuffer(), file);
      success = true;
    } catch (IOException e) {
      // isLoggable only checks the log level and writes nothing. The IOException is reported only
      // as a false result.
      Log.isLoggable(TAG, Log.WARN);
      success = false;
    }

    return success;
  }
}
