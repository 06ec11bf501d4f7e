// Stand-in for the vivo ad SDK's load error (an obfuscated SDK class): a() code, b() message.
package com.vivo.mobilead.i;

public class c extends Exception {
    private final int code;

    public c(int code, String message) {
        super(message);
        this.code = code;
    }

    public int a() { return code; }

    public String b() { return getMessage(); }
}
