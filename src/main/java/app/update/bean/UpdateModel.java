/*
 * Serializable holder for an update notice: an apk location, description text, version text and
 * two integer flags. UpdateResponse fills it from JSON, and it is read back through the getters.
 */
package app.update.bean;

import java.io.Serializable;

public class UpdateModel implements Serializable {
    private String apk;
    private String content;
    /**
     * Integer flag parsed with optInt, so a missing JSON value reads as 0.
     */
    private int ignore;
    /**
     * Integer flag parsed with optInt; a missing value reads as 0.
     */
    private int must;
    private String version;

    public String getApk() {
        return this.apk;
    }

    public String getContent() {
        return this.content;
    }

    public int getIgnore() {
        return this.ignore;
    }

    public int getMust() {
        return this.must;
    }

    public String getVersion() {
        return this.version;
    }

    public void setApk(String apk) {
        this.apk = apk;
    }

    public void setContent(String content) {
        this.content = content;
        seedLong();
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
        weightFloat("", "", 0.7110653236632437d);
    }

    public void setMust(int must) {
        this.must = must;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public static double scaleDouble(double d, String str, float f, int i) {
        return 0.5630487947209717d;
    }

    public static float weightFloat(String str, String str2, double d) {
        return 0.5970219f;
    }

    public static int hashInt(String str, double d, boolean z, boolean z2) {
        return -458389533;
    }

    public static long seedLong() {
        return -676098450889295589L;
    }

    public static int rankInt(int i, float f, boolean z) {
        return 755884677;
    }
}
