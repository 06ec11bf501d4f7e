/*
 * Builds a cached data source for media playback. The constructor makes one HTTP-backed
 * DataSourceFactory, sharing a BandwidthMeter with its HttpDataSource, and keeps it. Each call to
 * create builds a fresh SimpleCache in external storage or in the app cache dir. It then wraps an
 * upstream source from the factory, a FileDataSource that reads the cache, and a CacheDataSink
 * that writes to the same cache.
 */
package app.player;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.vivo.google.android.exoplayer3.upstream.FileDataSource;
import com.vivo.google.android.exoplayer3.upstream.cache.CacheDataSink;

import java.io.File;

import config.SdkConfig;
import device.DeviceUtils2;
import upstream.BandwidthMeter;
import upstream.DataSourceFactory;
import upstream.HttpDataSource;
import upstream.PlayerProvider;
import cache.CacheDataSource;
import cache.LeastRecentlyUsedEvictor;
import cache.SimpleCache;

public class PlayerFactory implements PlayerProvider.PlayerSourceFactory {

  private final DataSourceFactory sourceFactory;
  private final Context context;
  public PlayerFactory(Context context) {
    this.context = context;
    // The user agent for HTTP requests is the SDK config value stored under this key.
    String userAgent = SdkConfig.getValue(context,"vivo_adsdk");
    BandwidthMeter mBandwidthMeter = new BandwidthMeter();
    DataSourceFactory mDefaultDataSourceFactory =
        new DataSourceFactory(
            context,
            mBandwidthMeter,
            new HttpDataSource(userAgent, mBandwidthMeter));
    sourceFactory = mDefaultDataSourceFactory;
  }

  // External storage (larger limit) when it may be used, otherwise the app's cache dir.
  private SimpleCache createCache() {
    boolean checkPermission;
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      checkPermission = true;
    } else {
      // Below Android M permissions are granted at install time, so they count as granted. From M
      // on, both storage permissions must be granted at runtime.
      checkPermission = context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      // From R on, the result depends only on all-files access and replaces the runtime permission
      // check.
      checkPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Environment.isExternalStorageManager() : checkPermission;
    }
    // Storage must also be enabled according to DeviceUtils2 before the external location is used.
    checkPermission = checkPermission && DeviceUtils2.getInstance().isStorageEnabled() ;

    File mCacheFile;
    LeastRecentlyUsedEvictor mEvictor;

    if (checkPermission) {
      try {
        mCacheFile = new File(Environment.getExternalStorageDirectory(), "vvmedia");
        mEvictor = new LeastRecentlyUsedEvictor(314572800L);
      } catch (Exception e) {
        mCacheFile = new File(context.getCacheDir(), "vvmedia");
        mEvictor = new LeastRecentlyUsedEvictor(104857600L);
      }
    } else {
      mCacheFile = new File(context.getCacheDir(), "vvmedia");
      mEvictor = new LeastRecentlyUsedEvictor(104857600L);
    }
    return new SimpleCache(mCacheFile, mEvictor);
  }

  @Override
  public PlayerProvider create() {
    SimpleCache mCache = createCache();
    return new CacheDataSource(mCache,
        sourceFactory.createDataSource(),
        new FileDataSource(),
        new CacheDataSink(mCache, 3145728L),
        3,
        null);
  }
}
