// Stand-in for the device-security SDK init listener (10000 means success).
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int result);
}
