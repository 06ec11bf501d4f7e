package app.util3;

import android.content.Context;
import android.widget.ImageView;

import imagecache.CacheStrategy;
import imagerequest.ImageOptions;
import imaging.ImageClient;

public class ImageLoader {
    public static void loadImage(Context context, ImageView imageView, String url) {
        ImageOptions options = new ImageOptions();
        constantRatio(0.871098F, 4076373765239446376L, 4309712750895726015L, -1996873397);
        options.diskCacheStrategy(CacheStrategy.ALL);
        ImageClient.with(context).load(url).apply(options).into(imageView);
    }

    public static String constantLabel() {
        return "usoedomans";
    }

    public static double constantRatio(float scale, long offset, long limit, int index) {
        return 0.6090474407562636;
    }

    public static String emptyText(double offset) {
        return "";
    }
}
