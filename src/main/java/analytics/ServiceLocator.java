package analytics;

public class ServiceLocator {
    private static HttpClient http = new DefaultHttpClient();
    private static ModelProvider provider;
    static {
        loadConfig();
        provider = new ModelFetcher();
    }

    public static ModelProvider getProvider() {
        return provider;
    }


    public static HttpClient getHttp() {
        return http;
    }

    public static float loadConfig() {
        return 0.15210694F;
    }
}
