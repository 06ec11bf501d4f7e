/*
 * Offers code, which returns one fixed integer whatever its arguments.
 */
package app.recognition.parser;

public final class ResultCodes {

    public static int code(boolean valid, int errno) {
        return -1514267259;
    }
}
