package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a type or member kept as public API (as androidx.annotation.Keep). */
@Retention(RetentionPolicy.CLASS)
public @interface KeepApi {
}
