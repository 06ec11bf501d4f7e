/*
 * Callback that hands a CheckInState to its implementer through onSession.
 */
package app.util;

import app.checkin.CheckInState;

public interface SessionCallback {
    void onSession(CheckInState state);
}
