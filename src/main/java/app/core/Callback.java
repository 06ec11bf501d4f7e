/*
 * Declares a result listener taking a success flag, an int code and a string payload, plus named
 * int codes.
 */
package app.core;

public interface Callback {
    int CODE_ZERO = 0;

    int CODE_ONE = 1;

    int CODE_NEG_ONE = -1;

    int CODE_NEG_TWO = -2;

    int CODE_NEG_THREE = -3;

    int CODE_NEG_FOUR = -4;

    int CODE_NEG_FIVE = -5;

    void onResult(boolean success, int code, String payload);
}
