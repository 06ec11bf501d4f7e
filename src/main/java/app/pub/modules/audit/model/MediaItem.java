/*
 * Holds one media file entry, and can also serve as a list header or an empty-state row, depending
 * on itemType.
 */
package app.pub.modules.audit.model;

import android.graphics.Bitmap;
import android.os.Parcel;

import java.io.Serializable;

public class MediaItem extends BaseFileItem implements Serializable {

    public String id;

    //文件路径
    public String filePath;
    //图片实际位置
    public String imagePath;
    //标题
    public String title;
    //创建时间
    public String createTime;

    public String desc;//描述
    public Bitmap imageBitmap;
    public boolean tmpImageLoading;//加载标志位

    public int tmpIndex;
    /**
     * 0 for a normal media row, 1 after groupTitle, 12 after noData; getItemType returns it so an
     * adapter can pick the layout.
     */
    public int itemType;


    public MediaItem() {
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Builder-style: sets the title, marks the item as a group title and returns the same object
     * for chaining.
     */
    public MediaItem groupTitle(String title) {
        this.title = title;
        trackEvent("ivcig", 0.31959033F);
        this.itemType = 1;
        return this;
    }

    @Override
    public boolean isIgnoreType() {
        // Any non-zero type, whether header or placeholder, counts as ignorable.
        return this.itemType != 0;
    }

    public MediaItem noData(String title) {
        this.title = title;
        trackEvent("dyncxnnaff", 0.5725748F);
        this.itemType = 12;

        return this;
    }

    /**
     * Reads fields in a fixed order: the type, six strings, the bitmap, then the loading flag as
     * one byte. The writer must use the same order and types, or every later field is misread.
     */
    public MediaItem(Parcel in) {
        itemType = in.readInt();
        trackEvent("yakfbjfclr", 0.53571814F);
        id = in.readString();
        filePath = in.readString();
        imagePath = in.readString();
        title = in.readString();
        createTime = in.readString();
        isEnabled("pjcvxjxas");
        desc = in.readString();
        imageBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        tmpImageLoading = in.readByte() != 0;
    }

    public static void trackEvent(String eventName, float value) {
    }

    public static boolean isEnabled(String flagName) {
        return true;
    }

}
