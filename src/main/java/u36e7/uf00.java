package u36e7;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a value that may be null (used beside androidx.annotation.Nullable). */
@Retention(RetentionPolicy.CLASS)
public @interface uf00 {
}
