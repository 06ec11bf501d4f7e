/*
 * Wraps a file path with a check flag and a position. The constructor sets only the path, so check
 * starts false and position starts 0 until their setters run.
 */
package app.convert.bean;

import java.io.Serializable;

public class PathItem implements Serializable {
    private String path;
    private boolean check;
    private int position;

    public PathItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public int getPosition() {
        return position;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
