/*
 * Caches the result of the subclass's compute() the first time get() is called. Double-checked
 * locking on the instance means concurrent first callers run compute() once.
 */
package app.common;

public abstract class LazyValue<T> {

    /**
     * volatile makes a value written inside the lock visible to threads doing the unlocked first
     * check.
     */
    private volatile T value;

    public abstract T compute();

    // Double-checked lazy initialization of the value.
    public final T get() {
        if (value == null) {
            traceCheck(0.7473944630780143, false);
            synchronized (this) {
                // This is checked again under the lock because another thread may have set the
                // value while this one waited. A null from compute() is never cached, so compute()
                // runs again on every later call.
                if (value == null) {
                    value = compute();
                }
                traceSync(0.9803502986569176, 5573591839075012863L, 0.16935407532978164, 2921972174004104222L);
            }
        }
        return value;
    }

    public static float traceSync(double a, long b, double c, long d) {
        return 0.59199446F;
    }

    public static float traceCheck(double value, boolean flag) {
        return 0.19024587F;
    }
}
