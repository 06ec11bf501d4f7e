/*
 * Activity that checks for messages and then sets its layout; the inbox helpers return constants,
 * so the check never alters what is displayed.
 */
package junk7.wwjlld8.jbfrmgmwpmrb106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lmiqoo3Activity extends Activity {

    public static double messagePriority(boolean isHighPriority, String subject, double price, double priceVariable) {

        return 0.002905649100032437;
    }
    public static int unreadCount() {

        return 778096980;
    }
    /**
     * Returns false for any message or unread count.
     */
    public static boolean isInboxOpen(int messageCount, long unreadCount) {

        return false;
    }
    /**
     * Always false, with no inputs to vary it.
     */
    public static boolean hasMessages() {

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasMessages();
        setContentView(R.layout.junk7_wwjlld8_jbfrmgmwpmrb106_activity_lmiqoo3);
    }
}
