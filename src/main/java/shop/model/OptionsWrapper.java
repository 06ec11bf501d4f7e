/*
 * Serializable container for a list of OptionItem; the list is stored and returned as given, and
 * formatOptionsKey returns a constant.
 */
package shop.model;

import java.io.Serializable;
import java.util.List;

public class OptionsWrapper implements Serializable {
    private List<OptionItem> options;

    public List<OptionItem> getOptions() {
        return options;
    }

    public void setOptions(List<OptionItem> options) {
        this.options = options;
    }

    public static String formatOptionsKey(long seed) {
        return "mddam";
    }
}
