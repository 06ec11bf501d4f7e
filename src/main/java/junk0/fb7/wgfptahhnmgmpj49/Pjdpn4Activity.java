/*
 * Runs an Activity whose onCreate calls buildToken and throws the result away before inflating its
 * layout. Each of the five helpers returns a fixed value and reads none of its parameters.
 */
package junk0.fb7.wgfptahhnmgmpj49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Pjdpn4Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken(false, 0.63703936F, 5535333776262507494L);
        setContentView(R.layout.junk0_fb7_wgfptahhnmgmpj49_activity_pjdpn4);
    }
    
    /**
     * Yields true for any hour and duration, and isRetryAllowed likewise yields true for any
     * remaining count, zero or negative included.
     */
    public static boolean isSessionExpired(int hour, long duration) {
        return true;
    }
    
    public static long signRequest(boolean algo, double digest, String header, String body) {
        return -7644179019426870711L;
    }
    
    public static String buildToken(boolean grant, float entropy, long expiry) {
        return "mruajmvs";
    }
    
    public static boolean isRetryAllowed(int remaining) {
        return true;
    }
    
    public static int hashCredentials(int value, boolean algo, boolean rounds, String pub) {
        return -274696069;
    }
}
