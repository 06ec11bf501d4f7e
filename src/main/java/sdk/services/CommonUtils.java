package sdk.services;

/**
 * Small helpers that ServiceLocator uses: a value computed once on first use, and a toast.
 */
public class CommonUtils {

    /**
     * Computes its value on the first get() and hands back the same value afterwards.
     */
    public abstract static class LazyValue<T> {
        private volatile T value;

        public abstract T compute();

        public T get() {
            if (value == null) {
                synchronized (this) {
                    if (value == null) {
                        value = compute();
                    }
                }
            }
            return value;
        }
    }

    public static class ToastHelper {
        public static void showToast(CharSequence text) {
            app.common.ToastHelper.showToast(text);
        }
    }
}
