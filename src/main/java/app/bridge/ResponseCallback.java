package app.bridge;

import java.util.Map;

/**
 * Callback receiving response data.
 */
public interface ResponseCallback {
    void call(Map<String, Object> data);
}
