/*
 * Tracks one picture by file path and an album flag, plus a lazily loaded bitmap and two
 * rectangles kept out of serialization. getBitmap decodes the file on first use and caches it. The
 * rectangle setters copy coordinates into objects this bean owns, and resetRectF drops them.
 */
package app.convert.bean;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class PicBean implements Serializable {
    private String filePath;
    private boolean isAlbum;

    /**
     * These are transient, so after deserialization they are null, and the bitmap reloads from
     * filePath on demand.
     */
    private transient RectF originalRectF, frameRectF;

    private transient Bitmap bitmap;

    public PicBean(String filePath, boolean isAlbum) {
        this.filePath = filePath;
        this.isAlbum = isAlbum;
    }

    public PicBean() {

    }

    /**
     * Returns null when the path is empty or the file is missing; because nothing is cached in
     * that case, the next call tries again. Changing filePath does not clear a bitmap that is
     * already cached.
     */
    public Bitmap getBitmap() {
        if (bitmap == null) {
            if (!StringUtils.isEmpty(filePath) && FileUtils.isFileExists(filePath)) {
                bitmap = ImageUtils.getBitmap(filePath);
            }
        }
        return bitmap;
    }

    public String getFilePath() {
        return filePath;
    }

    public RectF getFrameRectF() {
        return frameRectF;
    }

    public RectF getOriginalRectF() {
        return originalRectF;
    }

    public boolean isAlbum() {
        return isAlbum;
    }

    public void resetRectF() {
        originalRectF = null;
        frameRectF = null;
    }

    public void setAlbum(boolean album) {
        isAlbum = album;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * A null argument is ignored and leaves the previous frame in place. Otherwise the values are
     * copied, so later edits to the caller's rect do not reach this bean.
     */
    public void setFrameRectF(RectF rectF) {
        if (rectF == null) return;
        if (frameRectF == null) {
            frameRectF = new RectF();
        }
        frameRectF.left = rectF.left;
        frameRectF.top = rectF.top;
        frameRectF.right = rectF.right;
        frameRectF.bottom = rectF.bottom;
    }

    public void setOriginalRectF(RectF rectF) {
        if (rectF == null) return;
        if (originalRectF == null) {
            originalRectF = new RectF();
        }
        originalRectF.left = rectF.left;
        originalRectF.top = rectF.top;
        originalRectF.right = rectF.right;
        originalRectF.bottom = rectF.bottom;
    }

    @Override
    public String toString() {
        return "PicBean{" +
                "filePath='" + filePath + '\'' +
                ", isAlbum=" + isAlbum +
                '}';
    }
}
