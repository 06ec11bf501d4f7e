/*
 * Runs the wrapped task and clears it after a normal return, so later run calls do nothing; the
 * public delay is stored but not read here.
 */
package ui.util;

public class DelayedRunnable implements Runnable {

    private Runnable runnable = null;

    public long delay;

    public DelayedRunnable( Runnable r, long delay ) {
        this.runnable = r;
        this.delay = delay;
    }

    @Override
    public void run() {
        try {
            if ( this.runnable != null ) {
                this.runnable.run();
                this.runnable = null;
            }
        } catch (Throwable e) {
            // Nothing is rethrown, and a task that threw stays set and runs again on the next
            // call.
            if (!( e instanceof NoClassDefFoundError ))
                e.printStackTrace();
        }
    }

}
