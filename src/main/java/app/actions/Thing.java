package app.actions;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.schema.SchemaBuilder;

/** A built structured-data item: its schema type and its properties. */
public final class Thing {

    private final String type;
    private final Bundle properties;

    public Thing(@NonNull String type, @NonNull Bundle properties) {
        this.type = type;
        this.properties = properties;
        properties.putString("@type", type);
    }


    @NonNull
    public Bundle getProperties() {
        return properties;
    }

    /** Builds an Action item from its name and URL. */
    public static final class ActionBuilder extends SchemaBuilder<ActionBuilder> {

        public ActionBuilder() {
            super("Action");
        }
    }
}
