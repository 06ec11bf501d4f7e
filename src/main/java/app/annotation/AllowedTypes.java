/*
 * Runtime-visible meta-annotation, usable only on annotation types, holding a list of classes that
 * is empty by default.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface AllowedTypes {

    Class<?>[] allowedTypes() default {};
}
