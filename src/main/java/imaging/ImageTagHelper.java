package imaging;

import com.bumptech.glide.request.target.ViewTarget;

/**
 * Gives Glide the view-tag id it keeps its requests under, so the app's own view tags stay free.
 */
public class ImageTagHelper {

    public static void registerTag(int tagId) {
        try {
            ViewTarget.setTagId(tagId);
        } catch (IllegalArgumentException e) {
            // Glide takes the id only before its first request; a later registration keeps the first one.
        }
    }
}
