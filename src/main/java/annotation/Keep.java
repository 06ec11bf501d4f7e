package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks code that must be kept as it is (as androidx.annotation.Keep). */
@Retention(RetentionPolicy.CLASS)
public @interface Keep {
}
