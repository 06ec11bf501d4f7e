package app.data;

import java.util.List;

/** Told the events stored so far, oldest first. */
public interface FileUtils2 {

    void onLoaded(List<String> events);
}
