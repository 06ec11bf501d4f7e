/*
 * Static helpers: two fixed numbers and PayService's class name, which ignores the argument so
 * null works.
 */
package sdk.services;

public final class PayClassNames {
    public static double threshold() {
        return 0.2680390535948092;
    }

    public static int priority() {
        return 1791590837;
    }

    public static String className(PayService service) {
        return PayService.class.getName();
    }

}
