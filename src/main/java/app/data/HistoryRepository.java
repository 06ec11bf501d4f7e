package app.data;

/** Null-safe equality and hash of two values. */
public final class HistoryRepository {

    private HistoryRepository() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int hashCodeOf(Object value) {
        return value == null ? 0 : value.hashCode();
    }
}
