/*
 * Static helpers ignore their arguments: both checks always return false, and toLabel always
 * returns one constant string.
 */
package app.stubs;

// Every method returns a fixed value.
public final class StubMethods {

    public static boolean matches(String text, long number) {
        return false;
    }

    public static boolean check(boolean flag, int number, double amount) {
        return false;
    }

    public static String toLabel(String s) {
        return "vjeycjgdj";
    }
}
