/*
 * Holds an error code and message pair for ad error callbacks, exposing both through getters and a
 * toString that prints them in braces.
 */
package app.ad.load;

import annotation.NotNullable;

/**
 * 广告的错误回调信息
 */
public class ErrorInfo {

    private int code;
    private String msg;

    public ErrorInfo(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public @NotNullable
    String toString() {
        return "VivoAdError{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }

    public String getMessage() {
        return msg;
    }

    public int getCode() {
        return code;
    }
}
