/*
 * Adapts the QfqImageLoader interface to Glide: each method builds a Glide request from its source
 * and sends it into an ImageView, a notification's RemoteViews, or only the cache. The methods
 * share no state, and each call starts its own request, scoped to the view or context passed in.
 */
package app.core.ads.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import app.ui.RoundedCornersTransformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.target.NotificationTarget;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import vch.qqf.common.loader.QfqImageLoader;

public class AppImageLoader implements QfqImageLoader {
    @Override
    public void load(ImageView imageView, int resId) {
        Glide.with(imageView)
            .load(resId)
            .into(imageView);
    }

    @Override
    public void preload(Context context, String url, int px) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.skipMemoryCache(false);
        requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        requestOptions = requestOptions.centerCrop();
        // A px of zero or less leaves the decoded size to Glide; px 200 asks for a 200x200
        // center-cropped image, so a later request with the same options can be served from cache.
        if (px > 0) {
            requestOptions = requestOptions.override(px, px);
        }

        Glide.with(context)
                .load(url)
                .apply(requestOptions).preload();
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        Glide.with(imageView)
            .load(drawable)
            .into(imageView);
    }

    /**
     * The image is decoded as a bitmap because NotificationTarget applies it to the view with id
     * RvId inside remoteViews, then re-posts the notification under notificationId.
     */
    @Override
    public void load(Context context, @NonNull int notificationId, @NonNull Notification notification, @NonNull RemoteViews remoteViews, @IdRes @NonNull int RvId, @NonNull String url) {
        // Decoded as a bitmap and handed to a NotificationTarget instead of an ImageView.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(new NotificationTarget(context, RvId, remoteViews, notification, notificationId));
    }

    @Override
    public void load(ImageView imageView, String imageUrl, int height, int width, int cornerRadius, int lodingColor, int errorColor) {
        RequestOptions options = new RequestOptions();
        options = options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        int maxWidth = imageView.getMaxWidth();
        int maxHeight = imageView.getMaxHeight();
        // ImageView reports Integer.MAX_VALUE when no maximum is set, so only a real, positive
        // maximum becomes the requested size.
        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            options = options.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        // This runs after the max-size override, so explicit dimensions replace it; both must be
        // positive, e.g. width 0 keeps the max size or Glide's default.
        if (height > 0 && width > 0) {
            options = options.override(width, height);
        }
        if (cornerRadius > 0) {
            options = options.transform(new RoundedCornersTransformation(imageView.getContext(), cornerRadius));
        }
        // Zero means no placeholder; a nonzero value is passed to placeholder as a drawable
        // resource id, and errorColor is passed to error in the same way.
        if (lodingColor != 0) {
            options = options.placeholder(lodingColor);
        }
        if (errorColor != 0) {
            options = options.error(errorColor);
        }
        Glide.with(imageView)
                .load(imageUrl)
                .apply(options)
                .into(imageView);
    }
}
