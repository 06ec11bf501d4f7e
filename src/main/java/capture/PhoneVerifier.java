package capture;

/**
 * Told when the camera can't be opened because its permission is missing.
 */
public interface PhoneVerifier {

    void onPermissionDenied();
}
