// Stand-in for the device-security SDK token.
package net.security.device.api;

public class SecurityToken {
    public String token;

    public SecurityToken(String token) {
        this.token = token;
    }
}
