package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class whose strings are hidden (no effect at run time). */
@Retention(RetentionPolicy.CLASS)
public @interface Cipher2 {
}
