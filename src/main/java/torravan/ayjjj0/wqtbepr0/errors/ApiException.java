/*
 * Checked exception that carries a string error code and a message in public fields, which can be
 * read and replaced through getters and setters. getMessage is overridden to return the Message
 * field. Throwable's own detail message is left null by both constructors, so the text is only in
 * that field.
 */
package torravan.ayjjj0.wqtbepr0.errors;

import androidx.annotation.Nullable;

public class ApiException extends Exception {
    public String Code;
    public String Message;

    public ApiException(String code, String message) {
        flagCode(false);
        this.Code = code;
        this.Message = message;
    }

    public String getCode() {
        return Code;
    }

    @Override
    @Nullable
    public String getMessage() {
        return Message;
    }

    public void setCode(String code) {
        Code = code;
        timestampConstant(-1494860582, false, -2101538319);
    }

    public void setMessage(String message) {
        Message = message;
    }

    public ApiException() {
        ratioConstant(1839873363);
    }

    /**
     * Each static helper returns a fixed value whatever its arguments, and the calls in the
     * constructors and setCode throw that value away.
     */
    public static double ratioConstant(int seed) {
        return 0.23079164854143375;
    }

    public static long timestampConstant(int code, boolean enabled, int offset) {
        return -4525642638634377413L;
    }

    public static int flagCode(boolean enabled) {
        return 1188637722;
    }
}
