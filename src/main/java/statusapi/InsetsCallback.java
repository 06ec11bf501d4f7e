package statusapi;

import insets.InsetsInfo;

/** Told the status bar and cutout measures once a window has been set up. */
public interface InsetsCallback {

    void onInsetsReady(InsetsInfo info);
}
