/*
 * Meta-annotation usable only on annotation types, listing javax.lang.model modifiers;
 * FinalVariable and MethodModifiers carry it with their sets.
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
public @interface ModifierTarget {

    /**
     * No default is declared, so every use must list at least an explicit, possibly empty, array.
     */
    Modifier[] value();
}
