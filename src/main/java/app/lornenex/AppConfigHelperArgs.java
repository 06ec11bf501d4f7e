/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package app.lornenex;

public class AppConfigHelperArgs {
}
