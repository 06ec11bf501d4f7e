package app.schema;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.actions.Thing;
import app.util.Validation;

/**
 * Collects the properties of one structured-data item of a schema type; values are kept as arrays, nested
 * items as the bundles of what they build, and build() gives the finished Thing.
 */
public abstract class SchemaBuilder<T extends SchemaBuilder<?>> {

    private final String type;
    private final Bundle properties = new Bundle();

    protected SchemaBuilder(@NonNull String type) {
        this.type = type;
    }

    @NonNull
    public T setName(@NonNull String name) {
        return put("name", name);
    }

    @NonNull
    public T setUrl(@NonNull String url) {
        return put("url", url);
    }

    @NonNull
    public T setIsPartOf(@NonNull SchemaBuilder<?>... parts) {
        return put("isPartOf", parts);
    }

    @NonNull
    public T put(@NonNull String key, @NonNull String... values) {
        properties.putStringArray(Validation.requireNonNull(key), values.clone());
        return self();
    }

    @NonNull
    public T put(@NonNull String key, @NonNull long... values) {
        properties.putLongArray(Validation.requireNonNull(key), values.clone());
        return self();
    }

    @NonNull
    public T put(@NonNull String key, @NonNull boolean... values) {
        properties.putBooleanArray(Validation.requireNonNull(key), values.clone());
        return self();
    }

    @NonNull
    public T put(@NonNull String key, @NonNull SchemaBuilder<?>... values) {
        Parcelable[] items = new Parcelable[values.length];
        for (int i = 0; i < values.length; i++) {
            items[i] = values[i].build().getProperties();
        }
        properties.putParcelableArray(Validation.requireNonNull(key), items);
        return self();
    }

    /** The item as built so far; later puts do not change it. */
    @NonNull
    public Thing build() {
        return new Thing(type, new Bundle(properties));
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
