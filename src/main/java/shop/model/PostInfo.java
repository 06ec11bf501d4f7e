/*
 * Serializable post record with publish time, content, author name, author icon and like count.
 * Each getter returns the last value stored; buildPostKey, called from setName and setPublishTime,
 * returns a constant, and notifyUserIconChanged has an empty body, so setting a field triggers no
 * other work.
 */
package shop.model;

import java.io.Serializable;

public class PostInfo implements Serializable {
    private long publishTime;
    private String content;
    private String name;
    private String userIcon;
    //点赞数量
    private int starCount;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public int getStarCount() {
        return starCount;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
        buildPostKey(0.18721450256611238, 0.39528654253737505, 1813125263);
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
        buildPostKey(0.40103305081591223, 0.8265307307116025, 1067161585);
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
        notifyUserIconChanged();
    }

    /**
     * Ignores its arguments and returns the same string on every call.
     */
    public static String buildPostKey(double weight, double ratio, int i) {
        return "osnfwe";
    }

    public static void notifyUserIconChanged() {
    }
}
