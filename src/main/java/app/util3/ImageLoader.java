/*
 * Loads an image URL into an ImageView through Glide, with disk caching. The other three static
 * methods return fixed values whatever arguments they get.
 */
package app.util3;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

public class ImageLoader {
    public static void loadImage(Context context, ImageView imageView, String url) {
        RequestOptions options = new RequestOptions();
        constantRatio(0.871098F, 4076373765239446376L, 4309712750895726015L, -1996873397);
        // ALL keeps both the downloaded source and the decoded result on disk, so a later load of
        // the same URL can be served without the network.
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(imageView);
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
