package ad.reward.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Ad reports kept on disk until they can be sent: the inner list holds them, each as its JSON text.
 */
public class AdReportList implements Serializable {
    public static class _AdInnerList extends ArrayList<String> implements Serializable {
    }
}
