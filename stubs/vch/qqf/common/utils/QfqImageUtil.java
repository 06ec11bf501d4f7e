package vch.qqf.common.utils;

import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

/** Stand-in for the maker's image helper: hands every load to the loader registered by {@link #init}. */
public class QfqImageUtil {

    private static QfqImageLoader loader;

    public static void init(QfqImageLoader imageLoader) {
        loader = imageLoader;
    }

    public static void load(ImageView imageView, String url) {
        load(imageView, url, 0, 0, 0, 0);
    }

    /** Loads the url at the given size (0 = as is) with placeholder and error images (0 = none). */
    public static void load(ImageView imageView, String url, int height, int width, int loadingRes, int errorRes) {
        if (loader != null && imageView != null) {
            loader.load(imageView, url, height, width, 0, loadingRes, errorRes);
        }
    }
}
