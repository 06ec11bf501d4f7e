package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/** Loads images for the maker's library (implemented by the app: AppImageLoader). */
public interface QfqImageLoader {

    void load(ImageView imageView, int resId);

    void load(ImageView imageView, Drawable drawable);

    void load(ImageView imageView, String imageUrl, int height, int width, int cornerRadius, int loadingRes, int errorRes);

    void load(Context context, int notificationId, Notification notification, RemoteViews remoteViews, int viewId, String url);

    void preload(Context context, String url, int px);
}
