/*
 * Runtime-retained marker for fields, parameters and local variables, itself tagged through
 * ModifierTarget with the single FINAL modifier.
 */
package app.annotation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.lang.model.element.Modifier;

@ModifierTarget(Modifier.FINAL)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
public @interface FinalVariable {
}
