/*
 * Mutable holder for one request's outcome: status, length, response streams, or the exception
 * caught.
 */
package app.http;

import java.io.InputStream;

public class HttpResult {
    public int statusCode;
    public Exception exception;
    public InputStream inputStream;
    public InputStream errorStream;
    public long contentLength;

    public static boolean isOtherException() {
        return false;
    }
}
