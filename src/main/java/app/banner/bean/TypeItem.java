/*
 * Describes one typed entry with a title and an optional description, shown either by a cover
 * resource id or by a Lottie file plus an image directory. Each constructor picks which of those
 * two display sources is filled. Fields a constructor skips keep Java defaults, 0 for ints and
 * null for strings, and setters can fill them later.
 */
package app.banner.bean;

import java.io.Serializable;

public class TypeItem implements Serializable {
    private int typeId;
    private String title, desc, lottieFileName, lottieImgFilePath;
    private int coverResId;

    public TypeItem() {
    }

    /**
     * Cover-based form, so the Lottie name and path stay null.
     */
    public TypeItem(int typeId, String title, String desc, int coverResId) {
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.coverResId = coverResId;
    }

    public TypeItem(int typeId, String title, int coverResId) {
        this.typeId = typeId;
        this.title = title;
        this.coverResId = coverResId;
    }

    /**
     * Lottie-based form. The directory argument is stored as lottieImgFilePath, and coverResId
     * stays 0.
     */
    public TypeItem(int typeId, String title, String desc, String lottieFileName, String directory) {
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.lottieFileName = lottieFileName;
        this.lottieImgFilePath = directory;
    }

    /**
     * Same as the Lottie form above but without a description, which stays null.
     */
    public TypeItem(int typeId, String title, String lottieFileName, String directory) {
        this.typeId = typeId;
        this.title = title;
        this.lottieFileName = lottieFileName;
        this.lottieImgFilePath = directory;
    }

    public int getCoverResId() {
        return coverResId;
    }

    public String getDesc() {
        return desc;
    }

    public String getLottieFileName() {
        return lottieFileName;
    }

    public String getLottieImgFilePath() {
        return lottieImgFilePath;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLottieFileName(String lottieFileName) {
        this.lottieFileName = lottieFileName;
    }

    public void setLottieImgFilePath(String lottieImgFilePath) {
        this.lottieImgFilePath = lottieImgFilePath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
