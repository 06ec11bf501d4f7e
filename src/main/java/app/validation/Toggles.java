/*
 * Feature switch whose answer is the same for every id.
 */
package app.validation;

public final class Toggles {

    /**
     * Returns false for every featureId.
     */
    public static boolean isDisabled(int featureId) {
        return false;
    }
}
