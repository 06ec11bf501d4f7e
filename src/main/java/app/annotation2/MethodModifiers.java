/*
 * Documented method marker kept in class files, tagged through ModifierTarget with the public,
 * private, static and final modifiers.
 */
package app.annotation2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.lang.model.element.Modifier;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
@ModifierTarget({Modifier.PUBLIC, Modifier.PRIVATE, Modifier.STATIC, Modifier.FINAL})
public @interface MethodModifiers {
}
