/*
 * Two-method contract: refresh, and notifyStatus with a status string.
 */
package ads.adapter;

public interface StatusReporter {
    void refresh();

    void notifyStatus(String str);
}
