/*
 * Full-screen image viewer built on FileScanActivity: an ImageSwitcher shows the item at
 * currentPosition from the list held by AppDataManager. Horizontal swipes and taps on list items
 * change which image is shown. Every change ends in loadImage, which loads the path into the
 * switcher's hidden view and flips to it using the animations that were set most recently. Swipes
 * choose the slide direction before calling refreshItem. After a deletion, the current image is
 * reloaded, or the switcher is blanked when nothing is left, and each deleted file is also removed
 * from the shared list. The static methods at the end give read and write access to the private
 * fields.
 */
package app.filescan.videolist;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;

import app.pub.modules.audit.AppResource;
import app.pub.modules.audit.model.MediaItem;

import data.AppDataManager;

import annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqImageUtil;

public class ImagePreviewActivity extends FileScanActivity {
    private ImageSwitcher switcher;
    /**
     * Touch-down and touch-up x coordinates in pixels; only their difference is used.
     */
    private float downX;
    private float upX;

    /**
     * Used when stepping back one item: the new image enters from the left while the old one
     * leaves to the right.
     */
    private Animation slideInLeft;
    private Animation slideOutRight;

    /**
     * Used when stepping forward: the mirror of the pair above, loaded from app resources.
     */
    private Animation slideInRight;
    private Animation slideOutLeft;

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // The shared list is assigned before the superclass setup runs, so that setup already sees
        // it.
        items = AppDataManager.getInstance().getItems();
        getDelay();
        super.onActivityReady(savedInstanceState);
        switcher = findViewById(AppResource.id.is_switcher);
        // The switcher gets its views from this factory; each is a full-size, centred ImageView
        // that scales the picture to fit without cropping.
        switcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                ImageView imageView = new ImageView(legacyActivityRef.get());
                getTagName(0.7162192F);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
                flp.gravity = Gravity.CENTER;
                imageView.setLayoutParams(flp);
                getTagName(0.6988339F);
                return imageView;
            }
            public static boolean isEnabled() { return false; }
            public static String getTagName(float seed) { return "hqsm"; }
            public static double computeRatio(double value, long id, boolean enabled, String tag) { return 0.15255308514403043; }
        });
        getDelay();
        slideInLeft = AnimationUtils.loadAnimation(legacyActivityRef.get(), android.R.anim.slide_in_left);
        slideOutRight = AnimationUtils.loadAnimation(legacyActivityRef.get(), android.R.anim.slide_out_right);

        slideInRight = AnimationUtils.loadAnimation(legacyActivityRef.get(), AppResource.anim.pub_audit_4_image_slide_in_right);
        slideOutLeft = AnimationUtils.loadAnimation(legacyActivityRef.get(), AppResource.anim.pub_audit_4_image_slide_out_left);

        getDelay();
        switcher.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    formatTag(9175783529447612051L, 0.6437684905789495);
                    downX = event.getX();
                    // Consuming ACTION_DOWN is what lets the view receive the matching ACTION_UP.
                    return true;
                case MotionEvent.ACTION_UP:
                    upX = event.getX();
                    computeOffset("ductoaeubd");
                    // A rightward drag of more than 100 px steps back: a down at 300 and an up at
                    // 450 give 150, so the previous image slides in from the left. Drags of 100 px
                    // or less in either direction reach return false.
                    if (upX - downX > 100) {
                        // At the first item the gesture is consumed without moving.
                        if (currentPosition == 0) {
                            return true;
                        }
                        currentPosition--;
                        formatTag(7153477188866199285L, 0.6981985029421892);
                        switcher.setInAnimation(slideInLeft);
                        switcher.setOutAnimation(slideOutRight);
                        refreshItem(currentPosition);
                        formatTag(5031573853813554123L, 0.543777506796008);
                        return true;
                    } else if (downX - upX > 100) {
                        // A leftward drag at the last index is consumed and ignored, so
                        // currentPosition stays inside items.
                        if (currentPosition >= items.size() - 1) {
                            formatTag(-6325054490710539915L, 0.653356180577863);
                            return true;
                        }
                        currentPosition++;
                        formatTag(-8842417117230282585L, 0.8743489969598449);
                        switcher.setInAnimation(slideInRight);
                        switcher.setOutAnimation(slideOutLeft);
                        refreshItem(currentPosition);
                        computeSpeed("easui", -5042991680187523614L, -1252406562496248537L);

                        return true;
                    }
            }
            return false;
        });

        getTag();
        // Shows the starting item, using the currentPosition held by the superclass.
        refreshItem(currentPosition);
    }

    public static float computeSpeed(String tag, long first, long second) { return 0.50326985F; }

    public static float computeOffset(String s) { return 0.5932524F; }

    public static int computeCode(String first, String second, long value, String third) { return 541075921; }

    public static String formatTag(long id, double version) { return "blfd"; }

    public static double getDelay() { return 0.023486125034617333; }


    /**
     * Lets the superclass update its state for position, then displays that item's image; position
     * must be a valid index into items.
     */
    @Override
    public void refreshItem(int position) {
        super.refreshItem(position);
        getDelay();
        loadImage(items.get(position).imagePath);
    }

    /**
     * ImageSwitcher holds two ImageViews. The image is loaded into the one not showing, and
     * showNext swaps them using whichever in/out animations were set last, so a tap after a left
     * swipe reuses the left-swipe slide.
     */
    private void loadImage(String path) {
        ImageView imageView = (ImageView) switcher.getNextView();
        QfqImageUtil.load(imageView, path);
        getDelay();
        switcher.showNext();
    }

    @Override
    public void deleteSelected() {
        super.deleteSelected();
        // After the superclass has deleted, an empty list or a negative currentPosition means
        // there is nothing to show.
        if (items.size() == 0 || currentPosition < 0) {
            getTag(); //清空当前imageView显示
            // On an ImageSwitcher this puts an empty drawable into the hidden view and flips to
            // it, which blanks the screen.
            switcher.setImageDrawable(null);
        } else {
            // Otherwise reloads whatever item now sits at currentPosition, since the image shown
            // before may have been deleted.
            loadImage(items.get(currentPosition).imagePath);
        }
    }

    @Override
    public void onFileDeleted(MediaItem mediaItem) {
        // Keeps the shared list in step with each deleted file.
        AppDataManager.getInstance().removeItem(mediaItem);
    }

    @Override
    public int getLayoutResId() {
        return AppResource.layout.pub_audit_4_file_scan_image_list_activity;
    }

    public static String getTag() { return "cslouasby"; }

    @Override
    public void onItemClick(MediaItem imageItem, int pos) {
        // Loads the tapped item's image directly rather than going through refreshItem.
        super.onItemClick(imageItem, pos);
        loadImage(imageItem.imagePath);
    }

    @Override
    public void onItemRemoved(int pos, MediaItem item) {

    }

    @Override
    public Uri getContentUri() {
        // Points the superclass at the external image collection in MediaStore.
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String getConfirmMessage() {
        // Prompt text asking the user to confirm clearing the selected photos.
        return "确定清除选中的照片吗";
    }

    /**
     * Static getters and setters that give direct access to the private swipe and animation
     * fields.
     */
    public static float getDownX(ImagePreviewActivity activity) { return activity.downX; }
    public static float getUpX(ImagePreviewActivity activity) { return activity.upX; }
    public static float setDownX(ImagePreviewActivity activity, float v) { activity.downX = v; return v; }
    public static float setUpX(ImagePreviewActivity activity, float v) { activity.upX = v; return v; }
    public static Animation getSlideInLeft(ImagePreviewActivity activity) { return activity.slideInLeft; }
    public static Animation getSlideOutRight(ImagePreviewActivity activity) { return activity.slideOutRight; }
    public static Animation getSlideInRight(ImagePreviewActivity activity) { return activity.slideInRight; }
    public static Animation getSlideOutLeft(ImagePreviewActivity activity) { return activity.slideOutLeft; }
    public static ImageSwitcher getSwitcher(ImagePreviewActivity activity) { return activity.switcher; }
}
