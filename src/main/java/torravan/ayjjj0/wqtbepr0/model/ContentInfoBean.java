/*
 * Serializable holder for a logo string, a text content string and a long age value, read and
 * written through plain getters and setters. The helper calls in setAge and setLogo return a fixed
 * value or do nothing, so each setter only assigns its field.
 */
package torravan.ayjjj0.wqtbepr0.model;

import java.io.Serializable;

public class ContentInfoBean implements Serializable {
    private String logo;
    private String content;
    private long age;

    public long getAge() {
        return age;
    }

    public String getContent() {
        return content;
    }

    public String getLogo() {
        return logo;
    }

    public void setAge(long age) {
        this.age = age;
        markAgeChanged("hwunlodnpt", -1042847707, false);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLogo(String logo) {
        this.logo = logo;
        logoWeight(0.5345445F);
    }

    public static float logoWeight(float version) {
        return 0.017391384F;
    }

    public static void markAgeChanged(String tag, int value, boolean enabled) {
    }

    public static int contentScore(double score, int power) {
        return 551261927;
    }
}
