// Stand-in for the device-fingerprint SDK that the code keeps under this name (options builder,
// execute, then a fingerprint result). A device fingerprint can't be taken on the JVM, so execute
// collects nothing and the result stays empty.
package app.request;

import android.content.Context;

public class HttpRequest {
    public static final int TYPE_DEFAULT = 0;
    public static void execute(Context context, RequestBuilder builder) {
    }

    public static String getResult() {
        return "";
    }

    public static class RequestBuilder {
        public RequestBuilder setName(String name) {
            return this;
        }

        public RequestBuilder setLanguage(String language) {
            return this;
        }

        public RequestBuilder setPayload(String payload) {
            return this;
        }

        public RequestBuilder setMode(int mode) {
            return this;
        }
    }
}
