package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a value that is never null (as androidx.annotation.NonNull). */
@Retention(RetentionPolicy.CLASS)
public @interface NonNullValue {
}
