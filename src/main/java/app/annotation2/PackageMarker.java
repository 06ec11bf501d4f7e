/*
 * Marker for package declarations, which normally sit in package-info.java, kept in class files
 * only.
 */
package app.annotation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PACKAGE)
@Retention(RetentionPolicy.CLASS)
public @interface PackageMarker {
}
