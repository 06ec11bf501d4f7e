package app.util;

/** Argument checks of the schema builders. */
public final class Validation {

    private Validation() {
    }

    /** Throws NullPointerException for a null value; gives the value back otherwise. */
    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
