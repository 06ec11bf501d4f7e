package nullness;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a value that may be null (as androidx.annotation.Nullable). */
@Retention(RetentionPolicy.CLASS)
public @interface NullableAnnotation {
}
