/*
 * Computes Retry's next input from the previous input and its result; returning null ends the
 * loop.
 */
package app.retry;

import androidx.annotation.Nullable;

public interface IterationStep<TInput, TResult> {

    @Nullable
    TInput next(TInput startingInput, TResult result);
}
