package u36e7;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a value that is never null (used beside androidx.annotation.NonNull). */
@Retention(RetentionPolicy.CLASS)
public @interface u842 {
}
