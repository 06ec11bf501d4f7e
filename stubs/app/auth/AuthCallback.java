// Stand-in for the phone sign-in service's callback (the service the risk check asks to confirm the phone).
package app.auth;

public interface AuthCallback {
    void onSuccess(String message);

    void onError(String message);

    void onFailure(String message);

    boolean shouldFallback();

    boolean onCancel();
}
