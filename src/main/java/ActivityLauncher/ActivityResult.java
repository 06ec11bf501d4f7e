package ActivityLauncher;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The result callbacks waiting for their activities, by request code. */
public final class ActivityResult {

    public static final Map<Integer, AdUtils> callbacks = new ConcurrentHashMap<>();

    private ActivityResult() {
    }
}
