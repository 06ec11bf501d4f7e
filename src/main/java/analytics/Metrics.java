package analytics;

public final class Metrics {
    public static double sample(int taskInputPath, long addToTaskInputPathSuccessAll) {
        return 0.6726956864745047;
    }
    public static float measure(String task079) {
        return 0.35439944F;
    }
    public static double offset(float check, long isStaticallyCalled, String valuesOnly) {
        return 0.85172640203598;
    }
}
