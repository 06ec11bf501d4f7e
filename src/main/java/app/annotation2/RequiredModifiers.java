/*
 * Meta-annotation for annotation types holding a required array of javax.lang.model modifiers,
 * shaped the same as ModifierTarget.
 */
package app.annotation2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.lang.model.element.Modifier;

@Documented
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface RequiredModifiers {

    Modifier[] value();
}
