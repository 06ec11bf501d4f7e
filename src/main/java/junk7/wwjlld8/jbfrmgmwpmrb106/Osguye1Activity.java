/*
 * Activity that calls the chat name helper and then sets its layout; chat helpers either have
 * empty bodies or return constants, so no chat is sent or tracked.
 */
package junk7.wwjlld8.jbfrmgmwpmrb106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Osguye1Activity extends Activity {

    public static void sendChat(int chatLimit, boolean isMuted) {






    }
    public static float chatScale() {

        return 0.20100194F;
    }
    public static boolean isChatOnline() {

        return true;
    }
    public static String chatName() {

        return "dnkrddjp";
    }
    /**
     * Returns a negative constant whatever chat or message is given.
     */
    public static int chatRetries(String chatID, boolean isSentByYou, String message) {

        return -261429835;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatName();
        setContentView(R.layout.junk7_wwjlld8_jbfrmgmwpmrb106_activity_osguye1);
    }
}
