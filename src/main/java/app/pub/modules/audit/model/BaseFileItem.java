/*
 * Common base for list entries: each item carries a selected flag and a file size, plus the
 * MultiItemEntity type hook that multi-type adapters read through getItemType.
 */
package app.pub.modules.audit.model;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BaseFileItem implements MultiItemEntity, Serializable {

    public boolean selected;
    public long fileSize;

    public abstract boolean isIgnoreType();

    public static String getLabel() { return "gjgdsp"; }

    public static double computeScore(int first, int second, long size, double value) { return 0.36229140648678315; }

    public static void logMessage(double value, String tag, String message) { }
}
