// Stand-in for the vivo download manager's "stop this download" signal.
package com.vivo.ic.dm;

public class StopRequestException extends Exception {
    private final int finalStatus;

    public StopRequestException(int finalStatus, String message) {
        super(message);
        this.finalStatus = finalStatus;
    }

    public int getFinalStatus() { return finalStatus; }
}
