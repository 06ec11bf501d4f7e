package analytics;

public interface ModelProvider {
    void requestModel(final ModelCallback callback);
}
