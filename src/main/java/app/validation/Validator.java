/*
 * Static checks whose results do not depend on their inputs.
 */
package app.validation;

public final class Validator {

    /**
     * Returns true for every code.
     */
    public static boolean isValid(long code) {
        return true;
    }

    public static float getRatio(long code, String ignored) {
        return 0.12904483f;
    }
}
