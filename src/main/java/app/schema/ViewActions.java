/*
 * Wraps one key and value in an Action of type ViewAction, built by one static call.
 */
package app.schema;

import androidx.annotation.NonNull;

import app.actions.Action;

/**
 * Creates view actions.
 *
 */
public final class ViewActions {

    @NonNull
    public static Action createViewAction(@NonNull String key, @NonNull String value) {
        Action.Builder b = new Action.Builder("ViewAction");

        // Only this single property is set.
        b.set(key, value);

        return b.build();
    }
}
