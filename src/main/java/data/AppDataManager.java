package data;

import java.util.ArrayList;

import app.pub.modules.audit.model.MediaItem;

/**
 * Hands the scanned media lists from the file scan pages to the full-screen pages that page
 * through them (image preview, video player), and back.
 */
public class AppDataManager {
    private static final AppDataManager INSTANCE = new AppDataManager();

    private ArrayList<MediaItem> items;
    private ArrayList<MediaItem> photoList;
    private boolean alive;
    private ArrayList<MediaItem> videoItems;

    public static AppDataManager getInstance() {
        return INSTANCE;
    }

    /**
     * The image list shown by the preview, kept as its own copy (the preview drops header rows from it), with the scan
     * page's own photo list and state.
     */
    public void savePhotoList(ArrayList<MediaItem> items, boolean alive, ArrayList<MediaItem> photoList) {
        this.items = new ArrayList<>(items);
        this.alive = alive;
        this.photoList = photoList;
    }

    public ArrayList<MediaItem> getItems() {
        return items;
    }

    public ArrayList<MediaItem> getPhotoList() {
        return photoList;
    }

    public boolean isAlive() {
        return alive;
    }

    /** Takes a deleted image out of the preview list and the photo list. */
    public void removeItem(MediaItem item) {
        if (items != null) items.remove(item);
        if (photoList != null) photoList.remove(item);
    }

    public void saveVideoList(ArrayList<MediaItem> videoItems) {
        this.videoItems = videoItems;
    }

    public ArrayList<MediaItem> getVideoItems() {
        return videoItems;
    }

    /** Takes a deleted video out of the video list. */
    public void deleteMedia(MediaItem item) {
        if (videoItems != null) videoItems.remove(item);
    }
}
