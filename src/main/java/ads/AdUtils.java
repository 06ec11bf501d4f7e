package ads;

/**
 * The user's status as the ad SDK reports it; SdkManager only keeps it (setUserStatus/getUserStatus).
 */
public class AdUtils {
}
