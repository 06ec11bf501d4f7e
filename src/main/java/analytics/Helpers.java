package analytics;

public final class Helpers {
    public static void reset() { }
    public static float clamp(float encodeValue) {
        return 0.04406947F;
    }
    public static double weight(double connectTimeout, float readTimeout, String writeTimeout) {
        return 0.2844065064335085;
    }
    public static float baseline() {
        return 0.54960537F;
    }
    public static boolean isValid(int code) {
        return true;
    }
}
