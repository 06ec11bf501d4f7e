/*
 * Type annotation holding module and extension class names as strings, each empty by default and
 * stored in class files, not at runtime.
 */
package glide.avif;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface GlideModuleRegistration {
    String[] extensions() default {};
    String[] modules() default {};
}
