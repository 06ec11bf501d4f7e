/*
 * An unchangeable user action: its Builder gathers string properties for one schema type, and
 * build() hands a copy of them to a new Action.
 */
package app.actions;

import android.os.Bundle;

import androidx.annotation.NonNull;

/** A user action of a schema type (such as ViewAction) with its properties. */
public final class Action {

    private final String type;
    private final Bundle properties;

    private Action(String type, Bundle properties) {
        this.type = type;
        this.properties = properties;
    }



    public static final class Builder {

        private final String type;
        private final Bundle properties = new Bundle();

        public Builder(@NonNull String type) {
            this.type = type;
        }

        @NonNull
        public Builder set(@NonNull String key, @NonNull String value) {
            properties.putString(key, value);
            return this;
        }

        @NonNull
        public Action build() {
            // Copying the bundle keeps later set() calls on the same builder from changing an
            // Action that was already built.
            return new Action(type, new Bundle(properties));
        }
    }
}
