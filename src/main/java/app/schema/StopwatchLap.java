package app.schema;

import androidx.annotation.NonNull;

/**
 * A single lap measurement using a stopwatch.
 *
 */
public class StopwatchLap extends SchemaBuilder<StopwatchLap> {

    public StopwatchLap() {
        super("StopwatchLap");
    }

    /**
     * Elapsed time as measured by the stop-watch.
     */
    @NonNull
    public StopwatchLap withElapsedTime(long elapsedTime) {
        // No unit is fixed here; the long is stored as passed.
        return put("elapsedTime", new long[]{elapsedTime});
    }

    /**
     * Total time as measured by the stop-watch.
     */
    @NonNull
    public StopwatchLap withAccumulatedTime(long elapsedTotalTime) {
        // The parameter name differs, but the value goes under accumulatedTime.
        return put("accumulatedTime", new long[]{elapsedTotalTime});
    }


}
