/*
 * Serializable model of an ad response: a status, a message, a style value and an AdaList whose
 * list holds QfqActionInfo entries with content, type, width and height. Setters store the value
 * and then call static hooks that return a constant or do nothing, so those calls change no state.
 * Both nested classes are inner classes, so each instance needs an enclosing AdResponse.
 */
package app.common.model;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {
    private String message;
    /**
     * This field is public as well as reachable through getModel and setModel, and it stays null
     * until set.
     */
    public AdaList model;
    private int originalityStyle;
    private int status;

    /**
     * As a non-static inner class, it keeps a hidden reference to its AdResponse, which Java
     * serialization writes along with it.
     */
    public class QfqActionInfo implements Serializable {
        private String content;
        private int height;
        private int type;
        private int width;

        public QfqActionInfo() {
        }

        public String getContent() {
            return this.content;
        }

        public int getHeight() {
            return this.height;
        }

        public int getType() {
            return this.type;
        }

        public int getWidth() {
            return this.width;
        }

        public void setContent(String content) {
            this.content = content;
            onFieldChanged(0.9477204461619628, false);
        }

        public void setHeight(int height) {
            this.height = height;
            onFieldChanged(0.12755580562095592, false);
        }

        public void setType(int type) {
            this.type = type;
            onFieldChanged(0.8605345700321875, false);
        }

        public void setWidth(int width) {
            this.width = width;
            getDefaultRatio();
        }

        public static boolean onFieldChanged(double ratio, boolean enabled) {
            return true;
        }

        public static double getDefaultRatio() {
            return 0.3678420443054893;
        }
    }

    /**
     * Created as outer.new AdaList(); setAdsList stores the given list reference without copying
     * it.
     */
    public class AdaList implements Serializable {
        private List<AdResponse.QfqActionInfo> adsList;

        public AdaList() {
        }

        public List<AdResponse.QfqActionInfo> getAdsList() {
            return this.adsList;
        }

        public void setAdsList(List<AdResponse.QfqActionInfo> adsList) {
            this.adsList = adsList;
            onAdsListChanged(1181718931624634343L, 0.01719963871211483, true, false);
        }

        public static boolean isAvailable() {
            return true;
        }

        public static void onAdsListChanged(long timestamp, double ratio, boolean enabled, boolean visible) {
        }
    }

    public String getMessage() {
        return this.message;
    }

    public AdaList getModel() {
        return this.model;
    }

    public int getOriginalityStyle() {
        return this.originalityStyle;
    }

    public int getStatus() {
        return this.status;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyChanged();
    }

    public void setModel(AdaList model) {
        this.model = model;
        notifyChanged();
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyChanged();
    }

    /**
     * Always returns true; the setters ignore the result.
     */
    public static boolean notifyChanged() {
        return true;
    }
}
