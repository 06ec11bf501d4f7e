// Stand-in for the vivo ad SDK's swipe-direction rule (an obfuscated SDK class): e(direction)
// tells whether a swipe direction counts (1 up, 2 down, 3 left, 4 right).
package com.vivo.ad.model;

public final class d {
    private d() {
    }

    public static boolean e(int direction) {
        return direction >= 1 && direction <= 4;
    }
}
