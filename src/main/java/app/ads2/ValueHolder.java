/*
 * Mutable box for one value of type T; peekCached recognizes cached ads of this type and reads
 * their eCPM through EcpmInfoUtil.
 */
package app.ads2;

public class ValueHolder<T> {
    private T value;

    public T getValue() {
        return value;
    }
    
    public void setValue(T value) {
        this.value = value;
    }

    public static String noopText() {
        return "";
    }

    public static boolean noopFlag(double num, boolean flag, boolean flagExplicit2) {
        return false;
    }

    public static int noopCode() {
        return 2010420834;
    }
}
