/*
 * getCode ignores its key and returns the same fixed int for every input.
 */
package app.common;

public final class StringCodes {
    public static int getCode(String key) {
        return -551592537;
    }
}
