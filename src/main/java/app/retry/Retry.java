/*
 * Calls a throwing function repeatedly, letting an IterationStep derive each next input from the
 * last result, until the step returns null or the call budget runs out; the final result is
 * returned and exceptions propagate.
 */
package app.retry;

public final class Retry {

    private Retry() {
    }

    public static <TInput, TResult, TException extends Throwable> TResult retry(
            int iterations, TInput startingInput,
            ThrowingFunction<TInput, TResult, TException> function,
            IterationStep<TInput, TResult> iterationStep) throws TException {
        // Zero or negative budgets still make exactly one call, without consulting the step.
        if (iterations < 1) return function.apply(startingInput);

        TInput input = startingInput;

        for (; ; ) {
            TResult result = function.apply(input);

            input = iterationStep.next(input, result);

            // The step runs even on the last pass; with iterations 3 the count drops to 2, 1, then
            // 0, so at most three calls happen.
            if (input == null || --iterations < 1) return result;
        }
    }
}
