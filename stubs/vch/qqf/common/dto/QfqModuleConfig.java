package vch.qqf.common.dto;

import java.util.Map;

/**
 * Stand-in for the maker's tab config: one entry of the template's bottom navigation (read from JSON by
 * Gson), plus the tab's position in the bar.
 */
public class QfqModuleConfig {

    private String name;
    private String title;
    private String url;
    private int action;
    private Map<String, Object> ext;
    private String normalColor;
    private String selectedColor;
    private String normalImg;
    private String selectedImg;
    private boolean protruding;
    private boolean showTabDot;
    private boolean useIconTint;
    private transient int tmpPos;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /** 1: a tap only tells the module and does not switch the tab. */
    public int getAction() {
        return action;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public String getNormalImg() {
        return normalImg;
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public boolean isShowTabDot() {
        return showTabDot;
    }

    public boolean isUseIconTint() {
        return useIconTint;
    }

    public int getTmpPos() {
        return tmpPos;
    }

    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }

    public void setNormalColor(String normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(String selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setNormalImg(String normalImg) {
        this.normalImg = normalImg;
    }

    public void setSelectedImg(String selectedImg) {
        this.selectedImg = selectedImg;
    }

    public void setProtruding(boolean protruding) {
        this.protruding = protruding;
    }

    public void setShowTabDot(boolean showTabDot) {
        this.showTabDot = showTabDot;
    }

    public void setUseIconTint(boolean useIconTint) {
        this.useIconTint = useIconTint;
    }
}
