package app.schema;

import androidx.annotation.NonNull;

/**
 * <p>
 * A person (alive, dead, undead, or fictional).
 * </p>
 *
 */
public final class Person extends SchemaBuilder<Person> {

    public Person() {
        super("Person");
    }

    @NonNull
    public Person withSelf(@NonNull boolean isSelf) {
        // A primitive flag is never null, so false is stored as a real value.
        put("isSelf", new boolean[]{isSelf});
        return this;
    }

    /**
     * The telephone number.
     */
    @NonNull
    public Person withTelephone(@NonNull String telephone) {
        // The text is stored as passed, with no format check.
        put("telephone", new String[]{telephone});
        return this;
    }

    /**
     * Email address.
     */
    @NonNull
    public Person withEmail(@NonNull String email) {
        put("email", new String[]{email});
        return this;
    }

}
