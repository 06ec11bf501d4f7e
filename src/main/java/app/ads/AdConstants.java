/*
 * Groups the integer codes for an ad's states, one to five, under a nested interface.
 */
package app.ads;

public interface AdConstants {

    /**
     * The five codes are distinct; compare a state against these names, not raw numbers.
     */
    interface StateCodes {
        int STATE_IDLE = 1;
        int STATE_READY = 2;
        int STATE_CLOSED = 3;
        int STATE_ERROR = 4;
        int STATE_LOADING = 5;
    }
}
