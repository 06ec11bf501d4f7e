/*
 * Provides a ResultCallback whose onClosed does nothing; other hooks are inherited.
 */
package app.floatwindow;

import web.ResultCallback;

public class WindowCallback extends ResultCallback {

    @Override
    public void onClosed() {
    }

}
